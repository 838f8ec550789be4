package app.runtime

import androidx.databinding.DataBindingUtil
import androidx.databinding.v_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A delegate that binds a data binding object to a Fragment's view on first access
 * and clears it when the view lifecycle is destroyed.
 * Access it only once the fragment's view has been created.
 */
internal class FragmentViewBinding<T : v_2> : ReadOnlyProperty<Fragment, T>, DefaultLifecycleObserver {
    /**
     * Null until first access and again after the view is destroyed.
     */
    var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        createBinding(thisRef, property)

    fun createBinding(thisRef: Fragment, property: KProperty<*>): T {
        if (binding == null) {
            // requireView throws if the fragment has no view yet, so first access must follow view
            // creation.
            binding = DataBindingUtil.bind(thisRef.requireView())
            // Observes the view lifecycle, not the fragment's, so the binding is dropped with each
            // view and rebuilt for the next one.
            thisRef.viewLifecycleOwner.lifecycle.addObserver(this)
        }
        return binding!!
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Releases the binding so the destroyed view is not kept alive.
        binding = null
    }
}
