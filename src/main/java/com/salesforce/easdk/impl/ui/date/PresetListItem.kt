package com.salesforce.easdk.impl.ui.date

/** Defines an item in the preset date range list */
interface PresetListItem
