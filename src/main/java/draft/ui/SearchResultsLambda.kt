/*
 * Acts as a two-argument callback bound to a search query, with kind fixed at construction. Kind 5
 * keeps only the search records whose display name contains the query and wraps them with their
 * data origin. The other kinds are composable bodies that draw the query as text, either with a
 * built style or with a color and font size read from resources.
 */
package draft.ui

import W.F4_2
import androidx.compose.runtime.Composer
import app.encoders.TextStyleFactory
import com.google.android.gms.internal.mlkit_vision_barcode.b6_2
import com.google.android.gms.internal.mlkit_vision_barcode.i6_2
import com.salesforce.android.salescloudmobile.model.SearchMruResponse
import m6.l0_2
import app.home3.SearchRecord as SearchResultItem
import records.SearchRecord
import app.contacts.CacheTarget as DataOrigin
import app.contacts.LoadedResult as SearchResults

/**
 * Fallback name field for records whose API name has no entry in the response's name fields.
 */
private const val FIELD_NAME = "Name"

// kind 4 draws the query as styled text, kind 5 maps a search response to results,
// any other kind draws the query with resource color and size.
class SearchResultsLambda(private val query: String, private val kind: Int) : (Any?, Any?) -> Any? {

    /**
     * The middle argument is discarded; only query and kind are kept.
     */
    constructor(query: String, ignored: Int, kind: Int) : this(query, kind)

    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            4 -> {
                val composer = first as Composer
                // Skip when no input changed and the composer allows skipping.
                if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val style = TextStyleFactory.create(0L, 0L, androidx.compose.ui.text.font.FontWeight.ExtraLight, 0L, null, 3, 0L, 16744443)
                    F4_2.b(query, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 0, 0, 65534)
                }
                return Unit
            }
            5 -> {
                val searchResponse = first as SearchMruResponse
                val dataOrigin = second as DataOrigin
                // Keyed by entity API name; if two entries share a name, the last one wins.
                val fields = searchResponse.meta.nameFields.associateBy { it.entityApiName }
                val secondaryFields = searchResponse.meta.secondaryFields.associateBy { it.entityApiName }

                // Drops records that cannot become UI API records, and records whose display name
                // is null or lacks the query. With query "Ac", a record named "Acme" is kept and
                // one named "acme" is not, because contains is case-sensitive.
                return (searchResponse.records as List<SearchRecord>)
                    .mapNotNull { it.toUIAPIRecord() }
                    .mapNotNull { record ->
                        val fieldName =
                            fields[record.apiName]?.fieldApiName ?: FIELD_NAME

                        val displayName = record.getDisplayValue(fieldName)
                        if (displayName?.contains(query) == true) {
                            // Resolves to the same field as fieldName. The secondary field stays
                            // null when the response has none for this entity.
                            val primaryField = fields[record.apiName]?.fieldApiName ?: FIELD_NAME
                            val secondaryField = secondaryFields[record.apiName]?.fieldApiName

                            SearchResultItem(record, primaryField, secondaryField)
                        } else null
                    }
                    .let { SearchResults(it, dataOrigin) }
            }
            else -> {
                // Differs from kind 4 only in taking color and font size from resources instead of
                // a built text style.
                val composer = first as Composer
                // Skip when no input changed and the composer allows skipping.
                if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val color = b6_2.a(composer, R.color.view_description_tint)
                    val fontSize = l0_2.e(i6_2.a(composer, R.dimen.slds_font_size_small), 4294967296L)
                    F4_2.b(query, null, color, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131058)
                }
                return Unit
            }
        }
    }
}
