/*
 * Stand-in for the vendor maps SDK's FoldersFragmentListAdapter, which no registry serves: one text
 * row per folder, section or layer (a layer's row checked while the source shows it visible), each
 * click handed to the click handler when one is set.
 */
package com.jalsano.mapssdk.userinterface.adapters

import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.jalsano.mapssdk.userinterface.items.FolderItem
import com.jalsano.mapssdk.userinterface.items.LayerListItem
import com.jalsano.mapssdk.userinterface.items.SectionListItem
import com.jalsano.mapssdk.userinterface.layers.FolderLayerSource
import com.jalsano.mapssdk.userinterface.layers.ItemClickHandler

class FoldersFragmentListAdapter(
  private val items: List<FolderItem>,
  private val context: Context,
  private val source: FolderLayerSource,
  var clickHandler: ItemClickHandler?
) : RecyclerView.Adapter<FoldersFragmentListAdapter.RowHolder>() {

  class RowHolder(val view: CheckedTextView) : RecyclerView.ViewHolder(view)

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
    val view = CheckedTextView(context)
    view.layoutParams = RecyclerView.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    )
    return RowHolder(view)
  }

  override fun onBindViewHolder(holder: RowHolder, position: Int) {
    val item = items[position]
    holder.view.text = item.name
    holder.view.setTypeface(null, if (item is SectionListItem) Typeface.BOLD else Typeface.NORMAL)
    holder.view.isChecked = item is LayerListItem && source.isLayerVisible(item.id)
    holder.view.setOnClickListener { clickHandler?.onItemClick(item) }
  }

  override fun getItemCount(): Int = items.size
}
