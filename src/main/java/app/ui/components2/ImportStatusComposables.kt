/*
 * Shows a status row about recent contact imports that ended with errors, and shows nothing when
 * none did. RecentImportsStatus reads the recent imports and the last import time from
 * ImportContactsViewModel. It builds a plural title from the error count and a subtitle from that
 * time. Both go to StatusRow, with a DraftNavigationAction as the click handler. StatusRow lays
 * them out in a full-width surface with ImportStatusLambdas' warning and chevron lambdas as the
 * leading and trailing content.
 */
package app.ui.components2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.material3.Surface as N_2
import platform.LocalPlatformAPI
import draft.ui.DraftNavigationAction
import app.ui.components.titledRow
import com.salesforce.android.salescloudmobile.R
import com.salesforce.android.salescloudmobile.components.viewmodel.ImportContactsViewModel
import com.salesforce.mobilecustomization.components.compose.locator
import com.salesforce.mobilecustomization.framework.components.viewmodel.componentViewModel
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import theme.tokens.AppTheme

@Composable
fun StatusRow(
    title: String,
    subtitle: String,
    onClick: DraftNavigationAction,
) {
    val modifier = Modifier.locator("import_status")
    val m = modifier.padding(
        horizontal = AppTheme.getAccount().spacing.medium,
    )
    N_2(
        modifier = m.fillMaxWidth(),
        content = {
            titledRow(
                title = title,
                subtitle = subtitle,
                leading = ImportStatusLambdas.warningLambda,
                trailing = ImportStatusLambdas.chevronLambda,
                onClick = onClick as () -> Unit,
            )
        },
    )
}


@Composable
fun RecentImportsStatus() {
    val api = LocalPlatformAPI.current
    val model = componentViewModel(
        ImportContactsViewModel::class.java,
        "ImportContactsViewModel",
    )
    val recentImports = model.recentImports
    // Number of imports that reported errors
    val sum = recentImports.value.count { !it.errors.isEmpty() }
    // With zero failed imports the function returns before emitting anything, so no row takes
    // space.
    if (sum == 0) {
        return
    }
    // The count serves as both the plural selector and the format argument, so a count of 3 picks
    // the plural form for 3 and fills it with 3.
    val string = pluralStringResource(
        R.plurals.contacts_import_status,
        sum,
        sum,
    )
    val context = LocalContext.current
    val longValue = model.lastImportTimestamp.longValue
    val dateTime: String
    // A difference above 60000 ms gives the formatted date in the default time zone and locale.
    // Anything else, including a timestamp later than now, gives just_now. For example, a 45000 ms
    // difference shows just_now, while 90000 ms shows the date.
    if (System.currentTimeMillis() - longValue > 60000) {
        val format: DateFormat = SimpleDateFormat("MMMM dd, yyyy h:mm a")
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = longValue
        format.timeZone = TimeZone.getDefault()
        val date = format.format(calendar.time)
        dateTime = date
    } else {
        val string2 = context.getString(R.string.just_now)
        dateTime = string2
    }
    val string3 = context.getString(R.string.contacts_import_latest_status, dateTime)
    StatusRow(
        string,
        string3,
        DraftNavigationAction(4, api),
    )
}
