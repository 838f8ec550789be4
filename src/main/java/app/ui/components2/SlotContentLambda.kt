/*
 * Holds one attendee and a kind that picks its slot content: kind 0 draws a small initials avatar
 * from the HTML-stripped name, and any other kind draws the status icon.
 */
package app.ui.components2

import androidx.compose.runtime.Composable
import app.ui.components.InitialsAvatar
import app.ui.components.TextStyleType
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import actions2.EventRelation

class SlotContentLambda(
    val item: EventRelation,
    val kind: Int,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> InitialsAvatar(initials = g5_2.a(item.Name.stripHtml()), style = TextStyleType.SMALL)
            else -> AttendeeStatusIcon(status = item.Status)
        }
    }
}
