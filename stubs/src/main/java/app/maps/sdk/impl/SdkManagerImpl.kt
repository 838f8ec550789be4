/*
 * Stand-in for the vendor maps SDK's SdkManagerImpl, which no registry serves: it holds the provider
 * of the SDK's API, set by whoever starts the SDK; nothing here builds one.
 */
package app.maps.sdk.impl

import app.mobile.bridge.maps.core.api.MapsApi
import javax.inject.Provider

class SdkManagerImpl {
  lateinit var api: Provider<MapsApi>
}
