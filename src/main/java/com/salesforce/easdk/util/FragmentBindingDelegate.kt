/*
 * Binds a fragment's view to a data-binding object on first read and caches it until the destroy
 * event of the view lifecycle clears the cache.
 */
package com.salesforce.easdk.util

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentBindingDelegate<T : ViewDataBinding> : ReadOnlyProperty<Fragment, T>, DefaultLifecycleObserver {

    var binding : T? = null

    /**
     * Reading before the view exists throws, because requireView fails; a read after destroy binds
     * the new view again.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        if (binding == null) {
            binding = DataBindingUtil.bind<T>(thisRef.requireView())
            // Registers this delegate so the binding is cleared with the view lifecycle
            thisRef.viewLifecycleOwner.lifecycle.addObserver(this)
        }
        return binding!!
    }

    override fun onDestroy(owner: LifecycleOwner) {
        binding = null
    }

}
