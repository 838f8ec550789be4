/*
 * Holds two composable lambdas that both render MCFPluginAction with no arguments.
 */
package com.salesforce.mobilecustomization.plugin.components

import androidx.compose.runtime.Composable

object AssetTypeSwitchMap {

  internal val lambda1: @Composable () -> Unit = {
    MCFPluginAction()
  }

  internal val lambda2: @Composable () -> Unit = {
    MCFPluginAction()
  }
}
