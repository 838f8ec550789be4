/*
 * Captures the generic type App so Jackson can deserialize JSON into it.
 */
package com.salesforce.appnavigation.data.applist

import com.fasterxml.jackson.core.type.TypeReference
import com.salesforce.nitro.data.model.App

internal class AppsConverterAppTypeReference : TypeReference<App>()
