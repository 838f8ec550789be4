package app.settings

import android.net.Uri
import com.salesforce.mobile.extension.sdk.api.navigation.Navigation
import destinations.NavigationRequest

/**
 * Click callbacks of confirm buttons and swipe row actions; [kind] selects the job and
 * [first], [second], [third] are what it captured.
 *
 * Kind 6: the CALL row action of ActionFactory.createAction when the record has a phone number
 * (first = Navigation, second = ActionType.CALL, third = the number): dials it, as
 * ActionFactory.launchContactIntent does for CALL.
 */
class DismissCallback(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            6 -> (first as Navigation?)?.goto(NavigationRequest(14, Uri.parse("tel:" + third), null))
            else -> {}
        }
    }
}
