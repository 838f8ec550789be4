/*
 * Keeps a contact item's modifier, checked flag and defaults so a restart can render
 * ImportedContactItemView again with the same arguments. Invoking it with a composer and a changed
 * value re-runs the render.
 */
package contacts.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import app.encoders.ChangedFlags

/**
 * Restart callback that recomposes the imported contact item with its original arguments.
 */
class ContactItemLambda(
    @JvmField val modifier: Modifier,
    @JvmField val checked: Boolean,
    changed: Int,
    @JvmField val defaults: Int,
    @JvmField val variant: Int,
) : Lambda<Any>(2), (Any?, Any?) -> Any {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any {
        // This throws ClassCastException if the first argument is not a Composer.
        val composer = composerArg as Composer
        (changedArg as Number).toInt()
        // Both variants make the same call, and the flags passed come from ChangedFlags.update(1),
        // not from the incoming changed argument.
        when (variant) {
            0 -> {
                ImportedContactItemView.render(ChangedFlags.update(1), defaults, composer, modifier, checked)
                return Unit
            }
            else -> {
                ImportedContactItemView.render(ChangedFlags.update(1), defaults, composer, modifier, checked)
                return Unit
            }
        }
    }
}
