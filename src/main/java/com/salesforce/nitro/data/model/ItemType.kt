/*
 * Lists the kinds a timeline item can be: task, event, email or call.
 */
package com.salesforce.nitro.data.model

enum class ItemType {
    Task,
    Event,
    Email,
    Call
}
