/*
 * Logs a copy/paste analytics event whenever the primary clip changes and a clip is present. The
 * event carries the scroller's record id, entity name, page type and app label.
 */
package app.scroll

import android.content.ClipboardManager

import analytics2.AnalyticsTracker

import com.salesforce.aura.AILTNLogger
import com.salesforce.aura.ui.NativeScroller

/**
 * A [ClipboardManager.OnPrimaryClipChangedListener] which logs a copy/paste AILTN event
 * when the primary clip changes.
 */
class ClipboardListener(val scroller: NativeScroller)
    : ClipboardManager.OnPrimaryClipChangedListener {

    override fun onPrimaryClipChanged() {
        // Throws if the scroller has no clipboard manager.
        val clip = scroller.clipboardManager!!
        if (clip.hasPrimaryClip()) {
            AILTNLogger.tagNativeCopyPaste(AnalyticsTracker.getTracker(),
                    scroller.recordId, scroller.entityName, scroller.pageType, scroller.appLabel)
        }
    }

}
