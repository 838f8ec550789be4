/*
 * Looks up the quick action service, asks it for this record's quick actions for its record type,
 * waits for the callback, and then writes one status to the view model. A missing or failed result
 * becomes an ErrorResult and an empty list becomes an EmptyResult. Otherwise the actions are
 * filtered against the view model's current actionsState list, rebuilt for this record and
 * published as a LoadedResult. Duplicate removal only sees what actionsState holds at the moment
 * the fetch returns.
 */
package app.home3

import quickaction.QuickActionCachePolicy as CachePolicy
import app.contacts.CacheTarget
import app.contacts.EmptyResult
import app.contacts.ErrorResult
import app.contacts.LoadedResult
import actions2.ActivityComposerAction
import app.cache2.QuickActionResult
import app.renbevex.RenbeVexPlugin
import com.salesforce.android.salescloudmobile.components.viewmodel.RecordActionsViewModel
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import com.salesforce.quickactionservice.models.PlatformActionItem
import com.salesforce.quickactionservice.service.QuickActionService
import kotlin.coroutines.suspendCoroutine

/**
 * Fetches the record's quick actions from the QuickAction service and publishes them to the view model.
 */
class QuickActionsFetcher(

  private val viewModel: RecordActionsViewModel,
  private val networkOnly: Boolean,
  private val record: UIAPIRecord) {

  suspend fun fetch() {
      // The service must be a QuickActionService; anything else, including null, makes this cast
      // throw.
      val service = viewModel.api.serviceProvider?.getService(RenbeVexPlugin.QUICK_ACTION_SERVICE) as QuickActionService

      val cachePolicy = if(networkOnly)  CachePolicy.NetworkOnly else CachePolicy.CacheAndNetwork
      // Fetch Quick Actions asynchronously

      val qaResult = suspendCoroutine<QuickActionResult?> { continuation ->
        service.fetchQuickActionsForRecordType(
          record.apiName,
          record.id,
          record.recordTypeId?:"012000000000000AAA",
          cachePolicy,
          ContinuationResumer(continuation, 0))
      }

    // ContinuationResumer mode 0 turns a failed Result into null, so a failed call arrives here as
    // ErrorResult(null), while a returned result that carries an error passes that error on.
    if (qaResult == null || qaResult.error != null) {
      viewModel.statusState.value = ErrorResult(qaResult?.error)
      return
    } else {
      val rawActions = qaResult.platformAction?.records ?: emptyList()
      // A null fromCache counts as coming from the server.
      val cacheTarget = if (qaResult.fromCache == true) CacheTarget.CACHE else CacheTarget.SERVER
      // #region QAStateManagement processing
      viewModel.statusState.value =  when {
        rawActions.isEmpty() -> EmptyResult(cacheTarget)
        else -> {
          // #region convert all pickable actions to composable
          val filteredActions = rawActions.filterNot { action ->
            val skipMatch =  action.subtype?.contains("LightningWebComponent") == true
            // Find any match in actionsState filtered state
            val dupHit = (viewModel.actionsState.value.value as List<ActivityComposerAction>?)?.any { composer ->
              composer.apiName == action.apiName
            } ?: false
            // An action is dropped if its subtype names a LightningWebComponent or if its apiName
            // matches an action already in actionsState; a state value that is not a list gives no
            // matches.
            skipMatch || dupHit
          } .filterNot { action ->
            action.type == "ProductivityAction"
          }

          val replacedRawActions = filteredActions.map { action ->
            // Replace the source entity in the target with this record's id
            val replacedContext = action.sourceEntity
            // Every occurrence of sourceEntity is replaced: externalId "ab-src-cd" with
            // sourceEntity "src" and record id "r9" becomes "ab-r9-cd"; a null externalId stays
            // null.
            val replacedPickId = action.externalId?.replace(replacedContext, record.id)
            // All other fields are copied unchanged, except that record.id fills the slot after
            // primaryColor.
            PlatformActionItem(
              action.actionListContext,
              action.actionTargetType,
              action.apiName,
              action.category,
              action.confirmationMessage,
              replacedPickId,
              action.groupId,
              action.iconContentType,
              action.iconHeight,
              action.iconUrl,
              action.iconWidth,
              action.id,
              action.invocationStatus,
              action.invokedByUserId,
              action.isGroupDefault,
              action.label,
              action.lastModifiedDate,
              action.primaryColor,
              record.id,
              action.subtype,
              action.type,
            )
          }
          // The surviving actions are tagged with whether they came from the cache or the server.
          LoadedResult(replacedRawActions, cacheTarget)
        }
      }
    }

    //   #endregion QuickActions
  }

}
