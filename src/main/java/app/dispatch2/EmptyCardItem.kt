package app.dispatch2

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import mobilehome.databinding.EmptyCardBinding

// Card item with a static layout and no data to bind.
class EmptyCardItem : BindableItem<EmptyCardBinding>() {
  override fun getLayout() = R.layout.empty_card

  /**
   * The view comes from the layout given by getLayout.
   */
  override fun initializeViewBinding(view: View): EmptyCardBinding {
    return EmptyCardBinding.bind(view)
  }

  /**
   * Left empty so binding leaves the layout as inflated.
   */
  override fun bind(viewBinding: EmptyCardBinding, position: Int) {
    // Nothing to bind
  }
}
