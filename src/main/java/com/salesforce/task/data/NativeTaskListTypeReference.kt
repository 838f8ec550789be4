package com.salesforce.task.data

import com.fasterxml.jackson.core.type.TypeReference
import com.salesforce.nitro.data.model.NativeTask

/**
 * A [TypeReference] for Jackson serialization that allows us to deserialize JSON into a list
 * of [NativeTask].
 */
class NativeTaskListTypeReference : TypeReference<ArrayList<NativeTask>>()
