package app.compose.semantics

/**
 * The numbers of the semantics roles that [SemanticsHelper.setRole] takes.
 */
object RoleValues {
    const val BUTTON = 0
    const val CHECKBOX = 1
    const val SWITCH = 2
    const val RADIO_BUTTON = 3
    const val TAB = 4
    const val IMAGE = 5
}
