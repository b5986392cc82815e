/*
 * Robolectric tests of the contact screen check the text shown for each field and which rows and
 * icons are visible. They also check the intents that row taps and the add-contact menu item
 * start, and the toasts shown when no app can take them. JUnit makes a new test instance for each
 * test method, so each test gets a freshly set-up activity.
 */
package com.ixlerel.dev992825.app1108409;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Intents.Insert;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContactTest {
    private final Contact_1609857825_0462809774 contact = Robolectric.setupActivity(Contact_1609857825_0462809774.class);

    private int visibility(int id) {
        return contact.findViewById(id).getVisibility();
    }

    private String text(int id) {
        return ((TextView) contact.findViewById(id)).getText().toString();
    }

    /**
     * performClick returns true only when the view has a click listener, and
     * getNextStartedActivity takes the intent off Robolectric's queue, so each tap sees its own
     * intent.
     */
    private Intent tap(int layoutId) {
        assertTrue(contact.findViewById(layoutId).performClick());
        return shadowOf(contact).getNextStartedActivity();
    }

    @Test
    public void showsTheShippedFieldsAndTheirRows() {
        assertEquals("Contact", contact.getTitle().toString());
        assertEquals("Ixlerel", text(R.id.title));
        assertEquals("+1 555 0100", text(R.id.phone1));
        assertEquals("Work", text(R.id.phone1Label));
        assertEquals("Reception", text(R.id.phone2Label));
        assertEquals("info@example.com", text(R.id.email));
        assertEquals("https://www.example.com/", text(R.id.website));
        assertEquals("Ixlerel\n1 Main Street\nSpringfield", text(R.id.addressText));
        assertEquals("Open Monday to Friday, 9 to 5.", text(R.id.description));
        // The test expects #E65100 on the icons as an SRC_IN filter, which paints that colour
        // wherever the icon is opaque.
        PorterDuffColorFilter accent = new PorterDuffColorFilter(Color.parseColor("#E65100"), PorterDuff.Mode.SRC_IN);
        assertEquals(accent, ((ImageView) contact.findViewById(R.id.emailIcon)).getColorFilter());
    }

    @Test
    public void emptyFieldsLeaveTheirRowsOutAndRulesPlaceIconsAndSeparators() {
        int[] shown = {R.id.title, R.id.phone1Layout, R.id.phone2Layout, R.id.phone1Icon, R.id.phoneSeparator,
                R.id.emailLayout, R.id.emailSeparator, R.id.websiteLayout, R.id.websiteSeparator,
                R.id.addressLayout, R.id.descriptionSeparator, R.id.description};
        for (int id : shown) {
            // The view's resource name is the failure message, so a failing check names the row.
            assertEquals(contact.getResources().getResourceEntryName(id), View.VISIBLE, visibility(id));
        }
        // Only the first phone row carries an icon, and phones 3 and 4 are empty, so their rows
        // are gone.
        int[] hidden = {R.id.phone2Icon, R.id.phone3Layout, R.id.phone4Layout};
        for (int id : hidden) {
            assertEquals(contact.getResources().getResourceEntryName(id), View.GONE, visibility(id));
        }
    }

    @Test
    public void rowTapsReachTheRightApps() {
        Intent dial = tap(R.id.phone2Layout);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("+1 555 0199", dial.getData().getSchemeSpecificPart());

        Intent mail = tap(R.id.emailLayout);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:info@example.com", mail.getDataString());

        Intent site = tap(R.id.websiteLayout);
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("https://www.example.com/", site.getDataString());

        Intent map = tap(R.id.addressLayout);
        // showMapAtAddress puts the address at 0,0 and appends the label in parentheses;
        // Uri.decode undoes the query encoding so that the expected string can hold plain
        // newlines.
        assertEquals("geo:0,0?q=Ixlerel\n1 Main Street\nSpringfield (Ixlerel)", Uri.decode(map.getDataString()));

        // With activity checking on, Robolectric throws ActivityNotFoundException for intents that
        // no app resolves, so the second website tap falls back to a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(R.id.websiteLayout);
        assertEquals("No app was found to open the link.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addContactFillsTheInsertFormInItsSlots() {
        assertTrue(shadowOf(contact).clickMenuItem(R.id.add_contact));
        Intent insert = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        assertEquals(ContactsContract.Contacts.CONTENT_URI, insert.getData());
        assertEquals("Contact", insert.getStringExtra(Insert.NAME));
        assertEquals("Contact", insert.getStringExtra(Insert.COMPANY));
        assertEquals("+1 555 0100", insert.getStringExtra(Insert.PHONE));
        // The first phone's "Work" label maps to the TYPE_WORK constant, while the second phone's
        // label travels as its own text.
        assertEquals(Phone.TYPE_WORK, insert.getIntExtra(Insert.PHONE_TYPE, 0));
        assertEquals("+1 555 0199", insert.getStringExtra(Insert.SECONDARY_PHONE));
        assertEquals("Reception", insert.getStringExtra(Insert.SECONDARY_PHONE_TYPE));
        // Phone 3 is empty, so no tertiary slot is filled.
        assertTrue(!insert.hasExtra(Insert.TERTIARY_PHONE));
        assertEquals("info@example.com", insert.getStringExtra(Insert.EMAIL));
        // trim lets the postal extra carry surrounding whitespace.
        assertEquals("Ixlerel\n1 Main Street\nSpringfield", insert.getStringExtra(Insert.POSTAL).trim());

        // This is the same activity check as in the row taps: with no contacts app, the menu item
        // shows a toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(contact).clickMenuItem(R.id.add_contact);
        assertNotNull(ShadowToast.getLatestToast());
        assertEquals("No contacts app is available.", ShadowToast.getTextOfLatestToast());
    }
}
