package app.di3

import com.salesforce.core.settings.FeatureManager

/**
 * Reaches the core component that [ComponentBootstrap.initialize] built; like
 * [ComponentHolder], it holds no state of its own and must not be used before initialization.
 */
object AuraAppHolder {

    /** The holder of the component, for helpers that take one. */
    @JvmField
    val holder: app.di3.ComponentHolder = ComponentBootstrap.holder

    /** The same holder, under the name some callers use. */
    @JvmField
    val instance: app.di3.ComponentHolder = ComponentBootstrap.holder

    val component: CoreComponentImpl
        @JvmName("currentComponent")
        get() = ComponentBootstrap.component

    @JvmStatic
    fun component(): CoreComponentImpl = ComponentBootstrap.component

    @JvmStatic
    fun getComponent(): CoreComponentImpl = ComponentBootstrap.component

    /** The same component, as the holder of the MSDK providers (user, client ...). */
    @JvmStatic
    fun get(): CoreComponentImpl = ComponentBootstrap.component

    @JvmStatic
    fun featureManager(): FeatureManager = ComponentBootstrap.component.feature()

    object ComponentRegistrar {
        @JvmStatic
        fun component(): CoreComponentImpl = ComponentBootstrap.component
    }

    object ComponentHolder {
        @JvmStatic
        fun getComponent(): CoreComponentImpl = ComponentBootstrap.component
    }
}
