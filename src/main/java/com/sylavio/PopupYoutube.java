/*
 * Shows one YouTube video full screen in a dialog that holds a web view running the iframe player
 * API. ShowYoutube moves its work to the UI thread. There it fills the video id into PAGE, loads
 * the page and registers the view as a JavaScript bridge named Android. The page's ready, end and
 * error events call back through that bridge. The static dialog and view stay set after the call
 * so other code can reach the current player, and each call replaces them.
 */
package com.sylavio;

import android.app.Activity;
import android.app.Dialog;

public class PopupYoutube {

    public static Dialog dialog;
    public static YoutubeView view;

    /**
     * The text VIDEO_ID is replaced by the requested id. playVideo, pauseVideo and stopVideo are
     * the functions that javascript: URLs run, and the player's events call OnYoutubeReady,
     * OnYoutubeEnd and javalog on the bridge.
     */
    static final String PAGE = "<html><style>html,body{margin:0;height:100%}</style><body><div id=\"player\"></div>"
            + "<script src=\"https://www.youtube.com/iframe_api\"></script><script>var player;"
            + "function onYouTubeIframeAPIReady(){player=new YT.Player('player',{width:'100%',height:'100%',videoId:'VIDEO_ID',"
            + "events:{onReady:function(){Android.OnYoutubeReady();},"
            + "onStateChange:function(e){if(e.data==YT.PlayerState.ENDED)Android.OnYoutubeEnd();},"
            + "onError:function(e){Android.javalog('Youtube error '+e.data);}}});}"
            + "function playVideo(){player.playVideo();}function pauseVideo(){player.pauseVideo();}"
            + "function stopVideo(){player.stopVideo();}</script></body></html>";

    public static void ShowYoutube(final Activity activity, final String videoId, final boolean autoplay) {
        // The game calls from its own thread; views and dialogs belong on the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                view = new YoutubeView(activity);
                view.autoplay = autoplay;
                view.getSettings().setJavaScriptEnabled(true);
                // Without this the player would need a touch before it plays, so autoplay would
                // not start.
                view.getSettings().setMediaPlaybackRequiresUserGesture(false);
                view.addJavascriptInterface(view, "Android");
                view.loadDataWithBaseURL("https://www.youtube.com", PAGE.replace("VIDEO_ID", videoId), "text/html", "UTF-8", null);
                dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                dialog.setContentView(view);
                dialog.show();
            }
        });
    }
}
