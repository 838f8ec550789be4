/*
 * Holds the process-wide dependency component in a static field that Java can reach.
 * initializeApplicationComponent builds it once from the application and injects that application.
 * setComponent replaces it directly. component() may only be called after one of these has set it,
 * or its non-null assertion throws.
 */
package app.component

import app.di.DaggerApplicationComponent
import app.di2.AppModule
import com.salesforce.chatter.ChatterApp
import com.salesforce.chatter.providers.dagger.components.Salesforce1ApplicationComponent

class AppComponentHolder private constructor() {
    companion object ComponentAccessor {
        @JvmField
        var applicationComponent: Salesforce1ApplicationComponent? = null

        @JvmStatic
        fun component(): Salesforce1ApplicationComponent {
            return applicationComponent!!
        }

        @JvmStatic
        fun setComponent(component: Salesforce1ApplicationComponent?) {
            this.applicationComponent = component
        }

        @JvmStatic
        @Synchronized
        fun initializeApplicationComponent(customApplication: ChatterApp) {
            // A second call, or a call after setComponent has already supplied a value, fails with
            // IllegalAccessError and does not replace the component.
            if (applicationComponent != null) {
                throw IllegalAccessError("Method should only be called if component is not set")
            }

            applicationComponent = DaggerApplicationComponent.builder()
                    .applicationModule(AppModule(customApplication))
                    .build()

            applicationComponent!!.inject(customApplication)
        }
    }
}
