package app.ui.components2

import androidx.compose.ui.graphics.Color
import com.salesforce.mobilecustomization.plugin.data.Event as EventRecord

/**
 * The icon colours of the standard objects a sales card shows when the object gives none. Task's
 * is the task plug-in's (mcf_color_task) and Event's the event record's icon colour; the tree shows
 * none for the other four, so they are plain placeholder colours that tell the objects apart.
 */
object EntityColors {
    val Contact = Color(0xFF3060C0)
    val Lead = Color(0xFFE07020)
    val Task = Color(0xFF3BA755)
    val Event = Color(android.graphics.Color.parseColor(EventRecord.EVENT_COLOR))
    val Opportunity = Color(0xFFB08800)
    val Account = Color(0xFF8040C0)
}
