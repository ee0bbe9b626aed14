/*
 * Base activity that handles YouTube player setup failures for its subclasses. A user-recoverable
 * reason shows the library's error dialog under request code 1, and any other reason shows a long
 * toast naming the reason. Any activity result with that code starts initialization again on the
 * subclass's provider with the shared key, whatever the result code or data. This activity then
 * receives the outcome again as the listener.
 */
package com.ralvanex.videos.bhojpuri2;

import android.content.Intent;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

public abstract class VideoFailureRecoveryActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    private static final int RECOVERY_DIALOG_REQUEST = 1;

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) {
        if (errorReason.isUserRecoverableError()) {
            errorReason.getErrorDialog(this, RECOVERY_DIALOG_REQUEST).show();
        } else {
            Toast.makeText(this, "Player error: " + errorReason, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == RECOVERY_DIALOG_REQUEST) {
            getYouTubePlayerProvider().initialize(HelperClass.g_api_key, this);
        }
    }

    protected abstract YouTubePlayer.Provider getYouTubePlayerProvider();
}
