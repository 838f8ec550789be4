package com.salesforce.easdk.util

import android.os.Bundle
import androidx.navigation.Navigator
import androidx.navigation.T_2
import androidx.navigation.e0_2

/**
 * A Fake Navigator implementation that doesn't navigate.
 */
sealed class FakeNavigator : Navigator<T_2>() {
    /**
     * Destinations are created with an empty name because these navigators are only used to
     * inflate graphs.
     */
    override fun a(): T_2 {
        return T_2("")
    }

    override fun j(): Boolean {
        // Any navigation through this navigator is unsupported and throws.
        throw UnsupportedOperationException("Should not call createDestination in FakeNavigator")
    }

    override fun c(destination: T_2, args: Bundle?, navOptions: e0_2?): T_2? {
        throw UnsupportedOperationException("Should not call navigate in FakeNavigator")
    }
}
