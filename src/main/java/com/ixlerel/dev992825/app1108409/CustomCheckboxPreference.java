/*
 * A checkbox preference that works like CheckBoxPreference, except that after binding it lets its
 * title text wrap onto more lines.
 */
package com.ixlerel.dev992825.app1108409;

import android.content.Context;
import android.support.v7.preference.CheckBoxPreference;
import android.support.v7.preference.PreferenceViewHolder;
import android.util.AttributeSet;
import android.widget.TextView;

public class CustomCheckboxPreference extends CheckBoxPreference
{
    /**
     * All four constructors pass straight to the matching CheckBoxPreference constructors, so XML
     * inflation and style arguments work as in the base class.
     */
    public CustomCheckboxPreference(Context context)
    {
        super(context);
    }

    public CustomCheckboxPreference(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public CustomCheckboxPreference(Context context, AttributeSet attrs,
                                    int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public CustomCheckboxPreference(Context context, AttributeSet attrs,
                               int defStyle, int defStyleRes)
    {
        super(context, attrs, defStyle, defStyleRes);
    }

    @Override
    public final void onBindViewHolder(PreferenceViewHolder holder)
    {
        // The base binding runs first, so the title view has been bound before single-line mode is
        // turned off. A layout without android.R.id.title is left as it is.
        super.onBindViewHolder(holder);

        // Let long titles wrap instead of being cut off
        TextView textView = (TextView) holder.findViewById(android.R.id.title);

        if(textView != null)
        {
            textView.setSingleLine(false);
        }
    }

}
