/*
 * Builds swipe row actions for list rows and runs the navigation that contact and global actions
 * need. createAction runs during composition. For each ActionType it picks an icon, a label and a
 * click handler, reading theme, string resources, context and a ModalViewModel from the
 * composition. Icon painters are memoized in the shared cache map. launchContactIntent turns a
 * value into a tel: or mailto: navigation. navigateToGlobalAction and showLogACallModal open
 * global actions. getSupportedActionTypes and getAvailableActions filter the fixed contactActions
 * list by object API name.
 */
package actions2

import app.analytics3.ComputeIfAbsentFunction
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.LocalContext
import app.settings.DismissCallback
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.ui.res.stringResource
import com.salesforce.android.salescloudmobile.R
import com.salesforce.android.salescloudmobile.components.ModalViewModel
import com.salesforce.android.salescloudmobile.model.GlobalAction
import com.salesforce.mobile.extension.sdk.api.navigation.Navigation
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import com.salesforce.mobilecustomization.framework.components.SwipeDirection
import com.salesforce.mobilecustomization.framework.data.RowAction
import destinations.NavigationRequest
import destinations.NavigationTarget
import destinations.RecordDestination
import app.compose.lambdas.ActionDispatcher
import singletons.PrimingCallback2
import androidx.compose.ui.graphics.painter.Painter as IconPainter
import icons.glyph.UtilityIcon
import draft.ui.ActionLambda
import loaders.IconLoader
import actions2.UtilityIconLambda as IconFactory
import app.ui.components.SwitchLambda2
import platform.LocalPlatformAPI
import app.analytics5.PredicateAdapter
import theme.tokens.AppTheme
import app.ui.components2.ThemeColors
import app.listview3.dpToPixels
import java.util.stream.Collectors

/** Factory for creating list item actions with navigation to record detail pages, phone numbers, and emails */
object ActionFactory {

    /**
     * Fixed, ordered candidate list; getAvailableActions only filters it, so the order here is the
     * order callers receive.
     */
    val contactActions = listOf(
        SalesListAction(ActionType.EMAIL, "Email"),
        SalesListAction(ActionType.CALL, "Phone")
    )

    /**
     * Matching is exact and case-sensitive, so "contact" or any unlisted object name yields an
     * empty set and therefore no actions.
     */
    fun getSupportedActionTypes(apiName: String): Set<String> {
        return when (apiName) {
            "Contact" -> setOf("Phone", "Email")
            "Lead" -> setOf("Phone", "Email")
            "Opportunity" -> setOf("Phone")
            "Account" -> setOf("Phone")
            else -> emptySet()
        }
    }

    /**
     * Returns null when a type has nothing to show. For CALL that is neither a non-blank number
     * nor a LogACall global action; for EMAIL, a null or blank value; for LIGHTNING, null or empty
     * globalActions. For EMAIL the phoneNumber parameter carries the email address.
     */
    @Composable
    fun createAction(
        type: ActionType,
        phoneNumber: String?,
        record: UIAPIRecord,
        globalActions: List<GlobalAction>?
    ): RowAction? {
        // Null when no platform API is provided; it is handed to the click handlers as is.
        val navigation = LocalPlatformAPI.current?.navigation
        return when (type) {
            ActionType.CALL -> {
                val currentPhoneNumber = phoneNumber.orEmpty()
                val objectApiName = record.apiName
                val recordId = record.id
                // Only the first global action with subtype LogACall is used.
                val logACallAction = globalActions?.find { it.subtype == "LogACall" }
                val shouldShowCall = currentPhoneNumber.isNotBlank() || logACallAction != null
                if (shouldShowCall) {
                    // Prefer phone call when a valid phone number exists; otherwise open the
                    // "Log A Call" global action modal if available.
                    val isPhoneCallAction = currentPhoneNumber.isNotBlank()
                    // Example: with a blank phone and a LogACall action present, the row gets
                    // UtilityLogACall, that action's label (empty if null) and an ActionDispatcher
                    // click. With a non-blank phone, it gets UtilityCall, the phone string
                    // resource and a DismissCallback.
                    val callDrawableID = if (isPhoneCallAction) {
                        UtilityIcon.UtilityCall
                    } else {
                        UtilityIcon.UtilityLogACall
                    }
                    val callLabel = when {
                        isPhoneCallAction -> stringResource(R.string.PHONE_ACTION_LABEL)
                        logACallAction != null -> logACallAction.label ?: ""
                        else -> ""
                    }
                    val callOnClick = if (isPhoneCallAction) {
                        DismissCallback(6, navigation, type, phoneNumber)
                    } else {
                        ActionDispatcher(26, navigation, logACallAction, objectApiName, recordId)
                    }
                    val context = LocalContext.current
                    val iconSize = dpToPixels(AppTheme.dimensions().icon.size)
                    // The cache is keyed only by icon, so the painter loaded on the first request,
                    // at that call's size and context, is reused by every later call.
                    val callIcon = cache.computeIfAbsent(
                        callDrawableID,
                        ComputeIfAbsentFunction(IconLoader(iconSize, 3, callDrawableID, context))
                    )
                    val labelColor = AppTheme.colors().inverseText
                    RowAction(
                        type.name,
                        callIcon,
                        ThemeColors.actionBackground,
                        callLabel,
                        SwipeDirection.LeftSwipe,
                        false,
                        labelColor,
                        callOnClick as () -> Unit,
                    )
                } else null
            }
            ActionType.EMAIL -> {
                val recordId = record.id
                // A null value returns from createAction entirely; a blank one falls through to
                // the null below.
                val email = phoneNumber ?: return null
                if (email.isNotBlank()) {
                    val context = LocalContext.current
                    val iconSize = dpToPixels(AppTheme.dimensions().icon.size)
                    // Scoped to the current ViewModelStoreOwner, so rows under the same owner
                    // share one ModalViewModel.
                    val modalViewModel = viewModel(ModalViewModel::class.java)
                    val emailDrawableID = UtilityIcon.UtilityEmail
                    val emailIcon = cache.computeIfAbsent(
                        emailDrawableID,
                        ComputeIfAbsentFunction(IconFactory(context, iconSize, 1) as (Any?) -> IconPainter)
                    )
                    val labelColor = AppTheme.colors().inverseText
                    val emailLabel = stringResource(R.string.EMAIL_ACTION_LABEL)
                    val on_click = ActionLambda(modalViewModel, navigation, email, recordId, context, 8)
                    RowAction(
                        type.name,
                        emailIcon,
                        ThemeColors.actionBackground,
                        emailLabel,
                        SwipeDirection.LeftSwipe,
                        false,
                        labelColor,
                        on_click as () -> Unit,
                    )
                } else null
            }
            ActionType.LIGHTNING -> {
                // Null globalActions makes let skip, so the branch yields null; the click handler
                // receives the record, not the global action list.
                globalActions?.let {
                    if (it.isNotEmpty()) {
                        val modalViewModel = viewModel(ModalViewModel::class.java)
                        val context = LocalContext.current
                        val iconSize = dpToPixels(AppTheme.dimensions().icon.size)
                        val moreIcon = cache.computeIfAbsent(
                            UtilityIcon.UtilityThreedots,
                            ComputeIfAbsentFunction(IconFactory(context, iconSize, 2) as (Any?) -> IconPainter)
                        )
                        val labelColor = AppTheme.colors().inverseText
                        val moreLabel = stringResource(R.string.MORE_ACTIONS_LABEL)
                        // Uses the fixed id "Lightning" rather than type.name, which would be
                        // "LIGHTNING".
                        RowAction(
                            "Lightning",
                            moreIcon,
                            ThemeColors.actionBackground,
                            moreLabel,
                            SwipeDirection.LeftSwipe,
                            false,
                            labelColor,
                            DismissCallback(7, modalViewModel, context, record),
                        )
                    } else null
                }
            }
        }
    }

    /**
     * Process-wide painter memo shared by every createAction call; nothing in this object removes
     * entries.
     */
    val cache = LinkedHashMap<UtilityIcon, IconPainter>()

    fun launchContactIntent(
        navigation: Navigation?,
        type: ActionType,
        phoneNumber: String?
    ) {
        // Does nothing unless navigation exists and the value contains a non-whitespace character.
        if (navigation != null && !phoneNumber.isNullOrBlank()) {
            when (type) {
                // Example: CALL with "5551234" builds the URI tel:5551234, and EMAIL builds
                // mailto: the same way.
                ActionType.CALL -> NavigationRequest(14, Uri.parse("tel:$phoneNumber"), null)
                ActionType.EMAIL -> NavigationRequest(14, Uri.parse("mailto:$phoneNumber"), null)
                // LIGHTNING maps to null, so the safe call below skips goto.
                ActionType.LIGHTNING -> null
            }?.let(navigation::goto)
        }
    }

    /** The form the record dropdown calls: [launchContactIntent]. */
    fun startAction(navigation: Navigation?, type: ActionType, value: String?) =
        launchContactIntent(navigation, type, value)

    /**
     * Keeps the contactActions whose actionField is in the supported set, preserving list order.
     * For "Opportunity" only entries with actionField "Phone" remain, and an unknown name gives an
     * empty list.
     */
    fun getAvailableActions(apiName: String): List<SalesListAction> {
        val supportedTypes = getSupportedActionTypes(apiName)
        return contactActions
            .stream()
            .filter(PredicateAdapter { action: SalesListAction -> supportedTypes.contains(action.actionField) })
            .collect(Collectors.toList())
    }

    /** The form the record actions loader calls: [getAvailableActions]. */
    fun buildAllActions(apiName: String): List<SalesListAction> = getAvailableActions(apiName)

    fun navigateToGlobalAction(
        navigation: Navigation?,
        globalAction: GlobalAction,
        contactId: String?,
        contactName: String?
    ) {
        // Both contactId and contactName must be non-null, but only contactName reaches the
        // NavigationTarget.
        if (contactId != null && contactName != null) {
            navigation?.goto(
                RecordDestination(
                    globalAction.apiName.removePrefix("Global."),
                    NavigationTarget(contactName, globalAction.targetObject, null, null, 28)
                )
            )
        }
    }

    fun showLogACallModal(
        context: Context,
        modalVM: ModalViewModel,
        navigation: Navigation?,
        targetId: String?,
        targetName: String?
    ) {
        // navigation, targetId and targetName are asserted non-null, so a null one throws
        // NullPointerException before the modal opens.
        modalVM.showModal(
            context.getString(R.string.LOG_A_CALL_TITLE),
            composableLambdaInstance(
                -364527605,
                true,
                SwitchLambda2(
                    context,
                    modalVM, navigation!!, targetId!!, targetName!!
                )
            )
        )
    }
}
