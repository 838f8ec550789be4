/*
 * Single-method callback that receives the clicked recent list view.
 */
package com.salesforce.listView.ui

import com.salesforce.listView.data.RecentListView

internal interface ListClickListener {
  fun onClick(item: RecentListView)
}
