package androidx.camera.camera2.internal

import android.view.View
import androidx.viewbinding.ViewBinding
import views.ViewFinder

/**
 * The views of the toolbar layout that SimpleToolbar finds by id. The last argument is the
 * layout kind the caller passes (2 for the toolbar); nothing reads it.
 */
class ToolbarBinding(
    private val rootView: View,
    @JvmField val navigationIcon: View,
    @JvmField val primaryButton: View,
    @JvmField val shadow: View,
    @JvmField val title: View,
    @JvmField val toolbar: View,
    kind: Int
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        /**
         * Binds an inflated toolbar layout (the data-binding mapper's included toolbar); a missing
         * view fails with its resource name, as SimpleToolbar's own lookups do.
         */
        @JvmStatic
        fun bind(rootView: View): ToolbarBinding {
            // navigation icon, primary button, shadow, title, toolbar
            val views = intArrayOf(2131428655, 2131428823, 2131429137, 2131429348, 2131429374).map { id ->
                ViewFinder.findChildViewById<View>(id, rootView)
                    ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            }
            return ToolbarBinding(rootView, views[0], views[1], views[2], views[3], views[4], 2)
        }
    }
}
