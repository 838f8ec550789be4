package com.salesforce.lsdkplugin.service

import app.error.ObjectFullLayoutFieldsResult
import com.salesforce.mobile.extension.sdk.api.service.Service
import com.salesforce.mobile.extension.sdk.api.service.ServiceIdentifier

/**
 * Service that generates full layout field lists for object types.
 */
interface ObjectFullLayoutService : Service {


    /**
     * Retrieves the full layout fields for the given object types
     */
    suspend fun getObjectFullLayoutFields(objectTypes: List<String>): ObjectFullLayoutFieldsResult?



    companion object {

        /**
         * KEY_SUFFIX: suffix of the key used for this service.
         *
         * Service identifier provided for plugin discovery.
         */
        const val KEY_SUFFIX = "ObjectFieldsFullLayout"
        // The identifier is this interface's fully qualified class name, not KEY_SUFFIX, so moving
        // or renaming the interface changes the lookup key.
        val serviceIdentifier: ServiceIdentifier = ServiceIdentifier(ObjectFullLayoutService::class.java.name, 1)
    }
}
