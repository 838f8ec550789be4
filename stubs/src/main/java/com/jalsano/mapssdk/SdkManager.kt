/*
 * Stand-in for the vendor maps SDK's SdkManager, which no registry serves: it holds the provider of
 * the SDK's component, set by whoever starts the SDK; nothing here builds one.
 */
package com.jalsano.mapssdk

import javax.inject.Provider

object SdkManager {
  lateinit var componentProvider: Provider<*>
}
