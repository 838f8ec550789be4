package app.errors

import android.view.View
import android.widget.TextView

/**
 * The views of a draft's error panel: the container shown only while there are errors, the
 * messages and their count.
 */
class ErrorMessagesView(
    val container: View,
    val messageText: TextView,
    val countText: TextView
)
