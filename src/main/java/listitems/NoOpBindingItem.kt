/*
 * List row for the no_op_binding layout whose bind only casts to NoOpBinding, writing nothing and
 * throwing ClassCastException for any other binding type.
 */
package listitems

import com.xwray.groupie.viewbinding.BindableItem
import databinding.NoOpBinding
import android.view.View
import androidx.viewbinding.ViewBinding

class NoOpBindingItem : BindableItem<ViewBinding>() {
  override fun bind(binding: ViewBinding, position: Int) {
    binding as NoOpBinding
  }

  override fun getLayout(): Int {
    return R.layout.no_op_binding
  }

  override fun initializeViewBinding(view: View): ViewBinding {
    return NoOpBinding.bind(view)
  }
}
