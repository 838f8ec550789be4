/*
 * Base for placeholder navigators that make navigation XML inflatable. They create plain
 * destinations but throw UnsupportedOperationException on any navigate or popBackStack call.
 */
package com.salesforce.easdk.util

import android.os.Bundle
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

/**
 * A Fake Navigator implementation that doesn't navigate.
 */
sealed class FakeNavigator : Navigator<NavDestination>() {
    override fun createDestination(): NavDestination {
        // The destination gets an empty navigator name.
        return NavDestination("")
    }

    override fun popBackStack(): Boolean {
        throw UnsupportedOperationException("Should not call createDestination in FakeNavigator")
    }

    override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?): NavDestination? {
        throw UnsupportedOperationException("Should not call navigate in FakeNavigator")
    }
}
