package com.ixlerel.dev992825.app1108409;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

/**
 * Base of every screen: sets the layout, shows the up arrow everywhere but on the dashboard, tints
 * the screen's icons in the app's accent colour and hands menu items to ActivityUtils first.
 */
public abstract class AndromoActivity extends AppCompatActivity
{
    /**
     * Tells whether ads of the given type may show; "none" means no ads.
     */
    public static class AdHelper
    {
        public boolean isEnabled(Activity activity, String adType)
        {
            return !"none".equals(adType);
        }
    }

    public abstract String[] getActivityClasses();
    protected abstract String getActivityTitle();
    protected abstract void initLayout();
    protected abstract boolean shouldShowAds();
    protected abstract String getScreenName();

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        IntentHelper.setContext(getApplicationContext());
        initLayout();

        ActionBar actionBar = getSupportActionBar();

        if(actionBar != null && !(this instanceof DashboardActivity))
        {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        tintIcons(ContextCompat.getColor(this, R.color.colorAccent));
    }

    /**
     * Paints the screen's icons in the accent colour; Color.TRANSPARENT means none. Screens without
     * icons keep this empty default.
     */
    protected void tintIcons(int accentColor)
    {
    }

    protected final void setActivityTitle(int titleId)
    {
        setTitle(titleId);
    }

    /**
     * Screens with an ad slot fill it again here.
     */
    public void reloadAds()
    {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if(ActivityUtils.onMenuItemSelected(this, item))
        {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
