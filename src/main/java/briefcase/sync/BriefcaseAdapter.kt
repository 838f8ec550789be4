/*
 * Shows briefcase records as cards in a RecyclerView and opens a record through the platform API
 * when its card is tapped. The records list is the only data source: setItems replaces it and
 * redraws every row, and onBindViewHolder reads it by position. The sync manager is injected in
 * init, so it is set before any bind uses it to load thumbnails.
 */
package briefcase.sync

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.nitro.data.model.BriefcaseRecord
import com.salesforce.offline.interfaces.OfflineSyncManager
import offline.briefcase.databinding.BriefcaseCardBinding
import offline.OfflineComponentHolder
import javax.inject.Inject

class BriefcaseAdapter constructor(
    private val api: PlatformAPI,
) : RecyclerView.Adapter<BriefcaseViewHolder>() {

    @Inject
    lateinit var syncManager: OfflineSyncManager

    /**
     * Public and mutable, and read directly by getItemCount and onBindViewHolder, so changes made
     * outside setItems need a notify call before they show.
     */
    val records = ArrayList<BriefcaseRecord>()

    override fun onBindViewHolder(holder: BriefcaseViewHolder, position: Int) {
        records[position].let { record ->
            holder.binding.apply {
                setRecord(record)
                root.setOnClickListener { RecyclerViewFactory.openRecord(api, record) }
                /**
                 * The thumbnail is chosen by the record's entity type.
                 */
                syncManager.loadImage(record.entityType, thumbnail)
                /**
                 * Binds now rather than on the next frame, so a recycled card does not briefly
                 * show the previous record.
                 */
                executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BriefcaseViewHolder {
        val context = LayoutInflater.from(parent.context)
        return BriefcaseViewHolder(this, BriefcaseCardBinding.inflate(context))
    }

    override fun getItemCount() = records.size

    /**
     * Replaces the shown records with [items] and redraws the list.
     */
    fun setItems(items: List<BriefcaseRecord>) {
        records.clear()
        records.addAll(items)
        notifyDataSetChanged()
    }

    init {
        // Fills the lateinit syncManager, which onBindViewHolder reads on every bind.
        OfflineComponentHolder.component.inject(this)
    }
}
