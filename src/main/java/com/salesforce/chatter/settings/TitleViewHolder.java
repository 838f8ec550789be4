package com.salesforce.chatter.settings;

import android.widget.TextView;

/**
 * Holds the views for a title settings item.
 */
public final class TitleViewHolder
{
	/**
	 * Filled in by the adapter when the row view is created.
	 */
	public TextView titleView;
}
