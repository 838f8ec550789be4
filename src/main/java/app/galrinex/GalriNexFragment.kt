package app.galrinex

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

/**
 * The metric detail screen that MetricDetailsNavigation opens, with the metric ("submetricId") and
 * the time range in its arguments; the toolbar shows its title.
 */
class GalriNexFragment : Fragment() {
    val toolbarTitle = MutableLiveData<String>()
}
