package app.di

import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilehome.dagger.MobileHomeComponent
import mobilehome.di.MobileHomeHolder
import mobilehome.di.MobileHomeModule

/**
 * Holds the mobile home component, null until initialize builds it. The component is kept in
 * MobileHomeHolder, so code that reads either holder sees the same graph.
 */
enum class MobileHomeDiHolder {
    INSTANCE;

    var component: MobileHomeComponent?
        get() = MobileHomeHolder.INSTANCE.mobileHomeComponent
        set(value) {
            MobileHomeHolder.INSTANCE.mobileHomeComponent = value
        }

    companion object {
        /**
         * Builds a new component for the given platform API; a later call replaces the graph for
         * later readers only.
         */
        fun initialize(api: PlatformAPI) {
            INSTANCE.component = MobileHomeComponentImpl(MobileHomeModule(api))
        }
    }
}
