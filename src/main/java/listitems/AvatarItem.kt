/*
 * List row showing a drawable and a text label through AvatarBinding: Groupie inflates
 * avatar_binding, initializeViewBinding wraps the view, and bind fills both views each time the
 * row is bound.
 */
package listitems

import com.xwray.groupie.viewbinding.BindableItem
import databinding.AvatarBinding
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.viewbinding.ViewBinding
import com.salesforce.nitro.interfaces.ListUnit

class AvatarItem(
    internal val unit: ListUnit,
    private val avatar: BitmapDrawable,
    val label: String?
) : BindableItem<ViewBinding>() {
  override fun bind(binding: ViewBinding, position: Int) {
    binding as AvatarBinding
    // The same drawable instance is set on every bind of this item.
    binding.avatar.setImageDrawable(avatar)
    binding.label.text = unit.label
  }

  override fun getLayout(): Int {
    return R.layout.avatar_binding
  }

  override fun initializeViewBinding(view: View): ViewBinding {
    return AvatarBinding.bind(view)
  }

}
