/*
 * Declares no members, so any class can implement it as a marker type.
 */
package com.salesforce.nitro.data.parameters

interface ClientParameters
