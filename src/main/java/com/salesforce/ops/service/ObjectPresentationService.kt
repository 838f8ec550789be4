package com.salesforce.ops.service

import android.annotation.SuppressLint
import com.salesforce.mobile.extension.sdk.api.service.Service
import app.layoutinfo.LayoutPresentationInfo
import app.layoutinfo.ObjectPresentationInfo

/**
 * Service to pull static object (entity) info. Use this for static entity info, such as icon and color.
 * Use other services, for example DescribeService2, for dynamic entity info.
 * These APIs should be called from a background thread.
 */
interface ObjectPresentationService : Service {

    /**
     * Prime everything needed for this service to run.  This operation should complete fairly
     * quickly, providing only required data to run immediately.
     */
    fun registerPriming()

    /**
     * Retrieves basic object information based on a collection of API names.
     * Use this method when it's ok to block a calling thread and have the results returned
     * instead of using a completion handler/callback.
     *
     * @param apiNames A list of entity API names to retrieve info on.  This must be
     *        non-blank and there must be a one-to-one relationship between provided and
     *        returned results.  If any entity API name is empty, or if any of the API names aren't
     *        recognized, none of the results will be returned and an exception will be thrown.
     * @return Returns basic object info results, mapped with API name as key, and basic object info as value
     * @throws IllegalArgumentException If any entity API name or id string is empty or if any of
     *         the provided entity, API names are not recognized as matching a known object.
     *
     */
    fun objectInfoForApiNamesSync(apiNames: List<String>): Map<String, ObjectPresentationInfo>

    /**
     * Retrieves basic object information based on a collection of API names.
     * This method is suitable for cases when the calling thread should not block, and
     * it's ok for a block of code to take some action once the results are retrieved and have been provided.
     * This method provides results as a map of object info to their corresponding entity's API name.
     *
     * @param apiNames List of API names
     * @param completion out - map with entity API name as key and basic object info as value
     */
    fun objectInfoForApiNamesAsync(apiNames: List<String>,
                                completion: (Map<String, ObjectPresentationInfo>)->Unit)

    /**
     * Retrieves basic object based on a collection of entity IDs.
     * Use this method when it's ok to block a calling thread and have the results returned
     * instead of using a completion handler/callback.
     *
     * @param ids List of entity IDs
     * @return map of basic object info, with entity id as key and basic object info as value
     */
    fun objectInfoForIdsSync(ids: List<String>, completion: ((Map<String, ObjectPresentationInfo>) -> Unit)? = null): Map<String, ObjectPresentationInfo>


    /**
     * Retrieves basic objects based on a collection of entity IDs
     * This method is suitable for cases when the calling thread should not block, and
     * it's ok for a block of code to take some action once the results are retrieved and have been provided.
     * This method provides results as a map of basic object info to their corresponding entity's ID.
     *
     * @param ids List of entity IDs
     * @param completion map of basic object info, with entity id as key and basic object info as value
     */
    fun objectInfoForIdsAsync(ids: List<String>,
                           completion: (Map<String, ObjectPresentationInfo?>)->Unit)

    /**
     * Get object's layout information based on a collection of entity names
     * This method will block the current thread and return the map of a list of of basic layout info to their corresponding object's entity's name.
     *
     * @param objects List of object entity names
     * @param completion out - map with entity name as key and list of layout info as value
     *
     * @return map of layout info with entity name as key and list of layout info as value
     */
    @SuppressLint("CheckResult")
    fun objectLayoutInfoSync(objects: List<String>, completion: ((Map<String, List<LayoutPresentationInfo?>?>) -> Unit)? = null): Map<String, MutableList<LayoutPresentationInfo>>

    /**
     * Get object's layout information based on a collection of entity names.
     * This method provides results as a map of a list of basic layout info to their corresponding object's entity's name.
     *
     * @param objects List of object entity names
     * @param completion out - map with entity names as key and list of layout info as value
     */
    fun objectLayoutInfoAsync(objects: List<String>,
                           completion: (Map<String, List<LayoutPresentationInfo?>?>)->Unit)

}
