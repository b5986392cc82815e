/*
 * Abstract base for dashboard screens, with subclasses choosing whether to show a content ad and
 * whether to hide the action bar. onCreate hides the bar or, when the bar stays, finds this
 * class's position in the activity class list. It then loads the ad if requested and always calls
 * AdLoader.onDashboardCreated. The options menu adds an always-visible share action. Selections go
 * to share first, then ActivityUtils, then the superclass.
 */
package com.ixlerel.dev992825.app1108409;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;

public abstract class DashboardActivity extends AndromoRecyclerActivity
{

    /**
     * Released in onDestroy when set.
     */
    private ImageView backgroundImage;

    /**
     * Position of this class in getActivityClasses(); it stays -1 when the action bar is hidden or
     * no entry matches.
     */
    int selectedIndex = -1;

    /**
     * Both hooks are called in onCreate right after the base onCreate, so subclass answers must
     * not depend on state set later.
     */
    protected abstract boolean shouldShowAd();
    protected abstract boolean shouldHideActionBar();

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        boolean shouldHideActionBar = shouldHideActionBar();

        if(shouldHideActionBar)
        {
            final ActionBar actionBar = getSupportActionBar();

            if(actionBar != null)
            {
                actionBar.hide();
            }
        }

        if(!shouldHideActionBar)
        {
            // The lookup runs only while the index is unresolved.
            if(selectedIndex == -1)
            {
                String[] classes = getActivityClasses();
                String thisClass = this.getClass().getName();
                String packagePrefix = getPackageName() + ".";

                int index = -1;

                // Entries are class names relative to the app package, so each is prefixed before
                // comparing. For example, package com.x with entry "Home" matches class
                // com.x.Home. The first match wins.
                for (int i = 0, length = classes.length; i < length; ++i)
                {
                    String item = classes[i];

                    if (thisClass.equals(packagePrefix + item))
                    {
                        index = i;
                        break;
                    }
                }

                selectedIndex = index;
            }
        }

        if(shouldShowAd())
        {
            LinearLayout layout = findViewById(R.id.contentAdLayout);
            AdLoader.loadContentAd(this, layout);
        }

        AdLoader.onDashboardCreated();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // Clearing both drawables and dropping the reference lets the images be freed along with
        // the activity.
        if(backgroundImage != null)
        {
            backgroundImage.setImageDrawable(null);
            backgroundImage.setBackgroundDrawable(null);
            backgroundImage = null;
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }

    @Override
    public void onStop()
    {
        super.onStop();
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        final MenuInflater menuInflater = getMenuInflater();

        // The share item is added even when no inflater is available.
        if(menuInflater != null)
        {
            menuInflater.inflate(R.menu.dashboard_options_menu, menu);
        }

        // Added in code after inflation and forced to always show as an action with the share
        // icon.
        MenuItem item = menu.add(Menu.NONE, R.id.share, Menu.NONE, R.string.options_menu_share);

        if(item != null)
        {
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            item.setIcon(R.drawable.ic_share_black_24dp);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        switch(id)
        {
            case R.id.share:
                // Builds the share intent and starts it directly; the return keeps the item from
                // reaching ActivityUtils or the superclass.
                Intent intent = IntentHelper.createShareIntent(this);
                startActivity(intent);

                return true;
        }

        // ActivityUtils is tried before the superclass, and a true result means it handled the
        // item.
        if(ActivityUtils.onMenuItemSelected(this, item))
        {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
