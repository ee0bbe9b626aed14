/*
 * Plays one video, whose id comes from the launching intent, in an embedded YouTube player and
 * puts an interstitial ad in front of leaving. init wires up the player, the ad objects and the
 * AppTracker session; once the player reports it is ready, the video is loaded and then started.
 * Fullscreen toggles and configuration changes both go through doLayout, which sizes the player
 * view from the fullscreen flag and the screen orientation. Pressing back pauses playback, shows a
 * loader and requests the interstitial, and the activity closes only from the ad callbacks.
 * Content-view events go to Facebook app events whenever a network is active.
 */
package com.ralvanex.videos.bhojpuri2;

import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;

import com.apptracker.android.listener.AppModuleListener;
import com.apptracker.android.track.AppTracker;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

public class VideoPlayerActivity extends  VideoFailureRecoveryActivity implements YouTubePlayer.OnFullscreenListener {

    YouTubePlayerView youtube_player_view;
    Context context;
    AppPreferences appPreferences;
    /**
     * Id of the video to play; init replaces it with the intent's "video_id" extra, which is null
     * if that extra is absent.
     */
    String st_video_id = "";
    InterstitialAd interstitial;
    private AdRequest adRequest;
    AppEventsLogger logger;
    private YouTubePlayer player;
    /**
     * Last state reported by onFullscreen; it starts false, so the first doLayout in init sizes
     * the view by orientation.
     */
    private boolean fullscreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_player_activity);
        logger = AppEventsLogger.newLogger(this);

        init();
    }

    private void init() {
        context = this;
        appPreferences = new AppPreferences(this);

        st_video_id = this.getIntent().getStringExtra("video_id");

        youtube_player_view = findViewById(R.id.youtube_player_view);
        // Passes this activity as the initialization listener, so the ready player arrives in
        // onInitializationSuccess.
        youtube_player_view.initialize(HelperClass.g_api_key,this);
        doLayout();

        MobileAds.initialize(this, getResources().getString(R.string.ad_app_id));
        adRequest = new AdRequest.Builder().build();
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getResources().getString(R.string.interstitial_video_ad_unit_id));

        AppTracker.setModuleListener(LeadboltListener);
        AppTracker.startSession(getApplicationContext(), "YOUR_LEADBOLT_APP_KEY");
        AppTracker.loadModuleToCache(getApplicationContext(), "inapp");
    }

    /**
     * Logs a viewed-content event with param as its content type, and skips it entirely when no
     * network is active.
     */
    private void FAnalytics(String param) {
        if (isNetworkConnected()) {

            Bundle params = new Bundle();
            params.putString("fb_content_type", param);
            logger.logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, 1.0, params);
        }
    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the presence of an active network is checked, not whether it can actually reach the
        // internet.
        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni == null) {
            // There are no active networks.
            return false;
        } else
            return true;
    }

    @Override
    protected YouTubePlayer.Provider getYouTubePlayerProvider() {
        return youtube_player_view;
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, final YouTubePlayer player, boolean wasRestored) {
        this.player = player;
        // With the custom-layout flag the activity resizes the view itself; each toggle reaches
        // onFullscreen, which calls doLayout.
        player.addFullscreenControlFlag(YouTubePlayer.FULLSCREEN_FLAG_CUSTOM_LAYOUT);
        player.setOnFullscreenListener(this);
        player.setFullscreenControlFlags(player.getFullscreenControlFlags());
        // A restored player resumes its own video, so the id is loaded only on a fresh start.
        if (!wasRestored) {
            player.loadVideo(st_video_id);
        }

        player.setPlayerStateChangeListener(new YouTubePlayer.PlayerStateChangeListener() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded(String videoId) {

                // Starts playback as soon as the loaded video is ready.
                player.play();
            }

            @Override
            public void onAdStarted() {

            }

            @Override
            public void onVideoStarted() {

            }

            @Override
            public void onVideoEnded() {

            }

            @Override
            public void onError(YouTubePlayer.ErrorReason errorReason) {

            }
        });
    }

    @Override
    public void onFullscreen(boolean isFullscreen) {
        fullscreen = isFullscreen;
        Log.e("VideoPlayerActivity : "," isFullscreen : "+isFullscreen);
        doLayout();
    }

    /**
     * Runs from init, onFullscreen and onConfigurationChanged. For example, not fullscreen in
     * landscape, height wraps and weight 1 gives the player a share of the parent's spare space;
     * in portrait, weight 0 keeps it at its content size.
     */
    private void doLayout(){
        LinearLayout.LayoutParams playerParams =
                (LinearLayout.LayoutParams) youtube_player_view.getLayoutParams();
        if (fullscreen) {
            // When in fullscreen, the player is laid out across the whole screen.
            playerParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            playerParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        } else {
            int orientation = getResources().getConfiguration().orientation;
            if(orientation  == Configuration.ORIENTATION_LANDSCAPE ){
                playerParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                playerParams.weight = 1;
                Log.e("VideoPlayerActivity : "," landscape ");
            }else {
                playerParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                playerParams.weight = 0;
                Log.e("VideoPlayerActivity : "," potrait");
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        doLayout();
    }


    /**
     * super is never called, so back does not close the activity here; finish runs later from the
     * ad listener once the ad closes or fails to load.
     */
    @Override
    public void onBackPressed() {
        if (player != null && player.isPlaying()) player.pause();
        FAnalytics("Back_Press_VideoPlayerActivity");

        // Shows a loader while the ad loads; DismissLoader hides it when the ad loads or fails.
        HelperClass.OpenLoaderDialog(context);

        interstitial.loadAd(adRequest);
        FAnalytics("VideoPlayerActivity_ad_requested");
        interstitial.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                FAnalytics("VideoPlayerActivity_ad_closed");
                finish();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);

                FAnalytics("VideoPlayerActivity_ad_failed");

                DismissLoader();

                // Falls back to the in-app placement cached in init, and only when it is ready,
                // before closing.
                if (AppTracker.isAdReady("inapp")) {
                    AppTracker.loadModule(getApplicationContext(), "inapp");
                }

                finish();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                FAnalytics("VideoPlayerActivity_ad_loaded");
                DismissLoader();
                // The activity stays open behind the ad until onAdClosed calls finish.
                interstitial.show();
            }

        });
    }

    /**
     * Hides the shared loader popup only when one exists and is showing, so calling it with no
     * loader does nothing.
     */
    private void DismissLoader() {
        if (HelperClass.loader_popup != null && HelperClass.loader_popup.isShowing()) {
            HelperClass.loader_popup.dismiss();
        }
    }

    /**
     * Callbacks for AppTracker modules, registered in init; each one leaves its event unhandled.
     */
    private AppModuleListener LeadboltListener = new AppModuleListener() {
        @Override
        public void onModuleLoaded(String placement) {

        }

        @Override
        public void onModuleFailed(String placement, String error, boolean isCache) {

        }

        @Override
        public void onModuleCached(String placement) {

        }

        @Override
        public void onModuleClicked(String placement) {

        }

        @Override
        public void onModuleClosed(String placement, boolean isRewarded) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
    };
}
