// Stand-in: Leadbolt AppTracker.
package com.apptracker.android.listener;

public interface AppModuleListener {

    void onModuleLoaded(String placement);
    void onModuleFailed(String placement, String error, boolean isCache);
    void onModuleCached(String placement);
    void onModuleClicked(String placement);
    void onModuleClosed(String placement, boolean isRewarded);
}
