/*
 * Caches one recent-record row's root, title, subtitle and icon views, looked up once at creation,
 * and keeps the adapter so each bound row's click dispatcher can receive it.
 */
package app.recentrecords

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView

class RecentRecordViewHolder(val adapter: RecentRecordsAdapter, containerView: View) : RecyclerView.ViewHolder(containerView) {
    val rootView: View = containerView
    val titleView: TextView = containerView.findViewById(R.id.recent_record_title)
    val subtitleView: TextView = containerView.findViewById(R.id.recent_record_subtitle)
    val iconView: SimpleDraweeView = containerView.findViewById(R.id.recent_record_icon_image)
}
