/*
 * Robolectric tests that judge the video player activity by the log lines, toasts and dialogs the
 * stub libraries produce. The controller is a field, so each test method gets a new activity,
 * launched with video id abc and already set up. Tests call the activity's callbacks directly and
 * idle the main looper to run callbacks the stubs posted.
 */
package com.ralvanex.videos.bhojpuri2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.LinearLayout;

import com.google.android.youtube.player.YouTubeInitializationResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {

    private final ActivityController<VideoPlayerActivity> controller =
            Robolectric.buildActivity(VideoPlayerActivity.class, new Intent().putExtra("video_id", "abc")).setup();
    private final VideoPlayerActivity activity = controller.get();

    private static List<String> log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList();
    }

    @Test
    public void playsTheVideoOnceLoadedAndStartsTheAdServices() {
        // Setup alone is expected to load and then play the video, start ads with the placeholder
        // app id, and cache the inapp placement.
        assertEquals(List.of("loaded abc", "playing abc"), log("YouTubePlayer"));
        assertEquals(List.of("initialized YOUR_ADMOB_APP_ID"), log("MobileAds"));
        assertEquals(List.of("cached inapp"), log("AppTracker"));
    }

    @Test
    public void fullscreenFillsTheScreenAndOrientationSetsTheWeight() {
        // The params are read once, before the changes, so the asserts below see updates only if
        // the activity mutates this same object.
        var params = (LinearLayout.LayoutParams) activity.youtube_player_view.getLayoutParams();
        activity.onFullscreen(true);
        assertEquals(LinearLayout.LayoutParams.MATCH_PARENT, params.height);

        activity.onFullscreen(false);
        // Changing the qualifier and then calling configurationChange makes the activity handle
        // the new orientation: landscape must give weight 1, and portrait weight 0.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        assertEquals(1, params.weight, 0);
        RuntimeEnvironment.setQualifiers("+port");
        controller.configurationChange();
        assertEquals(0, params.weight, 0);
    }

    @Test
    public void failuresShowAToastOrTheRecoveryDialogThatInitializesAgain() {
        // The stub treats DEVELOPER_KEY_INVALID as not recoverable, so the base class falls back
        // to a toast naming the reason.
        activity.onInitializationFailure(null, YouTubeInitializationResult.DEVELOPER_KEY_INVALID);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("DEVELOPER_KEY_INVALID"));

        activity.onInitializationFailure(null, YouTubeInitializationResult.SERVICE_MISSING);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Request code 1 matches the recovery code, so the provider initializes again. Once the
        // looper is idled, a second loaded and playing pair takes the YouTubePlayer lines from 2
        // to 4.
        activity.onActivityResult(1, 0, null);
        idleMainLooper();
        assertEquals(4, log("YouTubePlayer").size());
    }

    @Test
    public void backWithANetworkPausesLogsAndShowsTheAdUntilClosed() {
        // With the default active network, back is expected to pause the video and show the loader
        // popup while the interstitial loads.
        activity.onBackPressed();
        assertTrue(log("YouTubePlayer").contains("paused abc"));
        assertTrue(HelperClass.loader_popup.isShowing());

        // Idling runs the stub's posted network check. A network is present, so onAdLoaded fires,
        // which should hide the popup and show the ad.
        idleMainLooper();
        assertFalse(HelperClass.loader_popup.isShowing());
        assertTrue(log("InterstitialAd").contains("shown YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID"));
        assertFalse(activity.isFinishing());
        // Dismissing the ad dialog fires onAdClosed, which is when the activity is expected to
        // finish.
        ShadowDialog.getLatestDialog().dismiss();
        idleMainLooper();
        assertTrue(activity.isFinishing());
        assertEquals(4, log("AppEventsLogger").size());
    }

    @Test
    public void backWithoutANetworkShowsTheCachedModuleAndFinishes() {
        // With no active network the stub ad load reports a network error, so the activity should
        // show the cached AppTracker module instead and log no app events.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        activity.onBackPressed();
        idleMainLooper();
        assertFalse(HelperClass.loader_popup.isShowing());
        assertTrue(log("AppTracker").contains("shown inapp"));
        assertTrue(activity.isFinishing());
        assertTrue(log("AppEventsLogger").isEmpty());
    }
}
