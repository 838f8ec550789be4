package com.salesforce.easdk.util

import androidx.navigation.Navigator

/**
 * A Fake Fragment Navigator implementation that doesn't navigate.
 */
@Navigator.Name("fragment")
class FakeFragmentNavigator : FakeNavigator()
