/*
 * Robolectric tests call ShowYoutube as the game would, then act as the page by calling the bridge
 * methods directly. They check what the view loads, whether the dialog shows and what is logged.
 * Posted UI work runs only when the main looper is idled, so ran() idles it before reading the
 * last loaded URL, which holds the javascript: command the view sent to the page.
 */
package com.sylavio;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class PopupYoutubeTest {

    // Starts as the game does and returns the bridge object the page calls.
    private YoutubeView start(boolean autoplay) {
        PopupYoutube.ShowYoutube(Robolectric.buildActivity(Activity.class).setup().get(), "abc123", autoplay);
        // Taking the object registered under Android makes the tests call exactly what the page
        // would call.
        return (YoutubeView) shadowOf(PopupYoutube.view).getJavascriptInterface("Android");
    }

    private String ran() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(PopupYoutube.view).getLastLoadedUrl();
    }

    @Test
    public void startShowsThePlayerPageForTheVideo() {
        assertSame(start(false), PopupYoutube.view);
        assertTrue(PopupYoutube.dialog.isShowing());
        assertTrue(PopupYoutube.view.getSettings().getJavaScriptEnabled());
        ShadowWebView.LoadDataWithBaseURL page = shadowOf(PopupYoutube.view).getLastLoadDataWithBaseURL();
        assertEquals("https://www.youtube.com", page.baseUrl);
        assertTrue(page.data.contains("videoId:'abc123'"));
    }

    @Test
    public void readyPlaysOnlyWithAutoplay() {
        start(true).OnYoutubeReady();
        assertEquals("javascript:playVideo()", ran());
        start(false).OnYoutubeReady();
        // The page went in through loadDataWithBaseURL, not by URL, so null means no play command
        // was sent while autoplay was off.
        assertNull(ran());
    }

    @Test
    public void gameControlsThePlayer() {
        start(false).PlayVideo();
        assertEquals("javascript:playVideo()", ran());
        PopupYoutube.view.PauseVideo();
        assertEquals("javascript:pauseVideo()", ran());
        PopupYoutube.view.StopVideo();
        assertEquals("javascript:stopVideo()", ran());
    }

    @Test
    public void endTellsTheGameAndCloses() {
        start(false).OnYoutubeEnd();
        ran();
        assertFalse(PopupYoutube.dialog.isShowing());
        // The stub UnityPlayer writes the send as object.method(message), so this checks the
        // object, method and message the game receives.
        assertEquals("Code Youtube.CloseYouTube(close youtube)", ShadowLog.getLogsForTag("Unity").get(0).msg);
    }

    @Test
    public void pageLogsUnderJava() {
        start(false).javalog("Youtube error 150");
        assertEquals("Youtube error 150", ShadowLog.getLogsForTag("java").get(0).msg);
    }
}
