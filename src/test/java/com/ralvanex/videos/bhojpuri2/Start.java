/*
 * Robolectric entry point that launches the player activity with a video id read from the video_id
 * system property, and prints Android log output to standard out.
 */
package com.ralvanex.videos.bhojpuri2;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(VideoPlayerActivity.class, new Intent().putExtra("video_id", System.getProperty("video_id"))).setup();
    }
}
