package com.salesforce.easdk.impl.util

import android.view.View

/**
 * The view in this view's hierarchy (this view included) whose tag equals [tag], or null when
 * there is none.
 */
fun View.findViewByTag(tag: Any): View? = findViewWithTag(tag)
