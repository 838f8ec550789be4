/*
 * List row that shows a message formatted from term and objectLabel in the text view of
 * TermFormatBinding.
 */
package listitems

import com.xwray.groupie.viewbinding.BindableItem
import databinding.TermFormatBinding
import android.view.View
import androidx.viewbinding.ViewBinding
import app.di3.ComponentBootstrap

class TermFormatItem(
    val term: String,
    val objectLabel: String,
    val apiName: String
) : BindableItem<ViewBinding>() {
  override fun bind(binding: ViewBinding, position: Int) {
    binding as TermFormatBinding
    // The format string is looked up through the app component on every bind, and term and
    // objectLabel fill its first and second arguments in that order.
    binding.text.text = String.format(
            ComponentBootstrap.holder.getComponent().app().getString(R.string.term_format_load_string),
            term,
            objectLabel
    )
  }

  override fun getLayout(): Int {
    return R.layout.term_format_binding
  }

  override fun initializeViewBinding(view: View): ViewBinding {
    return TermFormatBinding.bind(view)
  }

}
