/*
 * Injectable holder exposing a PluginCacheHolder as apiService.
 */
package app.di8

import app.navitems.PluginCacheHolder
import javax.inject.Inject

class ApiServiceHolder @Inject constructor(val apiService: PluginCacheHolder)
