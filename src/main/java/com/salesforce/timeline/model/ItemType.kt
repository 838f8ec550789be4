/*
 * Kinds of activity that a timeline item can represent.
 */
package com.salesforce.timeline.model

enum class ItemType {
    Task,
    Event,
    Email,
    Call,
}
