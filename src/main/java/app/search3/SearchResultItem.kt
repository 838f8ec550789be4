package app.search3

import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.viewbinding.BindableItem
import java.util.regex.Pattern
import searchbinding.ListItemSearchResultBinding

/**
 * Represents an entry in the results section of a search page.
 * @param searchObject - the object that the result should be consuming data from.
 */
class SearchResultItem(val searchObject: SearchObject, private val searchTerm: String) :
    BindableItem<ViewBinding>() {

    /**
     * An empty term shows the plural label unstyled.
     */
    override fun bind(viewBinding: ViewBinding, position: Int) {
        val binding: ListItemSearchResultBinding = viewBinding as ListItemSearchResultBinding
        binding.label.text = if (searchTerm.isEmpty()) {
            searchObject.pluralLabel
        } else {
            val labelText = searchObject.pluralLabel
            // Match the term literally, ignoring case
            val sPattern = Pattern.compile(searchTerm, Pattern.LITERAL or Pattern.CASE_INSENSITIVE)
            val highlightedName = Spannable.Factory.getInstance().newSpannable(labelText)
            val matcher = sPattern.matcher(labelText)
            // Start with the whole label plain
            highlightedName.setSpan(StyleSpan(Typeface.NORMAL), 0, labelText.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

            // Only the first match is bolded; for term "acc" on label "Accounts", characters 0 to
            // 3 become bold.
            if (matcher.find()) {
                // Set the matching portion of the label as bold
                highlightedName.setSpan(StyleSpan(Typeface.BOLD), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            }
            highlightedName
        }

    }

    override fun getLayout(): Int {
        return R.layout.list_item_search_result
    }

    override fun initializeViewBinding(view: View): ViewBinding {
        return ListItemSearchResultBinding.bind(view)
    }
}
