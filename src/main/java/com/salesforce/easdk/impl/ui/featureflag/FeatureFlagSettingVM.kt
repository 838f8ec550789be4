/*
 * Declares a sealed view model whose only subclass, Impl, holds lazily created live data for a
 * list of feature flags and a refreshing flag.
 */
package com.salesforce.easdk.impl.ui.featureflag

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.salesforce.easdk.impl.data.featureflag.FeatureFlag

sealed class FeatureFlagSettingVM : ViewModel() {

    class Impl : FeatureFlagSettingVM() {
        private val _featureFlagLiveData by lazy {
            MutableLiveData<List<FeatureFlag>>()
        }

    private val _isRefreshingLiveData by lazy {
        MutableLiveData<Boolean>()
    }

    }
}
