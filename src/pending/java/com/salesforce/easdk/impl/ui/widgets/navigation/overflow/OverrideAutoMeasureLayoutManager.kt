package com.salesforce.easdk.impl.ui.widgets.navigation.overflow

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager

@StabilityInferred(parameters = 1)
internal class OverrideAutoMeasureLayoutManager(orientation: Int) : LinearLayoutManager(orientation)
