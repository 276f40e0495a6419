// Stand-in for Google Mobile Ads' MobileAds, which no registry here serves: there is no ad
// network to set up, so initialize does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
    }
}
