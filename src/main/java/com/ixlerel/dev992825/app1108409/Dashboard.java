/*
 * The launcher screen lists four rows from getItems and maps each tapped position to a screen or,
 * for the last row, to the Googleplay class's intent. Whether ads show is asked of one shared
 * AdHelper.
 */
package com.ixlerel.dev992825.app1108409;

import android.content.Intent;

/**
 * The home dashboard, the app's launcher: one row for each of the app's features.
 */
public class Dashboard extends DashboardActivity
{
    /**
     * Static, so one helper serves every Dashboard instance.
     */
    private static AndromoActivity.AdHelper s_helper = new AndromoActivity.AdHelper();

    @Override
    protected final boolean shouldShowAd()
    {
        return shouldShowAds();
    }

    @Override
    protected final boolean shouldHideActionBar()
    {
        return false;
    }

    @Override
    protected final boolean shouldShowAds()
    {
        // Passing "none" makes isEnabled return false, so shouldShowAds and shouldShowAd both
        // return false.
        return s_helper.isEnabled(this, "none");
    }

    @Override
    public final String[] getActivityClasses()
    {
        return getResources().getStringArray(R.array.activity_000_classes);
    }

    @Override
    protected final String getActivityTitle()
    {
        return getString(R.string.app_name);
    }

    @Override
    protected final String getScreenName()
    {
        return "Dashboard";
    }

    @Override
    protected final int[][] getItems()
    {
        // Row order must match the cases in onItemClick: index 0 is Website and index 3 is Google
        // Play.
        return new int[][]{
                {R.string.Website_1609857655_2e63e30a89_activity_title, R.drawable.dashboard_website},
                {R.string.Facebook_1609858193_a4dd17214e_activity_title, R.drawable.dashboard_facebook},
                {R.string.Contact_1609857825_0462809774_activity_title, R.drawable.dashboard_contact},
                {R.string.Googleplay_1609858243_db78059fb3_activity_title, R.drawable.dashboard_googleplay}};
    }

    @Override
    protected final void onItemClick(int position)
    {
        // Positions outside 0 to 3, such as NO_POSITION (-1), start nothing.
        switch(position)
        {
            case 0:
                startActivity(new Intent(this, Website_1609857655_2e63e30a89.class));
                break;
            case 1:
                startActivity(new Intent(this, Facebook_1609858193_a4dd17214e.class));
                break;
            case 2:
                startActivity(new Intent(this, Contact_1609857825_0462809774.class));
                break;
            case 3:
                new Googleplay_1609858243_db78059fb3().runIntent(this);
                break;
        }
    }
}
