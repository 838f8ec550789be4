/*
 * Supplies a LinearLayoutManager fixed to non-reversed layout in the orientation the caller
 * passes, and overrides none of its behaviour.
 */
package com.salesforce.easdk.impl.ui.widgets.navigation.overflow

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager

@StabilityInferred(parameters = 1)
internal class OverrideAutoMeasureLayoutManager(context: Context, orientation: Int) : LinearLayoutManager(context, orientation, false)
