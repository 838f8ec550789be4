/*
 * Handles clicks and draw styling for text links, with kind selecting what source, value and extra
 * hold. Kind 0 styles and selects a TextDeltaOps run, passing its text and position to the
 * onSelect callback. Kind 1 opens a file intent from a FileInfoFragment's activity and shows an
 * update dialog if no activity can take it. Any other kind is a link in the activity timeline,
 * reported to its adapter. onClick and updateDrawState switch on the same kind, so both must agree
 * on the layout of the fields.
 */
package app.layout

import com.salesforce.chatter.R
import android.content.ActivityNotFoundException
import android.content.Intent
import android.text.Selection
import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import activitytimeline.ActivityDetailAdapter
import activitytimeline.ActivityViewHolder
import androidx.fragment.app.FragmentActivity
import app.ui.layout.ItemStyle
import com.salesforce.chatterbox.lib.ChatterBoxApp
import com.salesforce.chatterbox.lib.ui.AppUpdateDialog
import com.salesforce.chatterbox.lib.ui.detail.FileInfoFragment

class ClickableSpanHandler : ClickableSpan {
    // Selects how the stored objects are interpreted.
    @JvmField
    val kind: Int

    @JvmField
    val extra: Any?

    @JvmField
    val value: Any?

    @JvmField
    val source: Any?

    constructor(source: Any?, value: String?, extra: Any?, kind: Int) : super() {
        this.kind = kind
        this.source = source
        this.value = value
        this.extra = extra
    }

    /**
     * The fields are mapped as extra for the fragment, value for the activity and source for the
     * intent, which the kind 1 branches rely on.
     */
    constructor(fileInfoFragment: FileInfoFragment?, intent: Intent?, fragmentActivity: FragmentActivity?) : super() {
        this.kind = 1
        this.extra = fileInfoFragment
        this.value = fragmentActivity
        this.source = intent
    }

    override fun onClick(widget: View) {
        when (kind) {
            0 -> {
                val textDeltaOps = source as TextDeltaOps
                val function2 = textDeltaOps.onSelect
                if (function2 != null) {
                    function2.invoke(value as String, textDeltaOps.position)
                }
            }

            1 -> {
                val intent = source as Intent?
                if (intent != null) {
                    ChatterBoxApp.getInstance(value as FragmentActivity)
                    val activity = (extra as FileInfoFragment).activity!!
                    try {
                        activity.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        val applicationId = ChatterBoxApp.appProvider!!.applicationId
                        val dialog = AppUpdateDialog()
                        dialog.appPackageName = applicationId
                        dialog.show(activity.supportFragmentManager, "dialog")
                    }
                }
            }

            else -> {
                val text = (widget as TextView).text
                // Setting the selection to 0 clears the highlight the click left on the link;
                // invalidate then redraws the view.
                Selection.setSelection(text as Spannable, 0)
                widget.invalidate()
                val activityViewHolder = extra as ActivityViewHolder
                // The position is read at click time, so it matches the holder's current place in
                // the adapter.
                val adapterPosition = activityViewHolder.adapterPosition
                (source as ActivityDetailAdapter).onLinkClicked(value as String, adapterPosition)
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun updateDrawState(ds: TextPaint) {
        when (kind) {
            0 -> {
                // The lazily computed color is passed with the extra string to
                // parseColorOrDefault, and the underline is turned off.
                ds.color = ItemStyle.parseColorOrDefault(((source as TextDeltaOps).color.value as Number).toInt(), extra as String)
                ds.isUnderlineText = false
            }

            1 -> {
                ds.color = (value as FragmentActivity).resources.getColor(R.color.clickable_span_color)
            }

            else -> {
                // The span keeps the paint's own link color.
                ds.color = ds.linkColor
            }
        }
    }
}
