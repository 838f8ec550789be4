/*
 * Click callback that opens a record's page through the platform navigation, doing nothing when
 * api or its navigation is null.
 */
package app.ui.components2

import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import navigation.NavigationTarget

class NavigateToRecordAction(
    private val api: PlatformAPI?,
    val record: UIAPIRecord,
) : () -> Unit {
    private var mode: Int = 0

    /**
     * Takes its arguments in a different order; any nonzero mode takes the second branch of
     * invoke, which navigates to the same id and apiName target.
     */
    constructor(record: UIAPIRecord, api: PlatformAPI?, mode: Int) : this(api, record) {
        this.mode = mode
    }

    override fun invoke() {
        if (mode == 0) {
            // The target is only built once a navigation is available
            api?.navigation?.goto(NavigationTarget(record.id, record.apiName))
            return
        }
        val rec: UIAPIRecord = record
        val target = NavigationTarget(rec.id, rec.apiName)
        api?.navigation?.goto(target)
    }
}
