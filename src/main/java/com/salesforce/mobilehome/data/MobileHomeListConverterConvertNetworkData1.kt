/*
 * Jackson TypeReference for deserializing a single MobileHomeAPIObject through the generic-aware
 * readValue overload.
 */
package com.salesforce.mobilehome.data

import com.fasterxml.jackson.core.type.TypeReference
import com.salesforce.mobilehome.model.MobileHomeAPIObject

public class MobileHomeListConverterConvertNetworkData1 : TypeReference<MobileHomeAPIObject>()
