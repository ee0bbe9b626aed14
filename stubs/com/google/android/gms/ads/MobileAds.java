// Stand-in: Google Mobile Ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {

    /**
     * Only logs here, whereas the real SDK starts its ad services.
     */
    public static void initialize(Context context, String applicationCode) {
        Log.i("MobileAds", "initialized " + applicationCode);
    }
}
