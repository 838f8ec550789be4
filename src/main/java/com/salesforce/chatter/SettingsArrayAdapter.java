/*
 * Fills a settings list from SettingsRow objects using the view holder pattern. A row view is
 * inflated and its title, subtitle and arrow views are looked up only when no recycled view is
 * offered. Every call then rebinds text and visibility for the row at the given position.
 */
package com.salesforce.chatter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.salesforce.chatter.fragment.MainSettingsFragment;

import java.util.List;

public class SettingsArrayAdapter extends ArrayAdapter<MainSettingsFragment.SettingsRow> {

    private Activity ctx;

    private List<MainSettingsFragment.SettingsRow> settingsList;

    private int textViewId;

    /**
     * Layout inflated for each new row; the title view is found by textViewId, while the subtitle
     * and arrow use fixed ids.
     */
    int resource;

    public SettingsArrayAdapter(Activity context, int layoutResourceId,
                                int textId, List<MainSettingsFragment.SettingsRow> objects) {
        super(context, layoutResourceId, objects);
        this.ctx = context;
        this.textViewId = textId;
        this.settingsList = objects;

        resource = layoutResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;

        // reuse views
        if (rowView == null) {
            LayoutInflater inflator = ctx.getLayoutInflater();
            // Inflated with no parent, so the row is not attached here; the list attaches the
            // returned view.
            rowView = inflator.inflate(resource, null);
            // configure view holder
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.title = (TextView) rowView.findViewById(textViewId);
            viewHolder.subtitle = (TextView) rowView.findViewById(R.id.settings_subtitle);
            viewHolder.arrowImage = rowView.findViewById(R.id.settings_icon);
            // The holder rides in the view's tag so a recycled row skips the findViewById lookups.
            rowView.setTag(viewHolder);
        }

        // fill data
        ViewHolder holder = (ViewHolder) rowView.getTag();
        MainSettingsFragment.SettingsRow s = settingsList.get(position);
        holder.title.setText(s.title);
        holder.subtitle.setText(s.subTitle);
        // Visibility is set in both directions because a recycled view may still carry the
        // previous row's state; for example, a row with a null subTitle hides the subtitle even if
        // the last row showed one.
        holder.arrowImage.setVisibility(s.shouldShowArrow ? View.VISIBLE : View.GONE);
        holder.subtitle.setVisibility(s.subTitle != null ? View.VISIBLE : View.GONE);

        return rowView;
    }

    static class ViewHolder {
        public TextView title;
        public TextView subtitle;
        public View arrowImage;
    }
}
