package activitytimeline

import android.content.Context
import android.widget.FrameLayout

/**
 * The holder of one header and content pair in an expanded timeline item: ActivityDetailAdapter
 * inflates layout_detail_row into it and adds it to the item's detail container.
 */
class DetailRowView(context: Context) : FrameLayout(context)
