package com.salesforce.chatter.settings;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the views for a settings item.
 */
public final class RowViewHolder {
	/**
	 * Cached row views, so the adapter does not look them up again for every bind.
	 */
	public TextView titleView;
	public TextView subtitleView;
	public TextView detailView;
	public ImageView iconView;
}
