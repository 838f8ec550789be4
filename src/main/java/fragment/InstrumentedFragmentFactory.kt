package fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.hybrid.HybridViewFragment
import app.dalbeDex.LsdkFragment
import com.salesforce.lmr.observability.interfaces.InstrumentationContext

// Fragment factory that builds HybridViewFragment with the delegate and the instrumentation context;
// every other class name goes to the default factory.
class InstrumentedFragmentFactory(
    private val delegate: LsdkFragment,
    private val instrumentationContext: InstrumentationContext?
) : FragmentFactory() {

    /**
     * Called by the fragment manager, including when fragments are recreated after configuration
     * change or process restoration, so constructor arguments must come from here rather than from
     * the caller.
     */
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        // HybridViewFragment needs the delegate and instrumentation context passed in
        if (className == HybridViewFragment::class.java.name) {
            // Matched by exact class name, so a subclass of HybridViewFragment falls through to
            // the default no-argument path.
            return HybridViewFragment(delegate, instrumentationContext)
        }

        // For other fragment types, use default instantiation
        return super.instantiate(classLoader, className)
    }
}
