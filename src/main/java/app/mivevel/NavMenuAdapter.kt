/*
 * Builds the rows of a RecyclerView from an array of recommended pages, with a compact or a full
 * row layout chosen by the compact flag. The init block injects the event bus and image loader
 * before any row is bound, because onBindViewHolder reads imageLoader. onCreateViewHolder inflates
 * the layout and hands each holder this adapter. onBindViewHolder then finds the title and icon
 * views, sets the label and picks the icon: fixed drawables for the home and chatter page keys,
 * and the image loader for every other page.
 */
package app.mivevel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.tornetra.interfaces.TorneTraImageLoader
import injection.PredictiveNavComponentHolder
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject
import visibility.ActionBarRowClickListener

class NavMenuAdapter(
    private val context: Context,
    internal val pages: Array<PageRecommendation?>,
    val compact: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var imageLoader: TorneTraImageLoader

    /**
     * The menu fragments assign themselves here right after constructing the adapter; being
     * lateinit, reading it before that throws.
     */
    lateinit var listener: DialogFragment

    /** The menus that show this adapter's pages (the bottom sheet and the dialog). */
    interface OnItemClickListener

    /**
     * A null component ends construction with IllegalStateException, so the component must be set
     * before any menu builds an adapter.
     */
    init {
        PredictiveNavComponentHolder.component
            ?.inject(this)
            ?: throw IllegalStateException("Your application code must create and set a component with setComponent()")
    }

    override fun getItemCount() = pages.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders come only from onCreateViewHolder, which always makes a NavMenuViewHolder, so
        // this cast holds.
        holder as NavMenuViewHolder
        // The holder's adapter is this adapter, because onCreateViewHolder passes this, so compact
        // and context match the ones given at construction.
        val adapter = holder.adapter
        val isCompact = adapter.compact
        val context = adapter.context
        if (isCompact) {
            // The views are looked up on every bind because the compact and full layouts use
            // different ids; the placeholder bubble is set first, so a recycled row starts from it
            // rather than from the previous page's icon.
            holder.titleView = holder.itemView.findViewById(R.id.title)
            holder.iconView = holder.itemView.findViewById(R.id.icon)
            holder.iconView?.setImageDrawable(context.resources.getDrawable(R.drawable.empty_bubble_icon))
        } else {
            holder.titleView = holder.itemView.findViewById(R.id.mivevel_item_title)
            holder.iconView = holder.itemView.findViewById(R.id.mivevel_item_icon)
            holder.iconView?.setImageDrawable(context.resources.getDrawable(R.drawable.empty_bubble_icon))
        }

        holder.titleView?.text = pages[position]?.label
        // For example, "MainFeed-one:chatter" gets the chatter icon on navy in the compact layout
        // and on white in the full layout.
        when (pages[position]?.page) {
            "native:mobilehome-native:mobilehome" -> {
                holder.iconView?.setBackgroundColor(context.getColor(if (isCompact) R.color.blue else android.R.color.white))
                holder.iconView?.setImageResource(R.drawable.home_icon)

            }
            "MainFeed-one:chatter" -> {
                holder.iconView?.setBackgroundColor(context.getColor(if (isCompact) R.color.navy else android.R.color.white))
                holder.iconView?.setImageResource(R.drawable.chatter_icon)
            }
            else -> {
                // Other pages are drawn by object name, the text before the first '-', so
                // "Account-forceSearch:search" loads the icon for "Account".
                imageLoader.setImageUriForSObjectType(
                    pages[position]?.objectName!!,
                    holder.iconView!!,
                    isCompact
                )
            }

        }
        // The click listener gets the row position, the number 4 and this adapter.
        holder.itemView.setOnClickListener(ActionBarRowClickListener(position, 4, this))
    }

    /**
     * The layout follows only the compact flag and ignores viewType, so all rows in one adapter
     * share a layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (compact) {
            val view = inflater.inflate(R.layout.mivevel_compact_item, parent, false)
            return NavMenuViewHolder(this, view)
        } else {
            val view = inflater.inflate(R.layout.mivevel_item, parent, false)
            return NavMenuViewHolder(this, view)
        }
    }

    companion object {
        /**
         * Maps page keys to type names; the forecasting and my-day keys both map to "today".
         */
        val PAGE_TYPES = mapOf(
            "MainFeed-one:chatter" to "chatter",
            "runtime_sales_forecasting:forecastingMobileTabWrapper-runtime_sales_forecasting:forecastingMobileTabWrapper" to "today",
            "myday:myDay-myday:myDay" to "today"
        )
    }
}
