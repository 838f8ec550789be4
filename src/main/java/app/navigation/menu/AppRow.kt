package app.navigation.menu

import android.view.View
import androidx.viewbinding.ViewBinding
import app.di5.RestComponentProvider
import com.salesforce.nitro.data.model.App
import com.xwray.groupie.viewbinding.BindableItem
import databinding.ListContentBasicInfoBinding

/**
 * Item representing an app in the menu
 */
class AppRow(val app: App, val currentId: String, private val position: Int): BindableItem<ViewBinding>() {

    /**
     * Background color for the app list item.
     */
    val backgroundColor: Int
    private val id: Long

    init {
        backgroundColor = RestComponentProvider.getRestComponent().app().resources.getColor(R.color.control_gray, null)

        val appId = app.appId
        // A blank or null app id falls back to the app object's own hash, which may not match
        // across instances of the same app.
        val calculatedId = if (!appId.isNullOrBlank()) { appId.hashCode() } else { app.hashCode() }
        // Adding the label hash separates apps that share an id but differ in label; Int addition
        // may overflow and wrap before widening to Long.
        id = (calculatedId + (app.label?.hashCode() ?: 0)).toLong()
    }

    override fun getLayout(): Int {
        return R.layout.list_content_basic_info
    }

    override fun initializeViewBinding(view: View): ListContentBasicInfoBinding {
        return ListContentBasicInfoBinding.bind(view)
    }

    override fun bind(viewBinding: ViewBinding, position: Int) {
        viewBinding as ListContentBasicInfoBinding

        viewBinding.container.setBackgroundColor(backgroundColor)
        viewBinding.label.text = app.label
        // Null or empty descriptions collapse the view so the row shrinks instead of leaving a
        // blank line.
        if (app.description.isNullOrEmpty()) {
            viewBinding.description.visibility = View.GONE
        } else {
            viewBinding.description.text = app.description
            viewBinding.description.visibility = View.VISIBLE
        }

        // Only the app whose id equals currentId shows the checkmark; INVISIBLE keeps its space so
        // labels line up across rows.
        if (app.appId == currentId) {
            viewBinding.checkmark.visibility = View.VISIBLE
        } else {
            viewBinding.checkmark.visibility = View.INVISIBLE
        }

        // Hides the divider when this row sits at the position given at construction, typically
        // the last row. Other rows reset it to visible, since row views are recycled.
        if (position == this.position) {
            viewBinding.divider.visibility = View.INVISIBLE
        } else {
            viewBinding.divider.visibility = View.VISIBLE
        }

        viewBinding.logo.setImageURI(app.logoUrl)
    }

    override fun getId(): Long {
        return id
    }
}
