/*
 * Connects a GlobalFilterDateView's fields to views found by id under a source view, and routes
 * clicks on back and done to handleBack and handleDone. The constructor does all the lookups and
 * wiring. unbind clears the fields and listeners again and may be called only once per binding.
 */
package com.salesforce.easdk.impl.ui.dashboard.globalfilter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils
import com.salesforce.easdk.R

open class GlobalFilterDateView_ViewBinding : Unbinder {

    /**
     * Set to null by unbind, which is how a second unbind is caught.
     */
    private var target: GlobalFilterDateView? = null
    /**
     * Kept only so that unbind can remove its click listener.
     */
    private var viewActionBack: View? = null
    private var viewActionDone: View? = null

    constructor(target: GlobalFilterDateView, source: View) {
        this.target = target

        // Throws if action_title is missing or is not a TextView, and the quoted text names the
        // field in the error.
        target.mTitle = Utils.findRequiredViewAsType(
            source, R.id.action_title, "field 'mTitle'",
            TextView::class.java
        )
        // One lookup serves both the mBack field and the click handler.
        val view = Utils.findRequiredView(source, R.id.action_back, "field 'mBack' and method 'handleBack'")
        target.mBack = Utils.castView(
            view,
            R.id.action_back, "field 'mBack'", ImageView::class.java
        )
        viewActionBack = view
        // The debouncing listener suppresses rapid repeat clicks.
        view.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(p: View?) {
                target.handleBack()
            }
        })
        // Stored as a plain View with no type check.
        target.mProgress = Utils.findRequiredView(source, R.id.progress_bar, "field 'mProgress'")
        val view1 = Utils.findRequiredView(source, R.id.action_done, "field 'mDone' and method 'handleDone'")
        target.mDone = view1
        viewActionDone = view1
        view1.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(p: View?) {
                target.handleDone()
            }
        })
        target.mDateContainer = Utils.findRequiredViewAsType(
            source,
            R.id.date_selector, "field 'mDateContainer'", FrameLayout::class.java
        )
    }

    override fun unbind() {
        // Reads and clears target before anything else, so any later unbind throws.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.mTitle = null
        target.mBack = null
        target.mProgress = null
        target.mDone = null
        target.mDateContainer = null

        // Removing the listeners drops the anonymous objects that hold a reference to the target.
        viewActionBack?.apply {
            setOnClickListener(null)
            viewActionBack = null
        }

        viewActionDone?.apply {
            setOnClickListener(null)
            viewActionDone = null
        }
    }
}
