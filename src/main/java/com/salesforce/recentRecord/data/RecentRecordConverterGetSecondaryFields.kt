/*
 * Captures ArrayList of SecondaryFieldItem as a generic type, so Jackson can deserialize a JSON
 * array into that list.
 */
package com.salesforce.recentRecord.data

import com.fasterxml.jackson.core.type.TypeReference
import com.salesforce.nitro.data.model.SecondaryFieldItem

import java.util.ArrayList

class RecentRecordConverterGetSecondaryFields : TypeReference<ArrayList<SecondaryFieldItem>>()
