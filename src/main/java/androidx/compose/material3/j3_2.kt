package androidx.compose.material3

import app.copilot.ui.RecordSelectorItemData

/**
 * App lambdas that the shrinker merged under this library name; [kind] selects the body over the
 * two captured values [first] and [second].
 *
 * Kind 21: PermissionManager2's success callback for the contacts read and write request; runs the
 * caller's enabledCallback ([second]), as ContactsPermissionHelper does in the same slot for the same
 * pair. The activity ([first]) is kept as the site passes it; nothing shows its use.
 * Kind 15: RecordSelectorRadioButtonLambda's click handler; hands the row's item ([second]) to the
 * selection handler ([first]), as RecordSelectorUi's radio button does with updateSelectedRecord.
 * Kind 16 (TextFieldLayoutLambda's value over its state and modifier) has no branch: nothing in the
 * tree shows its body.
 */
class j3_2(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            15 -> (first as (RecordSelectorItemData) -> Unit).invoke(second as RecordSelectorItemData)
            21 -> (second as () -> Unit).invoke()
            else -> {}
        }
    }
}
