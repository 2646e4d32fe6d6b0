/*
 * A WebView that plays a video page and takes callbacks from that page through its
 * JavascriptInterface methods. When the page reports ready, playback starts only if autoplay is
 * set. When it reports the end, Unity is told to close the player and the PopupYoutube dialog is
 * dismissed.
 */
package com.sylavio;

import android.content.Context;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.unity3d.player.UnityPlayer;

public class YoutubeView extends WebView {

    Context mContext;



    public YoutubeView(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Reporting itself as a text editor lets the soft keyboard attach to the page.
     */
    @Override
    public boolean onCheckIsTextEditor() {
        return true;
    }

    /**
     * Read only in OnYoutubeReady, so it must be set before the page signals readiness.
     */
    public boolean autoplay = false;

    @JavascriptInterface
    public void javalog(String data) {
        Log.d("java", data);
    }

    @JavascriptInterface
    public void OnYoutubeReady() {
        Log.d("java", "Ready Video");
        if (autoplay) {
            PlayVideo();
        }
    }

    @JavascriptInterface
    public void OnYoutubeEnd(){
        Log.d("java","End Video");
        // A failing Unity call is swallowed so that the dialog still gets dismissed.
        try {
            UnityPlayer.UnitySendMessage("Code Youtube", "CloseYouTube", "close youtube");
        } catch(Exception e) {}
        PopupYoutube.dialog.dismiss();
    }

    public void PlayVideo() {
        // Posting moves the javascript: URL load onto the view's UI thread, because
        // JavascriptInterface callbacks such as OnYoutubeReady arrive on another thread.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl("javascript:playVideo()");
            }
        });
    }

    public void PauseVideo() {
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl("javascript:pauseVideo()");
            }
        });
    }

    public void StopVideo() {
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl("javascript:stopVideo()");
            }
        });
    }
}
