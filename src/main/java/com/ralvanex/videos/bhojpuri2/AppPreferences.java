/*
 * Opens the private SharedPreferences file app_preferences once, in the constructor, and keeps it
 * in a package-visible field.
 */
package com.ralvanex.videos.bhojpuri2;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {

    SharedPreferences preferences;

    public AppPreferences(Context context) {
        preferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }
}
