// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.calendar.local

import G5.a_2
import So.r_2
import coil3.fetch.Fetcher
import kotlin.reflect.KClass
import kotlinx.coroutines.internal.MainDispatcherFactory
import kotlinx.coroutines.test.internal.TestMainDispatcherFactory

class DispatchFunction(
    val type: Int,
    val receiver: Any?,
    val argument: Any?
) : Function0<Any?> {

    /**
     * Secondary constructor for the dispatcher-creation case: always selects type 7 and keeps
     * factory and factories; the test factory argument is not stored.
     */
    constructor(
        factory: MainDispatcherFactory,
        factories: ArrayList<*>,
        testFactory: TestMainDispatcherFactory
    ) : this(7, factory, factories)

    override fun invoke(): Any? {
        return when (type) {
            7 -> {
                val factory = receiver as MainDispatcherFactory
                val factories = argument as ArrayList<MainDispatcherFactory>
                // If creation throws, hintOnError runs first and the original error is rethrown,
                // so it ends up as the cause of the IllegalStateException below.
                val dispatcher = try {
                    factory.createDispatcher(factories)
                } catch (e: Throwable) {
                    try {
                        factory.hintOnError()
                        throw e
                    } catch (cause: Throwable) {
                        throw IllegalStateException(
                            "Dispatchers.Main was accessed when the platform dispatcher was absent and the test dispatcher was unset. Please make sure that Dispatchers.setMain() is called before accessing Dispatchers.Main and that Dispatchers.Main is not accessed after Dispatchers.resetMain().",
                            cause
                        )
                    }
                }
                // A dispatcher whose e() is not r_2 is returned as is; an r_2 one is treated as
                // the missing main dispatcher and turned into an error.
                if (dispatcher.e() !is r_2) {
                    return dispatcher
                }
                // Dispatching to the missing dispatcher yields the failure used as the cause.
                val failure = runCatching { dispatcher.a(dispatcher, a_2(3)) }.exceptionOrNull()
                throw IllegalStateException(
                    "Dispatchers.Main was accessed when the platform dispatcher was absent and the test dispatcher was unset. Please make sure that Dispatchers.setMain() is called before accessing Dispatchers.Main and that Dispatchers.Main is not accessed after Dispatchers.resetMain().",
                    failure
                )
            }
            // Returns a single factory-to-class pairing for registration.
            12 -> listOf((receiver as Fetcher.Factory<*>) to (argument as KClass<*>))
            // ...
        }
    }
}
