package app.navigation.menu

import android.view.View
import androidx.viewbinding.ViewBinding
import app.di5.RestComponentProvider
import com.salesforce.nitro.data.model.BasePageAppItem
import com.salesforce.nitro.data.model.PageAppItem
import databinding.GroupedListItemBinding

/**
 * Item representing a page app in the menu.
 */
class PageAppRow(item: PageAppItem): NavItemBase<PageAppItem, ViewBinding>(item) {

    val title: String
    /**
     * Resolved once per row at construction, not on each bind.
     */
    val backgroundColor = RestComponentProvider.getRestComponent().app().resources.getColor(R.color.control_gray, null)

    init {
        // Title falls back from label to plural label to API name to developer name; empty
        // values are skipped, and with none set the row shows an empty string.
        title = when {
            !item.label.isNullOrEmpty() -> item.label!!
            !item.pluralLabel.isNullOrEmpty() -> item.pluralLabel!!
            !item.apiName.isNullOrEmpty() -> item.apiName!!
            !item.developerName.isNullOrEmpty() -> item.developerName!!
            else -> ""
        }
    }

    override fun getLayout(): Int {
        return R.layout.grouped_list_item
    }

    override fun initializeViewBinding(view: View): GroupedListItemBinding {
        return GroupedListItemBinding.bind(view)
    }

    override fun bind(viewBinding: ViewBinding, position: Int) {
        viewBinding as GroupedListItemBinding
        viewBinding.container.setBackgroundColor(backgroundColor)
        viewBinding.label.text = title
    }

    /**
     * Stable id built from label, developer name and both availability flags, so two items that
     * agree on all four share an id.
     */
    override fun getId(): Long {
        return with(item as BasePageAppItem) {
            "$label$developerName$availableInClassic$availableInLightning".hashCode().toLong()
        }
    }
}
