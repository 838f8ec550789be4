package ixnolio.copilot.session

import androidx.navigation.NavArgumentBuilder
import kotlin.Unit

/**
 * Marks a navigation argument as nullable by setting the builder's flag. It leaves every other
 * setting on the builder untouched.
 */
object NullableNavArgBuilder : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.nullable = true
    }
}
