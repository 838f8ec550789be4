/*
 * Adapter for the repository selector list in ListControlFragment. Each row shows a repository's
 * icon and label, and a row whose providerType is EXTERNALDIV is restyled as a non-clickable
 * header for cloud sources. Rows are recycled with a RepositoryViewHolder kept in the view tag.
 * Any styling the header branch applies must therefore be undone when a recycled view shows an
 * ordinary repository, and the else branch below does that. The check mark follows the fragment's
 * navInitPosition.
 */
package com.salesforce.chatterbox.lib.ui;

import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.salesforce.chatterbox.lib.R;
import com.salesforce.mocha.data.Repository;

import java.util.ArrayList;

/**
 * Populates the data for the ListViews in the list_control_fragment.
 */
public final class RepositoryListAdapter extends ArrayAdapter<Repository> {

    /**
     * Built once from the activity and used to inflate new rows.
     */
    public final LayoutInflater inflater;
    /**
     * Owning fragment; it supplies resources and the navInitPosition that marks the selected row.
     */
    public final ListControlFragment fragment;

    public RepositoryListAdapter(final ListControlFragment fragment, final FragmentActivity activity, final ArrayList<Repository> items) {
        // The layout and label ids go to ArrayAdapter, but getView below builds and binds every
        // row itself.
        super(activity, R.layout.list_control_fragment_list_item, R.id.list_control_fragment_list_item_label, items);
        this.fragment = fragment;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public final View getView(final int position, View convertView, final ViewGroup parent) {
        RepositoryViewHolder holder;
        final ListControlFragment fragment = this.fragment;
        /** Since this is a transient integer we can encapsulate this define locally */
        final int PADDING = (int) fragment.getResources().getDimension(R.dimen.modified_text_padding);

        final Repository repository = getItem(position); // get Repository for position

        //check for reusable ConvertView, else create a new one
        if (convertView == null) {
            //create a new row view
            View local;
            // Inflated with attachToRoot false because the ListView attaches the row itself.
            local = this.inflater.inflate(R.layout.list_control_fragment_list_item,
                parent, false);
            // Set up the view holder pattern
            holder = new RepositoryViewHolder();
            holder.label = (CheckedTextView) local.findViewById(R.id.list_control_fragment_list_item_label);
            holder.selectedIcon = (ImageView) local.findViewById(R.id.list_control_fragment_list_item_selected);
            holder.iconView = (SimpleDraweeView) local.findViewById(R.id.list_control_fragment_list_icon_view);
            // New rows start with black text; only header rows change the colour afterwards.
            holder.label.setTextColor(Color.BLACK);
            local.setTag(holder);
            convertView = local;
        } else { // view already defined for local list item
            // A recycled view may still carry header styling, so for ordinary repositories the
            // background, padding, size and text colour are set back.
            holder = (RepositoryViewHolder) convertView.getTag();
            if (!"EXTERNALDIV".equals(repository.providerType)) {
                convertView.setBackgroundColor(fragment.getResources().getColor(R.color.repository_list_backgroud));
                convertView.setPadding(PADDING, PADDING, PADDING, PADDING);
                ViewGroup.LayoutParams layoutParams = convertView.getLayoutParams();
                // Layout params can be null, for example before the view has a parent, so the size
                // reset is skipped then.
                if (layoutParams != null) {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                convertView.requestLayout();
                holder.label.setTextColor(Color.BLACK);
            }
        }
        //display repo information
        if (repository.largeIconUrl != null) {
            // The icon shows only when a URL exists; GONE otherwise, so a recycled row does not
            // keep the previous repository's image.
            holder.iconView.setVisibility(View.VISIBLE);
            Uri iconUrl = Uri.parse(repository.largeIconUrl);
            holder.iconView.setImageURI(iconUrl);
        } else {
            holder.iconView.setVisibility(View.GONE);
        }

        holder.label.setText(repository.label);

        // Header rows hide both icons and replace the label set just above with the cloud sources
        // header text.
        if ("EXTERNALDIV".equals(repository.providerType)) {
            //replace with header - affect divider
            holder.selectedIcon.setVisibility(View.GONE);
            holder.iconView.setVisibility(View.GONE);
            convertView.setBackgroundColor(fragment.getResources().getColor(R.color.cloud_sources_header_background));
            convertView.setPadding(0, 0, 0, 0);
            // Header rows get a fixed height from a dimension resource instead of WRAP_CONTENT.
            final int height = (int) fragment.getResources().getDimension(R.dimen.cloud_sources_header_height);
            ViewGroup.LayoutParams layoutParams = convertView.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = height;
            }
            convertView.setClickable(false);
            convertView.requestLayout();
            holder.label.setText(fragment.getResources().getText(R.string.cloud_sources_header));
            holder.label.setTextColor(fragment.getResources().getColor(R.color.cloud_repos_action_textcolor));
            holder.label.setPadding(PADDING, 0, PADDING, 0);
        }

        //selected?
        if (position == fragment.navInitPosition) {
            // Example: with navInitPosition 2, only row 2 shows the icon and a checked label.
            // Every other row clears both, which recycled rows need because they may still be
            // checked.
            holder.selectedIcon.setVisibility(View.VISIBLE);
            holder.label.setChecked(true);
        } else {
            holder.selectedIcon.setVisibility(View.GONE);
            holder.label.setChecked(false);
        }

        //return the view
        return convertView;
    }
}
