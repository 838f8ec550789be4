// Kinds of another version that nothing in this tree builds; kept out of the build.
package app.listdata

import com.salesforce.chatter.R
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.Toolbar
import com.salesforce.easdk.impl.data.home.HomeFolder
import com.salesforce.easdk.impl.ui.lens.LensContract
import com.salesforce.easdk.impl.ui.lens.save.view.SaveLensFragment
import lens.save.ui.SaveLensNavArgs

/**
 * Toolbar menu listener whose target must be a SaveLensFragment; kind is not read.
 */
class CallbackAdapter(val target: Any?, val kind: Int) : Toolbar.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Only the save item is consumed, returning true even when the save is skipped. Every
        // other item returns false, so it is left to other handlers.
        if (item.itemId == R.id.save_lens_event_handler_view) {
            val fragment = target as SaveLensFragment
            // Both fields lose focus and the keyboard is hidden before saving. A missing context
            // or view makes those steps do nothing.
            fragment.h().y.clearFocus()
            fragment.h().x.clearFocus()
            val systemService = fragment.context?.getSystemService("input_method")
            val manager = systemService as? InputMethodManager
            val windowToken = fragment.view?.windowToken
            manager?.hideSoftInputFromWindow(windowToken, 0)
            // The save runs only when name, description, folder and the folder's assetId are all
            // non-null. If the parent fragment is not a LensContract.View, the payload is an empty
            // string.
            val name = fragment.i().e().d() as String?
            if (name != null) {
                val description = fragment.i().a().d() as String?
                if (description != null) {
                    val folder = fragment.i().f().d() as HomeFolder?
                    if (folder != null) {
                        val assetId = folder.assetId
                        if (assetId != null) {
                            val view = fragment.parentFragment as? LensContract.View
                            val lensPayloadForSave = view?.getLensPayloadForSave(name, description, assetId) ?: ""
                            fragment.i().j(lensPayloadForSave, (fragment.f.value as SaveLensNavArgs).saveTarget())
                        }
                    }
                }
            }
            return true
        }
        return false
    }
}
