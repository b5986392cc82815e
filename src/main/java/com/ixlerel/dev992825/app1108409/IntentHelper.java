package com.ixlerel.dev992825.app1108409;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

/**
 * Builds and starts the intents that hand links, numbers and addresses to other apps.
 */
final class IntentHelper {
    /**
     * The application context, handed over when a screen is created; isMarketInstalled asks it.
     */
    private static Context appContext;

    static void setContext(Context context) {
        appContext = context;
    }

    static Intent createShareIntent(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_text, context.getString(R.string.app_name)));
        return intent;
    }

    static void dialPhone(Context context, String number) {
        start(context, new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null)), R.string.dialer_not_available);
    }

    static void sendEmail(Context context, String to, String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + to));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        start(context, intent, R.string.no_email_clients_configured);
    }

    /**
     * Throws ActivityNotFoundException when no app opens the link.
     */
    static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Opens url, or fallbackUrl when no app takes url.
     */
    static void openUrl(Context context, String url, String fallbackUrl) {
        try {
            openUrl(context, url);
        } catch (ActivityNotFoundException e) {
            start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrl)), R.string.no_app_found_to_open_url);
        }
    }

    /**
     * coordinates is "latitude,longitude".
     */
    static void showMapAtCoordinates(Context context, String coordinates, String label) {
        showMap(context, coordinates, coordinates + "(" + label + ")");
    }

    static void showMapAtAddress(Context context, String address, String label) {
        showMap(context, "0,0", address + " (" + label + ")");
    }

    private static void showMap(Context context, String position, String query) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + position + "?q=" + Uri.encode(query))),
                R.string.no_app_found_to_open_map_location);
    }

    /**
     * Opens the link in a browser, outside the app. Throws ActivityNotFoundException when there is
     * none.
     */
    static void openExternally(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        context.startActivity(intent);
    }

    /**
     * smsto links are sent to, sms links are viewed.
     */
    static Intent createIntent(Uri uri, String scheme) {
        return new Intent("smsto".equals(scheme) ? Intent.ACTION_SENDTO : Intent.ACTION_VIEW, uri);
    }

    /**
     * Opens the app's screen that an andromo: link names, as in "andromo://Contact" or
     * "andromo:Contact"; a path, as in "andromo://Website/page.html", is that screen's asset page.
     * Returns false when the link names no screen.
     */
    static boolean launchUri(Activity activity, Uri uri) {
        String name = uri.isOpaque() ? uri.getSchemeSpecificPart() : uri.getHost();
        String className = name == null ? "" : ActivityUtils.findActivityClass(activity, name);
        if (className.equals("")) {
            return false;
        }
        Intent intent = new Intent().setClassName(activity, className);
        if (uri.getPath() != null && !uri.getPath().equals("")) {
            intent.putExtra(activity.getPackageName() + ".NAVIGATION_PAGE", uri.getPath());
        }
        activity.startActivity(intent);
        return true;
    }

    static boolean isAmazonDevice() {
        return "Amazon".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * The app id of a "details?id=<id>" store link, or "" when the link names no app.
     */
    static String getAmazonId(String link) {
        if (!link.startsWith("details?")) {
            return "";
        }
        String id = Uri.parse("market://" + link).getQueryParameter("id");
        return id == null ? "" : id;
    }

    static boolean isMarketInstalled() {
        return hasAppFor(appContext, "market://details?id=" + appContext.getPackageName());
    }

    /**
     * The market:// form of a store link, or null when no app opens it.
     */
    static String resolveMarketUrl(Context context, String link) {
        String url = "market://" + link;
        return hasAppFor(context, url) ? url : null;
    }

    private static boolean hasAppFor(Context context, String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url)).resolveActivity(context.getPackageManager()) != null;
    }

    private static void start(Context context, Intent intent, int messageResId) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, messageResId, Toast.LENGTH_SHORT).show();
        }
    }
}
