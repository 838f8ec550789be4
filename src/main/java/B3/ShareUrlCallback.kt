package B3

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * View binding of a root layout holding one content view; [kind] tells which layout it binds
 * (24: fragment_all_recent_records, whose content is the recent_records_view list).
 */
class ShareUrlCallback(
    val kind: Int,
    private val root: View,
    val content: View
) : ViewBinding {

    override fun getRoot(): View = root
}
