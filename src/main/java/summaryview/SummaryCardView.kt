package summaryview

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * The card a plugin's summary representation shows on the home screen: a primary line, a
 * secondary line (for instance when the content was last refreshed) and a spinner that runs while
 * the content refreshes.
 */
class SummaryCardView(context: Context) : LinearLayout(context) {

    private val primaryText = TextView(context)
    private val secondaryText = TextView(context)
    private val progress = ProgressBar(context).apply { isIndeterminate = true; visibility = View.GONE }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_VERTICAL
        addView(primaryText)
        addView(secondaryText)
        addView(progress)
    }

    fun setPrimaryText(text: CharSequence?) {
        primaryText.text = text
    }

    fun setSecondaryText(text: CharSequence?) {
        secondaryText.text = text
    }

    /** Runs [listener] when the primary line is tapped. */
    fun setPrimaryOnClickListener(listener: OnClickListener?) {
        primaryText.setOnClickListener(listener)
    }

    /** Shows the refresh spinner. */
    fun startAnimation() {
        progress.visibility = View.VISIBLE
    }

    /** Hides the refresh spinner. */
    fun stopAnimation() {
        progress.visibility = View.GONE
    }
}
