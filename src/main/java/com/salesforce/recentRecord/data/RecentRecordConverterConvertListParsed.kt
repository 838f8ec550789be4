/*
 * Captures ArrayList of NativeRecentRecord as a generic type, so Jackson can deserialize a JSON
 * array into it.
 */
package com.salesforce.recentRecord.data

import com.fasterxml.jackson.core.type.TypeReference
import com.salesforce.nitro.data.model.NativeRecentRecord

import java.util.ArrayList

class RecentRecordConverterConvertListParsed : TypeReference<ArrayList<NativeRecentRecord>>()
