package coroutines

/**
 * Suspends the caller for a while without blocking its thread, as kotlinx.coroutines' delay does.
 */
object DelayHelper {

    @JvmStatic
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
