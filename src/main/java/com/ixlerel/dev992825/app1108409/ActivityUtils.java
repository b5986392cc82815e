/*
 * Resolves activity class names listed in the activity_000_classes string-array resource against
 * the app package, and handles the options-menu items that several screens share.
 * findActivityClass maps a simple name to a fully qualified one, indexOfActivityClass maps the
 * running context back to its position in the list, and onMenuItemSelected routes the home, about
 * and preferences items.
 */
package com.ixlerel.dev992825.app1108409;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

final class ActivityUtils {
    static String findActivityClass(Context context, String simpleName) {
        // The loop runs over a one-element array of resource ids, so only activity_000_classes is
        // searched.
        for (int arrayId : new int[]{R.array.activity_000_classes}) {
            for (String activityClassName : context.getResources().getStringArray(arrayId)) {
                // The match ignores case, but the result uses the resource's spelling: "main"
                // matching "Main" returns the package name plus ".Main".
                if (activityClassName.equalsIgnoreCase(simpleName)) {
                    return context.getPackageName() + "." + activityClassName;
                }
            }
        }
        // Callers get an empty string, not null, when no entry matches.
        return "";
    }

    static int indexOfActivityClass(Context context) {
        String[] activityClasses = context.getResources().getStringArray(R.array.activity_000_classes);
        String thisClassName = context.getClass().getName();
        String packagePrefix = context.getPackageName() + ".";
        int length = activityClasses.length;
        for (int i = 0; i < length; i++) {
            // The comparison is exact and case-sensitive against the context's runtime class, so a
            // subclass or a differently cased entry yields -1.
            if (thisClassName.equals(packagePrefix + activityClasses[i])) {
                return i;
            }
        }
        return -1;
    }

    static boolean onMenuItemSelected(AppCompatActivity activity, MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                return NavigationActions.navigateUp(activity);
            }
            case R.id.about: {
                return NavigationActions.showAbout(activity);
            }
            case R.id.preferences: {
                Intent intent = new Intent(activity, AndromoPreferencesActivity.class);
                // CLEAR_TOP brings an existing preferences screen in the task to the front and
                // finishes the activities above it, instead of stacking a second copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                return true;
            }
            default: {
                // Returning false tells the calling activity that the item was not handled, so it
                // can fall back to its own handling.
                return false;
            }
        }
    }
}
