package com.salesforce.nimbus.plugins.lds.store

/**
 * Declares an empty interface with no members.
 */
interface Store
