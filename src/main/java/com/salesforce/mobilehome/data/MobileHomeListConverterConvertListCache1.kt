/*
 * Jackson TypeReference keeping the full ArrayList<MobileHomeItemCache> type past erasure for
 * deserialization.
 */
package com.salesforce.mobilehome.data

import com.fasterxml.jackson.core.type.TypeReference
import com.salesforce.mobilehome.model.MobileHomeItemCache

public class MobileHomeListConverterConvertListCache1 : TypeReference<ArrayList<MobileHomeItemCache>>()
