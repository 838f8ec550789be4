package di

import app.di3.ComponentHolder

/**
 * The core component's holder under the name these callers use; see [app.di3.AuraAppHolder].
 */
object CoreDependencies {

    @JvmField
    val instance: ComponentHolder = app.di3.AuraAppHolder.instance
}
