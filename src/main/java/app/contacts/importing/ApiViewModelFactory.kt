/*
 * Creates view models by reflection, handing the stored api to the requested class's constructor;
 * every kind value takes the same lookup and call.
 */
package app.contacts.importing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.salesforce.mobile.extension.sdk.api.BetaPlatformAPI
import platform.PlatformApiImpl

// Builds view models through their single-argument constructor taking the platform API.
class ApiViewModelFactory(val api: BetaPlatformAPI, val kind: Int) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (kind) {
        // getConstructor throws NoSuchMethodException unless the class has a public constructor
        // whose one parameter is exactly PlatformApiImpl, and the result is cast to T unchecked.
        0 -> modelClass.getConstructor(PlatformApiImpl::class.java).newInstance(api)
        1 -> modelClass.getConstructor(PlatformApiImpl::class.java).newInstance(api)
        2 -> modelClass.getConstructor(PlatformApiImpl::class.java).newInstance(api)
        else -> modelClass.getConstructor(PlatformApiImpl::class.java).newInstance(api)
    } as T
}
