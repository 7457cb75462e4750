// Stand-in for the Google Mobile Ads entry point: the ads service is not rebuilt here. It does no
// network work.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    private MobileAds() {
    }

    /**
     * Both arguments are ignored here, whereas the real call starts the SDK with this app id.
     */
    public static void initialize(Context context, String applicationId) {
    }
}
