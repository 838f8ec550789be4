package com.salesforce.easdk.impl.ui.lens.save.view

import androidx.recyclerview.widget.RecyclerView
import app.databinding.FolderBinding
import com.salesforce.easdk.impl.data.home.HomeFolder

/**
 * One folder row of the save-lens folder list; a tap hands the row's folder to the listener.
 */
class FolderItemViewHolder(
    val binding: FolderBinding,
    val mFolderSelectListener: VHCallback
) : RecyclerView.ViewHolder(binding.root) {

    interface VHCallback {
        fun selectFolder(folder: HomeFolder)
    }
}
