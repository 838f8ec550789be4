/*
 * Supplies DefaultProvidedValue, returning that same object on every call.
 */
package app.compose.ui

object SingletonProviderLambda : Function0<Any> {
    override fun invoke(): DefaultProvidedValue {
        return DefaultProvidedValue
    }
}
