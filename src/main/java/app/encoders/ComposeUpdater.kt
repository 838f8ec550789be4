package app.encoders

import androidx.compose.runtime.Composer

/**
 * Sets the properties of the node being composed, as Compose's Updater does for a layout node:
 * set applies the block when the node is new or the value differs from the remembered one;
 * update applies it only to a node that already exists.
 */
object ComposeUpdater {

    @JvmStatic
    fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block)
        }
    }

    @JvmStatic
    fun <T, V> update(composer: Composer, value: V, block: T.(V) -> Unit) {
        val inserting = composer.inserting
        if (inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            if (!inserting) composer.apply(value, block)
        }
    }
}
