package di

import app.di3.ComponentHolder
import app.di3.CoreComponentImpl

/**
 * The core component's holder under the name these callers use; see [app.di3.AuraAppHolder].
 */
object AuraAppHolder {

    @JvmField
    val holder: ComponentHolder = app.di3.AuraAppHolder.holder

    @JvmField
    val instance: ComponentHolder = app.di3.AuraAppHolder.instance

    @JvmStatic
    fun component(): CoreComponentImpl = app.di3.AuraAppHolder.component()

    @JvmStatic
    fun getComponent(): CoreComponentImpl = app.di3.AuraAppHolder.getComponent()
}
