package com.salesforce.aura

/**
 * Carries the object API name of the current page; null is allowed.
 */
class UpdateObjectApiNameEvent {
    constructor(objectApiName: String?) {
        this.objectApiName = objectApiName
    }

    val objectApiName: String?
}
