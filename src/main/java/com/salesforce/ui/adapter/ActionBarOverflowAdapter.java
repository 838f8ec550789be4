/*
 * Binds action bar items to overflow list rows and sends each row tap to ActionBarHelper. getView
 * inflates the row layout only when no recycled view is given, keeping its subviews in a
 * ViewHolder stored as the view's tag. On every bind it sets the label, background color and icon,
 * and stores the row position under a separate tag key. onClick reads that position back and
 * passes the list, the position and the hosting Activity to ActionBarHelper.handleActionClick.
 */
package com.salesforce.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.salesforce.chatter.ActionBarClickListener;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.mocha.data.ActionBarItem;
import com.salesforce.ui.ActionBarHelper;

import java.util.List;

public class ActionBarOverflowAdapter extends ArrayAdapter<ActionBarItem> implements View.OnClickListener {

    /**
     * Layout resource id inflated for each new row.
     */
    private int                resource;
    /**
     * The same list given to the superclass; onClick passes it with a position, so positions must
     * match this list.
     */
    private List<ActionBarItem> actionBarItems;

    public ActionBarOverflowAdapter(Context context, int resource, List<ActionBarItem> actionBarItems) {

        super(context, resource, actionBarItems);
        this.resource = resource;
        this.actionBarItems = actionBarItems;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ActionBarItem abi = getItem(position);
        View v = null;
        ViewHolder viewHolder = null;
        if (convertView != null) {
            // We recompute conversion view's content if already exists
            v = convertView;
        } else {
            // The layout is inflated with no parent, and the holder is built only here, once per
            // view.
            v = LayoutInflater.from(getContext()).inflate(resource, null);
            // Avoid usage of heavy findViewById() inside getView(), ViewHolder will serve this purpose.
            viewHolder = new ViewHolder();
            viewHolder.actionName = (TextView)  v.findViewById(R.id.actionbar_overflow_action_name);
            viewHolder.actionBackground = v.findViewById(R.id.actionbar_row_item_background);
            viewHolder.actionIcon = (SimpleDraweeView) v.findViewById(R.id.actionbar_overflow_action_image);
            v.setTag(viewHolder);
        }
        // This read covers both paths: a recycled view already carries the holder set when it was
        // first inflated.
        viewHolder = (ViewHolder) v.getTag();
        viewHolder.actionName.setText(abi.label);

        // A null or malformed color from the helper means the item has no usable color of its own,
        // so the branding primary color is used instead.
        String color = ActionBarHelper.getColor(abi.primaryColor); 
        // The row background must be a GradientDrawable, or either cast fails with a
        // ClassCastException.
        if (color == null){
            ((GradientDrawable) viewHolder.actionBackground.getBackground()).setColor(ChatterApp.APP.brandingMgr.getPrimaryColor());

        } else {
            ((GradientDrawable) viewHolder.actionBackground.getBackground()).setColor(Color.parseColor(color));
        }

        // Render the icon in a software layer
        viewHolder.actionIcon.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // The icon view is tagged with its URL on every bind, including when the URL is null.
        viewHolder.actionIcon.setTag(abi.iconUrl);
        // A null URL clears the drawable so that a recycled row does not keep the previous item's
        // icon.
        if (abi.iconUrl != null) {
            viewHolder.actionIcon.setImageURI(Uri.parse(abi.iconUrl));
        } else {
            viewHolder.actionIcon.setImageDrawable(null);
        }

        // The position is written on every bind because a recycled view can move to a different
        // position.
        v.setTag(R.id.actionBarOverflowTag,position);

        v.setOnClickListener(this);
        
        return v;
    }

    @Override
    public void onClick(View v) {
        // The position written in getView, under its own key so it does not overwrite the
        // ViewHolder tag.
        int position = (Integer) v.getTag(R.id.actionBarOverflowTag);
        
        // The adapter's context must be an Activity that also implements ActionBarClickListener,
        // or these casts throw.
        Activity a = (Activity) getContext();
        
        ActionBarHelper.handleActionClick(a, actionBarItems, position, (ActionBarClickListener) a);
       
    }
    
    List<ActionBarItem> getActionBarItems(){
        return actionBarItems;
    }
    
    int getResource(){
        return resource;
    }

    /**
     * ViewHolder implementation to avoid computing findViewById calls on each getView() call.
     */
    static class ViewHolder {
        public TextView actionName;
        public View actionBackground;
        public SimpleDraweeView actionIcon;
    }
}
