/*
 * Draws a plain divider row from the divider layout; bind does nothing because the row shows no
 * item data.
 */
package app.navigation.menu

import android.view.View
import androidx.viewbinding.ViewBinding
import databinding.DividerBinding
import com.xwray.groupie.viewbinding.BindableItem

class DividerItem : BindableItem<ViewBinding>() {

    override fun getLayout() = R.layout.divider

    override fun initializeViewBinding(view: View) = DividerBinding.bind(view)

    override fun bind(viewBinding: ViewBinding, position: Int) {}
}
