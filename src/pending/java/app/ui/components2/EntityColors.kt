package app.ui.components2

import androidx.compose.ui.graphics.Color

/** The icon colours of the standard objects a sales card shows when the object gives none. */
object EntityColors {
    val Contact = Color(0xFFA094ED)
    val Lead = Color(0xFFF88962)
    val Task = Color(0xFF3BA755)
    val Event = Color(0xFFCB65FF)
    val Opportunity = Color(0xFFFCB95B)
    val Account = Color(0xFF7F8DE1)
}
