/*
 * Result callback for destination priming: on success it prints how many destinations were
 * requested, and on failure it prints the exception message to standard error.
 */
package singletons

import pageref.PageReference2

class PrimingCallback2(
    private val destinationIds: Set<PageReference2>,
) : (Result<Any?>) -> Unit
{
    override fun invoke(result: Result<Any?>) {
        val ex = result.exceptionOrNull()
        if (ex == null) {
            val count = destinationIds.size
            // The count is the size of the requested set, not a number reported back by the
            // priming call.
            println("Priming was successful for $count destinations")
        } else {
            System.err.println("Priming failed due to: ${ex.message}")
        }
    }
}
