package androidx.camera.camera2.internal

import com.salesforce.chatter.R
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
            var missingId = R.id.nav_icon
            val navigationIcon = ViewFinder.findChildViewById<View>(missingId, rootView)
            if (navigationIcon != null) {
                missingId = R.id.primary_button
                val primaryButton = ViewFinder.findChildViewById<View>(missingId, rootView)
                if (primaryButton != null) {
                    missingId = R.id.shadow
                    val shadow = ViewFinder.findChildViewById<View>(missingId, rootView)
                    if (shadow != null) {
                        missingId = R.id.title
                        val title = ViewFinder.findChildViewById<View>(missingId, rootView)
                        if (title != null) {
                            missingId = R.id.tcrm_dialog_range_selector_toolbar
                            val toolbar = ViewFinder.findChildViewById<View>(missingId, rootView)
                            if (toolbar != null) {
                                return ToolbarBinding(rootView, navigationIcon, primaryButton, shadow, title, toolbar, 2)
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
        }
    }
}
