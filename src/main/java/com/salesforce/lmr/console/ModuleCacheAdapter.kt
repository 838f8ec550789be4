/*
 * Shows module specifier strings in a RecyclerView. Tapping a row opens ModuleViewerActivity with
 * that specifier as the "module_specifier" extra. Assigning specifiers replaces the list and
 * redraws all rows.
 */
package com.salesforce.lmr.console

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.devsupport.LayoutIds

class ModuleCacheAdapter(
    val context: Context,
    specifiers: List<String>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    private fun openModuleViewer(view: View, specifier: String) {
        // The activity starts from the tapped view's context, not from the adapter's context
        // field, which is used only for inflating.
        view.context.startActivity(
            Intent(view.context, ModuleViewerActivity::class.java).apply {
                putExtra("module_specifier", specifier)
            }
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModuleCacheViewHolder {
        val view: View = inflater.inflate(LayoutIds.module_cache_row, parent, false)
        return ModuleCacheViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val specifier = specifiers[position]
        (holder as ModuleCacheViewHolder).apply {
            this.specifier.text = specifier
            // The listener captures this bind's specifier, and rebinding replaces it on recycled
            // holders.
            this.specifier.setOnClickListener { view ->
                openModuleViewer(view, specifier)
            }
        }
    }

    override fun getItemCount(): Int {
        return specifiers.size
    }

    /**
     * The setter calls notifyDataSetChanged, so getItemCount and the positions follow the new
     * list.
     */
    var specifiers: List<String> = specifiers
        set(value) {
            field = value
            notifyDataSetChanged()
        }
}
