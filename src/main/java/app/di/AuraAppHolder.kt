package app.di

import app.di3.CoreComponentImpl

/**
 * The core component's holder under the package these callers import; see
 * [app.di3.AuraAppHolder].
 */
object AuraAppHolder {

    @JvmStatic
    fun component(): CoreComponentImpl = app.di3.AuraAppHolder.component()

    @JvmStatic
    fun getComponent(): CoreComponentImpl = app.di3.AuraAppHolder.getComponent()
}
