/*
 * Declares the contract a browse pager screen binds to: observable scope, title, query, tab list
 * and selection, plus the three actions that change them; every property is a MutableLiveData
 * except the plain selectedIndex.
 */
package com.salesforce.easdk.impl.ui.browse.tabs.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import assets.browse.AssetCategory
import com.salesforce.easdk.impl.network.AssetsQueryScope

abstract class AssetsPagerVM : ViewModel() {
    abstract val scopeLiveData: MutableLiveData<AssetsQueryScope?>

    abstract val titleLiveData: MutableLiveData<Int>
    abstract val queryLiveData: MutableLiveData<String?>

    abstract val selectedIndex: Int
    abstract val tabs: MutableLiveData<List<AssetCategory>>
    abstract val selectionLiveData: MutableLiveData<Int>

    abstract fun selectTab(index: Int)
    abstract fun selectScope(scope: AssetsQueryScope): Boolean
    abstract fun setQuery(input: String)
}
