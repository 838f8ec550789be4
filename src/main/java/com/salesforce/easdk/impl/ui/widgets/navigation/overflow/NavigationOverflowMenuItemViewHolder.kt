/*
 * Shows one page entry in the navigation overflow menu, binding the label with ButterKnife and
 * making the whole row clickable. A click forwards the current pageName to the listener, so
 * pageName must be assigned before clicks do anything. Null, empty or blank names are dropped.
 */
package com.salesforce.easdk.impl.ui.widgets.navigation.overflow

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.salesforce.easdk.R
import com.salesforce.easdk.impl.ui.widgets.navigation.NavigationWidgetListener

/**
 * ViewHolder used to display a single page item in the overflow menu.
 */
internal class NavigationOverflowMenuItemViewHolder(
        view: View,
        private val navigationWidgetListener: NavigationWidgetListener
) : RecyclerView.ViewHolder(view), View.OnClickListener {

    @BindView(R.id.navigationItemLabel)
    lateinit var pageLabel: TextView

    var pageName: String? = null

    init {
        ButterKnife.bind(this, view)
        view.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        pageName?.let {
            pageName ->
            if (!pageName.isNullOrBlank()) {
                navigationWidgetListener.onNavigateToPageClicked(pageName)
            }
        }
    }
}
