/*
 * Maps an integer type to one composable that takes only a modifier, passing
 * ChangedFlags.update(1) as its changed flags whatever flags invoke receives; pairs or triples of
 * type values share the same target.
 */
package draft.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.encoders.ChangedFlags
import briefcase.ui.showStatusCard
import briefcase.ui.BriefcaseSummaryCard
import briefcase.ui.briefcaseSummary
import briefcase.ui.primingStatusCard
import contacts.ui.ContactDetails
import contacts.ui.contactActionRows
import contacts.ui.NewContactsExperienceRow
import kotlin.jvm.internal.Lambda

/**
 * Recomposes one of several composables that take only a [modifier]; [type] selects which one.
 */
class ModifierContent(
    val modifier: Modifier,
    changed: Int,
    val type: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        when (type) {
            // Types 0 and 1 render draftStatusCard; 2 and 3 BriefcaseSummaryCard; 4 to 6
            // briefcaseSummary; 7 to 9 primingStatusCard.
            0 -> (@Composable { draftStatusCard(modifier) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(1))
            1 -> (@Composable { draftStatusCard(modifier) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(1))
            2 -> (@Composable { BriefcaseSummaryCard(modifier) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(1))
            3 -> (@Composable { BriefcaseSummaryCard(modifier) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(1))
            4 -> (@Composable { briefcaseSummary(modifier) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(1))
            5 -> (@Composable { briefcaseSummary(modifier) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(1))
            6 -> (@Composable { briefcaseSummary(modifier) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(1))
            7 -> (@Composable { primingStatusCard(modifier) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(1))
            8 -> (@Composable { primingStatusCard(modifier) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(1))
            9 -> (@Composable { primingStatusCard(modifier) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(1))
            // Types 10 and 11 call showStatusCard directly with the composer and flags instead of
            // through a cast lambda.
            10 -> showStatusCard(modifier, composer, ChangedFlags.update(1))
            11 -> showStatusCard(modifier, composer, ChangedFlags.update(1))
            // Types 15 to 17 render ContactDetails, and 20 and 21 render contactActionRows.
            15 -> (@Composable { ContactDetails(modifier) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(1))
            16 -> (@Composable { ContactDetails(modifier) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(1))
            17 -> (@Composable { ContactDetails(modifier) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(1))
            20 -> (@Composable { contactActionRows(modifier) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(1))
            21 -> (@Composable { contactActionRows(modifier) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(1))
            // Type 22 and every unlisted value, including 12 to 14, 18, 19 and negatives, fall to
            // NewContactsExperienceRow, so an unexpected type shows that row rather than failing.
            22 -> (@Composable { NewContactsExperienceRow(modifier) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(1))
            else -> (@Composable { NewContactsExperienceRow(modifier) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(1))
        }
    }
}
