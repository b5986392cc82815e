package com.ixlerel.dev992825.app1108409;

import android.content.Context;
import android.widget.Toast;

/**
 * Opens the configured store link, choosing the target by device type and by whether a market app
 * is installed.
 */
public class Googleplay_1609858243_db78059fb3 {
    public void runIntent(Context context) {
        String sublink = context.getApplicationContext().getResources().getString(
                R.string.Googleplay_1609858243_db78059fb3_sublink);
	    if (IntentHelper.isAmazonDevice()) {
			String amazonId = IntentHelper.getAmazonId(sublink);
		    // An empty id means no link can be built, so only a toast is shown.
		    if (amazonId.length() > 0) {
			    IntentHelper.openUrl(context, "amzn://apps/" + amazonId, "http://www.amazon.com/gp/mas/dl/" + amazonId);
		    } else {
			    Toast.makeText(context, R.string.unable_to_open_market_link, Toast.LENGTH_SHORT).show();
		    }
	    } else {
		    // With a market app present, the resolved link serves as both primary and fallback. A
		    // null or empty link opens nothing, and the return skips the URL building below.
		    if (IntentHelper.isMarketInstalled()) {
			    String link = IntentHelper.resolveMarketUrl(context, sublink);
			    if (link != null && !link.equals("")) {
				    IntentHelper.openUrl(context, link, link);
			    }
			    return;
		    }
		    String marketUrl = "market://" + sublink;
		    final String siteUrl;
		    if (sublink.startsWith("details?") || sublink.startsWith("developer?")) {
			    siteUrl = "http://play.google.com/store/apps/" + sublink;
		    } else if (sublink.startsWith("dev?")) {
			    siteUrl = "https://play.google.com/store/apps/" + sublink;
		    } else {
			    siteUrl = "http://play.google.com/store/" + sublink;
		    }
		    IntentHelper.openUrl(context, marketUrl, siteUrl);
	    }
    }
}
