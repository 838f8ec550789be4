package com.salesforce.task.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The task summary card's empty or error state (the layout's errorView); the card shows it in
 * place of its rows when there is nothing to list.
 */
class TaskSummaryEmptyState @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
