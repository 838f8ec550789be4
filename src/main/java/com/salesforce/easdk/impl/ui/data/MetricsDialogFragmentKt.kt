/*
 * Binding adapter for the "perfDetails" attribute that fills a LinearLayout with one styled,
 * full-width TextView per PerfDetail, each showing its id and duration in milliseconds.
 */
@file:JvmName("MetricsDialogFragmentKt")

package com.salesforce.easdk.impl.ui.data

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.salesforce.easdk.R
import com.salesforce.easdk.impl.analytic.perf.PerfDetail

@SuppressLint("SetTextI18n")
@BindingAdapter("perfDetails")
fun bindPerfDetailList(linearLayout: LinearLayout, details: List<PerfDetail>) {
    // Clears earlier rows first so that rebinding replaces the list instead of appending; an empty
    // list leaves the layout empty.
    linearLayout.removeAllViews()
    details.forEach { detail ->
        linearLayout.addView(TextView(linearLayout.context, null, 0, R.style.PerfDetailTextStyle).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // For example, id "render" with duration 120 shows "render: 120 ms".
            text = "${detail.id}: ${detail.duration} ms"
        })
    }
}
