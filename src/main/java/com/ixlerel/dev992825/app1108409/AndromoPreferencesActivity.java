/*
 * Shows the app's preferences by placing one PreferencesFragment, built from R.xml.preferences,
 * over the whole content area.
 */
package com.ixlerel.dev992825.app1108409;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.preference.PreferenceFragmentCompat;

/**
 * The preferences screen, on res/xml/preferences.xml.
 */
public class AndromoPreferencesActivity extends AppCompatActivity {

    public static class PreferencesFragment extends PreferenceFragmentCompat {
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.preferences, rootKey);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation; after a configuration change the fragment manager restores the
        // fragment it already holds, and a second replace would swap it for a new one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new PreferencesFragment()).commit();
        }
    }
}
