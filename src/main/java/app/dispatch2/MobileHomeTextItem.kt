/*
 * Groupie row showing text in one of three layouts picked by type; getLayout,
 * initializeViewBinding and bind branch the same way, so bind's casts rely on each binding class
 * matching its inflated view.
 */
package app.dispatch2

import android.view.View
import androidx.viewbinding.ViewBinding
import app.cardbinding.MobileHomeTextBinding
import app.di3.ComponentHolder
import app.headerbinding.MobileHomeHeaderBinding
import app.titlebinding.MobileHomeTitleBinding
import com.xwray.groupie.viewbinding.BindableItem

// type selects the row: 0 formatted text line, 1 title line, anything else a plain header
class MobileHomeTextItem constructor(private val text: String?, private val type: Int) : BindableItem<ViewBinding>() {
  override fun getLayout(): Int {
    return when (type) {
      0 -> R.layout.list_item_mobilehome_text2
      1 -> R.layout.list_item_mobilehome_header
      else -> R.layout.list_item_mobilehome_title
    }
  }

  override fun initializeViewBinding(view: View): ViewBinding {
    return when (type) {
      0 -> MobileHomeTextBinding.bind(view)
      1 -> MobileHomeTitleBinding.bind(view)
      else -> MobileHomeHeaderBinding.bind(view)
    }
  }

  override fun bind(binding: ViewBinding, position: Int) {
    when (type) {
      0 -> {
        binding as MobileHomeTextBinding
        // Null text or the literal string "null" becomes an empty slot, so the formatted line
        // never shows the word.
        val s = if (text == null || "null" == text) {
          ""
        } else {
          text
        }
        binding.textView.text = String.format(binding.rootView.context.getString(R.string.translation_slot_mobilehome_transform2), s)
      }
      // Here text goes to the format unchecked, and the resource comes from the application
      // component instead of the view's context.
      1 -> (binding as MobileHomeTitleBinding).textView.text = String.format(ComponentHolder.getComponent().app().getString(R.string.translation_slot_mobilehome_title), text)
      else -> binding.apply { (this as MobileHomeHeaderBinding).textView.text = text }
    }
  }
}
