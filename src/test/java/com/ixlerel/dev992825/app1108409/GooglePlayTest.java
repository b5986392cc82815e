/*
 * Checks which store link the Google Play action opens, given the apps that can take each link.
 * installAppFor registers a handler with Robolectric's package manager so a link resolves.
 * opened() turns on activity checking, runs the action against the dashboard and reads back the
 * link of the activity it started. Each test installs only the handler it expects, then compares
 * the links.
 */
package com.ixlerel.dev992825.app1108409;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class GooglePlayTest {
    /**
     * The market link for this app's own package id, which a market app takes.
     */
    private static final String MARKET = "market://details?id=com.ixlerel.dev992825.app1108409";

    /**
     * JUnit builds a new instance for each test, so each test gets a fresh dashboard and an empty
     * list of started activities.
     */
    private final Dashboard dashboard = Robolectric.setupActivity(Dashboard.class);

    /**
     * Installs an app, named "app.for.<scheme>", that takes the intent.
     */
    static void installAppFor(Intent intent) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        // The package name comes from the link's scheme, e.g. "app.for.market" or "app.for.amzn";
        // the Amazon test removes a handler by this name.
        info.activityInfo.packageName = "app.for." + intent.getScheme();
        info.activityInfo.name = "Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    private static void installAppFor(String url) {
        installAppFor(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private String opened() {
        // With checking on, starting an intent that no registered app resolves does not succeed,
        // so the code under test must fall back to another link.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        new Googleplay_1609858243_db78059fb3().runIntent(dashboard);
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        // Null when the action started nothing.
        return intent == null ? null : intent.getDataString();
    }

    @Test
    public void withAMarketAppTheStoreLinkOpens() {
        installAppFor(MARKET);
        assertEquals(MARKET, opened());
    }

    @Test
    public void withoutOneTheWebStorePageOpens() {
        // Only a web handler is installed, so the market link cannot open and the http store page
        // is expected instead.
        installAppFor("http://play.google.com/store/apps/details?id=com.ixlerel.dev992825.app1108409");
        assertEquals("http://play.google.com/store/apps/details?id=com.ixlerel.dev992825.app1108409", opened());
    }

    @Test
    public void amazonDevicesOpenTheAmazonLinkOrItsWebPage() {
        // The Amazon manufacturer steers the action to Amazon links instead of Google Play ones.
        ShadowBuild.setManufacturer("Amazon");
        installAppFor("amzn://apps/com.ixlerel.dev992825.app1108409");
        assertEquals("amzn://apps/com.ixlerel.dev992825.app1108409", opened());

        // Removes the "app.for.amzn" handler installed above, so the second run must fall back to
        // the Amazon web page.
        shadowOf(dashboard.getPackageManager()).removeResolveInfosForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("amzn://apps/com.ixlerel.dev992825.app1108409")), "app.for.amzn");
        installAppFor("http://www.amazon.com/gp/mas/dl/com.ixlerel.dev992825.app1108409");
        assertEquals("http://www.amazon.com/gp/mas/dl/com.ixlerel.dev992825.app1108409", opened());
    }

    @Test
    public void onlyADetailsLinkNamesAnAmazonApp() {
        // Only a "details?id=" link yields an id; a developer link or another parameter gives an
        // empty string.
        assertEquals("a.b", IntentHelper.getAmazonId("details?id=a.b"));
        assertEquals("", IntentHelper.getAmazonId("developer?id=Someone"));
        assertEquals("", IntentHelper.getAmazonId("details?q=a.b"));
    }
}
