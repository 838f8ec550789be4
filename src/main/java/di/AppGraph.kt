package di

import app.di3.CoreComponentImpl

/**
 * The core component under the name these callers use; see [app.di3.AuraAppHolder].
 */
object AppGraph {

    @JvmStatic
    fun get(): CoreComponentImpl = app.di3.AuraAppHolder.getComponent()
}
