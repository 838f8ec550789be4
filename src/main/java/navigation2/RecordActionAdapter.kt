package navigation2

import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.salesforce.easdk.R
import com.salesforce.easdk.impl.data.recordaction.EALink
import com.salesforce.easdk.impl.data.recordaction.RecordAction
import com.salesforce.lmr.console.DispatchingClickListener
import app.databinding.IconTextBaseBinding
import app.glide.FileAssetRef
import app.ui.layout.ItemStyle

/**
 * A RecyclerView adapter for displaying the Record Actions and
 * the link output, if applicable
 */
class RecordActionAdapter(
    private val items: List<RecordAction>,
    args: RecordActionPickerFragmentArgs,
    private val onLinkClicked: PickerCallback,
    private val onActionClicked: PickerCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The link output taken from the arguments, if any.
     */
    val eaLink: EALink? = args.eaLink

    /**
     * Either 0 or 1. It is fixed at construction because eaLink never changes, so item count and
     * position mapping stay consistent.
     */
    private val linkOffset: Int

    /**
     * Initialize the linkOffset so we can properly display the
     * linkOutput when needed.
     */
    init {
        // With a link, row 0 is the link and record actions shift down by one. For example, 3
        // actions plus a link give 4 rows, and action 0 sits at position 1.
        this.linkOffset = if (eaLink == null) 0 else 1
    }

    /**
     * The number of items in the list is the number of record actions
     * plus the linkOutput.
     */
    override fun getItemCount() = items.size + linkOffset

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // attachToParent is false because RecyclerView attaches the item view itself.
        val binding = IconTextBaseBinding.inflate(inflater, parent, false)

        return RecordActionViewHolder(binding, onLinkClicked, onActionClicked)
    }

    /** Bind the view holder to the current data model. */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only RecordActionViewHolder is ever created by onCreateViewHolder, so this cast holds
        // for every row.
        val viewHolder = (holder as RecordActionViewHolder)
        // Check if we have a linkOutput
        eaLink?.run {
            // Display the linkOutput if the current position is the first one
            if (position == 0) {
                // The link row reuses the same icon/text layout, with a fixed overflow icon and
                // label instead of data from a RecordAction.
                viewHolder.binding.run {
                    val context = root.context
                    Glide.with(context)
                        .load(R.drawable.ic_overflow_24px)
                        .centerCrop()
                        .into(this.icon)
                    val the_icon = this.icon
                    context.getColor(R.color.mod_app_chart_bg_black_tint_05)
                        .also { the_icon.setBackgroundColor(it)}

                    label.text = context.getString(R.string.viewMore)
                }
                // Returning here keeps position 0 from also being bound as a record action, which
                // would read items[-1].
                viewHolder.binding.root.setOnClickListener(DispatchingClickListener(seven, viewHolder, this))
                return
            }
        }
        // This must match linkOffset, or the last action would be skipped or read past the end of
        // items.
        val linkOffset = (if (eaLink == null) 0 else 1)
        val index = position - linkOffset


        // The index is in range because getItemCount adds exactly the same offset.
        val data = items[index]
        viewHolder.binding.run {
            val context = root.context
            Glide.with(context)
                .load(FileAssetRef.asGlideRemoteUrl(Uri.parse(data.IconUrl)))
                .error(R.drawable.ic_recipe_empty_icon)
                .centerCrop()
                .into(this.icon)
            // A missing or unparsable hexColor falls back to black instead of failing the bind.
            this.icon.setBackgroundColor(ItemStyle.parseColorOrDefault(Color.BLACK, data.hexColor))
            label.text = data.Label
        }
        // The click listener is reset on every bind, so a recycled holder never keeps the previous
        // row's target.
        viewHolder.binding.root.setOnClickListener(DispatchingClickListener(six, viewHolder, data))
        return
    }

    companion object {
        const val six = 6
        const val seven = 7
    }
}
