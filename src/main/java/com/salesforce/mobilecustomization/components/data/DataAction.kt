package com.salesforce.mobilecustomization.components.data

/**
 * The feedback a user gives on a result: positive or negative.
 */
enum class DataAction {
    POSITIVE,
    NEGATIVE
}
