/*
 * Checkbox preference drawn from the settings_diff_pref_check_box layout. Its bind step makes the
 * title wrap and applies the app's title size and color, then hands the summary to styleSummary.
 * Because onBindViewHolder is final, subclasses can change the summary's look only by overriding
 * styleSummary, which receives the bound row's resources.
 */
package com.salesforce.chatter.preference;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.preference.CheckBoxPreference;
import androidx.preference.PreferenceViewHolder;

import com.salesforce.chatter.R;

public class ChatterCheckBoxPreference extends CheckBoxPreference {

    public ChatterCheckBoxPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutResource(R.layout.settings_diff_pref_check_box);
    }

    public ChatterCheckBoxPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutResource(R.layout.settings_diff_pref_check_box);
    }

    public ChatterCheckBoxPreference(Context context) {
        super(context);
        setLayoutResource(R.layout.settings_diff_pref_check_box);
    }

    /**
     * Hook run as the last step of every bind. The summary is null when the layout has no
     * android.R.id.summary, and then nothing changes.
     */
    public void styleSummary(Resources res, TextView summary) {
        if (summary != null) {
            summary.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimensionPixelSize(R.dimen
                    .preference_summary_size));
            summary.setTextColor(res.getColor(R.color.item_detailsline_fg, getContext().getTheme()));
        }
    }

    @Override
    public final void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        Resources res = holder.itemView.getResources();
        TextView title = (TextView) holder.findViewById(android.R.id.title);
        TextView summary = (TextView) holder.findViewById(android.R.id.summary);

        if (title != null) {
            title.setSingleLine(false);
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    res.getDimensionPixelSize(R.dimen.preference_title_size));
            // The color resolves against the preference context's theme, so a theme-dependent
            // color resource follows that theme.
            title.setTextColor(res.getColor(R.color.title_text, getContext().getTheme()));
        }

        styleSummary(res, summary);
    }
}
