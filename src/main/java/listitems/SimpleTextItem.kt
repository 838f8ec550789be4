/*
 * List row for the simple_text_binding layout; bind casts to SimpleTextBinding and sets nothing,
 * and ListRefreshTask adds a new one to listSection on each rebuild.
 */
package listitems

import com.xwray.groupie.viewbinding.BindableItem
import databinding.SimpleTextBinding
import android.view.View
import androidx.viewbinding.ViewBinding

class SimpleTextItem : BindableItem<ViewBinding>() {
  override fun bind(binding: ViewBinding, position: Int) {
    binding as SimpleTextBinding
  }

  override fun getLayout(): Int {
    return R.layout.simple_text_binding
  }

  override fun initializeViewBinding(view: View): ViewBinding {
    return SimpleTextBinding.bind(view)
  }

}
