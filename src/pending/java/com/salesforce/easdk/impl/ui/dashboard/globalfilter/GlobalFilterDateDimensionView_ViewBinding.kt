/*
 * Binds a GlobalFilterDateDimensionView's title, back, progress, done and date-container fields to
 * views found under source, and routes back and done clicks to the target's handleBack and
 * handleDone. The constructor does all the binding, and unbind clears the fields and click
 * listeners and may be called only once.
 */
package com.salesforce.easdk.impl.ui.dashboard.globalfilter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils

import com.salesforce.easdk.R.id as g

open class GlobalFilterDateDimensionView_ViewBinding(target: GlobalFilterDateDimensionView, source: View) : Unbinder {
    /**
     * Held as nullable so unbind can mark the binding cleared; non-null means still bound.
     */
    private var target: GlobalFilterDateDimensionView? = target

    /**
     * Kept so unbind can remove the listener set on the back view.
     */
    private var backView: View? = null

    private var doneView: View? = null

    override fun unbind() {
        // A second call finds target null and throws.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.mTitle = null
        target.mBack = null
        target.mProgress = null
        target.mDone = null
        target.mDateContainer = null

        // findRequiredView throws when a view is missing, so a binding that finished constructing
        // has both views set here.
        backView!!.setOnClickListener(null)
        backView = null
        doneView!!.setOnClickListener(null)
        doneView = null
    }

    init {
        target.mTitle = Utils.findRequiredViewAsType(source, g.action_title, "field 'mTitle'", TextView::class.java)
        // One lookup serves both the field and the click handler; castView then checks that the
        // view is an ImageView.
        var view = Utils.findRequiredView(source, g.action_back, "field 'mBack' and method 'handleBack'")
        target.mBack = Utils.castView(view, g.action_back, "field 'mBack'", ImageView::class.java)
        backView = view
        // DebouncingOnClickListener filters rapid repeated clicks before calling doClick.
        view.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View?) {
                target.handleBack()
            }
        })
        // mProgress and mDone are plain View fields, so no cast is needed.
        target.mProgress = Utils.findRequiredView(source, g.progress_bar, "field 'mProgress'")
        view = Utils.findRequiredView(source, g.action_done, "field 'mDone' and method 'handleDone'")
        target.mDone = view
        doneView = view
        view.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View?) {
                target.handleDone()
            }
        })
        target.mDateContainer = Utils.findRequiredViewAsType(source, g.date_selector, "field 'mDateContainer'", FrameLayout::class.java)
    }
}
