/*
 * Builds a contact screen from string resources: up to four phone numbers, an email, a website, an
 * address and a description. onCreate reads each string once, and every non-empty one reveals its
 * row and makes it clickable to dial, send email, open the URL or show a map. The boolean flags
 * from that pass also decide which icons and separators appear. The options menu's add-contact
 * item puts the same resources into a contacts insert intent, using the getPhoneKey,
 * getPhoneTypeKey and getPhoneTypeCode helpers. onCreate and reloadAds load a content ad into the
 * same container, and tintIcons colours the row icons.
 */
package com.ixlerel.dev992825.app1108409;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Html;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Every value shown comes from string resources, and an empty string means the field is not
 * configured.
 */
public class Contact_1609857825_0462809774 extends AndromoActivity
{

    /**
     * -1 means not yet resolved; onCreate fills it once through ActivityUtils.indexOfActivityClass
     * and skips the lookup when it already holds an index.
     */
    int activityIndex = -1;
    private int index = -1;

    /**
     * Holds the add-contact item found when the options menu is inflated.
     */
    private MenuItem addContactItem;

    @Override
    protected final boolean shouldShowAds()
    {
        // Whether ads show is decided by the class-wide s_helper, called with this activity and a
        // fixed key.
        return s_helper.isEnabled(this,          "none");
    }
    @Override
    public final String[] getActivityClasses()
    {
        return getResources().getStringArray(R.array.activity_000_classes);
    }
    @Override
    protected final String getActivityTitle()
    {
        return getString(R.string.Contact_1609857825_0462809774_activity_title);
    }

    @Override
    protected final void initLayout()
    {
        setContentView(R.layout.contact_us_main);
    }

    /**
     * Static, so one helper is shared by every instance of this screen.
     */
    private static AndromoActivity.AdHelper s_helper = new AndromoActivity.AdHelper();

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Only an index of -1 triggers the lookup, so a value already set is kept.
        if(activityIndex == -1)
        {
            activityIndex = ActivityUtils.indexOfActivityClass(this);
        }

        setActivityTitle(R.string.Contact_1609857825_0462809774_activity_title);


        // With an empty title the title view is not touched and keeps the visibility its layout
        // gives it.
        String title = getString(R.string.Contact_1609857825_0462809774_title);

        if(!title.equals(""))
        {
            TextView titleView = findViewById(R.id.title);

            if(titleView != null)
            {
                titleView.setText(title);
                titleView.setVisibility(View.VISIBLE);
            }
        }

        // Each flag below records whether its field is configured; later blocks reuse the flags to
        // choose icons and separators, so these reads must stay ahead of all view setup.
        final String phone1 = getString(R.string.Contact_1609857825_0462809774_phone1);
        final boolean isPhone1 = !phone1.equals("");

        final String phone2 = getString(R.string.Contact_1609857825_0462809774_phone2);
        final boolean isPhone2 = !phone2.equals("");

        final String phone3 = getString(R.string.Contact_1609857825_0462809774_phone3);
        final boolean isPhone3 = !phone3.equals("");

        final String phone4 = getString(R.string.Contact_1609857825_0462809774_phone4);
        final boolean isPhone4 = !phone4.equals("");

        final String email = getString(R.string.Contact_1609857825_0462809774_email);
        final boolean isEmail = !email.equals("");

        final String website = getString(R.string.Contact_1609857825_0462809774_website_url);
        final boolean isWebsite = !website.equals("");

        final String address = getString(R.string.Contact_1609857825_0462809774_address_text);
        final boolean isAddress = !address.equals("");

        final String description = getString(R.string.Contact_1609857825_0462809774_description);
        final boolean isDescription = !description.equals("");
        // Final copies give the address row's anonymous click listener a fixed title and address
        // to read when it runs.
        final String titleCopy = title;
        final String addressCopy = address;

        // A row is filled and wired only when its layout exists; a missing text or label view just
        // leaves that part blank while the row still shows and dials.
        if(isPhone1)
        {
            RelativeLayout layout = findViewById(R.id.phone1Layout);
            TextView textView = findViewById(R.id.phone1);
            TextView labelView = findViewById(R.id.phone1Label);
            ImageView iconView = findViewById(R.id.phone1Icon);

            if(layout != null)
            {
                layout.setVisibility(View.VISIBLE);

                if(textView != null)
                {
                    textView.setText(phone1);
                }

                String phone1Label = getString(R.string.Contact_1609857825_0462809774_phone1_label);

                if(labelView != null)
                {
                    labelView.setText(phone1Label);
                }

                // The whole row, not just the number text, is the tap target, and it dials the
                // exact resource string.
                final String phone = phone1;

                layout.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        IntentHelper.dialPhone(Contact_1609857825_0462809774.this, phone);
                    }
                });
            }
        }

        if(isPhone2)
        {
            RelativeLayout layout = findViewById(R.id.phone2Layout);
            TextView textView = findViewById(R.id.phone2);
            TextView labelView = findViewById(R.id.phone2Label);
            ImageView iconView = findViewById(R.id.phone2Icon);

            if(layout != null)
            {
                layout.setVisibility(View.VISIBLE);

                if(textView != null)
                {
                    textView.setText(phone2);
                }

                String phone2Label = getString(R.string.Contact_1609857825_0462809774_phone2_label);

                if(labelView != null)
                {
                    labelView.setText(phone2Label);
                }

                // The first visible phone row shows the icon
                if(iconView != null)
                {
                    // For example, with phone1 empty and phone2 set, phone2Icon is made visible;
                    // with both set, phone2's icon is left as the layout declares it.
                    if(!isPhone1)
                    {
                        iconView.setVisibility(View.VISIBLE);
                    }
                }

                final String phone = phone2;

                layout.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        IntentHelper.dialPhone(Contact_1609857825_0462809774.this, phone);
                    }
                });
            }
        }

        if(isPhone3)
        {
            RelativeLayout layout = findViewById(R.id.phone3Layout);
            TextView textView = findViewById(R.id.phone3);
            TextView labelView = findViewById(R.id.phone3Label);
            ImageView iconView = findViewById(R.id.phone3Icon);

            if(layout != null)
            {
                layout.setVisibility(View.VISIBLE);

                if(textView != null)
                {
                    textView.setText(phone3);
                }

                String phone3Label = getString(R.string.Contact_1609857825_0462809774_phone3_label);

                if(labelView != null)
                {
                    labelView.setText(phone3Label);
                }

                if(iconView != null)
                {
                    // Shown only when phone1 and phone2 are both empty. For example, with only
                    // phone3 and phone4 configured, phone3Icon appears and phone4Icon does not.
                    if(!isPhone1 && !isPhone2)
                    {
                        iconView.setVisibility(View.VISIBLE);
                    }
                }

                final String phone = phone3;

                layout.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        IntentHelper.dialPhone(Contact_1609857825_0462809774.this, phone);
                    }
                });
            }
        }

        if(isPhone4)
        {
            RelativeLayout layout = findViewById(R.id.phone4Layout);
            TextView textView = findViewById(R.id.phone4);
            TextView labelView = findViewById(R.id.phone4Label);
            ImageView iconView = findViewById(R.id.phone4Icon);

            if(layout != null)
            {
                layout.setVisibility(View.VISIBLE);

                if(textView != null)
                {
                    textView.setText(phone4);
                }

                String phone4Label = getString(R.string.Contact_1609857825_0462809774_phone4_label);

                if(labelView != null)
                {
                    labelView.setText(phone4Label);
                }

                if(iconView != null)
                {
                    // Requires all three earlier numbers to be empty, so phone4Icon appears only
                    // when phone4 is the only configured number.
                    if(!isPhone1 && !isPhone2 && !isPhone3)
                    {
                        iconView.setVisibility(View.VISIBLE);
                    }
                }

                final String phone = phone4;

                layout.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        IntentHelper.dialPhone(Contact_1609857825_0462809774.this, phone);
                    }
                });
            }
        }

        // The phone separator needs at least one phone row above it and at least one of email,
        // website or address below it. Phones alone or a description alone leave it as the layout
        // declares it.
        if(isPhone1 || isPhone2 || isPhone3 || isPhone4)
        {
            if(isEmail || isWebsite || isAddress)
            {
                View phoneSeparator = findViewById(R.id.phoneSeparator);

                if(phoneSeparator != null)
                {
                    phoneSeparator.setVisibility(View.VISIBLE);
                }
            }
        }

        // The email row follows the same pattern, but it has no label and its icon is never shown
        // or hidden here.
        if(isEmail)
        {
            RelativeLayout layout = findViewById(R.id.emailLayout);
            TextView textView = findViewById(R.id.email);
            ImageView iconView = findViewById(R.id.emailIcon);

            if(layout != null)
            {
                layout.setVisibility(View.VISIBLE);

                if(textView != null)
                {
                    textView.setText(email);
                }

                final String emailAddress = email;

                layout.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        IntentHelper.sendEmail(Contact_1609857825_0462809774.this, emailAddress, "", "");
                    }
                });

                // The email separator shows only when a website or address row follows it.
                if(isWebsite || isAddress)
                {
                    View emailSeparator = findViewById(R.id.emailSeparator);

                    if(emailSeparator != null)
                    {
                        emailSeparator.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        if(isWebsite)
        {
            RelativeLayout layout = findViewById(R.id.websiteLayout);
            TextView textView = findViewById(R.id.website);
            ImageView iconView = findViewById(R.id.websiteIcon);

            if(layout != null)
            {
                layout.setVisibility(View.VISIBLE);

                if(textView != null)
                {
                    textView.setText(website);
                }

                final String websiteUrl = website;

                layout.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // When no installed app can handle the URL, openUrl throws
                        // ActivityNotFoundException; it is caught so the tap shows a toast instead
                        // of crashing the activity.
                        try
                        {
                            IntentHelper.openUrl(Contact_1609857825_0462809774.this, websiteUrl);
                        }
                        catch(ActivityNotFoundException e)
                        {
                            Toast.makeText(Contact_1609857825_0462809774.this,
                                        R.string.no_app_found_to_open_url, Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // The website separator shows only when the address row follows.
                if(isAddress)
                {
                    View websiteSeparator = findViewById(R.id.websiteSeparator);

                    if(websiteSeparator != null)
                    {
                        websiteSeparator.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        if(isAddress)
        {
            RelativeLayout layout = findViewById(R.id.addressLayout);
            TextView textView = findViewById(R.id.addressText);
            ImageView iconView = findViewById(R.id.addressIcon);

            if(layout != null)
            {
                layout.setVisibility(View.VISIBLE);

                if(textView != null)
                {
                    // The address is rendered as HTML, so markup in the resource is formatted on
                    // screen; the map calls below strip it to plain text with toString().
                    textView.setText(Html.fromHtml(address));
                }

                // Read once at setup, so the listener always uses the coordinates configured when
                // the screen was created.
                final String coordinates = getString(R.string.Contact_1609857825_0462809774_address_coordinates);

                layout.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // The map label is the screen title, or the plain-text address when no
                        // title is configured.
                        String title = titleCopy;

                        if(title.equals(""))
                        {
                            title = Html.fromHtml(addressCopy).toString();
                        }

                        // Prefer explicit coordinates over the address text
                        if(!coordinates.equals(""))
                        {
                            IntentHelper.showMapAtCoordinates(Contact_1609857825_0462809774.this, coordinates, title);
                        }
                        else
                        {
                            IntentHelper.showMapAtAddress(Contact_1609857825_0462809774.this,
                                        Html.fromHtml(addressCopy).toString(), title);
                        }
                    }
                });
            }
        }

        // The description has no click action. Its separator appears only when at least one
        // contact row is visible above it, so a description-only screen shows none.
        if(isDescription)
        {
            TextView textView = findViewById(R.id.description);
            View descriptionSeparator = findViewById(R.id.descriptionSeparator);

            if(descriptionSeparator != null)
            {
                if(isPhone1 || isPhone2 || isPhone3 || isPhone4 || isEmail || isWebsite || isAddress)
                {
                    descriptionSeparator.setVisibility(View.VISIBLE);
                }
            }

            if(textView != null)
            {
                textView.setVisibility(View.VISIBLE);
                // The description is rendered as HTML, like the address.
                textView.setText(Html.fromHtml(description));
            }
        }

        // Loaded after all rows are set up; reloadAds repeats the same call into the same
        // container.
        LinearLayout layout = findViewById(R.id.contentAdLayout);
        AdLoader.loadContentAd(this, layout);
    }

    @Override
    protected final void tintIcons(int accentColor)
    {
        // A transparent accent skips tinting, so the icons keep their drawable colours. SRC_IN
        // replaces each icon's colours with the accent colour and keeps the icon's alpha shape. An
        // icon missing from the layout is skipped.
        if (accentColor != Color.TRANSPARENT)
        {
            ImageView iconView = findViewById(R.id.phone1Icon);

            if(iconView != null)
            {
                iconView.setColorFilter(accentColor, PorterDuff.Mode.SRC_IN);
            }

            iconView = findViewById(R.id.phone2Icon);

            if(iconView != null)
            {
                iconView.setColorFilter(accentColor, PorterDuff.Mode.SRC_IN);
            }

            iconView = findViewById(R.id.phone3Icon);

            if(iconView != null)
            {
                iconView.setColorFilter(accentColor, PorterDuff.Mode.SRC_IN);
            }

            iconView = findViewById(R.id.phone4Icon);

            if(iconView != null)
            {
                iconView.setColorFilter(accentColor, PorterDuff.Mode.SRC_IN);
            }

            iconView = findViewById(R.id.emailIcon);

            if(iconView != null)
            {
                iconView.setColorFilter(accentColor, PorterDuff.Mode.SRC_IN);
            }

            iconView = findViewById(R.id.websiteIcon);

            if(iconView != null)
            {
                iconView.setColorFilter(accentColor, PorterDuff.Mode.SRC_IN);
            }

            iconView = findViewById(R.id.addressIcon);

            if(iconView != null)
            {
                iconView.setColorFilter(accentColor, PorterDuff.Mode.SRC_IN);
            }
        }
    }

    /**
     * Returns the extra key for the next phone number, given the key used for the previous one: ""
     * gives PHONE, PHONE gives SECONDARY_PHONE, and SECONDARY_PHONE or anything else gives
     * TERTIARY_PHONE. For example, two configured numbers walk "" to PHONE to SECONDARY_PHONE.
     */
    private static String getPhoneKey(String lastKey)
    {
        String result = "";

        if(lastKey.equals(""))
        {
            result = ContactsContract.Intents.Insert.PHONE;
        }
        else if(lastKey.equals(ContactsContract.Intents.Insert.PHONE))
        {
            result = ContactsContract.Intents.Insert.SECONDARY_PHONE;
        }
        else if(lastKey.equals(ContactsContract.Intents.Insert.SECONDARY_PHONE))
        {
            result = ContactsContract.Intents.Insert.TERTIARY_PHONE;
        }
        else
        {
            result = ContactsContract.Intents.Insert.TERTIARY_PHONE;
        }

        return result;
    }

    /**
     * Walks the type keys in step with getPhoneKey, so the nth number added and its type share the
     * same slot: "" gives PHONE_TYPE, then SECONDARY_PHONE_TYPE, then TERTIARY_PHONE_TYPE.
     */
    private static String getPhoneTypeKey(String lastKey)
    {
        String result = "";

        if(lastKey.equals(""))
        {
            result = ContactsContract.Intents.Insert.PHONE_TYPE;
        }
        else if(lastKey.equals(ContactsContract.Intents.Insert.PHONE_TYPE))
        {
            result = ContactsContract.Intents.Insert.SECONDARY_PHONE_TYPE;
        }
        else if(lastKey.equals(ContactsContract.Intents.Insert.SECONDARY_PHONE_TYPE))
        {
            result = ContactsContract.Intents.Insert.TERTIARY_PHONE_TYPE;
        }
        else
        {
            result = ContactsContract.Intents.Insert.TERTIARY_PHONE_TYPE;
        }

        return result;
    }

    /**
     * Maps a label to a contacts phone type by exact, case-sensitive comparison with the localized
     * work, home, mobile and fax strings. Fax maps to TYPE_FAX_WORK and an empty label to
     * TYPE_WORK. Any other label returns 0, which tells the caller to store the label text itself
     * as the type.
     */
    private int getPhoneTypeCode(String label)
    {
        if(label.equals(getString(R.string.contact_us_phone_label_work)))
        {
            return ContactsContract.CommonDataKinds.Phone.TYPE_WORK;
        }
        else if(label.equals(getString(R.string.contact_us_phone_label_home)))
        {
            return ContactsContract.CommonDataKinds.Phone.TYPE_HOME;
        }
        else if(label.equals(getString(R.string.contact_us_phone_label_mobile)))
        {
            return ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE;
        }
        else if(label.equals(getString(R.string.contact_us_phone_label_fax)))
        {
            return ContactsContract.CommonDataKinds.Phone.TYPE_FAX_WORK;
        }
        else if(label.equals(""))
        {
            return ContactsContract.CommonDataKinds.Phone.TYPE_WORK;
        }

        return 0;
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
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.contact_us_options_menu, menu);

        // Kept so the add-contact item can be reached after the menu is built.
        addContactItem = menu.findItem(R.id.add_contact);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch(item.getItemId())
        {
            case R.id.add_contact:
                // ACTION_INSERT on the contacts URI opens the contacts app's new-contact editor,
                // prefilled with the extras added below.
                Intent intent = new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI);

                String name = getString(R.string.Contact_1609857825_0462809774_activity_title);

                // The screen's activity title is used as both the contact name and the company;
                // when it is empty, neither is set.
                if(!name.equals(""))
                {
                    intent.putExtra(ContactsContract.Intents.Insert.NAME, name);
                    intent.putExtra(ContactsContract.Intents.Insert.COMPANY, name);
                }

                // Counts how many of phone1 to phone3 were added, so the phone4 check can tell
                // whether a free slot is left.
                int phoneSlotsUsed = 0;

                String phone = "";
                // An empty key and type key make the first configured number take the PHONE and
                // PHONE_TYPE slots, whichever resource it comes from.
                String phoneKey = "";
                String phoneTypeKey = "";
                String phoneLabel = "";
                int phoneTypeCode = 0;

                phone = getString(R.string.Contact_1609857825_0462809774_phone1);

                if(!phone.equals(""))
                {
                    phoneLabel = getString(R.string.Contact_1609857825_0462809774_phone1_label);
                    // Keys advance only for non-empty numbers. For example, with phone1 empty and
                    // phone2 set, phone2 goes into PHONE and not SECONDARY_PHONE.
                    phoneKey = getPhoneKey(phoneKey);
                    phoneTypeKey = getPhoneTypeKey(phoneTypeKey);

                    intent.putExtra(phoneKey, phone);
                    phoneTypeCode = getPhoneTypeCode(phoneLabel);

                    // A recognized label is stored as its int type code; otherwise the label
                    // string is stored under the same type key.
                    if(phoneTypeCode != 0)
                    {
                        intent.putExtra(phoneTypeKey, phoneTypeCode);
                    }
                    else
                    {
                        intent.putExtra(phoneTypeKey, phoneLabel);
                    }

                    ++phoneSlotsUsed;
                }

                phone = getString(R.string.Contact_1609857825_0462809774_phone2);

                if(!phone.equals(""))
                {
                    phoneLabel = getString(R.string.Contact_1609857825_0462809774_phone2_label);
                    phoneKey = getPhoneKey(phoneKey);
                    phoneTypeKey = getPhoneTypeKey(phoneTypeKey);

                    intent.putExtra(phoneKey, phone);
                    phoneTypeCode = getPhoneTypeCode(phoneLabel);

                    if(phoneTypeCode != 0)
                    {
                        intent.putExtra(phoneTypeKey, phoneTypeCode);
                    }
                    else
                    {
                        intent.putExtra(phoneTypeKey, phoneLabel);
                    }

                    ++phoneSlotsUsed;
                }

                phone = getString(R.string.Contact_1609857825_0462809774_phone3);

                if(!phone.equals(""))
                {
                    phoneLabel = getString(R.string.Contact_1609857825_0462809774_phone3_label);
                    phoneKey = getPhoneKey(phoneKey);
                    phoneTypeKey = getPhoneTypeKey(phoneTypeKey);

                    intent.putExtra(phoneKey, phone);
                    phoneTypeCode = getPhoneTypeCode(phoneLabel);

                    if(phoneTypeCode != 0)
                    {
                        intent.putExtra(phoneTypeKey, phoneTypeCode);
                    }
                    else
                    {
                        intent.putExtra(phoneTypeKey, phoneLabel);
                    }

                    ++phoneSlotsUsed;
                }

                // The insert intent holds at most three phone numbers
                if(phoneSlotsUsed < 3)
                {
                    // phone4 is added only when one of the first three was empty. It then takes
                    // the next key after the last one used.
                    phone = getString(R.string.Contact_1609857825_0462809774_phone4);

                    if(!phone.equals(""))
                    {
                        phoneLabel = getString(R.string.Contact_1609857825_0462809774_phone4_label);
                        phoneKey = getPhoneKey(phoneKey);
                        phoneTypeKey = getPhoneTypeKey(phoneTypeKey);

                        intent.putExtra(phoneKey, phone);
                        phoneTypeCode = getPhoneTypeCode(phoneLabel);

                        if(phoneTypeCode != 0)
                        {
                            intent.putExtra(phoneTypeKey, phoneTypeCode);
                        }
                        else
                        {
                            intent.putExtra(phoneTypeKey, phoneLabel);
                        }
                    }
                }

                String email = getString(R.string.Contact_1609857825_0462809774_email);

                if(!email.equals(""))
                {
                    intent.putExtra(ContactsContract.Intents.Insert.EMAIL, email);
                    // The email is always filed as a work email.
                    intent.putExtra(ContactsContract.Intents.Insert.EMAIL_TYPE, ContactsContract.CommonDataKinds.Email.TYPE_WORK);
                }

                String address = getString(R.string.Contact_1609857825_0462809774_address_text);

                if(!address.equals(""))
                {
                    // HTML in the address resource is stripped to plain text before it goes into
                    // the postal field.
                    intent.putExtra(ContactsContract.Intents.Insert.POSTAL, Html.fromHtml(address).toString());
                    intent.putExtra(ContactsContract.Intents.Insert.POSTAL_TYPE, ContactsContract.CommonDataKinds.Email.TYPE_WORK);
                }

                // A device with no app for the insert intent gets a toast instead of a crash.
                try
                {
                    startActivity(intent);
                }
                catch(ActivityNotFoundException e)
                {
                    Toast.makeText(this, R.string.contacts_app_not_available, Toast.LENGTH_SHORT).show();
                }

                // Reaching break means the add-contact item was handled, so the method returns
                // true.
                break;

            default:
                // Any other item is left to the base activity.
                return super.onOptionsItemSelected(item);
        }

        return true;
    }

    @Override
    public final void reloadAds()
    {
        // The base reload runs first, then the content ad container is refilled, as at the end of
        // onCreate.
        super.reloadAds();

        LinearLayout layout = findViewById(R.id.contentAdLayout);
        AdLoader.loadContentAd(this, layout);
    }

    @Override
    protected final String getScreenName() {
        // Fixed name returned for this screen, separate from its localized activity title.
        return "Contact";
    }

}
