/*
 * Turns one captured string into one of many small actions, picked by kind each time invoke runs.
 * Kinds 1 to 8 treat the argument as a prepared statement and bind the string to it. Kind 26
 * treats it as a pair and returns a Boolean match. Every other kind treats it as a semantics
 * receiver and sets accessibility or test properties on it. Every branch except 26 returns Unit.
 */
package app.compose.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import app.compose.semantics.ResourceIdSemantics
import app.compose.semantics.RoleValues
import app.compose.semantics.SemanticsDefaults
import app.compose.semantics.SemanticsHelper
import app.compose.semantics.SemanticsKeys
import com.squareup.sqldelight.db.SqlPreparedStatement

// Shared body of several single-string lambdas; kind selects the semantics setup or statement binding.
class ClearTextLambda(val text: String, val kind: Int) : Function1<Any, Any?> {
    /**
     * The argument's type must match what the kind expects: each branch casts with as, so passing
     * a statement to kind 0, for example, throws ClassCastException before anything is set.
     */
    override fun invoke(arg: Any): Any? {
        // Several kinds have identical bodies: 0, 11, 19 and 27; 1 to 8; 13 and 15; 14 and 17; 16
        // and 18; and 10, 12, 21 and 24 with the else branch. Editing one member of a group leaves
        // its twins unchanged.
        when (kind) {
            0 -> {
                val semantics = arg as SemanticsPropertyReceiver
                SemanticsHelper.setContentDescription(semantics, text)
                SemanticsHelper.setRole(semantics, RoleValues.IMAGE)
            }

            1 -> {
                val statement = arg as SqlPreparedStatement
                // Index 1 is the first placeholder, so the string fills the first parameter of
                // whatever statement the caller prepared.
                statement.bindString(1, text)
            }

            2 -> {
                val statement = arg as SqlPreparedStatement
                statement.bindString(1, text)
            }

            3 -> {
                val statement = arg as SqlPreparedStatement
                statement.bindString(1, text)
            }

            4 -> {
                val statement = arg as SqlPreparedStatement
                statement.bindString(1, text)
            }

            5 -> {
                val statement = arg as SqlPreparedStatement
                statement.bindString(1, text)
            }

            6 -> {
                val statement = arg as SqlPreparedStatement
                statement.bindString(1, text)
            }

            7 -> {
                val statement = arg as SqlPreparedStatement
                statement.bindString(1, text)
            }

            8 -> {
                val statement = arg as SqlPreparedStatement
                statement.bindString(1, text)
            }

            9 -> {
                val semantics = arg as SemanticsPropertyReceiver
                SemanticsHelper.setTestTag(semantics, text)
                ResourceIdSemantics.markTestTagsAsResourceId(semantics)
            }

            10 -> {
                val semantics = arg as SemanticsPropertyReceiver
                SemanticsHelper.setContentDescription(semantics, text.toString())
            }

            11 -> {
                val semantics = arg as SemanticsPropertyReceiver
                SemanticsHelper.setContentDescription(semantics, text)
                SemanticsHelper.setRole(semantics, RoleValues.IMAGE)
            }

            12 -> {
                val semantics = arg as SemanticsPropertyReceiver
                SemanticsHelper.setContentDescription(semantics, text)
            }

            13 -> {
                val semantics = arg as SemanticsPropertyReceiver
                SemanticsHelper.setStateDescription(semantics, text)
            }

            14 -> {
                val semantics = arg as SemanticsPropertyReceiver
                // This pair differs from kind 28 only in the live region value, the literal 0 here
                // and SemanticsDefaults.ASSERTIVE there, and in call order.
                SemanticsHelper.setLiveRegion(semantics, 0)
                SemanticsHelper.setContentDescription(semantics, text)
            }

            15 -> {
                val semantics = arg as SemanticsPropertyReceiver
                SemanticsHelper.setStateDescription(semantics, text)
            }

            16 -> {
                val semantics = arg as SemanticsPropertyReceiver
                // The plain string is wrapped in an AnnotatedString with no styles before it
                // becomes the node's text, and the role is then given the literal 0.
                SemanticsHelper.setText(semantics, AnnotatedString(text))
                SemanticsHelper.setRole(semantics, 0)
            }

            17 -> {
                val semantics = arg as SemanticsPropertyReceiver
                SemanticsHelper.setLiveRegion(semantics, 0)
                SemanticsHelper.setContentDescription(semantics, text)
            }

            18 -> {
                val semantics = arg as SemanticsPropertyReceiver
                SemanticsHelper.setText(semantics, AnnotatedString(text))
                SemanticsHelper.setRole(semantics, 0)
            }

            19 -> {
                val semantics = arg as SemanticsPropertyReceiver
                SemanticsHelper.setContentDescription(semantics, text)
                SemanticsHelper.setRole(semantics, RoleValues.IMAGE)
            }

            20 -> {
                val semantics = arg as SemanticsPropertyReceiver
                SemanticsHelper.setStateDescription(semantics, text)
                // Besides the state description, the traversal index is fixed at 0.0f, the same
                // value for every node this kind is applied to.
                SemanticsHelper.setTraversalIndex(semantics, 0.0f)
            }

            21 -> {
                val semantics = arg as SemanticsPropertyReceiver
                SemanticsHelper.setContentDescription(semantics, text)
            }

            22 -> {
                val semantics = arg as SemanticsPropertyReceiver
                SemanticsHelper.heading(semantics)
                SemanticsHelper.setContentDescription(semantics, text)
            }

            23 -> {
                val semantics = arg as SemanticsPropertyReceiver
                SemanticsHelper.setRole(semantics, RoleValues.RADIO_BUTTON)
                SemanticsHelper.setContentDescription(semantics, text)
            }

            24 -> {
                val semantics = arg as SemanticsPropertyReceiver
                SemanticsHelper.setContentDescription(semantics, text)
            }

            25 -> {
                val semantics = arg as SemanticsPropertyReceiver
                val properties = SemanticsHelper.delegatedProperties
                // The string is written straight into the receiver under
                // SemanticsKeys.TEXT_PROPERTY through its index-set operator, not through a
                // SemanticsHelper setter.
                semantics[SemanticsKeys.TEXT_PROPERTY] = text
            }

            26 -> {
                val pair = arg as Pair<*, *>
                // Compares with ==, so a null first gives false. With text "id", Pair("id", 3)
                // gives true and Pair("ID", 3) gives false.
                return pair.first == text
            }

            27 -> {
                val semantics = arg as SemanticsPropertyReceiver
                SemanticsHelper.setContentDescription(semantics, text)
                SemanticsHelper.setRole(semantics, RoleValues.IMAGE)
            }

            28 -> {
                val semantics = arg as SemanticsPropertyReceiver
                SemanticsHelper.setContentDescription(semantics, text)
                SemanticsHelper.setLiveRegion(semantics, SemanticsDefaults.ASSERTIVE)
            }

            else -> {
                // Any kind not listed, including negatives and values above 28, lands here and
                // only sets the content description.
                val semantics = arg as SemanticsPropertyReceiver
                SemanticsHelper.setContentDescription(semantics, text)
            }
        }
        
        return Unit
    }
}
