/*
 * Jackson type token for Any, which captures the generic parameter by subclassing.
 */
package com.salesforce.tesdk.network.client

import com.fasterxml.jackson.core.type.TypeReference

internal class DeserializeTypeReference: TypeReference<Any>()
