package androidx.camera.camera2.internal

import android.view.View
import androidx.viewbinding.ViewBinding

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
}
