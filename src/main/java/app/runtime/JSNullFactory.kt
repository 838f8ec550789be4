package app.runtime

object JSNullFactory {

    // One shared null value per context name, created on first use.
    @JvmStatic
    fun getNullValue(context: JSContext) : JSNullValue {
        // Keyed by name only, so two contexts with the same name share one null value, tied to
        // whichever context asked first.
        var result = synchronized(JSNullValue.instances) { JSNullValue.instances.getOrPut(context.contextName, { JSNullValue(null, context) }) }
        return result
    }
}
