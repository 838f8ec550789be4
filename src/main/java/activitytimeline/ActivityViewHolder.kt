/*
 * Holds one timeline row's views, each looked up by id once when the holder is built, so binding
 * code can reuse them. Only the outer container may be null. The other properties are non-null
 * types, so a layout missing one of those ids throws at construction.
 */
package activitytimeline

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class ActivityViewHolder(
    val adapter: ActivityDetailAdapter,
    view: View
) : RecyclerView.ViewHolder(view) {

    val container: LinearLayout? = view.findViewById(R.id.outerLayout)
    val icon: ImageView = view.findViewById(R.id.icon)
    val title: TextView = view.findViewById(R.id.title)
    val subtitle: TextView = view.findViewById(R.id.subtitle)
    val timestamp: TextView = view.findViewById(R.id.timestamp)
    /**
     * These three getters return the same TextView instances as title, subtitle and timestamp.
     */
    val titleView: TextView get() = title
    val subtitleView: TextView get() = subtitle
    val timestampView: TextView get() = timestamp
    val chevron: ImageView = view.findViewById(R.id.chevron)
    val chevronBackground: View = view.findViewById(R.id.chevronBackground)
    val separator: View = view.findViewById(R.id.separator)
    val details: View = view.findViewById(R.id.feedItemDetails)
    val topHorizontalRule: View = view.findViewById(R.id.divider)
}
