/*
 * Activity that hosts a WebView with JavaScript, DOM storage and cookies enabled. The first page
 * comes from a page under the app's asset folder named by an intent extra, from saved state, or
 * from a configured URL, in that order of preference. PageClient sends special link schemes to
 * other apps through intents and shows a retry dialog when the current page fails to load.
 * ChromeClient turns page geolocation requests into runtime location-permission requests, and
 * pendingLocationCallback/pendingLocationOrigin carry each request until
 * onRequestPermissionsResult answers it. reloadUrl, recorded when a page starts, is shared by the
 * refresh item and the retry dialog. The resumed flag stops dialogs from opening while the
 * activity is paused.
 */
package com.ixlerel.dev992825.app1108409;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import java.lang.reflect.InvocationTargetException;

public class Website_1609857655_2e63e30a89 extends AndromoActivity {

    final class ChromeClient extends WebChromeClient {
        public final void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota, long estimatedSize, long totalUsedQuota, WebStorage.QuotaUpdater updater) {
            // The quota is set to twice the page's estimate: an estimated 5 MB yields a 10 MB
            // quota.
            updater.updateQuota(estimatedSize * 2);
        }

        public final void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
            // When geolocation is off, every origin is denied at once and no permission prompt is
            // shown.
            if (geolocationEnabled) {
                // Both fine and coarse permission must already be held. The last argument, false,
                // means the grant is not remembered for the origin.
                if (ContextCompat.checkSelfPermission(Website_1609857655_2e63e30a89.this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(Website_1609857655_2e63e30a89.this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                    callback.invoke(origin, true, false);
                } else {
                    // The callback and origin are stored because the answer arrives later, from
                    // the dialog or from onRequestPermissionsResult.
                    pendingLocationCallback = callback;
                    pendingLocationOrigin = origin;
                    // The rationale check is true when the user has declined before, so the reason
                    // is explained before the system is asked again.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(Website_1609857655_2e63e30a89.this, "android.permission.ACCESS_FINE_LOCATION") ||
                            ActivityCompat.shouldShowRequestPermissionRationale(Website_1609857655_2e63e30a89.this, "android.permission.ACCESS_COARSE_LOCATION")) {
                        String explanation = getString(R.string.location_permission_request);
                        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                            public final void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    // Negative denies the page. Positive asks the system, with
                                    // request code 1 as checked in onRequestPermissionsResult.
                                    case DialogInterface.BUTTON_NEGATIVE:
                                        pendingLocationCallback.invoke(pendingLocationOrigin, false, false);
                                        return;
                                    case DialogInterface.BUTTON_POSITIVE:
                                        ActivityCompat.requestPermissions(Website_1609857655_2e63e30a89.this, LOCATION_PERMISSIONS, 1);
                                        return;
                                    default:
                                        return;
                                }
                            }
                        };
                        // Dismissing the dialog by back or by an outside tap is treated the same
                        // as Cancel, and the page is denied.
                        new AlertDialog.Builder(Website_1609857655_2e63e30a89.this).setMessage(explanation).setPositiveButton(android.R.string.ok, onClickListener).setNegativeButton(android.R.string.cancel, onClickListener).setOnCancelListener(new DialogInterface.OnCancelListener() {
                            public final void onCancel(DialogInterface dialog) {
                                pendingLocationCallback.invoke(pendingLocationOrigin, false, false);
                            }
                        }).create().show();
                        return;
                    }

                    // With no rationale needed, the system prompt is shown directly, and its
                    // result comes back under request code 1.
                    ActivityCompat.requestPermissions(Website_1609857655_2e63e30a89.this, LOCATION_PERMISSIONS, 1);
                }
            } else {
                callback.invoke(origin, false, false);
            }
        }
    }

    final class PageClient extends WebViewClient {
        /**
         * Holds the last URL that handleUrl dispatched or let load. A later about:blank navigation
         * uses it to resume.
         */
        String lastUrl = "";

        /**
         * Returning true keeps the app process alive after the renderer dies. The dead view is
         * destroyed and the field set to null, so the back-key, refresh, save-state and destroy
         * paths skip it.
         */
        public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            if (Website_1609857655_2e63e30a89.this.webView != null) {
                Website_1609857655_2e63e30a89.this.webView.destroy();
                Website_1609857655_2e63e30a89.this.webView = null;
            }
            return true;
        }

        private void showRetryDialog(final WebView view, String url) {
            // Only a failure of the page recorded in reloadUrl shows the dialog. The API 23+ error
            // callback also reports subresource failures, and those are ignored here.
            if (reloadUrl != null && reloadUrl.equals(url)) {
                // about:blank replaces the error page. It is neither recorded as reloadUrl nor
                // kept in history, because onPageStarted and onPageFinished both skip it.
                view.loadUrl("about:blank");
                // No dialog opens while the activity is paused or finishing, but the page is still
                // blanked.
                if (!Website_1609857655_2e63e30a89.this.resumed || Website_1609857655_2e63e30a89.this.isFinishing()) {
                    return;
                }
                AlertDialog.Builder alert = new AlertDialog.Builder(Website_1609857655_2e63e30a89.this);
                alert.setTitle("No Internet connection");
                alert.setMessage("Please check your connection and try again.");
                alert.setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                    public final void onClick(DialogInterface dialog, int whichButton) {
                        if (reloadUrl != null) {
                            view.loadUrl(reloadUrl);
                        }
                    }
                });
                alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public final void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });
                alert.create().show();
            }
        }

        public final void onPageStarted(WebView view, String url, Bitmap favicon) {
            // about:blank is skipped so that refresh and retry still target the real page after an
            // error.
            if (!url.equals("about:blank")) {
                reloadUrl = url;
            }
            loading = true;
            updateRefreshItem();
        }

        public final void onPageFinished(WebView view, String url) {
            loading = false;
            if (refreshItem != null) {
                MenuItemCompat.collapseActionView(refreshItem);
            }
            // Flushes cookies to storage after each page finishes loading.
            CookieSyncManager.getInstance().sync();
            if (url.equals("about:blank")) {
                // Clearing history here keeps the back key from returning to the blank page left
                // behind by an error.
                view.clearHistory();
            }
        }

        public final void onLoadResource(WebView view, String url) {
        }

        public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            showRetryDialog(view, failingUrl);
        }

        @TargetApi(Build.VERSION_CODES.N)
        public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            showRetryDialog(view, request.getUrl().toString());
        }

        public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return super.shouldInterceptRequest(view, url);
        }

        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Null or empty URLs are consumed and never loaded.
            if (url == null || url.equals("")) {
                lastUrl = url;
                return true;
            }

            return handleUrl(view, Uri.parse(url));
        }

        @TargetApi(Build.VERSION_CODES.N)
        public final boolean shouldOverrideUrlLoading(final WebView view, WebResourceRequest request) {
            // API 24+ variant: it routes through the same handleUrl as the String overload.
            return handleUrl(view, request.getUrl());
        }

        /**
         * Returns false when no activity can take the intent. A toast is shown only when
         * errorMessageResId is non-zero.
         */
        private boolean launchIntentForUrl(String action, Uri uri, int errorMessageResId) {
            lastUrl = uri.toString();
            try {
                Intent intent = new Intent(action, uri);
                startActivity(intent);
                return true;
            } catch (Exception e) {
                if (errorMessageResId != 0) {
                    Toast.makeText(getApplicationContext(), errorMessageResId, Toast.LENGTH_SHORT).show();
                }
            }
            return false;
        }

        private boolean openUriWithApp(Uri uri, String scheme) {
            lastUrl = uri.toString();
            try {
                Intent intent = IntentHelper.createIntent(uri, scheme);
                startActivity(intent);
                return true;
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), R.string.no_app_found_to_open_url, Toast.LENGTH_SHORT).show();
            }
            return false;
        }

        /**
         * Returns true when the link is handled outside the WebView and false to let the WebView
         * load it. Checks run in order, so app URIs win over scheme matches, and the scheme cases
         * win over the external-handler branch.
         */
        private boolean handleUrl(final WebView view, final Uri uri) {
            String scheme = uri.getScheme();
            final String url = uri.toString();

            if (UriUtils.isAppUri(uri)) {
                // The failure toast shows the display form of the URI. The link counts as handled
                // either way.
                if (!IntentHelper.launchUri(Website_1609857655_2e63e30a89.this, uri)) {
                    Toast.makeText(getApplicationContext(), getString(R.string.failed_to_open_url,
                            UriUtils.getDisplayUrl(uri)), Toast.LENGTH_SHORT).show();
                }
                lastUrl = uri.toString();
                return true;
            }

            if ("tel".equals(scheme)) {
                // tel links open the dialer prefilled rather than placing a call. As with the
                // other scheme cases, the result of the launch is ignored and true is returned.
                launchIntentForUrl(Intent.ACTION_DIAL, IntentFactory.tagUri(
                        UriUtils.normalize(uri), 5432), R.string.dialer_not_available);
                return true;
            }

            // With external handling on, sms and smsto links are not handled here but fall through
            // to the external branch below.
            if (!useExternalHandler && ("sms".equals(scheme) || "smsto".equals(scheme))) {
                openUriWithApp(IntentFactory.tagUri(uri, 5432), scheme);
                return true;
            }

            if ("mailto".equals(scheme)) {
                launchIntentForUrl(Intent.ACTION_VIEW, IntentFactory.tagUri(uri,
                        5418), R.string.no_email_clients_configured);
                return true;
            }

            if ("geo".equals(scheme)) {
                launchIntentForUrl(Intent.ACTION_VIEW, IntentFactory.tagUri(uri,
                        5418), R.string.no_app_found_to_open_map_location);
                return true;
            }

            if ("market".equals(scheme)) {
                launchIntentForUrl(Intent.ACTION_VIEW, IntentFactory.tagUri(uri,
                        5432), R.string.no_app_found_to_open_market_link);
                return true;
            }

            if ("vnd.youtube".equals(scheme)) {
                launchIntentForUrl(Intent.ACTION_VIEW, IntentFactory.tagUri(uri,
                        5383), R.string.no_app_found_to_open_url);
                return true;
            }

            // Open the link outside the WebView when external handling is on
            if (useExternalHandler) {
                Uri newUri = null;
                String newUrl = null;

                try {
                    // Internal URIs stay in the WebView even when external handling is on.
                    if (UriUtils.isInternalUri(uri)) {
                        lastUrl = url;
                        return false;
                    }

                    newUri = IntentFactory.prepareExternalUri(uri);
                    newUrl = newUri.toString();

                    try {
                        IntentHelper.openExternally(view.getContext(), newUrl);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getApplicationContext(), R.string.no_app_found_to_open_url, Toast.LENGTH_SHORT).show();
                    }
                    lastUrl = newUrl;
                    return true;

                } catch (Exception e) {
                    if (UriUtils.isInternalUri(uri)) {
                        Toast.makeText(getApplicationContext(), getString(R.string.failed_to_open_url,
                                UriUtils.formatForDisplay(UriUtils.getDisplayUrl(uri))), Toast.LENGTH_SHORT).show();
                        lastUrl = url;
                    } else if (newUri != null) {
                        Toast.makeText(getApplicationContext(), getString(R.string.failed_to_open_url,
                                UriUtils.getDisplayUrl(newUri)), Toast.LENGTH_SHORT).show();
                        lastUrl = newUrl;
                    } else {
                        Toast.makeText(getApplicationContext(), getString(R.string.failed_to_open_url,
                                UriUtils.getDisplayUrl(uri)), Toast.LENGTH_SHORT).show();
                        lastUrl = url;
                    }
                }

                return true;

            } else {
                // This asset URL always loads inside the WebView.
                if ("file:///android_asset/webkit/".equals(url)) {
                    return false;
                }
                // A navigation to about:blank is replaced by a return to lastUrl. If the last link
                // had one of the schemes routed to other apps, it is dispatched again instead of
                // loaded.
                if ("about:blank".equalsIgnoreCase(url)) {
                    final Uri lastUri = Uri.parse(lastUrl);
                    boolean special = false;
                    if (lastUri != null) {
                        final String lastScheme = lastUri.getScheme();
                        special = "andromo".equals(lastScheme)
                                || "tel".equals(lastScheme)
                                || "mailto".equals(lastScheme)
                                || "geo".equals(lastScheme)
                                || "market".equals(lastScheme)
                                || "vnd.youtube".equals(lastScheme)
                                || "sms".equals(lastScheme)
                                || "smsto".equals(lastScheme);
                    }
                    if (special) {
                        handleUrl(view, lastUri);
                    } else {
                        view.loadUrl(lastUrl);
                    }
                    return true;
                }
            }
            // Ordinary links are recorded and left for the WebView to load.
            lastUrl = url;
            return false;
        }
    }

    /**
     * The same pair is checked in the prompt and requested together, so a grant needs both.
     */
    private static final String[] LOCATION_PERMISSIONS = {"android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"};
    /**
     * Static, so every instance of this activity shares one ad helper.
     */
    private static AndromoActivity.AdHelper helper = new AndromoActivity.AdHelper();
    /**
     * -1 means the index has not been looked up yet. onCreate fills it in from the activity list.
     */
    int activityIndex = -1;
    private int defaultIndex = -1;
    private String reloadUrl;
    /**
     * True between onResume and onPause; the retry dialog checks it.
     */
    private boolean resumed;
    /**
     * Null until onCreateOptionsMenu runs, so every use checks it first.
     */
    MenuItem refreshItem;
    private boolean useExternalHandler = false;
    /**
     * True from page start to page finish, so a menu created mid-load can show the loading state.
     */
    private boolean loading = false;
    private boolean geolocationEnabled = false;
    private boolean zoomEnabled = false;
    WebView webView;
    private GeolocationPermissions.Callback pendingLocationCallback = null;
    private String pendingLocationOrigin = null;

    protected final boolean shouldShowAds() {
        return helper.isEnabled(this, "none");
    }

    @Override
    public final String[] getActivityClasses() {
        return getResources().getStringArray(R.array.activity_000_classes);
    }

    protected final String getActivityTitle() {
        return getString(R.string.Website_1609857655_2e63e30a89_activity_title);
    }

    protected final void initLayout() {
        setContentView(R.layout.webview_main);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The index lookup runs only while the field is still -1.
        if (activityIndex == -1) {
            activityIndex = ActivityUtils.indexOfActivityClass(this);
        }
        setActivityTitle(R.string.Website_1609857655_2e63e30a89_activity_title);

        // CookieSyncManager.getInstance, called later in onPageFinished, onPause and onResume,
        // needs this instance to exist first.
        CookieSyncManager.createInstance(this);
        webView = findViewById(R.id.webView1);
        webView.setWebChromeClient(new ChromeClient());
        if (geolocationEnabled) {
            webView.getSettings().setGeolocationEnabled(true);
        }
        webView.setWebViewClient(new PageClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        // Web SQL databases are stored in the app's own databases directory.
        webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.setAcceptFileSchemeCookies(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21+, mixed HTTP content on HTTPS pages is partly allowed, and third-party
            // cookies are enabled for this view.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
        // All zoom settings follow zoomEnabled. On-screen zoom buttons stay hidden, so zooming,
        // when enabled, is by pinch only.
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);
        webView.setDownloadListener(new DownloadListener() {
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                // Downloads are handed to an app that can view the URL and MIME type. If none
                // exists, the URL is opened externally.
                final Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                viewIntent.setDataAndType(Uri.parse(url), mimetype);
                try {
                    startActivity(viewIntent);
                } catch (ActivityNotFoundException e) {
                    IntentHelper.openExternally(webView.getContext(), url);
                }
            }
        });
        String assetUrlPart = "";
        final Intent intent = getIntent();
        if (intent != null) {
            assetUrlPart = intent.getStringExtra("com.ixlerel.dev992825.app1108409.NAVIGATION_PAGE");
        }
        if (assetUrlPart != null && !assetUrlPart.equals("")) {
            assetUrlPart = "file:///android_asset/Website_1609857655_2e63e30a89" + assetUrlPart;
            webView.loadUrl(assetUrlPart);
        } else if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState);
        } else {
            webView.loadUrl(getString(R.string.Website_1609857655_2e63e30a89_webview_content));
        }
        AdLoader.loadBanner(this, findViewById(R.id.contentAdLayout), AdSettings.Placement.CONTENT, true);
    }

    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (webView != null) {
            // Saves the WebView's back/forward list so onCreate can restore it when no extra page
            // is given.
            webView.saveState(outState);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1 with a pending geolocation request is handled here. Other results go
        // to the superclass.
        if (requestCode != 1 || pendingLocationCallback == null || pendingLocationOrigin == null) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }

        boolean granted = true;
        if (grantResults.length > 0) {
            for (int result: grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
        } else {
            // An empty result array, which occurs when the request is interrupted, counts as a
            // denial.
            granted = false;
        }

        pendingLocationCallback.invoke(pendingLocationOrigin, granted, false);
        // Clearing the pending pair ensures a later result cannot answer the same request twice.
        pendingLocationCallback = null;
        pendingLocationOrigin = null;
    }

    protected final void updateRefreshItem() {
        if (refreshItem != null) {
            // The expanded action view of the refresh item serves as a loading indicator until
            // onPageFinished collapses it.
            MenuItemCompat.expandActionView(refreshItem);
        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key steps through web history first and leaves the activity only when there is
        // nothing to go back to.
        if (keyCode == KeyEvent.KEYCODE_BACK && this.webView != null && this.webView.canGoBack()) {
            this.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void onStart() {
        super.onStart();
    }

    public void onStop() {
        super.onStop();
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.webview_options_menu, menu);
        this.refreshItem = menu.findItem(R.id.refresh);
        // If a page started loading before the menu existed, the indicator is shown now.
        if (loading) {
            updateRefreshItem();
        }
        return super.onCreateOptionsMenu(menu);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.refresh) {
            return super.onOptionsItemSelected(item);
        }
        if (this.webView != null) {
            // Loading reloadUrl instead of calling reload() brings back the real page after an
            // error has left about:blank on screen.
            if (this.reloadUrl != null) {
                this.webView.loadUrl(this.reloadUrl);
            } else {
                this.webView.reload();
            }
        }
        return true;
    }

    public void onPause() {
        super.onPause();
        // WebView.onPause and onResume are called by reflection. A missing method or a failed call
        // is ignored.
        invokeWebViewMethod("onPause");
        CookieSyncManager.getInstance().stopSync();
        // Clearing this flag stops retry dialogs from opening while the activity is not in the
        // foreground.
        resumed = false;
    }

    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.destroy();
        }
    }

    public void onResume() {
        super.onResume();
        invokeWebViewMethod("onResume");
        CookieSyncManager.getInstance().startSync();
        resumed = true;
    }

    public void onBackPressed() {
        super.onBackPressed();
    }

    public final void reloadAds() {
        super.reloadAds();
        // The content banner is reloaded as well, in addition to the ads the superclass reloads.
        AdLoader.loadBanner(this, findViewById(R.id.contentAdLayout), AdSettings.Placement.CONTENT, true);
    }

    private void invokeWebViewMethod(String methodName) {
        if (webView != null) {
            try {
                // Any exception from the lookup or the call is swallowed, so the lifecycle method
                // always continues.
                WebView.class.getMethod(methodName).invoke(webView);
            } catch (NoSuchMethodException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
        }
    }

    @Override
    protected final String getScreenName() {
        return "Website";
    }
}
