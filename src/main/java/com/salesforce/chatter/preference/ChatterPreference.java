/*
 * Plain preference with no layout of its own. After each standard bind it hands its context and
 * the bound row holder to PreferenceStyler.applyStyle, and the final onBindViewHolder keeps
 * subclasses from dropping that call.
 */
package com.salesforce.chatter.preference;

import preferencestyle.PreferenceStyler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

public class ChatterPreference extends Preference {

    public ChatterPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ChatterPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatterPreference(Context context) {
        super(context);
    }

    @Override
    public final void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        PreferenceStyler.applyStyle(getContext(), holder);
    }
}
