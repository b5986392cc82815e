package com.ixlerel.dev992825.app1108409;

import android.net.Uri;

/**
 * Gives the web screens the Uri that each outgoing intent is built from.
 */
final class IntentFactory {
    /**
     * The tag is the caller's own opaque value; the intent is built from the Uri handed in.
     */
    static Uri tagUri(Uri uri, int tag) {
        return uri;
    }

    /**
     * The Uri handed to a browser, with its scheme in lower case as browsers match it.
     */
    static Uri prepareExternalUri(Uri uri) {
        return uri.normalizeScheme();
    }
}
