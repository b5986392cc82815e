package com.ixlerel.dev992825.app1108409;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Stand-in for the ad network, a service this app does not rebuild: no ad loads, and each ad slot
 * stays empty. It only counts the requests for the next interstitial.
 */
final class AdLoader {
    static int loadAdRequests;

    static void loadAd() {
        loadAdRequests++;
    }

    static void loadBanner(Activity activity, LinearLayout layout, AdSettings.Placement placement, boolean content) {
    }

    static void loadContentAd(Activity activity, LinearLayout layout) {
    }

    static void onDashboardCreated() {
    }
}
