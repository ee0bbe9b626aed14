/*
 * Static state shared across the app: the YouTube key used whenever a player initializes, and one
 * shared loader dialog.
 */
package com.ralvanex.videos.bhojpuri2;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

public class HelperClass {

    public static String g_api_key = "YOUR_YOUTUBE_API_KEY";
    public static Dialog loader_popup;

    public static void OpenLoaderDialog(Context context) {
        loader_popup = new Dialog(context);
        loader_popup.setContentView(new ProgressBar(context));
        // The dialog cannot be cancelled, so back presses and outside taps leave it up until code
        // dismisses it.
        loader_popup.setCancelable(false);
        loader_popup.show();
    }
}
