package com.ixlerel.dev992825.app1108409;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

/**
 * Menu actions shared by every screen. Each returns true: the item was handled.
 */
final class NavigationActions {
    /**
     * Goes back to the dashboard, closing the screens opened above it.
     */
    static boolean navigateUp(AppCompatActivity activity) {
        Intent intent = new Intent(activity, Dashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        return true;
    }

    static boolean showAbout(AppCompatActivity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.app_name)
                .setMessage(R.string.about_text)
                .setPositiveButton(android.R.string.ok, null)
                .create().show();
        return true;
    }
}
