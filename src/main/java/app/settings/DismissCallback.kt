package app.settings

import actions2.ActionFactory
import actions2.ActionType
import com.salesforce.mobile.extension.sdk.api.navigation.Navigation
import com.salesforce.velvevex.ui.settings.SettingsViewModel

/**
 * Click callbacks of confirm buttons and swipe row actions; [kind] selects the job and
 * [first], [second], [third] are what it captured.
 *
 * Kind 6: the CALL row action of ActionFactory.createAction when the record has a phone number
 * (first = Navigation, second = ActionType.CALL, third = the number): the contact intent that
 * ActionFactory.launchContactIntent launches for those three.
 *
 * Kind 7: the settings screen's confirmed clear of the app's cached data (first = SettingsViewModel).
 */
class DismissCallback(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            6 -> ActionFactory.launchContactIntent(first as Navigation?, second as ActionType, third as String?)
            7 -> (first as SettingsViewModel).clearCachedData()
            else -> {}
        }
    }
}
