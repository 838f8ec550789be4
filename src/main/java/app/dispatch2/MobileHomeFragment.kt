package app.dispatch2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.di.MobileHomeDiHolder
import app.mobilehome.MobileHomeInstrumentation
import binding.EmptyStateBinding
import com.salesforce.mobilehome.ui.MobileHomeRecyclerView
import com.salesforce.mobilehome.viewmodel.MobileHomeViewModel
import prediction3.CalendarCardBinding
import ui.card.PulseAnimator
import javax.inject.Inject

/**
 * The mobile home screen: the plugin's cards in a pull-to-refresh list, with a pulsing empty state
 * until the first load arrives (see MobileHomeCallback kind 0).
 */
class MobileHomeFragment : Fragment() {
    @Inject
    lateinit var ailtn: MobileHomeInstrumentation

    /** Kind 4 of CalendarCardBinding: the SwipeRefreshLayout root, the empty state and the recycler. */
    var binding: CalendarCardBinding? = null

    /** Non-null while the empty state still pulses, before the first card list is shown. */
    var pulseAnimator: PulseAnimator? = null

    /** Set by a pull; the next loaded list refreshes its cards and logs the pull. */
    var pullToRefresh = false

    /** The activity's view model: store and extras from the activity, factory from the plugin. */
    val viewModelDelegate: Lazy<MobileHomeViewModel> = ViewModelLazy(
        MobileHomeViewModel::class,
        ViewModelStoreProvider(this, 0) as () -> ViewModelStore,
        HomeViewModelInit(this, 0) as () -> ViewModelProvider.Factory,
        ViewModelStoreProvider(this, 1) as () -> CreationExtras
    )

    val viewModel: Lazy<MobileHomeViewModel>
        get() = viewModelDelegate

    fun instrumentation(): MobileHomeInstrumentation = ailtn

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MobileHomeDiHolder.INSTANCE.component?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_mobile_home, container, false) as SwipeRefreshLayout
        val emptyState = EmptyStateBinding.bind(root.findViewById(R.id.empty_state))
        val recycler = root.findViewById<MobileHomeRecyclerView>(R.id.recycler)
        binding = CalendarCardBinding(root, emptyState, recycler, null, null, 4)
        pulseAnimator = PulseAnimator(emptyState.root, 0.5f, 1f)
        // A pull asks the view model for a fresh list; MobileHomeCallback consumes the flag.
        root.setOnRefreshListener {
            pullToRefresh = true
            viewModelDelegate.value.requestData(true)
            root.isRefreshing = false
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kind 1 observes the view model's card list on the view lifecycle.
        HomeViewModelInit(this, 1).invoke()
    }

    override fun onDestroyView() {
        pulseAnimator?.stop()
        pulseAnimator = null
        binding = null
        super.onDestroyView()
    }
}
