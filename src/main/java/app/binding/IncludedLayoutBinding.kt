package app.binding

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * The views of the layout that fragment_list_view includes under its search field (a
 * RelativeLayout holding the clear icon and a label), as ListViewFragment finds them by id. The
 * first argument is the layout kind the caller passes (4 here); nothing reads it.
 */
class IncludedLayoutBinding(
    kind: Int,
    private val rootView: View,
    @JvmField val icon: View
) : ViewBinding {

    override fun getRoot(): View = rootView
}
