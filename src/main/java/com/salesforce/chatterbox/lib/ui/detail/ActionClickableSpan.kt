package com.salesforce.chatterbox.lib.ui.detail

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.salesforce.chatterbox.lib.R

/**
 * ClickableSpan that upgrades the shown file to its newer version when clicked
 */
internal class ActionClickableSpan constructor(val fragment: FileInfoFragment) : ClickableSpan() {

    /**
     * The link is drawn in the app's green, and the colour is left unchanged while the fragment
     * has no activity attached.
     */
    override fun updateDrawState(textPaint: TextPaint) {
        fragment.activity?.let { textPaint.color = it.resources.getColor(R.color.cbx_green) }
    }

    override fun onClick(widget: View) {
        // Disable the link, upgrade the file and notify the activity
        fragment.latestFileInfo.let { info ->
            fragment.newVersionText.isEnabled = false
            // The link is disabled before the upgrade starts, so a second click cannot request the
            // same upgrade twice.
            fragment.fileService.upgradeFileToNewerVersion(info.idAndVersion)
            (fragment.activity as FileInfoFragment.OnFileVersionUpdated).onFileUpdated(info)
        }
    }
}
