package com.salesforce.easdk.impl.ui.browse.tabs.vm

import assets.browse.AssetCategory

/** The tab description that the home list page receives: one tab of the assets browser. */
typealias AssetsTabDescription = AssetCategory
