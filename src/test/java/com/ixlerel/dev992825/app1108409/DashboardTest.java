/*
 * Robolectric tests cover the dashboard and the parts it reaches. They check its rows and their
 * taps, the share, about and preferences menu items, and the up action from another screen. They
 * also check the list's adapter lifecycle, ColorMatrixTarget's squaring and tinting, and Glide's
 * decode format. Native graphics mode makes bitmaps really draw, which drawsGrey and the JPEG
 * decode need. Helpers build sized image views, solid red images and a grey matrix, and read back
 * one drawn pixel.
 */
package com.ixlerel.dev992825.app1108409;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.app.ActionBar;
import android.support.v7.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.SquaringDrawable;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DashboardTest {
    private final Dashboard dashboard = Robolectric.setupActivity(Dashboard.class);

    private RecyclerView list() {
        return (RecyclerView) dashboard.findViewById(R.id.dashboardList);
    }

    /**
     * Uses the child at that index, so position is the on-screen index; with all four rows laid
     * out, it equals the adapter position.
     */
    private Intent tapRow(int position) {
        list().getChildAt(position).performClick();
        return shadowOf(dashboard).getNextStartedActivity();
    }

    @Test
    public void showsFourRowsWithTitlesAndIcons() throws Exception {
        RecyclerView list = list();
        // Icons arrive through Glide, so drawables are checked only after StartApp.waitForIcons
        // returns.
        StartApp.waitForIcons(list);
        String[] titles = {"Website", "Facebook", "Contact", "Google Play"};
        assertEquals(4, list.getChildCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], ((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
            assertNotNull(((ImageView) list.getChildAt(i).findViewById(R.id.icon)).getDrawable());
        }
        assertEquals("Ixlerel", dashboard.getSupportActionBar().getTitle().toString());
        // The dashboard is the one screen without the up arrow, so DISPLAY_HOME_AS_UP must be
        // clear.
        assertEquals(0, dashboard.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        assertEquals(0, dashboard.selectedIndex);
    }

    @Test
    public void rowTapsOpenTheirScreensAndTheStoreLink() {
        assertEquals(Website_1609857655_2e63e30a89.class.getName(), tapRow(0).getComponent().getClassName());
        assertEquals(Facebook_1609858193_a4dd17214e.class.getName(), tapRow(1).getComponent().getClassName());
        assertEquals(Contact_1609857825_0462809774.class.getName(), tapRow(2).getComponent().getClassName());
        Intent store = tapRow(3);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.ixlerel.dev992825.app1108409", store.getDataString());
    }

    @Test
    public void shareSendsPlainTextNamingTheApp() {
        assertTrue(shadowOf(dashboard).clickMenuItem(R.id.share));
        Intent share = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // share_text takes the app name as its argument, which gives this sentence.
        assertEquals("Take a look at the Ixlerel app.", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aboutShowsTheAppsNameAndAboutText() {
        assertTrue(shadowOf(dashboard).clickMenuItem(R.id.about));
        Dialog about = ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        assertEquals("Ixlerel", ((TextView) about.findViewById(R.id.alertTitle)).getText().toString());
        assertEquals(dashboard.getString(R.string.about_text),
                ((TextView) about.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void preferencesRowsWrapTheirTitlesAndKeepTheirState() {
        assertTrue(shadowOf(dashboard).clickMenuItem(R.id.preferences));
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(AndromoPreferencesActivity.class.getName(), intent.getComponent().getClassName());
        AndromoPreferencesActivity preferences = Robolectric.buildActivity(AndromoPreferencesActivity.class, intent).setup().get();
        // The fragment was placed in android.R.id.content, so that id finds it.
        RecyclerView rows = ((AndromoPreferencesActivity.PreferencesFragment) preferences.getSupportFragmentManager()
                .findFragmentById(android.R.id.content)).getListView();
        View row = rows.getChildAt(0);
        TextView title = (TextView) row.findViewById(android.R.id.title);
        assertEquals(preferences.getString(R.string.pref_notifications_title), title.getText().toString());
        // More than one line lets long preference titles wrap instead of being cut.
        assertTrue(title.getMaxLines() > 1);
        SharedPreferences stored = PreferenceManager.getDefaultSharedPreferences(preferences);
        // The stored value is true before any tap, and the row tap flips it to false.
        assertTrue(stored.getBoolean("pref_notifications", false));
        row.performClick();
        assertFalse(stored.getBoolean("pref_notifications", true));
    }

    @Test
    public void upOnAScreenGoesBackToTheDashboard() {
        Contact_1609857825_0462809774 contact = Robolectric.setupActivity(Contact_1609857825_0462809774.class);
        // android.R.id.home is the up arrow; AndromoActivity hands it to ActivityUtils before the
        // framework sees it.
        assertTrue(shadowOf(contact).clickMenuItem(android.R.id.home));
        Intent up = shadowOf(contact).getNextStartedActivity();
        assertEquals(Dashboard.class.getName(), up.getComponent().getClassName());
        // CLEAR_TOP closes the screens above an existing dashboard instead of stacking a new one
        // on top.
        assertTrue((up.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void recyclerDropsItsAdapterWhenItLeavesTheWindow() {
        RecyclerView list = list();
        assertNotNull(list.getAdapter());
        ((ViewGroup) list.getParent()).removeView(list);
        // Removing the list from its parent detaches it from the window, which is expected to
        // clear its adapter and child views.
        assertNull(list.getAdapter());
        assertEquals(0, list.getChildCount());
    }

    private static ImageView sizedView(int width, int height) {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        view.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        // Laying out sets the view's bounds, so getWidth and getHeight report the size without a
        // real layout pass.
        view.layout(0, 0, width, height);
        return view;
    }

    /**
     * A red image; grey once a zero-saturation matrix is on it.
     */
    private static GlideBitmapDrawable image(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        return new GlideBitmapDrawable(RuntimeEnvironment.getApplication().getResources(), bitmap);
    }

    private static ColorMatrix grey() {
        ColorMatrix grey = new ColorMatrix();
        // Saturation 0 maps each colour to its grey, with red, green and blue equal.
        grey.setSaturation(0);
        return grey;
    }

    private static boolean drawsGrey(Drawable drawable) {
        Bitmap drawn = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 10, 10);
        drawable.draw(new Canvas(drawn));
        int pixel = drawn.getPixel(5, 5);
        // Pure red draws as (255, 0, 0), so red equals green only once a grey matrix has acted,
        // because a grey pixel has equal channels.
        return Color.red(pixel) == Color.green(pixel);
    }

    @Test
    public void targetSquaresNearSquareImagesAndAppliesItsMatrix() {
        ImageView view = sizedView(200, 205);
        // 200x205 (ratio about 0.98) and 100x98 (about 1.02) are both near square, so the image is
        // expected to be wrapped in a SquaringDrawable as wide as the view, 200.
        new ColorMatrixTarget(view, grey()).onResourceReady(image(100, 98), null);
        assertTrue(view.getDrawable() instanceof SquaringDrawable);
        assertEquals(200, view.getDrawable().getIntrinsicWidth());
        assertTrue(drawsGrey(view.getDrawable()));

        // 200x220 (about 0.91) is far from square, so the plain drawable stays and, with no
        // matrix, stays red.
        ImageView tall = sizedView(200, 220);
        new ColorMatrixTarget(tall, null).onResourceReady(image(100, 98), null);
        assertTrue(tall.getDrawable() instanceof GlideBitmapDrawable);
        assertFalse(drawsGrey(tall.getDrawable()));
    }

    @Test
    public void targetRetintsTheShownImage() {
        ImageView view = sizedView(200, 220);
        ColorMatrixTarget target = new ColorMatrixTarget(view, null);
        GlideBitmapDrawable shown = image(100, 50);
        target.onResourceReady(shown, null);
        // Setting a matrix after the image is shown recolours that same drawable in place rather
        // than replacing it.
        target.setColorMatrix(grey());
        assertSame(shown, view.getDrawable());
        assertTrue(drawsGrey(shown));
    }

    @Test
    public void glideModuleMakesGlideDecodeArgb8888() throws Exception {
        File jpeg = new File(RuntimeEnvironment.getApplication().getCacheDir(), "opaque.jpg");
        try (FileOutputStream out = new FileOutputStream(jpeg)) {
            // A JPEG has no alpha, so the format of the decoded bitmap comes from Glide's decode
            // setting and not from the file.
            Bitmap.createBitmap(40, 40, Bitmap.Config.RGB_565).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // An array, so the anonymous target can hand back the bitmap.
        final Bitmap[] decoded = new Bitmap[1];
        Glide.with(RuntimeEnvironment.getApplication()).load(jpeg).asBitmap().into(new SimpleTarget<Bitmap>(40, 40) {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> animation) {
                decoded[0] = resource;
            }
        });
        // Polls up to 100 times at 50 ms, about 5 s, and idles the main looper each time so
        // Glide's result callback on the main thread can run.
        for (int i = 0; i < 100 && decoded[0] == null; i++) {
            Thread.sleep(50);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        // ARGB_8888 rather than RGB_565 shows Glide was set to decode in full colour.
        assertEquals(Bitmap.Config.ARGB_8888, decoded[0].getConfig());
    }
}
