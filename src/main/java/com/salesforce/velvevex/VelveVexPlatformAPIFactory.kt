/*
 * Builds a PlatformApiImpl for the plugin named by the given string.
 */
package com.salesforce.velvevex

import platform.PlatformApiImpl

interface VelveVexPlatformAPIFactory {
    fun generate(pluginName: String): PlatformApiImpl
}
