/*
 * Creates the home list view model from an argument bundle and five provider lambdas. Each
 * provider is called once per create. The defaults read HomeListRepository.instance,
 * FavoritesRepo.instance, EaSdkManager.eventBus and a new HomeListErrorProducerImpl.
 */
package app.assets.query

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.data.FavoritesRepo
import com.salesforce.easdk.impl.data.home.HomeListRepository
import com.salesforce.easdk.impl.ui.browse.list.vm.HomeListErrorProducer
import com.salesforce.easdk.impl.ui.browse.list.vm.HomeListVM
import com.salesforce.easdk.impl.ui.browse.list.vm.HomeListVMImpl
import com.salesforce.easdk.impl.ui.browse.tabs.vm.AssetsTabDescription
import org.greenrobot.eventbus.EventBus

/**
 * The ViewModelProviderFactory responsible for creating [HomeListVM]s. Uses the arguments
 * bundle to pass AssetDescription to the VM
 */
class HomeListVMFactory(
    private val arguments: Bundle? = null,
    private val provideHomeRepository: () -> HomeListRepository = { HomeListRepository.instance },
    private val provideFavoritesRepository: () -> FavoritesRepo = { FavoritesRepo.instance },
    private val provideEventBus: () -> EventBus = { EaSdkManager.eventBus },
    private val provideErrorProducer: () -> HomeListErrorProducer =
        { HomeListErrorProducerImpl(EaSdkManager.context) },
) : ViewModelProvider.Factory {

    // isAssignableFrom is checked on the requested class, so HomeListVM or any supertype of it,
    // ViewModel included, is accepted; the unchecked cast to T depends on this.
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(HomeListVM::class.java)) {
            // The bundle must hold an AssetsTabDescription under "assets-description". A missing
            // bundle or key makes this non-null cast throw.
            return HomeListVMImpl(
                arguments?.get("assets-description") as AssetsTabDescription,
                provideHomeRepository(),
                provideFavoritesRepository(),
                provideEventBus(),
                provideErrorProducer()
            ) as T
        } else {
            throw IllegalArgumentException("Unsupported view model class, " + modelClass)
        }
    }
}
