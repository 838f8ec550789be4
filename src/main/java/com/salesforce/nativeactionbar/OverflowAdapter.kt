/*
 * Marker interface with no members, implemented by both overflow adapters.
 */
package com.salesforce.nativeactionbar

interface OverflowAdapter
