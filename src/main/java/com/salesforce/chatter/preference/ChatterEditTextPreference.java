/*
 * Edit-text preference that keeps the base class's layout and dialog. After each standard bind it
 * passes its context and the bound row holder to PreferenceStyler.applyStyle, and the final
 * onBindViewHolder keeps subclasses from skipping that step.
 */
package com.salesforce.chatter.preference;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.EditTextPreference;
import androidx.preference.PreferenceViewHolder;

import preferencestyle.PreferenceStyler;

public class ChatterEditTextPreference extends EditTextPreference {

    public ChatterEditTextPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ChatterEditTextPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatterEditTextPreference(Context context) {
        super(context);
    }

    @Override
    public final void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        PreferenceStyler.applyStyle(getContext(), holder);
    }
}
