/*
 * A plugin exposes features and navigation events, each as a list of strings.
 */
package com.salesforce.mobile.extension.sdk.spi.lightning

interface PluginLightning {
    val features: List<String>
    val navigationEvents: List<String>
}
