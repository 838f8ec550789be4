/*
 * Renders the full search results screen, delivers a network reply to a waiting thread, and draws
 * one search result, picking the body by arityIndex. Body 0 fetches the SearchViewModel, starts
 * one instrumentation transaction per composition slot, and writes its ID to both the view model
 * and the LoadMarker held in state before showing the screen described by a local JSON file. Body
 * 1 stores an adapted NetworkResponse in a shared AtomicReference and then releases a
 * CountDownLatch. The last body draws a bullet label, then one row per field whose key differs
 * from the string in extra.
 */
package search.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.salesforce.android.lanmera.components.SearchViewModel
import com.salesforce.android.lanmera.data.SearchResult
import com.salesforce.mobilecustomization.components.data.context.LocalListPosition
import com.salesforce.mobilecustomization.components.data.context.getListPosition
import com.salesforce.mobilecustomization.framework.components.viewmodel.componentViewModel
import com.salesforce.mobilecustomization.framework.ui.MCFScreen
import com.salesforce.uemservice.UEMService
import app.ui.components2.SwitchingLambda
import app.compose.lambdas.ComposableLambdas.rememberLambda
import app.encoders.ComposableRowHost.provideLocal
import app.search6.renderBulletLabel
import app.http.NetworkResponse
import app.network2.NetworkResponseAdapter
import datasource.DataSource2 as DataSource
import telemetry.PageLoadMarker as LoadMarker
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference

/**
 * The meaning of state and extra depends on arityIndex: a LoadMarker and UEMService for 0, an
 * AtomicReference and CountDownLatch for 1, and a SearchResult and an excluded field key
 * otherwise.
 */
class SearchResultsContent(
    val arityIndex: Int,
    val state: Any?,
    val extra: Any?,
) : Function2<Any?, Any?, Any?> {

    // arityIndex selects which body runs
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (arityIndex) {
            0 -> {
                val composer = p1 as Composer
                // Skips the whole body when the caller's change flags show nothing changed and the
                // composer allows skipping, so the previous output stays.
                if ((p2 as Number).toInt() and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-255180819)
                    val name = SearchViewModel::class.java.name
                    // The class name serves as the lookup key, so every composition asking for
                    // this key gets the same SearchViewModel instance.
                    val model = (@Composable { componentViewModel(SearchViewModel::class.java, name) } as (Composer, Int) -> Any?)(composer, 0)
                    composer.endReplaceGroup()
                    val searchViewModel = model as SearchViewModel
                    composer.startReplaceGroup(-1987863637)
                    // A transaction is started only when the slot is empty, so recompositions
                    // reuse the first ID instead of starting a new transaction each time.
                    var remembered = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        val transactionId = searchViewModel.instrumentation.value.startTransaction()
                        remembered = transactionId
                        // The view model keeps its own copy of the ID, so code holding the view
                        // model can use it without the remembered slot.
                        searchViewModel.transactionId = transactionId
                        composer.updateRememberedValue(remembered)
                    }
                    val transactionId = remembered as String
                    composer.endReplaceGroup()
                    (state as LoadMarker).transactionId = transactionId
                    (@Composable { MCFScreen(
                        extra as UEMService,
                        "lanmera_full_results.json",
                        DataSource.LOCAL,
                        false,
                    ) } as (Composer, Int) -> Unit)(composer, 432)
                }
                return Unit
            }
            1 -> {
                // The adapted response is stored before the latch is released, so a thread woken
                // by countDown always sees the value set.
                // A failed request has no response, so the empty response stays in place.
                val networkResponse = p1 as NetworkResponse?
                networkResponse?.let { (state as AtomicReference<Any?>).set(NetworkResponseAdapter(it)) }
                (extra as CountDownLatch).countDown()
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                if ((p2 as Number).toInt() and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val searchResult = state as SearchResult
                    // Missing metadata or a missing label both give an empty label instead of
                    // failing.
                    val name = searchResult.metadata?.label ?: ""
                    var i = 0
                    (@Composable { renderBulletLabel(name, false) } as (Composer, Int) -> Unit)(composer, 0)
                    // The metadata's field map is handed to every row below; without metadata each
                    // row gets an empty map.
                    val fields = searchResult.metadata?.fields ?: emptyMap()
                    val items = ArrayList<Any?>()
                    for (entry in searchResult.fields.entries) {
                        // extra must be a String; the one field with that key is left out, so a
                        // search result with fields a, b and c and extra "b" yields rows for a and
                        // c.
                        if (entry.key != extra as String) {
                            items.add(entry)
                        }
                    }
                    composer.startReplaceGroup(1189740682)
                    // The count is taken after filtering, so list positions describe only the rows
                    // actually shown: with 3 kept fields the indices are 0, 1 and 2 out of 3.
                    val sizeCount = items.count()
                    for (entry in items) {
                        val position = getListPosition(sizeCount, i)
                        (@Composable { provideLocal(
                            LocalListPosition provides position,
                            rememberLambda(
                                -1405847801,
                                SwitchingLambda(18, position, entry, fields),
                                composer,
                            ) as @Composable () -> Unit,
                        ) } as (Composer, Int) -> Unit)(composer, 56)
                        // The index moves on only after its row is drawn, so the first row gets
                        // index 0.
                        i++
                    }
                    composer.endReplaceGroup()
                }
                return Unit
            }
        }
    }
}
