/*
 * Wires the caller ID service into the platform and stores caller ID records for lookup. configure
 * must run first: it hands the SelbeDex service to CallerIdLookup, registers the CallerIdRecords
 * soup indexed on recordId and systemModstamp, switches the CallerIdProvider component on or off
 * to match the enabled flag, and builds the permission manager. checkPermissionsAndNotify then
 * delegates to that manager with an ActivityAction of type 0, so the directory-change notice goes
 * out when both contacts permissions are already held. upsertCallerIdRecords serializes each
 * record to JSON and upserts it into the same soup, matched on recordId.
 */
package callerid.contacts

import com.salesforce.chatter.R
import android.app.Activity
import android.content.ComponentName
import android.content.pm.PackageManager
import kotlinx.serialization.serializer
import com.salesforce.calleridservice.CallerIdService
import com.salesforce.calleridservice.model.CallerIdRecord
import com.salesforce.calleridservice.provider.CallerIdProvider
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.api.app.Permissions
import com.salesforce.mobile.extension.sdk.api.service.Service
import com.salesforce.mobile.extension.sdk.api.service.ServiceIdentifier
import com.salesforce.smartstoreservice.SelbeDexService
import app.adapter.IndexType
import app.selbedex.StoreIndexSpec
import app.callerid.CallerIdLookup
import kotlinx.serialization.json.Json
import kotlin.reflect.typeOf
import org.json.JSONObject

class CallerIdServiceImpl(private val enabled: Boolean) : Service, CallerIdService {

    /**
     * Set only in configure, so calling checkPermissionsAndNotify before configure throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var permissionManager: PermissionManager2

    override fun configure(platformAPI: PlatformAPI) {
        // Without a SelbeDex service the soup is never registered and the lookup store stays
        // unset. Upserts then do nothing.
        val selbeDexService = platformAPI.serviceProvider?.getService(selbeDexIdentifier) as? SelbeDexService
        if (selbeDexService != null) {
            CallerIdLookup.selbeDexService = selbeDexService
            selbeDexService.registerSoup("CallerIdRecords", arrayOf(
                StoreIndexSpec(CallerIdRecord::recordId.name, IndexType.string),
                StoreIndexSpec("systemModstamp", IndexType.string)
            ))
        }

        // Without a context the provider component keeps whatever enabled state it already had.
        platformAPI.contextHolder?.context?.let {
            val state = if (enabled) {
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED
            } else {
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED
            }
            // DONT_KILL_APP keeps the app process running while the component state changes.
            it.packageManager.setComponentEnabledSetting(
                ComponentName(it, CallerIdProvider::class.java),
                state,
                PackageManager.DONT_KILL_APP
            )
        }

        permissionManager = PermissionManager2(platformAPI)
    }

    override fun checkPermissionsAndNotify(activity: Activity, permissions: Permissions) {
        val enabledCallback = ActivityAction(activity, 0)
        permissionManager.checkPermissionsAndNotify(
            permissions,
            enabledCallback,
            activity,
            // permissions dialog title
            activity.getString(R.string.caller_id_service_text_2),
            // permissions dialog message
            activity.getString(R.string.caller_id_service_text)
        )
    }

    override fun upsertCallerIdRecords(callerIdRecords: List<CallerIdRecord>) {
        val entries = callerIdRecords.map { record ->
            val json = Json.Default
            // The serializer is looked up from the runtime type, the record is encoded to a JSON
            // string, and that string is parsed again so the soup receives org.json objects.
            JSONObject(json.encodeToString(json.serializersModule.serializer(typeOf<CallerIdRecord>()), record))
        }
        // Does nothing when no SelbeDex service has been set.
        CallerIdLookup.selbeDexService?.upsertSoupEntries("CallerIdRecords", entries, "recordId")
    }

    companion object {
        /**
         * The caller ID identifier uses the simple class name while the SelbeDex one uses the
         * fully qualified name, both at version 1, so lookups must use exactly these forms.
         */
        val callerIdIdentifier =
            ServiceIdentifier(CallerIdService::class.java.simpleName,1)
        val selbeDexIdentifier =
            ServiceIdentifier(SelbeDexService::class.java.name,1)
    }
}
