/*
 * Hosts a WebView that opens on one of three pages, in this order of precedence: an asset page
 * named by an intent extra, the saved state, or a configured start URL. WebClient records the
 * current page and drives the refresh spinner. It routes non-web schemes such as tel, mailto, geo
 * and market to other apps through intents. ChromeClient answers page geolocation requests and,
 * when runtime permission is missing, parks the request in geoCallback and geoOrigin until
 * onRequestPermissionsResult answers it. Lifecycle methods forward pause and resume to the
 * WebView, toggle cookie syncing, and set the resumed flag that allows error dialogs.
 */
package com.ixlerel.dev992825.app1108409;

import android.Manifest;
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
import android.view.MenuInflater;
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

public class Facebook_1609858193_a4dd17214e extends AndromoActivity {

    /**
     * The last non-blank URL whose load started; refresh and the error dialog's Retry reload it,
     * and handleLoadError reacts only to failures of this URL.
     */
    private String currentUrl;
    /**
     * True between onResume and onPause; handleLoadError shows its dialog only while this is true.
     */
    private boolean resumed;
    /**
     * When true, handleUrl opens non-internal web links in another app instead of the WebView, and
     * sms links fall through to that branch.
     */
    private boolean externalBrowser = false;
    /**
     * Set in onPageStarted and cleared in onPageFinished, so onCreateOptionsMenu can show the
     * spinner if the menu is built during a load.
     */
    private boolean loading = false;
    /**
     * Controls both the WebView geolocation setting and ChromeClient; when false, every page
     * geolocation request is denied without a prompt.
     */
    private boolean geolocationEnabled = false;
    private boolean zoomEnabled = true;
    /**
     * Holds the pending WebView geolocation request while runtime permission request code 1 is
     * outstanding; onRequestPermissionsResult answers it and clears both fields.
     */
    private GeolocationPermissions.Callback geoCallback = null;
    private String geoOrigin = null;

    WebView webView;
    MenuItem refreshItem;

    /**
     * Both location permissions are requested together, always with request code 1, which
     * onRequestPermissionsResult matches on.
     */
    private static String[] locationPermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * Static, so every instance of this activity shares one helper.
     */
    private static AndromoActivity.AdHelper helper = new AndromoActivity.AdHelper();

    @Override
    protected final boolean shouldShowAds() {
        return helper.isEnabled(this, "none");
    }

    @Override
	public final String[] getActivityClasses() {
        return getResources().getStringArray(R.array.activity_000_classes);
    }

    @Override
    protected final String getActivityTitle() {
        return getString(R.string.Facebook_1609858193_a4dd17214e_activity_title);
    }

    @Override
    protected final void initLayout() {
        setContentView(R.layout.webview_main);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The value -1 means not yet resolved, so the index is looked up once from the activity
        // class list.
        if (activityIndex == -1) {
            activityIndex = ActivityUtils.indexOfActivityClass(this);
        }

        setActivityTitle(R.string.Facebook_1609858193_a4dd17214e_activity_title);

        // Prepare the cookie manager and web chrome client
        CookieSyncManager.createInstance(this);
        // CookieSyncManager.createInstance must run before the getInstance calls in onPause,
        // onResume and onPageFinished; otherwise those calls throw.
        webView = findViewById(R.id.webView1);
        webView.setWebChromeClient(new ChromeClient());
        if (geolocationEnabled)
            webView.getSettings().setGeolocationEnabled(true);

        // Set the web view client
        webView.setWebViewClient(new WebClient());

        // Enable javascript in the web view
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        // Set data storage
        webView.getSettings().setDatabaseEnabled(true);
        // Web SQL databases are kept under the app's private data directory.
        webView.getSettings().setDatabasePath("/data/data/" + getPackageName()
                + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.setAcceptFileSchemeCookies(true);
        // SDK >= 21
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets HTTPS pages load some HTTP subresources; the third-party
            // cookie setting exists only from API 21.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
        // The single zoomEnabled flag drives pinch zoom, overview mode and the wide viewport
        // together; setDisplayZoomControls(false) hides the on-screen zoom buttons while pinch
        // zoom still works.
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);

        webView.setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // A download is handed to another app as an ACTION_VIEW intent with its URL and
                // MIME type; if no app accepts that type, only the bare URL is opened externally.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setDataAndType(Uri.parse(url), mimetype);
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    IntentHelper.openExternally(webView.getContext(), url);
                }
            }
        });

        // Get nav page from intent
        String navPage = "";
        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra returns null when the extra is absent, which the check below covers
            // along with the empty string.
            navPage = intent
                    .getStringExtra("com.ixlerel.dev992825.app1108409.NAVIGATION_PAGE");
        }

        // load first page
        if (navPage != null && !navPage.equals("")) {
            String pageUrl = "file:///android_asset/Facebook_1609858193_a4dd17214e" + navPage;
            webView.loadUrl(pageUrl);
        } else if (savedInstanceState != null) {
            // This branch runs only when no nav page was given, so a nav page in the intent
            // overrides any restored history.
            webView.restoreState(savedInstanceState);
        } else {
            webView.loadUrl(getString(R.string.Facebook_1609858193_a4dd17214e_webview_content));
        }

        // Banner ad
        AdLoader.loadBanner(this, findViewById(R.id.contentAdLayout),
                AdSettings.Placement.CONTENT, false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Save web view state
        if (webView != null) {
            // The saved state is what onCreate passes to restoreState; webView can be null here
            // after the render process was lost.
            webView.saveState(outState);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1 with a pending geolocation prompt is handled here; any other result
        // goes to the superclass.
        if (requestCode == 1 && geoCallback != null && geoOrigin != null) {
            boolean allow = false;
            // Access is allowed only if the result array is non-empty and every entry is granted;
            // an empty array, as from an interrupted request, denies it. For example, fine granted
            // but coarse denied gives false.
            if (grantResults.length > 0) {
                allow = true;
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        allow = false;
                        break;
                    }
                }
            }
            // The last argument is false, so the WebView does not remember the decision and asks
            // again on the next request.
            geoCallback.invoke(geoOrigin, allow, false);
            // Both fields are cleared so a later permission result cannot invoke an already
            // answered callback.
            geoCallback = null;
            geoOrigin = null;
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    protected final void showRefreshSpinner(){
        if (refreshItem != null){
            // Expanding the refresh item's action view shows it as a spinner; before the menu
            // exists this does nothing.
            MenuItemCompat.expandActionView(refreshItem);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key walks the WebView history first, and only when there is no history left
        // does the default handling run.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.webview_options_menu, menu);

        // The item is kept so page events can expand and collapse it; the loading check covers a
        // page load that started before the menu was built.
        refreshItem = menu.findItem(R.id.refresh);
        if (loading) {
            showRefreshSpinner();
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.refresh:
                if (webView != null) {
                    // Loading currentUrl rather than calling reload() returns to the page that
                    // failed after an error replaced it with about:blank; reload() is used only
                    // when no page has started yet.
                    if (currentUrl != null) {
                        webView.loadUrl(currentUrl);
                    } else {
                        webView.reload();
                    }
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // WebView.onPause and onResume are called by reflection, and if the lookup or call fails
        // the step is quietly skipped.
        invokeWebViewMethod("onPause");

        // Disable cookie sync while in background
        CookieSyncManager.getInstance().stopSync();
        // Clearing resumed stops load-error dialogs from appearing while the activity is in the
        // background.
        resumed = false;
    }

	@Override
    public void onDestroy() {
        super.onDestroy();
        // webView is null if it was already destroyed after the render process went away.
        if (webView != null) {
            webView.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        invokeWebViewMethod("onResume");

        // Enable cookie sync while in foreground
        CookieSyncManager.getInstance().startSync();
        resumed = true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public final void reloadAds() {
        super.reloadAds();
        AdLoader.loadBanner(this, findViewById(R.id.contentAdLayout),
                AdSettings.Placement.CONTENT, false);
    }

    int activityIndex = -1;
    private int pendingMode = -1;

    /**
     * Looks up a public no-argument method with this name on WebView and calls it on the current
     * view; lookup, access and invocation failures are all swallowed.
     */
    private void invokeWebViewMethod(String methodName) {
        if (webView == null) return;
        try {
            WebView.class.getMethod(methodName).invoke(webView);
        } catch (NoSuchMethodException e) {
            // ignore if the method doesn't exist
        } catch (IllegalAccessException e) {
            // ignore if the method cannot be accessed
        } catch (InvocationTargetException e) {
            return;
        }
    }

    /**
     * Handles storage quota and geolocation prompts for pages in the WebView.
     */
    final class ChromeClient extends WebChromeClient {
        @Override
        public void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota, long estimatedSize, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
            // Double the estimated size
            quotaUpdater.updateQuota(estimatedSize * 2);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
            // The request is denied at once and not retained, so the page may ask again later.
            if (!geolocationEnabled) {
                callback.invoke(origin, false, false);
                return;
            }

            int fine = ContextCompat.checkSelfPermission(Facebook_1609858193_a4dd17214e.this, Manifest.permission.ACCESS_FINE_LOCATION);
            int coarse = ContextCompat.checkSelfPermission(Facebook_1609858193_a4dd17214e.this, Manifest.permission.ACCESS_COARSE_LOCATION);

            // The request is granted at once only if both fine and coarse location are already
            // held; otherwise the request is stored for onRequestPermissionsResult.
            if (fine == PackageManager.PERMISSION_GRANTED && coarse == PackageManager.PERMISSION_GRANTED) {
                callback.invoke(origin, true, false);
            } else {
                geoCallback = callback;
                geoOrigin = origin;
                // If the system needs no rationale for either permission, the request goes
                // straight to the system dialog; otherwise an explanation is shown first, where OK
                // requests the permissions and Cancel or dismissing denies the page.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(Facebook_1609858193_a4dd17214e.this, Manifest.permission.ACCESS_FINE_LOCATION) &&
                        !ActivityCompat.shouldShowRequestPermissionRationale(Facebook_1609858193_a4dd17214e.this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    ActivityCompat.requestPermissions(Facebook_1609858193_a4dd17214e.this, locationPermissions, 1);
                    return;
                }

                String message = getString(R.string.location_permission_request);
                DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                ActivityCompat.requestPermissions(Facebook_1609858193_a4dd17214e.this, locationPermissions, 1);
                                break;
                            case DialogInterface.BUTTON_NEGATIVE:
                                geoCallback.invoke(geoOrigin, false, false);
                                break;
                        }
                    }
                };
                DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        geoCallback.invoke(geoOrigin, false, false);
                    }
                };
                new AlertDialog.Builder(Facebook_1609858193_a4dd17214e.this)
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok, clickListener)
                        .setNegativeButton(android.R.string.cancel, clickListener)
                        .setOnCancelListener(cancelListener)
                        .create().show();
            }
        }

	}

    /**
     * Tracks page loads for the refresh spinner and error handling, and decides which navigations
     * the WebView loads itself.
     */
    final class WebClient extends WebViewClient {

        /**
         * The last URL this client routed or handed off; when the WebView navigates to
         * about:blank, handleUrl repeats the navigation to this URL.
         */
        String lastUrl = "";

        @Override
        public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            // The dead view is destroyed and dropped; returning true tells the system the app
            // handled the crash, so the app process is not killed. The activity's other uses of
            // webView check for null.
            if (webView != null){
                webView.destroy();
                webView = null;
            }
            return true;
        }

        @Override
        public void onLoadResource(WebView view, String url) {

        }

        private void handleLoadError(final WebView view, String url) {
            // Only a failure of the main page held in currentUrl reacts; errors for other
            // resources are ignored. The page is swapped for about:blank, which onPageStarted does
            // not record, so currentUrl still holds the failed URL for Retry.
            if (currentUrl != null && currentUrl.equals(url)) {
                view.loadUrl("about:blank");
			
	            // No dialog is shown while the activity is paused or finishing.
	            if (!resumed || isFinishing()) return;

	            AlertDialog.Builder builder = new AlertDialog.Builder(Facebook_1609858193_a4dd17214e.this);
                builder.setTitle("No Internet connection");
                builder.setMessage("Please check your connection and try again.");
                builder.setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (currentUrl != null) {
                            view.loadUrl(currentUrl);
                        }
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
	        // about:blank is skipped so the error placeholder never replaces the URL to retry.
	        if (!url.equals("about:blank")) {
		        currentUrl = url;
	        }

            loading = true;
            showRefreshSpinner();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            loading = false;
            if (refreshItem != null) {
                MenuItemCompat.collapseActionView(refreshItem);
            }

            // Cookies are flushed to storage after every finished page.
            CookieSyncManager.getInstance().sync();

            // When the blank placeholder finishes loading, the whole back history is cleared, so
            // the back key does not return to it.
            if (url.equals("about:blank")) {
                view.clearHistory();
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Both error callbacks go through handleLoadError; the request-based one can also
            // report resource errors, which the currentUrl check filters out.
            handleLoadError(view, failingUrl);
        }

        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            handleLoadError(view, request.getUrl().toString());
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {

            return super.shouldInterceptRequest(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A null or empty URL is recorded and cancelled, because returning true stops the
            // WebView from loading it.
            if (url == null || url.equals("")) {
                lastUrl = url;
                return true;
            } else {
                return handleUrl(view, Uri.parse(url));
            }
        }

        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return handleUrl(view, request.getUrl());
        }

	    /**
	     * Starts an activity for the action and URI and returns whether it started. On any
	     * exception it shows the message, unless messageResId is 0. lastUrl is set first whatever
	     * the outcome.
	     */
	    private boolean launchIntent(final String action, final Uri uri, final int messageResId) {
			lastUrl = uri.toString();
		    try {
			    Intent intent = new Intent(action, uri);
			    startActivity(intent);
                return true;
		    } catch (Exception e) {
                if (messageResId != 0) {
                    Toast.makeText(getApplicationContext(), messageResId, Toast.LENGTH_SHORT).show();
                }
		    }
            return false;
	    }

	    /**
	     * Like launchIntent, but IntentHelper.createIntent builds the intent for the given scheme,
	     * and any failure shows the generic no-app message.
	     */
	    private boolean launchIntentFor(Uri originalUri, String scheme) {
		    lastUrl = originalUri.toString();
		    try {
			    Intent intent = IntentHelper.createIntent(originalUri, scheme);
			    startActivity(intent);
			    return true;
		    } catch (Exception e) {
                Toast.makeText(getApplicationContext(), R.string.no_app_found_to_open_url, Toast.LENGTH_SHORT)
                        .show();
		    }
		    return false;
	    }

        /**
         * Returns true when the navigation is consumed, meaning it was handed to another app or
         * handled here, and false to let the WebView load it. Checks run in order: app URIs, tel,
         * sms and smsto (only without the external browser), mailto, geo, market, vnd.youtube, and
         * then web handling.
         */
        private boolean handleUrl(WebView view, Uri uri) {
	        String scheme = uri.getScheme();
            String url = uri.toString();

	        if (UriUtils.isAppUri(uri)) {
		        boolean opened = IntentHelper.launchUri(Facebook_1609858193_a4dd17214e.this, uri);
                if (!opened) {
	                Toast.makeText(getApplicationContext(), getString(R.string.failed_to_open_url, UriUtils.getDisplayUrl(uri)), Toast.LENGTH_SHORT)
			                .show();
                }
				lastUrl = uri.toString();
		        return true;
	        } else if ("tel".equals(scheme)) {
		        // ACTION_DIAL opens the dialer with the number filled in, without placing the
		        // call.
		        launchIntent(Intent.ACTION_DIAL, IntentFactory.tagUri(UriUtils.normalize(uri), 5432), R.string.dialer_not_available);
		        return true;
	        } else if (!externalBrowser && ("sms".equals(scheme) || "smsto".equals(scheme))) {
		        launchIntentFor(IntentFactory.tagUri(uri, 5432), scheme);
		        return true;
	        } else if ("mailto".equals(scheme)) {
		        launchIntent(Intent.ACTION_VIEW, IntentFactory.tagUri(uri, 5418), R.string.no_email_clients_configured);
		        return true;
	        } else if ("geo".equals(scheme)) {
		        launchIntent(Intent.ACTION_VIEW, IntentFactory.tagUri(uri, 5418), R.string.no_app_found_to_open_map_location);
		        return true;
	        } else if ("market".equals(scheme)) {
		        launchIntent(Intent.ACTION_VIEW, IntentFactory.tagUri(uri, 5432), R.string.no_app_found_to_open_market_link);
		        return true;
	        } else if ("vnd.youtube".equals(scheme)) {
		        launchIntent(Intent.ACTION_VIEW, IntentFactory.tagUri(uri, 5383), R.string.no_app_found_to_open_url);
		        return true;
            } else {
	            // In external-browser mode, internal URIs still load in the WebView; any other URI
	            // is converted by prepareExternalUri and opened in another app. A missing app
	            // shows a toast and still counts as handled.
	            if (externalBrowser) {
                    Uri externalUri = null;
                    String externalUrl = null;
                    try {
                        if (UriUtils.isInternalUri(uri)) {
                            lastUrl = url;
	                        return false;
						}
						externalUri = IntentFactory.prepareExternalUri(uri);
    	                externalUrl = externalUri.toString();
						try {
                            IntentHelper.openExternally(view.getContext(), externalUrl);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), R.string.no_app_found_to_open_url, Toast.LENGTH_SHORT).show();
                        }
                        lastUrl = externalUrl;
                        return true;
                    } catch (Exception e) {
                        // The toast shows the most specific URL reached before the failure: the
                        // internal original, the prepared external URI, or else the original.
                        if(UriUtils.isInternalUri(uri)) {
                            Toast.makeText(getApplicationContext(), getString(R.string.failed_to_open_url, UriUtils.formatForDisplay(UriUtils.getDisplayUrl(uri))), Toast.LENGTH_SHORT)
                                    .show();
                            lastUrl = url;
                        } else if (externalUri != null) {
                            Toast.makeText(getApplicationContext(), getString(R.string.failed_to_open_url, UriUtils.getDisplayUrl(externalUri)), Toast.LENGTH_SHORT)
                                    .show();
                            lastUrl = externalUrl;
                        } else {
                            Toast.makeText(getApplicationContext(), getString(R.string.failed_to_open_url, UriUtils.getDisplayUrl(uri)), Toast.LENGTH_SHORT)
                                    .show();
                            lastUrl = url;
                        }
		                return true;
	                }
	            } else if ("file:///android_asset/webkit/".equals(url)) {
                    // leave the webkit asset page to the web view
                    return false;
                } else if ("about:blank".equalsIgnoreCase(url)) {
                    // A navigation to about:blank repeats the previous one. If lastUrl has one of
                    // the custom schemes handled above, it is routed through handleUrl again; for
                    // example, a tel: link reopens the dialer. Any other URL is loaded into the
                    // view. Either way the blank load is cancelled.
                    uri = Uri.parse(lastUrl);
                    boolean customHandled = false;
                    if (uri != null) {
                        scheme = uri.getScheme();
                        customHandled = "andromo".equals(scheme) || "tel".equals(scheme) ||
                                "mailto".equals(scheme) || "geo".equals(scheme) ||
                                "market".equals(scheme) || "vnd.youtube".equals(scheme) ||
                                "sms".equals(scheme) || "smsto".equals(scheme);
                    }
                    if (customHandled) {
                        handleUrl(view, uri);
                    } else {
                        view.loadUrl(lastUrl);
                    }
                    return true;
                } else {
		            // An ordinary link is recorded and left for the WebView to load by returning
		            // false.
		            lastUrl = url;
                }
                return false;
            }
        }
    }

    @Override
    protected final String getScreenName(){
        // Returns a fixed screen name, the same whatever page is shown.
        return "Website";
    }
}
