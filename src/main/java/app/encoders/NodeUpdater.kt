package app.encoders

import androidx.compose.runtime.Composer

/**
 * Sets a property of the layout node being composed; see [ComposeUpdater.set].
 */
object NodeUpdater {

    @JvmStatic
    fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) {
        ComposeUpdater.set(composer, value, block)
    }
}
