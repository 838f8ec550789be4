// Kinds of another version that nothing in this tree builds; kept out of the build.
package breakdown.ui

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import app.encoders.ChangedFlags
import app.following.GAISummaryComposables
import com.salesforce.tesdk.data.model.FeedbackStatus
import com.salesforce.tesdk.following.GAISummaryUIState

class ActionSheetLambda : Function2<Any?, Any?, Unit> {
    constructor(value: String, target: List<*>, callback: Function0<Unit>, extra: SheetState, changed: Int) {
        this.caseIndex = 3
        this.value = value
        this.target = target
        this.callback = callback
        this.extra = extra
    }

    override fun invoke(param1: Any?, param2: Any?) {
        when (caseIndex) {
            3 -> {
                val composer = param1 as Composer
                val changed = ChangedFlags.update(1)
                ListSheets.renderListSheet(
                    value as String,
                    target as List<*>,
                    callback as Function0<Unit>,
                    extra as SheetState,
                    composer,
                    changed
                )
            }
            4 -> {
                val composer = param1 as Composer
                val changed = ChangedFlags.update(1)
                GAISummaryComposables.FeedbackRow(
                    target as GAISummaryUIState,
                    value as FeedbackStatus,
                    callback as Function0<Unit>,
                    extra as Function0<Unit>,
                    composer,
                    changed
                )
            }
        }
    }
}
