/*
 * Wraps the network best-result stream in a 600 ms debounce, so an item is emitted only once the
 * stream has stayed quiet for that long.
 */
package com.salesforce.search.data

import java.util.concurrent.TimeUnit
import reactive.Observable2

object BestResultDataLoader {
    @JvmStatic
    fun loadBestResultData(
        parameters: BestResultParameters
    ): Observable2<BestResult> {
        return BestResultDataSource()
            .fromNetwork(parameters)
            .debounce(BEST_RESULT_DEBOUNCE_DELAY_TIMER.toLong(), TimeUnit.MILLISECONDS)
    }

    private const val BEST_RESULT_DEBOUNCE_DELAY_TIMER = 600 // (in milliseconds)
}
