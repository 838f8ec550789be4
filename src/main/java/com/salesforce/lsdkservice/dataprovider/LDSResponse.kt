/*
 * Contract for decoded responses that convert themselves into a value of type R.
 */
package com.salesforce.lsdkservice.dataprovider

interface LDSResponse<R> {
    fun toMCFData(): R
}
