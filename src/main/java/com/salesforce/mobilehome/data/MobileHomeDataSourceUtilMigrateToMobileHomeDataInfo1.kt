/*
 * Captures ArrayList<MobileHomeCardInfo> as a Jackson TypeReference so list elements deserialize
 * to that class.
 */
package com.salesforce.mobilehome.data

import com.fasterxml.jackson.core.type.TypeReference
import com.salesforce.nitro.data.model.MobileHomeCardInfo

public class MobileHomeDataSourceUtilMigrateToMobileHomeDataInfo1 : TypeReference<ArrayList<MobileHomeCardInfo>>()
