/*
 * List row that inflates the api_name_binding layout and binds it through ApiNameBinding; bind
 * only checks the binding type and throws ClassCastException for any other ViewBinding.
 */
package listitems

import com.xwray.groupie.viewbinding.BindableItem
import databinding.ApiNameBinding
import android.view.View
import androidx.viewbinding.ViewBinding

class ApiNameItem(val apiName: String) : BindableItem<ViewBinding>() {
  override fun bind(binding: ViewBinding, position: Int) {
    binding as ApiNameBinding
  }

  override fun getLayout(): Int {
    return R.layout.api_name_binding
  }

  override fun initializeViewBinding(view: View): ViewBinding {
    return ApiNameBinding.bind(view)
  }

}
