/*
 * Groupie item that renders one search record: a photo or an object icon, a highlighted title
 * taken from the first metadata field, and a nested list of up to five further field values.
 * Metadata fields named SmallPhotoUrl, Id and id are dropped first; if none remain, the title and
 * nested list are cleared. Each bind with fields builds a new FieldValueAdapter, fills its items
 * and width, then notifies it.
 */
package app.search.ui

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.input.SearchResultEvent
import app.search5.SearchHighlighter
import com.salesforce.nitro.data.model.BaseSearchRecord
import com.salesforce.nitro.data.model.ISearchEntityMetadata
import com.salesforce.searchplugin.interfaces.ImageLoader
import com.xwray.groupie.viewbinding.BindableItem
import java.text.DecimalFormat
import java.util.Locale
import resultbinding.SearchResultItemBinding

class SearchResultItem(
    val kbsRecord: BaseSearchRecord,
    val entityApiName: String?,
    val metadata: ISearchEntityMetadata?,
    val imageLoader: ImageLoader?,
    searchTerm: String,
    val showDivider: Boolean = false
): BindableItem<SearchResultItemBinding>(){

    /**
     * Lateinit: it must be assigned before bind reaches the FieldValueAdapter construction, or
     * reading it throws.
     */
    lateinit var openRecordListener: Function1<SearchResultEvent?, Unit>

    var fieldAdapter: FieldValueAdapter? = null

    /**
     * Lowercased with the default locale and used for highlighting both the title and the field
     * values.
     */
    var queryInput = searchTerm.lowercase(Locale.getDefault())

    override fun getLayout() = R.layout.search_result_item

    override fun initializeViewBinding(view: View) = SearchResultItemBinding.bind(view)

    override fun bind(viewBinding: SearchResultItemBinding, position: Int) {

        val record = kbsRecord

        if (record.fields.containsKey("SmallPhotoUrl")) {

            viewBinding.apply {
                photo.isVisible = true
                objectIcon.isVisible = false
            }

            val thumbUrl = record.fields["SmallPhotoUrl"]

            // imageLoader is optional; without it the photo gets a null URI.
            val imageUri = imageLoader?.normalizeUrl(thumbUrl)
            viewBinding.photo.setImageURI(imageUri?.toString())

        } else {
            viewBinding.photo.isVisible = false
            viewBinding.objectIcon.isVisible = true
            imageLoader?.setImageUriForSObjectType(entityApiName, viewBinding.objectIcon)

        }

        viewBinding.divider.isVisible = showDivider

        // A null metadata yields an empty list, which leads to the cleared branch.
        val fields = metadata?.metadataFields?.filter {
            it.name != "SmallPhotoUrl" &&
                it.name != "Id" &&
                it.name != "id"
        } ?: emptyList()

        // With no fields left, title and field list are cleared.
        if (fields.isNotEmpty()) {
            val primaryField = fields.first()

            val label = record.fields[primaryField.name]

            viewBinding.title.let {
                it.text = SearchHighlighter.highlightSearchTerm(label, queryInput)
                it.contentDescription = label
            }

            viewBinding.apply {
                fieldList.apply {
                    layoutManager = LinearLayoutManager(context)
                    fieldAdapter =
                        FieldValueAdapter(fieldList.context, queryInput, openRecordListener)
                    adapter = fieldAdapter
                }
            }

            fieldAdapter?.let { adapter ->

                val items = ArrayList<ChatSubmitState>()

                // Counts down only when a value is added, so skipped empty fields do not use up
                // the limit of five rows.
                var fieldCount = 5

                // the primary field is already shown as the title
                for (i in 1..<fields.size) {

                    // Example: with eight fields all filled, indexes 1 to 5 are added and the loop
                    // breaks at index 6.
                    if (fieldCount == 0) {
                        break
                    }

                    val field = fields[i]


                    val value = record.fields[field.name]

                    // Skips values that are null, empty or the literal text null.
                    if (value != null && value.isNotEmpty() && value != "null") {

                        val label = field.label ?: ""

                        val valueFormatted = if (field.type == "currency") {

                            try {
                                // Example: the value 1234.5 becomes 1,234.50 under a locale with
                                // comma grouping; a value that is not a number is kept as it came.
                                DecimalFormat("###,###,##0.00").format(value.toDouble())
                            } catch (e: NumberFormatException) {
                                value
                            }
                        } else {
                            value
                        }


                        items.add(ChatSubmitState(label, valueFormatted))
                        fieldCount--
                    }

                }


                adapter.let {
                    // Labels take a third of the screen width, e.g. 360 pixels on a 1080-pixel
                    // screen.
                    it.itemWidth = it.screenWidth / 3
                    it.items.clear()
                    it.items.addAll(items)
                    it.notifyDataSetChanged()
                }
            }
        } else {
            viewBinding.title.text = ""
            viewBinding.title.contentDescription = null
            fieldAdapter = null
            viewBinding.fieldList.adapter = null
        }
    }

    companion object {
        /**
         * SearchResultsHandler shows only this many records of each entity group.
         */
        const val INITIAL_DISPLAY_COUNT = 3
    }
}
