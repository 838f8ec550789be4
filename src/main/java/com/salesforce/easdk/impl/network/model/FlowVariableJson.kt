/*
 * A declared flow variable with its name, type, collection flag and input flag.
 */
package com.salesforce.easdk.impl.network.model

data class FlowVariableJson(val name: String,
                              val dataType: FlowInputType,
                              val isCollection: Boolean,
                              val isInput: Boolean)
