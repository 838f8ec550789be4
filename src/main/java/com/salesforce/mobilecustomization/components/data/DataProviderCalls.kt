package com.salesforce.mobilecustomization.components.data

import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation

/**
 * The components' short forms of DataProvider's query and object-info reads: no transaction id.
 */
fun DataProvider.query(
    queryData: DataProvider.QueryData,
    cachePolicy: DataProvider.CachePolicy2?,
    completion: (Result<String>) -> Unit
) = query(queryData, null, cachePolicy, completion)

fun DataProvider.getObjectInfo(
    objectType: String,
    cachePolicy: DataProvider.CachePolicy2?,
    completion: (Result<ObjectRepresentation>) -> Unit
) = getObjectInfo(objectType, null, cachePolicy, completion)
