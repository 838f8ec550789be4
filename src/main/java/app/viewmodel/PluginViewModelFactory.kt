/*
 * Builds view models that need the plugin. Classes assignable to PluginViewModel are created
 * reflectively through an (Application, PluginBase) constructor. Any other class falls back to the
 * no-argument creation of NewInstanceFactory.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.plugin.base.PluginBase
import com.salesforce.pluginsdkhelper.PluginViewModel
import java.lang.reflect.InvocationTargetException

/**
 * The factory to create a view model containing reference to a plugin.
 */
@Suppress("UNCHECKED_CAST")
class PluginViewModelFactory(private val application: Application, private val plugin: PluginBase) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check runs on the requested class, so a model that does not extend PluginViewModel
        // never reaches the reflective path.
        if (PluginViewModel::class.java.isAssignableFrom(modelClass)) {
            try {
                // Requires a public constructor with exactly these two parameter types in this
                // order, because getConstructor finds only public constructors.
                val constructor = modelClass.getConstructor(Application::class.java, PluginBase::class.java)
                return constructor.newInstance(application, plugin)
            } catch (e: NoSuchMethodException) {
                plugin.api.logger?.e("Cannot create an instance of $modelClass", e)
                throw e
            } catch (e: IllegalAccessException) {
                plugin.api.logger?.e("Cannot create an instance of $modelClass", e)
                throw e
            } catch (e: InstantiationException) {
                plugin.api.logger?.e("Cannot create an instance of $modelClass", e)
                throw e
            } catch (e: InvocationTargetException) {
                plugin.api.logger?.e("Cannot create an instance of $modelClass", e)
                throw e
            }
        }
        return super.create(modelClass)
    }
}
