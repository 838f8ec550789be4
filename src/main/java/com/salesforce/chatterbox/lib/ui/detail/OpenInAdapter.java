/*
 * Array adapter that draws each OpenInItem as a grid cell with its title and icon. Inflated cells
 * are reused through a view holder stored in the view's tag.
 */
package com.salesforce.chatterbox.lib.ui.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.fragment.app.FragmentActivity;

import com.salesforce.chatterbox.lib.R;

import java.util.ArrayList;

/**
 * Simple adapter to back a dialog-grid with a list of potential targets.
 */
public final class OpenInAdapter extends ArrayAdapter {
    /**
     * Layout inflater.
     */
    public final LayoutInflater inflater;

    /**
     * Basic constructor.
     */
    public OpenInAdapter(FragmentActivity context, ArrayList svts) {
        super(context, R.layout.open_in_grid_element, android.R.id.text1, svts);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int pos, View view, ViewGroup parent) {
        FileOptionViewHolder h = null;
        // A recycled view already carries its holder in its tag, so inflation and view lookup
        // happen only for new cells.
        if (view == null) {
            view = inflater.inflate(R.layout.open_in_grid_element, parent, false);
            h = new FileOptionViewHolder(view);
            view.setTag(h);
        } else {
            h = (FileOptionViewHolder) view.getTag();
        }
        OpenInItem osr = (OpenInItem) getItem(pos);
        h.titleView.setText(osr.getTitle());
        // A null icon, as returned by OpenInNoAppItem, leaves the cell with no image.
        h.iconView.setImageDrawable(osr.getIcon());

        return view;
    }
}
