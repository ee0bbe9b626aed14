// Stand-in: YouTube Android Player API.
package com.google.android.youtube.player;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class YouTubePlayer {

    public static final int FULLSCREEN_FLAG_CUSTOM_LAYOUT = 1;

    private int fullscreenControlFlags;
    private PlayerStateChangeListener playerStateChangeListener;
    private String videoId;
    private boolean playing;

    public interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    public interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);
        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    public interface OnFullscreenListener {
        void onFullscreen(boolean isFullscreen);
    }

    public interface PlayerStateChangeListener {
        void onLoading();
        void onLoaded(String videoId);
        void onAdStarted();
        void onVideoStarted();
        void onVideoEnded();
        void onError(ErrorReason errorReason);
    }

    public enum ErrorReason {}

    public void addFullscreenControlFlag(int flag) {
        fullscreenControlFlags |= flag;
    }

    public void setFullscreenControlFlags(int flags) {
        fullscreenControlFlags = flags;
    }

    public int getFullscreenControlFlags() {
        return fullscreenControlFlags;
    }

    /**
     * Ignores the listener, whereas the real player calls it when fullscreen toggles.
     */
    public void setOnFullscreenListener(OnFullscreenListener listener) {
    }

    public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
        playerStateChangeListener = listener;
    }

    /**
     * Only posts onLoaded to the main looper and fetches nothing, unlike the real player, which
     * loads the video from YouTube first.
     */
    public void loadVideo(String videoId) {
        this.videoId = videoId;
        new Handler(Looper.getMainLooper()).post(() -> {
            Log.i("YouTubePlayer", "loaded " + videoId);
            playerStateChangeListener.onLoaded(videoId);
        });
    }

    public void play() {
        playing = true;
        Log.i("YouTubePlayer", "playing " + videoId);
    }

    public void pause() {
        playing = false;
        Log.i("YouTubePlayer", "paused " + videoId);
    }

    public boolean isPlaying() {
        return playing;
    }
}
