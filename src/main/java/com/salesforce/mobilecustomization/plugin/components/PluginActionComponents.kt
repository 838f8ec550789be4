/*
 * Renders a grid of global actions for a page component and reports a load instrumentation event
 * for each fetch. MCFPluginActionList collects the apiName parameters of the view's child
 * components and asks ActionsListViewModel to fetch actions. It then switches on the observed
 * result: a pulsing placeholder before any value arrives, an error view with retry on failure, and
 * otherwise the filtered actions. The grid and buildInstrumentationEvent share filterActions and
 * hasViewMore, so the reported count and view-more flag follow the same rule as the grid. Each
 * item is drawn by the aliased row composable, which reads its action from LocalGlobalAction.
 */
package com.salesforce.mobilecustomization.plugin.components

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.salesforce.mobilecustomization.components.base.LayoutOrientation
import com.salesforce.mobilecustomization.components.base.SalesforceLayout
import com.salesforce.mobilecustomization.components.base.SalesforceText
import com.salesforce.mobilecustomization.components.base.SetContentWithError
import com.salesforce.mobilecustomization.components.base.getAnimateFloat
import com.salesforce.mobilecustomization.components.data.DataProvider
import com.salesforce.mobilecustomization.components.data.context.LocalComponentEvent
import com.salesforce.mobilecustomization.framework.components.viewmodel.componentViewModel
import com.salesforce.mobilecustomization.plugin.R
import com.salesforce.mobilecustomization.plugin.components.viewmodel.ActionsListViewModel
import com.salesforce.mobilecustomization.plugin.data.GlobalAction
import com.salesforce.uemservice.models.UVMView
import pluginlocals.LocalGlobalAction
import com.salesforce.mobilecustomization.plugin.components.MCFPluginAction as ActionRow
import metrics.InstrumentationEventSource as InstrumentationEvent
import app.encoders.UVMViewParams
import kotlin.Result
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Each fetch completion, whether from the refresh block or the error retry, builds one event and
 * passes it to the LocalComponentEvent callback.
 */
@Composable
fun MCFPluginActionList(
  modifier: Modifier = Modifier,
  view: UVMView
) {
  val pluginVM = componentViewModel(ActionsListViewModel::class.java, "actions_list")
  val context = LocalContext.current
  val completable = LocalComponentEvent.current
  val state = pluginVM.actions.observeAsState().value
  // Remembered so the page-open time survives recomposition; without remember each recomposition
  // would move the start of the reported load duration.
  val startTime = remember { System.currentTimeMillis() }

  // Rebuilt on every composition from the view's child components. A child lacking apiName
  // contributes the default given to getStringParam, and an empty list disables filtering.
  val configuredActions: MutableList<String> = mutableListOf()
  view.regions.components?.components.let { viewList ->
    viewList?.forEach { view ->
      configuredActions.add(UVMViewParams.getStringParam(view, "apiName", ""))
    }
  }

  // The refresh flag goes both to the fetch and into force, so a forced load is reported with the
  // NetworkOnly cache policy.
  MCFPluginRefreshData { refresh ->
    pluginVM.fetchGlobalActions(refresh) { result ->
      val event = buildInstrumentationEvent(
        result =  result,
        configuredActions = configuredActions,
        force = refresh,
        pageOpenTime = startTime,
        pageId = view.name,
      )
      completable(event)
    }
  }


  when {
    // A null value means the LiveData has not emitted yet, so the loading placeholder is shown.
    state == null -> MCFPluginActionsStencil(modifier)
    state.isFailure -> {
      SetContentWithError {
        // The retry calls fetch without a refresh argument and always reports force as false, so
        // its event names StaleWhileRevalidate.
        pluginVM.fetchGlobalActions { result ->
          val event = buildInstrumentationEvent(
            result =  result,
            configuredActions = configuredActions,
            force = false,
            pageOpenTime = startTime,
            pageId = view.name,
          )
          completable(event)
        }
      }
    }
    else -> {
      val data = state.getOrDefault(emptyList())
      val list = filterActions(data, configuredActions)

      // Reached when the fetch succeeded but no action passed the filter, or none came back.
      if (list.isEmpty()) {
        SalesforceText(
          modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.slds_card_spacing_medium)),
          style = TextStyle(
            color = colorResource(R.color.mcf_color_text_no_data),
            fontSize = dimensionResource(R.dimen.slds_font_size_medium).value.sp
          ),
          text = stringResource(R.string.mcf_no_data),
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.slds_spacing_small)))
      } else {
        MCFActionsList(list, context, modifier)
      }
    }
  }
}

@Composable
private fun MCFPluginActionsStencil(modifier: Modifier) {
  // Two rows of three placeholders; each row gets its own getAnimateFloat state and applies its
  // value as alpha.
  repeat(times = 2) {
    val alphaAnimValue: State<Float> = getAnimateFloat()
    val pulsatingModifier = modifier.fillMaxWidth().alpha(alphaAnimValue.value)
    Row(pulsatingModifier, verticalAlignment = Alignment.CenterVertically,) {
      repeat(times = 3) {
        // No action provided: the item is drawn as a placeholder.
        CompositionLocalProvider(LocalGlobalAction provides null) {
          ActionRow()
        }
      }
    }
    Spacer(modifier = modifier.padding(dimensionResource(R.dimen.slds_spacing_xx_small)))
  }

}


private fun buildInstrumentationEvent(
  result: Result<List<GlobalAction>>,
  configuredActions: List<String>,
  force: Boolean,
  pageOpenTime: Long,
  pageId: String?
): InstrumentationEvent {
  // A failed result counts as an empty list, so a failure reports zero items and no view-more,
  // with the exception message or an empty string as errorMessage.
  val data = result.getOrDefault(emptyList())
  val list = filterActions(data, configuredActions)
  val cachePolicy = if (force) DataProvider.CachePolicy2.NetworkOnly else DataProvider.CachePolicy2.StaleWhileRevalidate

  return InstrumentationEvent(
    dataType = "component",
    type = pageId,
    numberOfItems = list.size,
    isSuccess = result.isSuccess,
    hasViewMore = hasViewMore(list),
    cachePolicy = cachePolicy.name,
    startTime = pageOpenTime,
    endTime = System.currentTimeMillis(),
    errorMessage = result.exceptionOrNull()?.message ?: ""
  )
}

/**
 * Grid capacity; when more actions pass the filter, the last of these slots holds the More entry.
 */
private const val MAX_REQUIRED_ACTIONS = 6

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun MCFActionsList(
  filteredActions: List<GlobalAction>,
  context: Context,
  modifier: Modifier,
) {
  // Example: 9 filtered actions give visibleCount 6; the first six are copied and index 5 becomes
  // More, so five real actions show.
  val visibleCount = min(filteredActions.size, MAX_REQUIRED_ACTIONS)
  val mutableList: MutableList<GlobalAction> =
    (filteredActions.subList(0, visibleCount)).toMutableList()
  // With too many actions the last visible slot becomes a "More" entry.
  if (hasViewMore(filteredActions)) {
    mutableList[MAX_REQUIRED_ACTIONS - 1] = addMoreActionItem(context)
  }

  // 1 to 3 visible items use one row and 4 to 6 use two; the cap of 2 matches the six-slot limit.
  val rows = min(visibleCount / 4 + 1, 2)

  Column(
      modifier = Modifier.testTag("action_grid").semantics { testTagsAsResourceId = true },
      verticalArrangement = Arrangement.Top) {
      if (rows == 1) {
        BuildActionsRow(actions = mutableList)
      } else {
        // Split point: 4 gives round(1.33)+1 = 2 (2+2), 5 gives round(1.67)+1 = 3 (3+2), 6 gives
        // round(2.0)+1 = 3 (3+3).
        val threshold = ((visibleCount / 3.0).roundToInt() + 1)
        val firstRow = mutableList.subList(fromIndex = 0, toIndex = threshold)
        BuildActionsRow(firstRow)
        Spacer(modifier = modifier.padding(dimensionResource(R.dimen.slds_spacing_xx_small)))
        val secondRow = mutableList.subList(fromIndex = threshold, toIndex = visibleCount)
        BuildActionsRow(secondRow)
      }
    }
}


/**
 * Builds a synthetic action from the localized action_item_more string and fixed values for the
 * other fields. Because it is added after filtering, configuredActions never removes it.
 */
private fun addMoreActionItem(context: Context): GlobalAction {
  return GlobalAction("More", context.resources.getString(R.string.action_item_more),
    "More", null, "939393", "More")
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun BuildActionsRow(actions: List<GlobalAction>) {
  SalesforceLayout(
    modifier =
      Modifier.testTag("action_row").semantics { testTagsAsResourceId = true },
    direction = LayoutOrientation.ROW,
  ) {
    actions.forEach { item ->
      CompositionLocalProvider(LocalGlobalAction provides item) {
        ActionRow()
      }
    }
  }
}

/**
 * Keeps the order of data. An empty configuredActions lets every action through; otherwise only
 * actions whose apiName is listed survive, and duplicate names change nothing.
 */
private fun filterActions(
  data: List<GlobalAction>,
  configuredActions: List<String>
): List<GlobalAction> {
  return data.mapNotNull {
    if (configuredActions.isEmpty() || configuredActions.contains(it.apiName)) {
      it
    } else {
      null
    }
  }
}

/**
 * Strictly greater, so exactly six actions fill the grid without a More entry.
 */
private fun hasViewMore(list: List<GlobalAction>): Boolean {
  return list.size > MAX_REQUIRED_ACTIONS
}
