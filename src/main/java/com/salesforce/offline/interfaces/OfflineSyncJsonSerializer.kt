/*
 * Declares the conversion of prime entries and a manual-run flag into a JSON string.
 */
package com.salesforce.offline.interfaces

import priming.BasePrimeEntry as PrimeEntry

interface OfflineSyncJsonSerializer {
    
    fun serializePrimeStartParams(entriesToPrime: List<PrimeEntry>, isManual: Boolean): String

}
