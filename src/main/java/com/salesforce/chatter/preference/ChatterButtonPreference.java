/*
 * Checkbox preference drawn from the settings_diff_button_preference layout, whose row adds an
 * image button beside the usual title and summary. Each bind restyles both text views with the
 * app's dimensions and colors, then passes the stored click listener to that button. A caller
 * therefore sets the listener, through the field or the setter, before the row is bound.
 */
package com.salesforce.chatter.preference;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.preference.CheckBoxPreference;
import androidx.preference.PreferenceViewHolder;

import com.salesforce.chatter.R;
import com.salesforce.chatter.settings.ReloadBridgeClickListener;

public final class ChatterButtonPreference extends CheckBoxPreference {
    /**
     * Read only inside onBindViewHolder, so a value assigned after the row is bound reaches the
     * button only when the preference is bound again.
     */
    public View.OnClickListener clickListener;

    /**
     * Same as assigning clickListener (AuraSettingsFragment sets its reload button this way).
     */
    public final void setOnClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    public ChatterButtonPreference(Context context) {
        super(context);

        // Set after super so this layout replaces the one the base class chose; each constructor
        // repeats the call.
        setLayoutResource(R.layout.settings_diff_button_preference);
    }

    public ChatterButtonPreference(Context context, AttributeSet attrs) {
        super(context, attrs);

        setLayoutResource(R.layout.settings_diff_button_preference);
    }

    public ChatterButtonPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setLayoutResource(R.layout.settings_diff_button_preference);
    }


    @Override
    public final void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        Resources res = holder.itemView.getResources();
        TextView title = (TextView) holder.findViewById(android.R.id.title);
        TextView summary = (TextView) holder.findViewById(android.R.id.summary);
        ImageView imageButton = (ImageView) holder.findViewById(R.id.add_record_btn);

        if (title != null) {
            title.setSingleLine(false);
            // getDimensionPixelSize already returns pixels, so the size is passed as
            // COMPLEX_UNIT_PX; a 16px value passed in the default sp unit would be scaled a second
            // time.
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    res.getDimensionPixelSize(R.dimen.preference_title_size));
            title.setTextColor(getContext().getColor(R.color.title_text));
        }

        if (summary != null) {
            summary.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimensionPixelSize(R.dimen
                    .preference_summary_size));
            summary.setTextColor(getContext().getColor(R.color.item_detailsline_fg));
        }

        if (imageButton != null) {
            // A null field clears any listener the button kept from an earlier bind.
            imageButton.setOnClickListener(clickListener);
        }
    }
}
