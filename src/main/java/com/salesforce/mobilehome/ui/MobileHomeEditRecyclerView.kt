package com.salesforce.mobilehome.ui

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.dispatch2.MobileHomeCardItem2
import com.salesforce.android.uicommon.swipeDragHelper.ItemTouchHelperAdapterCallback
import com.salesforce.mobilehome.R
import com.salesforce.mobilehome.model.MobileHomeCardModel
import com.salesforce.mobilehome.model.MobileHomeDataInfo
import com.xwray.groupie.Group
import com.xwray.groupie.e_2
import app.di.MobileHomeDiHolder.INSTANCE as MobileHomeDi
import app.dispatch.DispatchLambda
import app.instrumentation.InstrumentationEvent2
import app.instrumentation.Locator
import app.instrumentation.Page2
import navigation.NavigationTarget
import app.mobilehome.MobileHomeInstrumentation
import app.support.SwipeCallback
import java.util.Collections
import javax.inject.Inject

/**
 * The edit mode recycler view that provides swipe and drag sorting functionality.
 */
class MobileHomeEditRecyclerView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : RecyclerView(context, attributeSet, 0) , ItemTouchHelperAdapterCallback {
    val groupAdapter: e_2 = e_2().apply { c = 1 }
    @Inject
    lateinit var ailtn: MobileHomeInstrumentation
    internal val collection: ArrayList<Group> = ArrayList<Group>()
    val itemTouchHelper : ItemTouchHelper
    /** Hears the list after the user removed or added a card (MobileHomeEditFragment.onCardsChanged). */
    var callback: ((List<Group>) -> Unit)? = null
    /** Takes a configured card and its new data info (MobileHomeEditFragment.replaceCard). */
    var itemCallback: ((MobileHomeCardModel?, MobileHomeDataInfo) -> Unit)? = null

    init {
        // Injection runs first because the instrumentation field is used by every card change; if
        // the component is null the field stays uninitialised and logging throws.
        MobileHomeDi.component?.inject(this)
        layoutManager = GridLayoutManager(context, 1).apply {
            spanSizeLookup = groupAdapter.f
        }
        adapter = groupAdapter
        // The swipe callback needs this view as its adapter callback, so dismiss and move events
        // come back to onItemDismiss and onItemMove.
        val swipeCallback = SwipeCallback(this, true, context.getDrawable(R.drawable.ic_delete_for_background))
        itemTouchHelper = ItemTouchHelper(swipeCallback)
        itemTouchHelper.attachToRecyclerView(this)
    }

    /**
     * Get the model list which was modified in edit mode
     *
     * @return the modified list
     */
    fun getModels(): MutableList<MobileHomeCardModel> {
        // Only MobileHomeCardItem2 entries carry a model, so other groups in the collection are
        // dropped and the result can be shorter than the collection.
        return collection.mapNotNull {
            when (it) {
                is MobileHomeCardItem2 -> it.model
                else -> {
                    null
                }
            }
        }.toMutableList()
    }

    override fun onItemDismiss(position: Int) {
        // The item is removed before the adapter is refreshed so the list handed to it no longer
        // holds the dismissed card; an out-of-range position throws.
        val currentItem = collection.removeAt(position)
        groupAdapter.f(collection)
        callback?.invoke(collection)
        // Stays null when the dismissed group is not a MobileHomeCardItem2, and the event is then
        // logged with null page fields.
        var model : MobileHomeCardModel? = null
        if(currentItem is MobileHomeCardItem2){
            model = currentItem.model
        }
        ailtn.logEvent(InstrumentationEvent2(
                "click", null, null, null, null,
                Page2(null, (model?.cardInfo?.attributes?.destination as? NavigationTarget)?.name, model?.cardInfo?.pluginName),
                Locator(locatorContext = mapOf("devNameOrId" to "RemoveCard")), 0
        ))
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        // Moves are done as single swaps, so a drag across several rows reaches its place through
        // repeated calls, each logging its own event.
        Collections.swap(collection, fromPosition, toPosition)
        groupAdapter.f(collection)
        // After the swap the dragged item sits at toPosition, so the logged card is the one being
        // moved.
        val currentItem = collection[toPosition]
        var model : MobileHomeCardModel? = null
        if(currentItem is MobileHomeCardItem2){
            model = currentItem.model
        }
        ailtn.logEvent(InstrumentationEvent2(
                "click", null, null, null, null,
                Page2(null, (model?.cardInfo?.attributes?.destination as? NavigationTarget)?.name, model?.cardInfo?.pluginName),
                Locator(locatorContext = mapOf("devNameOrId" to "ChangeCardOrder")), 0
        ))
        // Returning true reports the move as accepted to the touch helper.
        return true
    }

    /**
     * Adds a new card the recycler view.
     *
     * @param model    Card model representing the card.
     * @param position Position where the card should show up in the recycler view list.
     */
    fun addCard(model: MobileHomeCardModel, position: Int) {
        // Each card item gets the shared touch helper and this view's dismiss and configure
        // handlers, so its swipe and configure actions act on this list.
        collection.add(position, MobileHomeCardItem2(model, itemTouchHelper, this::onItemDismiss, this::onConfigureClick))
        groupAdapter.f(collection)
        callback?.invoke(collection)
    }

    /**
     * Invokes the configure method specified by the plugin.
     *
     * @param model The model containing the summary view representation.
     */
    internal fun onConfigureClick(model: MobileHomeCardModel) {
        model.viewRepresentation?.configure?.configure(DispatchLambda(2, this, model) as (com.salesforce.mobile.extension.sdk.common.models.Destination) -> Unit)
        ailtn.logActionFrom((model.cardInfo.attributes.destination as? NavigationTarget)?.name, model.cardInfo.pluginName, "ChangeCard")
    }
}
