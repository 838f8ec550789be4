package contacts.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser

/**
 * The initials badge is decorative: the row beside it reads the contact's name, so accessibility
 * skips the badge.
 */
val AvatarSemantics: SemanticsPropertyReceiver.() -> Unit = {
    invisibleToUser()
}
