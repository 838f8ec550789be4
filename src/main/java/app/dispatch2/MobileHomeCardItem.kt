/*
 * Shows a card model's own view as a Groupie row: the root FrameLayout is both binding root and
 * container, and each bind moves that view into it.
 */
package app.dispatch2

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.cardbinding.MobileHomeCardBinding2
import com.salesforce.mobilehome.model.MobileHomeCardModel
import com.xwray.groupie.viewbinding.BindableItem

class MobileHomeCardItem constructor(val model: MobileHomeCardModel) : BindableItem<MobileHomeCardBinding2>() {
  override fun getLayout(): Int {
    return R.layout.content_mobilehome_card2
  }

  override fun initializeViewBinding(view: View): MobileHomeCardBinding2 {
    val frame = view as FrameLayout
    return MobileHomeCardBinding2(frame, frame)
  }

  override fun bind(viewBinding: MobileHomeCardBinding2, position: Int) {
    val view = model.viewRepresentation?.view() as? View
    if (view != null) {
      // A view can only have one parent, so detach it before moving it into this card
      (view.parent as? ViewGroup)?.removeView(view)
      // Clearing first stops a recycled row from showing an earlier card's view beside the new
      // one.
      viewBinding.container.removeAllViews()
      viewBinding.container.addView(view)
    }
  }
}
