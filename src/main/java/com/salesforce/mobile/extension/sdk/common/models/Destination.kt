package com.salesforce.mobile.extension.sdk.common.models

import profile.UserProfile

/**
 * Target of a navigation. Both fields may be null; original points at the wrapped destination, if
 * any.
 */
interface Destination {
    /**
     * A User profile associated with the destination, if any
     */
    val org: UserProfile?

    /**
     * The underlying original destination
     */
    val original: Destination?
}
