/*
 * Creates the home view model. Its repositories, event bus and preferences come from
 * ServiceFactory instances, which are invoked as functions and cast to the needed types.
 */
package app.home2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.factory.ServiceFactory
import com.salesforce.easdk.impl.data.FavoritesRepo
import com.salesforce.easdk.impl.data.collection.CollectionRepo
import com.salesforce.easdk.impl.data.home.HomeListRepository
import com.salesforce.easdk.impl.ui.home.vm.AnalyticsHomeVM
import com.salesforce.easdk.impl.ui.home.vm.AnalyticsHomeVMImpl
import com.salesforce.easdk.util.sharedprefs.AnalyticsUIPrefs
import org.greenrobot.eventbus.EventBus

class AnalyticsHomeVMFactory :
    ViewModelProvider.Factory {
    private val provideHomeRepo = ServiceFactory(9)
    private val provideCollectionRepo = ServiceFactory(10)
    private val provideFavoritesRepo = ServiceFactory(11)
    private val provideEventBus = ServiceFactory(12)

    private val provideUIPrefs = ServiceFactory(13)

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This passes only when the requested class is AnalyticsHomeVM or one of its supertypes; a
        // request for a subtype falls through to the exception.
        if (modelClass.isAssignableFrom(AnalyticsHomeVM::class.java)) {
            return AnalyticsHomeVMImpl(
                homeRepo = provideHomeRepo() as HomeListRepository,
                collectionRepo = provideCollectionRepo() as CollectionRepo,
                favoritesRepo = provideFavoritesRepo() as FavoritesRepo,
                eventBus = provideEventBus() as EventBus,
                provideUIPrefs = { provideUIPrefs() as AnalyticsUIPrefs }
            ) as T
        }
        throw IllegalArgumentException("Unsupported view model class, ${modelClass}")
    }
}
