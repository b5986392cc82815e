package com.ixlerel.dev992825.app1108409;

import android.net.Uri;
import android.telephony.PhoneNumberUtils;

/**
 * Tests and display forms for the links that the web screens route.
 */
final class UriUtils {
    private static final String ASSET_PREFIX = "file:///android_asset/";

    /**
     * andromo: links name one of the app's own screens.
     */
    static boolean isAppUri(Uri uri) {
        return "andromo".equals(uri.getScheme());
    }

    static String getDisplayUrl(Uri uri) {
        return Uri.decode(uri.toString());
    }

    /**
     * A tel: link with the number's visual separators taken out, e.g. "tel:555 12-34" gives
     * "tel:5551234".
     */
    static Uri normalize(Uri uri) {
        return Uri.fromParts("tel", PhoneNumberUtils.stripSeparators(uri.getSchemeSpecificPart()), null);
    }

    /**
     * Pages the WebView itself serves: the app's assets and about: pages.
     */
    static boolean isInternalUri(Uri uri) {
        return uri.toString().startsWith(ASSET_PREFIX) || "about".equals(uri.getScheme());
    }

    /**
     * Drops the asset folder's prefix, so that an asset page shows as its own path.
     */
    static String formatForDisplay(String url) {
        return url.startsWith(ASSET_PREFIX) ? url.substring(ASSET_PREFIX.length()) : url;
    }
}
