/*
 * Failure outcome whose value is its Throwable, marked CacheMode.Failed by default.
 */
package app.outcome

class Failure(result: CacheMode = CacheMode.Failed, data: Throwable = Throwable("Default Error")) : Outcome(
    result, data) {
    override fun getValue(): Any? {
        return data as Throwable
    }

}
