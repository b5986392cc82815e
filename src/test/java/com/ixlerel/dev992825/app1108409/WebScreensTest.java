/*
 * Runs one set of web-screen checks on both the Website and Facebook activities. For each row of
 * screens() the constructor builds and sets up the activity, finds its WebView and takes the
 * Robolectric shadow and the WebViewClient the screen installed. Tests call the client's and
 * chrome client's callbacks directly, then read the outcome from the shadow's last loaded URL, the
 * next started activity, toasts and dialogs. startedBy also asserts that the client kept the link
 * from the WebView.
 */
package com.ixlerel.dev992825.app1108409;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.webkit.GeolocationPermissions;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * The Website and Facebook screens hold the same rules in two copies: each test runs on both.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class WebScreensTest {
    /**
     * "{0}" names each run by the screen title in its row.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> screens() {
        // Each row is a title, the activity class, the first page it loads and whether zoom is
        // supported; the order must match the constructor's parameters.
        return Arrays.asList(
                new Object[]{"Website", Website_1609857655_2e63e30a89.class, "https://www.example.com/", false},
                new Object[]{"Facebook", Facebook_1609858193_a4dd17214e.class, "https://m.facebook.com/", true});
    }

    private final String title;
    private final Class<? extends AppCompatActivity> screenClass;
    private final String page;
    private final boolean zoom;
    /**
     * Kept so that a test can save this activity's instance state.
     */
    private final ActivityController<? extends AppCompatActivity> controller;
    private final AppCompatActivity screen;
    private final WebView webView;
    private final ShadowWebView shadowWebView;
    private final WebViewClient client;

    public WebScreensTest(String title, Class<? extends AppCompatActivity> screenClass, String page, boolean zoom) {
        this.title = title;
        this.screenClass = screenClass;
        this.page = page;
        this.zoom = zoom;
        // setup() takes the activity through create, start and resume, so the first page has
        // already been requested before any test starts.
        controller = Robolectric.buildActivity(screenClass).setup();
        screen = controller.get();
        webView = (WebView) screen.findViewById(R.id.webView1);
        shadowWebView = shadowOf(webView);
        // Read once after setup: the client the screen installed on its WebView.
        client = shadowWebView.getWebViewClient();
    }

    /**
     * Fails the test unless the client handles the link itself; returns null if nothing was
     * started.
     */
    private Intent startedBy(String url) {
        assertTrue(client.shouldOverrideUrlLoading(webView, url));
        return shadowOf(screen).getNextStartedActivity();
    }

    private boolean pressBack() {
        // Sends only the key-down event; the result says whether the screen consumed it.
        return screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    private void assertStarts(String action, String data, Intent intent) {
        assertEquals(action, intent.getAction());
        assertEquals(data, intent.getDataString());
    }

    @Test
    public void startLoadsTheConfiguredPage() {
        assertEquals(page, shadowWebView.getLastLoadedUrl());
        assertEquals(title, screen.getTitle().toString());
        assertEquals(zoom, webView.getSettings().supportZoom());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // The up arrow must be shown in the action bar.
        assertTrue((screen.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
    }

    @Test
    public void navigationPageAndSavedStateChooseTheFirstPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screenClass)
                .putExtra("com.ixlerel.dev992825.app1108409.NAVIGATION_PAGE", "/help.html");
        Activity withPage = Robolectric.buildActivity(screenClass, intent).setup().get();
        assertEquals("file:///android_asset/" + screenClass.getSimpleName() + "/help.html",
                shadowOf((WebView) withPage.findViewById(R.id.webView1)).getLastLoadedUrl());

        Bundle saved = new Bundle();
        controller.saveInstanceState(saved);
        // A screen restored from saved state is expected to load no URL at all.
        Activity restored = Robolectric.buildActivity(screenClass).setup(saved).get();
        assertNull(shadowOf((WebView) restored.findViewById(R.id.webView1)).getLastLoadedUrl());
    }

    @Test
    public void schemeLinksGoToTheirApps() {
        // "tel:555%2012-34" is expected to dial "tel:5551234": the escaped space and the hyphen
        // are dropped.
        assertStarts(Intent.ACTION_DIAL, "tel:5551234", startedBy("tel:555%2012-34"));
        assertStarts(Intent.ACTION_VIEW, "sms:5551234", startedBy("sms:5551234"));
        // smsto links use SENDTO, while sms, mailto, geo, market and YouTube links use VIEW.
        assertStarts(Intent.ACTION_SENDTO, "smsto:5551234", startedBy("smsto:5551234"));
        assertStarts(Intent.ACTION_VIEW, "mailto:info@example.com", startedBy("mailto:info@example.com"));
        assertStarts(Intent.ACTION_VIEW, "geo:51.5,-0.1", startedBy("geo:51.5,-0.1"));
        assertStarts(Intent.ACTION_VIEW, "market://details?id=a.b", startedBy("market://details?id=a.b"));
        assertStarts(Intent.ACTION_VIEW, "vnd.youtube:abc", startedBy("vnd.youtube:abc"));
    }

    @Test
    public void appLinksOpenTheNamedScreenOrShowTheFailure() {
        // The host names the screen to open, matched to the class Contact_1609857825_0462809774
        // despite its lower-case first letter.
        Intent contact = startedBy("andromo://contact_1609857825_0462809774");
        assertEquals(Contact_1609857825_0462809774.class.getName(), contact.getComponent().getClassName());

        // The path after the screen name is passed on as the navigation page.
        Intent page = startedBy("andromo://Website_1609857655_2e63e30a89/about.html");
        assertEquals("/about.html", page.getStringExtra("com.ixlerel.dev992825.app1108409.NAVIGATION_PAGE"));

        // An unknown target starts nothing and shows a toast with the failed link.
        assertNull(startedBy("andromo:Nowhere"));
        assertEquals("Failed to open andromo:Nowhere", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void webLinksStayInTheViewAndBlankReplaysTheLastLink() {
        // Web links return false, so the WebView loads them itself.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://www.example.com/next"));
        // about:blank is kept from the WebView and reloads the last link instead.
        assertTrue(client.shouldOverrideUrlLoading(webView, "about:blank"));
        assertEquals("https://www.example.com/next", shadowWebView.getLastLoadedUrl());

        startedBy("tel:5551234");
        // The replay repeats the last link whatever its kind: here it dials again.
        assertStarts(Intent.ACTION_DIAL, "tel:5551234", startedBy("about:blank"));
    }

    @Test
    public void linkThatNoAppTakesShowsItsToast() {
        // Nothing is registered, so no intent resolves; mailto gets its own message and other
        // links a general one.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertNull(startedBy("mailto:info@example.com"));
        assertEquals("No email app is set up.", ShadowToast.getTextOfLatestToast());
        assertNull(startedBy("smsto:5551234"));
        assertEquals("No app was found to open the link.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedPageOffersRetry() {
        client.onPageStarted(webView, page, null);
        // An error for a resource other than the started page shows no dialog.
        client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "offline", page + "logo.png");
        assertNull(ShadowDialog.getLatestDialog());

        client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "offline", page);
        // An error for the page itself loads about:blank; once that starts, the offline dialog
        // appears.
        assertEquals("about:blank", shadowWebView.getLastLoadedUrl());
        client.onPageStarted(webView, "about:blank", null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("No Internet connection", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Retry's reload is posted to the main looper, so it runs only after the looper idles.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page, shadowWebView.getLastLoadedUrl());
    }

    @Test
    public void refreshReloadsTheLastPageAndShowsProgressWhileLoading() {
        Toolbar bar = (Toolbar) screen.getWindow().getDecorView().findViewById(R.id.action_bar);
        // The refresh item lives in the toolbar's menu; its expanded action view is the progress
        // shown while a page loads.
        MenuItem refresh = bar.getMenu().findItem(R.id.refresh);
        client.onPageStarted(webView, page + "next", null);
        assertTrue(refresh.isActionViewExpanded());
        client.onPageFinished(webView, page + "next");
        assertFalse(refresh.isActionViewExpanded());

        // The refresh must skip about:blank and reload the last page that started and finished.
        webView.loadUrl("about:blank");
        assertTrue(shadowOf(screen).clickMenuItem(R.id.refresh));
        assertEquals(page + "next", shadowWebView.getLastLoadedUrl());
    }

    @Test
    public void backWalksTheHistoryFirst() {
        // With history, back goes back once and the key counts as handled.
        shadowWebView.setCanGoBack(true);
        assertTrue(pressBack());
        assertEquals(1, shadowWebView.getGoBackInvocations());

        // Without history there is no further goBack.
        shadowWebView.setCanGoBack(false);
        pressBack();
        assertEquals(1, shadowWebView.getGoBackInvocations());
    }

    @Test
    public void downloadsGoToAViewerElseOutside() {
        String file = "https://www.example.com/menu.pdf";
        // A download first goes to an app for its MIME type, so the intent carries the type.
        shadowWebView.getDownloadListener().onDownloadStart(file, "", "", "application/pdf", 10);
        Intent viewer = shadowOf(screen).getNextStartedActivity();
        assertEquals("application/pdf", viewer.getType());
        assertEquals(file, viewer.getDataString());

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With checking on, only an untyped browsable handler is registered, so the typed viewer
        // intent cannot resolve and the fallback is an untyped browsable intent.
        GooglePlayTest.installAppFor(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(file)).addCategory(Intent.CATEGORY_BROWSABLE));
        shadowWebView.getDownloadListener().onDownloadStart(file, "", "", "application/pdf", 10);
        Intent outside = shadowOf(screen).getNextStartedActivity();
        assertNull(outside.getType());
        assertTrue(outside.hasCategory(Intent.CATEGORY_BROWSABLE));
    }

    @Test
    public void pageAsksAreAnswered() {
        // One-element arrays carry values out of the anonymous callbacks, which can only capture
        // effectively final variables.
        final Boolean[] allowed = new Boolean[1];
        shadowWebView.getWebChromeClient().onGeolocationPermissionsShowPrompt("https://www.example.com",
                new GeolocationPermissions.Callback() {
                    @Override
                    public void invoke(String origin, boolean allow, boolean retain) {
                        allowed[0] = allow;
                    }
                });
        // Location requests are denied.
        assertFalse(allowed[0]);

        final long[] quota = new long[1];
        // An estimated size of 5,000,000 bytes is expected to get a quota of 10,000,000.
        shadowWebView.getWebChromeClient().onExceededDatabaseQuota(page, "db", 0, 5000000, 0,
                new WebStorage.QuotaUpdater() {
                    @Override
                    public void updateQuota(long newQuota) {
                        quota[0] = newQuota;
                    }
                });
        assertEquals(10000000, quota[0]);

        // A lost render process is reported as handled and the WebView is destroyed; back still
        // counts as handled afterwards.
        assertTrue(client.onRenderProcessGone(webView, null));
        assertTrue(shadowWebView.wasDestroyCalled());
        assertTrue(pressBack());
    }
}
