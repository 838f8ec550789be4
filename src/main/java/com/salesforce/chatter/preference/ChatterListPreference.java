/*
 * List preference that keeps the base list-preference layout, unlike the checkbox variants. After
 * each standard bind it sets the title and summary text sizes from pixel dimensions and takes
 * their colors from the context. The title is not set to wrap, so it keeps whatever line setting
 * the base layout gives it.
 */
package com.salesforce.chatter.preference;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.preference.ListPreference;
import androidx.preference.PreferenceViewHolder;

import com.salesforce.chatter.R;

public class ChatterListPreference extends ListPreference {

    public ChatterListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatterListPreference(Context context) {
        super(context);
    }

    @Override
    public final void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        View view = holder.itemView;
        Resources res = view.getResources();
        // Views are looked up on itemView directly instead of through the holder; either one may
        // be absent from the layout and is then skipped.
        TextView title = (TextView) view.findViewById(android.R.id.title);
        TextView summary = (TextView) view.findViewById(android.R.id.summary);

        if (title != null) {
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    res.getDimensionPixelSize(R.dimen.preference_title_size));
            title.setTextColor(getContext().getColor(R.color.title_text));
        }

        if (summary != null) {
            summary.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    res.getDimensionPixelSize(R.dimen.preference_summary_size));
            summary.setTextColor(getContext().getColor(R.color.item_detailsline_fg));
        }
    }
}
