/*
 * Holds the arguments for a RecordHomeScreen.RecordCompactHeader call, so the Compose runtime can
 * call it again with a Composer and an ignored Int. Each call passes the same record,
 * representation, field list and callbacks to the header.
 */
package app.ui.components2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.home3.RecordDetailField
import app.encoders.ChangedFlags
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord

/**
 * Recomposition lambda that invokes [RecordCompactHeader] again with updated changed flags.
 */
class RecordComposeLambda(
    val record: UIAPIRecord,
    val representation: ObjectRepresentation,
    val visibleFields: List<*>,
    val callbacks: RecordHomeResetLambda,
    val changed: Int,
    val variant: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * The changed value is ORed with 1 and passed through ChangedFlags.updateChangedFlags;
     * visibleFields is cast to a RecordDetailField list without a check.
     */
    override fun invoke(composer: Composer?, _unused: Int) {
        // Both branches make the same call, so variant does not change the result.
        when (variant) {
            0 -> (@Composable { RecordHomeScreen.RecordCompactHeader(
                record,
                representation,
                visibleFields as List<RecordDetailField>,
                callbacks,
            ) } as (Composer, Int) -> Unit)(composer!!, ChangedFlags.updateChangedFlags(changed or 1))
            else -> (@Composable { RecordHomeScreen.RecordCompactHeader(
                record,
                representation,
                visibleFields as List<RecordDetailField>,
                callbacks,
            ) } as (Composer, Int) -> Unit)(composer!!, ChangedFlags.updateChangedFlags(changed or 1))
        }
    }
}
