package com.salesforce.easdk.util

import androidx.navigation.Navigator

/**
 * A Fake Dialog Navigator implementation that doesn't navigate.
 */
@Navigator.Name("dialog")
class FakeDialogNavigator : FakeNavigator()
