// Stand-in: Leadbolt AppTracker.
package com.apptracker.android.track;

import android.content.Context;
import android.util.Log;

import com.apptracker.android.listener.AppModuleListener;

import java.util.HashSet;
import java.util.Set;

public class AppTracker {

    private static final Set<String> cached = new HashSet<>();
    private static AppModuleListener moduleListener;

    public static void setModuleListener(AppModuleListener listener) {
        moduleListener = listener;
    }

    /**
     * Empty in this stub, whereas the real SDK starts its session with the app key.
     */
    public static void startSession(Context context, String appKey) {
    }

    public static void loadModuleToCache(Context context, String placement) {
        cached.add(placement);
        Log.i("AppTracker", "cached " + placement);
        moduleListener.onModuleCached(placement);
    }

    public static boolean isAdReady(String placement) {
        return cached.contains(placement);
    }

    public static void loadModule(Context context, String placement) {
        if (cached.remove(placement)) {
            Log.i("AppTracker", "shown " + placement);
            moduleListener.onModuleLoaded(placement);
        }
    }
}
