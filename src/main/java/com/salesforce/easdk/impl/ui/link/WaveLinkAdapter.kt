/*
 * Binds a fixed list of links into two-line rows. A tap records the link in the shared LinksStore
 * as the selected link and then opens it with this row's context and the given fragment manager.
 */
package com.salesforce.easdk.impl.ui.link

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.easdk.impl.ui.data.WaveLink
import com.salesforce.easdk.impl.ui.links.LinksStore

/**
 * Lists the links, each with its header and title; a tap picks the link and opens it.
 */
internal class WaveLinkAdapter(
    private val links: List<WaveLink>,
    private val fragmentManager: FragmentManager
) : RecyclerView.Adapter<WaveLinkAdapter.LinkViewHolder>() {

    /**
     * The two text views come from android.R.layout.simple_list_item_2, which is the layout
     * inflated below.
     */
    class LinkViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val header: TextView = view.findViewById(android.R.id.text1)
        val title: TextView = view.findViewById(android.R.id.text2)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinkViewHolder =
        LinkViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: LinkViewHolder, position: Int) {
        val link = links[position]
        holder.header.text = link.headerText
        holder.title.text = link.linkTitle
        holder.itemView.setOnClickListener {
            // The selection is stored before the link opens, so LinksStore already names this link
            // while it opens.
            LinksStore.selectedLink = link
            link.openLink(it.context, fragmentManager)
        }
    }

    /**
     * The list is fixed when the adapter is made, so the count never changes.
     */
    override fun getItemCount(): Int = links.size
}
