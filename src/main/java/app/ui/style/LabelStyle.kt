package app.ui.style

import app.icons.UtilityIcon

/**
 * The icon drawn before a label's text.
 */
data class LabelStyle(val icon: UtilityIcon)
