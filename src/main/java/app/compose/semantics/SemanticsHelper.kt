package app.compose.semantics

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.text
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.AnnotatedString
import kotlin.reflect.KProperty

/**
 * Sets semantics properties on a receiver. Roles and live region modes come as the numbers of
 * [RoleValues] and [SemanticsDefaults].
 */
object SemanticsHelper {

    /** The properties the semantics setters delegate to; none are kept here. */
    @JvmField
    val delegatedProperties: Array<KProperty<*>> = emptyArray()

    @JvmStatic
    fun setContentDescription(receiver: SemanticsPropertyReceiver, value: String) {
        receiver.contentDescription = value
    }

    @JvmStatic
    fun setStateDescription(receiver: SemanticsPropertyReceiver, value: String) {
        receiver.stateDescription = value
    }

    @JvmStatic
    fun setTestTag(receiver: SemanticsPropertyReceiver, value: String) {
        receiver.testTag = value
    }

    @JvmStatic
    fun setText(receiver: SemanticsPropertyReceiver, value: AnnotatedString) {
        receiver.text = value
    }

    /** The same as setText, under the name copilot's PropertyLambda calls. */
    @JvmStatic
    fun setAnnotatedText(receiver: SemanticsPropertyReceiver, value: AnnotatedString) {
        setText(receiver, value)
    }

    @JvmStatic
    fun setTraversalIndex(receiver: SemanticsPropertyReceiver, value: Float) {
        receiver.traversalIndex = value
    }

    @JvmStatic
    fun heading(receiver: SemanticsPropertyReceiver) {
        receiver.heading()
    }

    /** Sets the role numbered as in [RoleValues]; 0 is a button. */
    @JvmStatic
    fun setRole(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = when (role) {
            RoleValues.BUTTON -> Role.Button
            RoleValues.CHECKBOX -> Role.Checkbox
            RoleValues.SWITCH -> Role.Switch
            RoleValues.RADIO_BUTTON -> Role.RadioButton
            RoleValues.TAB -> Role.Tab
            RoleValues.IMAGE -> Role.Image
            else -> Role.DropdownList
        }
    }

    /** The semantics of an icon shown as a picture: its role is an image. */
    @JvmStatic
    fun applyIconSemantics(receiver: SemanticsPropertyReceiver) {
        receiver.role = Role.Image
    }

    /** Sets the live region mode numbered as in [SemanticsDefaults]; 0 is polite. */
    @JvmStatic
    fun setLiveRegion(receiver: SemanticsPropertyReceiver, mode: Int) {
        receiver.liveRegion = if (mode == SemanticsDefaults.ASSERTIVE) LiveRegionMode.Assertive else LiveRegionMode.Polite
    }
}
