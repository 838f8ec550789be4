// The shrunk holder Y0_2 as SettingsSyncTask and the debug settings' S1 dialog call it: a(rest,
// featureManager) is the fetch of the user's S1 settings (connect/s1-settings, the one endpoint of
// SalesforceApi that nothing else calls), mapped to the settings JSON by ResponseTransform kind 1.
// The fetch runs where it is subscribed: the launch plan's blocking path reads the cache right
// after SettingsSyncTask's fetch, and the dialog subscribes on a background scheduler itself.
package com.google.android.gms.internal.mlkit_vision_barcode

import android.app.ActivityManager
import android.content.Context
import app.cache.source.DataSourceException
import app.data.transform.ResponseTransform
import app.rx.SalesforceApiProvider
import com.salesforce.core.settings.FeatureManager
import com.salesforce.nitro.service.rest.SalesforceApi
import io.reactivex.Observable
import org.json.JSONObject

object Y0_2 {
    @JvmStatic
    fun a(rest: SalesforceApiProvider, featureManager: FeatureManager): Observable<JSONObject> =
        Observable.fromCallable {
            val api = rest.getApi()
                ?: throw DataSourceException("Rest client is not available, could not fetch s1-settings")
            // The endpoint's deviceMemory is the device's total memory.
            val memory = ActivityManager.MemoryInfo()
            (featureManager.context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(memory)
            ResponseTransform(1)(api.getS1Settings(rest.headers, SalesforceApi.LATEST_PATH, memory.totalMem.toString()).execute()) as JSONObject
        }
}
