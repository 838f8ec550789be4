/*
 * Stand-in for the vendor maps SDK's SdkComponent, which no registry serves: the providers of the
 * SDK's API and map manager that its screens read.
 */
package com.jalsano.mapssdk.di

import com.jalsano.mapssdk.mapping.MapManager
import com.platform.extension.api.core.client.MapsApi
import javax.inject.Provider

interface SdkComponent {
  val apiProvider: Provider<MapsApi>
  val mapManagerProvider: Provider<MapManager>
}
