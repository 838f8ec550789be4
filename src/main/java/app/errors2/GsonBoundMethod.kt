package app.errors2

import kotlin.reflect.KClass
import kotlin.reflect.KFunction

/**
 * A [BoundMethod2] whose parameters and result cross to JavaScript through Gson.
 */
open class GsonBoundMethod(
    function: KFunction<*>,
    throwsExceptions: List<KClass<out Throwable>> = emptyList()
) : BoundMethod2(function, throwsExceptions)
