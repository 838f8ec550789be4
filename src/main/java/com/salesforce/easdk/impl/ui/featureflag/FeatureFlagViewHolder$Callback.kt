package com.salesforce.easdk.impl.ui.featureflag

import com.salesforce.easdk.impl.data.featureflag.FeatureFlag

/**
 * Interface defining callback for onClicks on ViewHolders
 */
interface `FeatureFlagViewHolder$Callback` {

    /** Invoked with the feature flag of the clicked ViewHolder */
    fun onClick(featureFlag: FeatureFlag)
}
