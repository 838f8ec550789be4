/*
 * Renders sales home cards. SalesCardFromView reads its parameters from a UVMView and gets a view
 * model keyed by the object's API name. From these it picks a tint and chooses between two
 * headers. SalesCard maps the API name to an icon and wraps the content in a horizontally padded
 * CollapsibleHeader. SalesCardWithTimeZone instead titles the card with the month and day of
 * LocalSalesforceTime, under the given zone. No card is drawn until the view model reports a
 * selection value.
 */
package app.ui.components2

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.compose3.LocalPlatformAPI
import app.encoders.getStringParam
import app.renbevex.list.LocalSalesforceTime
import app.renbevex.list.ProvideSalesforceTime
import app.home3.DateFormatters
import com.salesforce.mobilecustomization.framework.models.UVMMapper
import app.strings.StringResolver
import app.ui.components.CollapsibleHeader
import com.salesforce.android.salescloudmobile.components.viewmodel.SalesCardViewModel
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import com.salesforce.mobilecustomization.framework.components.viewmodel.componentViewModel
import com.salesforce.uemservice.models.UVMView
import icons.glyph.StandardIcon
import java.time.ZoneId
import theme.tokens.AppTheme

object SalesCardComponents {
    @Composable
    fun SalesCard(
        modifier: Modifier = Modifier,
        apiName: String,
        tint: Color,
        title: String,
        selected: Boolean,
        onHeaderClick: () -> Unit,
        content: @Composable () -> Unit
    ) {
        val paddedModifier = modifier.padding(horizontal = AppTheme.dimensions.spacing.horizontal)
        // Any API name outside the six listed ones, including an empty one, gets StandardDefault.
        val icon = when (apiName) {
            "Contact" -> StandardIcon.StandardContact
            "Lead" -> StandardIcon.StandardLead
            "Task" -> StandardIcon.StandardTask
            "Event" -> StandardIcon.StandardEvent
            "Opportunity" -> StandardIcon.StandardOpportunity
            "Account" -> StandardIcon.StandardAccount
            else -> StandardIcon.StandardDefault
        }

        CollapsibleHeader(
            modifier = paddedModifier,
            icon = icon,
            color = tint,
            title = title,
            selected = selected,
            onClick = onHeaderClick,
            content = content
        )
    }

    @Composable
    fun SalesCardWithTimeZone(
        apiName: String,
        tint: Color,
        timeZone: ZoneId,
        selected: Boolean,
        onHeaderClick: () -> Unit,
        content: @Composable () -> Unit
    ) {
        // The title reads LocalSalesforceTime.current inside ProvideSalesforceTime's content
        // lambda. It therefore sees whatever that block provides for timeZone, not an outer value.
        ProvideSalesforceTime(timeZone) {
            SalesCard(
                apiName = apiName,
                tint = tint,
                title = DateFormatters.monthDayFormatter.format(LocalSalesforceTime.current),
                selected = selected,
                onHeaderClick = onHeaderClick,
                content = content
            )
        }
    }

    @Composable
    fun SalesCardFromView(view: UVMView) {
        // Missing parameters fall back to "" for the name and title and "false" for collapsed.
        // Kotlin's toBoolean gives true only for "true", ignoring case, so any other text means
        // expanded.
        val apiName = view.getStringParam("apiName", "")
        val title = view.getStringParam("title", "")
        val context = LocalContext.current
        val localTitle = StringResolver.getString(context, title)
        val collapsed = view.getStringParam("collapsed", "false").toBoolean()

        // The key is built from the API name, for example "SalesHomeCard_Contact". An empty name
        // gives "SalesHomeCard_".
        val cardViewModel = componentViewModel(
            SalesCardViewModel::class.java,
            "SalesHomeCard_$apiName"
        )

        // setApiName is launched only while the view model has no cardId. LaunchedEffect(Unit)
        // runs it once each time this branch enters the composition.
        if (cardViewModel.cardId.isEmpty()) {
            LaunchedEffect(Unit) {
                cardViewModel.setApiName(apiName, collapsed)
            }
        }

        val onHeaderClick: () -> Unit = cardViewModel::openObject

        // The load state's value may be null. Any non-null value that is not an
        // ObjectRepresentation makes the cast throw a ClassCastException.
        val state = cardViewModel.loadState.value
        val objectRepresentation = state.value as ObjectRepresentation?
        val iconColor: Color? = objectRepresentation?.color?.let { Color(android.graphics.Color.parseColor(it)) }
        // iconColor comes from the object's color string via parseColor, which throws on text it
        // cannot parse. When there is no color, each known API name has a fixed EntityColors
        // entry, and every other name uses the theme's default tint.
        val tint = iconColor ?: when (apiName) {
            "Contact" -> EntityColors.Contact
            "Lead" -> EntityColors.Lead
            "Task" -> EntityColors.Task
            "Event" -> EntityColors.Event
            "Opportunity" -> EntityColors.Opportunity
            "Account" -> EntityColors.Account
            else -> AppTheme.colors.defaultTint
        }
        val selected = cardViewModel.selectedCard.value
        // While selectedCard is null, nothing at all is emitted for this view.
        if (selected != null) {
            if (apiName == "Event") {
                // The zone falls back to the system default when the platform API, its user
                // context or the zone ID is null.
                val displayTimezone: ZoneId? = LocalPlatformAPI.current?.userContext?.zoneId
                SalesCardWithTimeZone(
                    apiName = apiName,
                    tint = tint,
                    timeZone = displayTimezone ?: ZoneId.systemDefault(),
                    selected = selected,
                    onHeaderClick = onHeaderClick,
                    content = {
                        SalesCardContent(view)
                    }
                )
            } else {
                // Every type other than Event uses the title parameter resolved through
                // StringResolver, not a date.
                SalesCard(
                    apiName = apiName,
                    tint = tint,
                    title = localTitle,
                    selected = selected,
                    onHeaderClick = onHeaderClick,
                    content = {
                        SalesCardContent(view)
                    }
                )
            }
        }
    }
}

/** The card's body: the components the view holds. */
@Composable
private fun SalesCardContent(view: UVMView) {
    UVMMapper(view = view)
}
