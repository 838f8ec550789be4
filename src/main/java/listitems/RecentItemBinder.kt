/*
 * Binds one recent item (title, subtitle, avatar image, favorite marker and draft-status sash)
 * into a recycled row of recent_item_view. Each bind strips markup from the title and subtitle,
 * highlights the search text in both, then sets the visibility of each optional view from the
 * item's fields. The sash is hidden first and shown again only for one of three draft statuses.
 * The context comes from the app component and supplies colors and accessibility strings.
 */
package listitems

import android.content.Context
import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import listitems.RecentItemDraftStatus as DraftStatus
import databinding.RecentItemViewBinding
import app.di3.ComponentHolder
import app.listdata.RecentItem
import app.search2.MruSearchManager
import app.search2.TextHighlighter
import app.text2.StringHelper

/**
 * ViewBinder for `recent_item_view`
 */

class RecentItemBinder(
    val mru: RecentItem,
    val highlight: String?,
    val callback: MruSearchManager?
) : BindableItem<RecentItemViewBinding>() {

    /**
     * Position passed to the most recent bind; stays -1 until bind has run.
     */
    var lastPosition = -1

    val item get() = mru

    val context: Context = ComponentHolder.getComponent().app()

    /**
     * The title loses markup through a non-greedy tag pattern, so "<b>Acme</b> Corp" becomes "Acme
     * Corp"; the subtitle goes through StringHelper.stripHtml instead.
     */
    override fun bind(holder: RecentItemViewBinding, position: Int) {

        //get the title and set it.
        holder.recentItemTitle.text = mru.title?.replace(Regex("<.*?>"), "")

        //get the subtitle and set it.
        var subtitleText: String? = StringHelper.stripHtml(mru.subtitle)
        holder.recentItemSubtitle.text = subtitleText

        // hide Sash
        holder.recentItemSash.visibility = View.GONE

        // Highlighting runs after the text is set, so it works on the stripped strings rather than
        // the raw markup.
        TextHighlighter.apply {
            highlightMatches(holder.recentItemTitle, highlight)
            highlightMatches(holder.recentItemSubtitle, highlight)
        }

        // hide the subtitle if it is not present
        if (mru.subtitle.isNullOrEmpty()) {
            // Hidden when absent and shown again otherwise, since row views are recycled.
            holder.recentItemSubtitle.visibility = View.GONE
        } else {
            holder.recentItemSubtitle.visibility = View.VISIBLE
        }

        val itemImageUri = mru.pictureUri

        // The image view is shown only when the item has a picture URI; otherwise it collapses so
        // the row takes no space for it.
        if (itemImageUri != null) {
            holder.itemImage.visibility = View.VISIBLE
            holder.itemImage.setImageURI(itemImageUri)

            // Check if the type is group or user
            if (mru.type == "CollaborationGroup") {
                // A placeholder drawable is set only for the CollaborationGroup and User types;
                // any other type keeps the placeholder the image hierarchy already has.
                holder.itemImage.hierarchy.setPlaceholderImage(R.drawable.req_default_chatter_group)
            } else if (mru.type == "User") {
                holder.itemImage.hierarchy.setPlaceholderImage(R.drawable.req_default_chatter_user)
            }
        } else {
            holder.itemImage.visibility = View.GONE
        }

        // If the recent item is a favorite, show the Favorite icon
        if (mru.isFavorite != null && mru.isFavorite!!.toBoolean()) {
            // Only a non-null flag whose text is "true" in any letter case counts as a favorite;
            // in that case the icon appears and the title turns stealth_gray.
            holder.favoriteIcon.visibility = View.VISIBLE
            holder.recentItemTitle.setTextColor(context.getColor(R.color.stealth_gray))
        }

        // display the sash matching the item's draft status
        val recentItemDraftStatus = mru.draftStatus?.let { DraftStatus.getDraftStatus(it) }

        // A null draftStatus yields null here and falls to the else branch, as does any status
        // other than the three listed, so the sash stays gone.
        when (recentItemDraftStatus) {
            DraftStatus.DRAFT -> {
                holder.recentItemSash.visibility = View.VISIBLE
                holder.recentItemSash.setImageResource(R.drawable.sashdraft)
                holder.recentItemSash.contentDescription =
                    context.getString(R.string.accessibility_draft_sash_text)
            }
            DraftStatus.COMPLETED -> {
                holder.recentItemSash.visibility = View.VISIBLE
                holder.recentItemSash.setImageResource(R.drawable.sashcompleted)
                holder.recentItemSash.contentDescription =
                    context.getString(R.string.accessibility_completed_sash_text)
            }
            DraftStatus.COMPLETED_FAILED -> {
                holder.recentItemSash.visibility = View.VISIBLE
                holder.recentItemSash.setImageResource(R.drawable.sashcompletedfailed)
                holder.recentItemSash.contentDescription =
                    context.getString(R.string.accessibility_completed_failed_sash_text)
            }
            else -> {
                holder.recentItemSash.visibility = View.GONE
            }
        }

        lastPosition = position
    }

    override fun getLayout(): Int {
        return R.layout.recent_item_view
    }

    override fun initializeViewBinding(view: View): RecentItemViewBinding = RecentItemViewBinding.bind(view)

}
