/*
 * Returns any non-null argument unchanged, usable as a function value.
 */
package app.contacts

import kotlin.Any as Entity

internal object IdentityFunction : Function1<Entity, @ParameterName(name = "value") Entity> {
    override fun invoke(x: Entity) = x
}
