/*
 * Finds the framework title and summary text views in a bound preference row, then sets each one's
 * text size from a dimension resource and its colour from a colour resource; a row lacking either
 * view keeps that view's own look.
 */
package preferencestyle;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceViewHolder;

import com.salesforce.chatter.R;

/**
 * The settings rows' shared look: the title and summary sizes and colours of the app's
 * preferences, applied to a row after it is bound.
 */
public final class PreferenceStyler {

    private PreferenceStyler() {
    }

    public static void applyStyle(Context context, PreferenceViewHolder holder) {
        View view = holder.itemView;
        Resources res = view.getResources();
        TextView title = (TextView) view.findViewById(android.R.id.title);
        TextView summary = (TextView) view.findViewById(android.R.id.summary);

        // findViewById gives null when the row's layout has no such view, so that view is skipped
        // instead of throwing.
        if (title != null) {
            // The size is given in COMPLEX_UNIT_PX because getDimensionPixelSize already returns
            // pixels; passing it as sp would scale it a second time.
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    res.getDimensionPixelSize(R.dimen.preference_title_size));
            title.setTextColor(context.getColor(R.color.title_text));
        }

        if (summary != null) {
            summary.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    res.getDimensionPixelSize(R.dimen.preference_summary_size));
            summary.setTextColor(context.getColor(R.color.item_detailsline_fg));
        }
    }
}
