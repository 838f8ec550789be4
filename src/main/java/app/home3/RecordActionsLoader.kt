package app.home3

import android.content.Context
import actions2.ActionFactory
import actions2.ActionType
import actions2.ActivityComposerAction
import app.encoders.ColorUtils
import app.contacts.LoadedResult
import com.salesforce.android.salescloudmobile.model.GlobalAction
import com.salesforce.android.salescloudmobile.components.viewmodel.RecordActionsViewModel
import com.salesforce.mobilecustomization.components.data.DataProvider
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import icons.glyph.ActionIcon
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.ui.tokens.ColorTokens
import app.ui.compose.MultiCaseLambda3

/**
 * Loads the record's own actions and its global actions and publishes them to the view model.
 * It is the block the view model launches; the last argument is the launch's unused continuation
 * slot (callers pass null).
 */
class RecordActionsLoader(
    private val record: UIAPIRecord,
    private val viewModel: RecordActionsViewModel,
    private val dataProvider: DataProvider.CachePolicy2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = load()

    /**
     * Record actions are built first because the global pass checks them for an existing email
     * action; the published list keeps record actions ahead of global ones.
     */
    suspend fun load() {
      // region [Load record actions]
      val sObjectApiName = record.apiName
      val allActions = sObjectApiName.let { ActionFactory.buildAllActions(it) }
      val outActions = allActions.mapNotNull { trouser ->
        val getVal = record.getDisplayValue(trouser.actionField)
        // The cast throws when the context holder or its context is null, so a missing holder
        // fails the whole load rather than skipping actions.
        val context = viewModel.api.contextHolder?.context?.applicationContext as Context
        when {
          // A field with no display value, or only whitespace, yields no action, so a record
          // without a phone number gets no call button.
          getVal == null || getVal.isBlank() -> null
          else -> when (trouser.actionType) {
            ActionType.CALL -> {
              val label = context.getString(R.string.action_call)
              ActivityComposerAction(
                actionType = trouser.actionType,
                onClick = {
                            MultiCaseLambda3(25, viewModel, trouser, getVal).invoke(it)
                        },
                icon = ActionIcon.ActionCall,
                label = label
              )
            }

            // The label and the click handler both use the application context read above.
            ActionType.EMAIL -> {
                            val label = context.getString(R.string.action_email)
                            ActivityComposerAction(
                actionType = trouser.actionType,
                onClick = {
                    MultiCaseLambda3(25, viewModel, trouser, getVal).invoke(it)
                },
                icon = ActionIcon.ActionEmail,
                label = label
              )
            }

            else -> null
          }
        }
      }
      // #endregion [Load record actions]
      // #region [Load global actions]

      val globalActionsState = viewModel.repository
        .getGlobalActions(dataProvider)

      var globalOutActions: List<ActivityComposerAction> = emptyList()
      val globalActions = globalActionsState.value as List<GlobalAction>?
      if (globalActions != null) {
        globalOutActions = globalActions.mapNotNull { trouser ->
          // Check if the action is SendEmail and if an email already exists in outActions
          val emailSubtype = "SendEmail"
          // Only the SendEmail subtype is ever dropped; every other global action passes through.
          val isEmailAction = trouser.subtype == emailSubtype
          // A SendEmail action is dropped when the record has no usable Email value or a
          // record-level email action already exists, so at most one email entry shows.
          val existingEmailAction = isEmailAction && run {
              val email = record.getDisplayValue("Email")
              email == null || email.isBlank() ||
              outActions.any { it.actionType == ActionType.EMAIL }
          }
          // Determine whether to skip this action
          val skip = existingEmailAction
          when {
            skip -> null
            else -> {
              val icon = run {
                val t = trouser.iconUrl
                // Checks run in order and the first substring match wins; unmatched URLs get the
                // fallback icon.
                when {
                  t.contains("action/email") -> ActionIcon.ActionEmail
                  t.contains("action/new_event") -> ActionIcon.ActionNewEvent
                  t.contains("action/new_task") -> ActionIcon.ActionNewTask
                  t.contains("action/log_a_call") -> ActionIcon.ActionLogACall
                  else -> ActionIcon.ActionFallback
                }
              }
              // Global actions carry an apiName, which the quick action fetcher compares against
              // to skip duplicates.
              ActivityComposerAction(
                apiName = trouser.apiName,
                label = trouser.label,
                // The action's colour comes as hex digits without '#'; an action without one is
                // drawn on a transparent background.
                bgColor = ColorTokens(ColorUtils.parseColor("#" + (trouser.primaryColor ?: "00000000"))),
                onClick = {
                  // Global action click handling
                  MultiCaseLambda3(26, viewModel, trouser, record).invoke(it)
                },
                icon = icon
              )
            }
          }
        }
      }

      // #ends region [Load global actions]
      // #region [State Combine]

      val flatActions = outActions + globalOutActions

      // The origin (cache or server) comes from the global actions fetch only, not from the record actions.
      viewModel.actionsState
              .value = LoadedResult(flatActions, globalActionsState.sourceOrDefault())
      // #endregion [State Combine]
    }

}
