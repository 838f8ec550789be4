package di

import app.di3.CoreComponentImpl

/**
 * The core component under the name these callers use; see [app.di3.AuraAppHolder].
 */
object CoreComponents {

    @JvmStatic
    fun getComponent(): CoreComponentImpl = app.di3.AuraAppHolder.getComponent()
}
