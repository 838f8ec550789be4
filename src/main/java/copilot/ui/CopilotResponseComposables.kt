/*
 * Renders one chat response card: the agent icon, the agent's display name (or a fallback string),
 * an optional readback chevron, the caller's content and, when enabled, a button row built from
 * the response model's items. CopilotViewModel and CopilotReadbackViewModel come from the
 * view-model store owner found through the context, so the card gets the same instances as other
 * code that uses that owner. A remembered rating decides which feedback actions are offered. That
 * list, the modal view model and a FeedbackHandler make up the dispatcher that a long press on the
 * card invokes.
 */
package copilot.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.peltanix.findViewModelStoreOwner
import copilot.ui.ResponseActionsDispatcher as ActionDispatcher
import app.compose3.LocalPlatformAPI
import app.feedback.FeedbackHandler
import locals.LocalMessageIndex
import app.model3.Rating
import app.ui.components.SwitchLambda
import com.salesforce.android.agentforcesdkimpl.LocalInstrumentation
import com.salesforce.android.agentforcesdkimpl.LocalSubmitFeedback
import com.salesforce.android.agentforcesdkimpl.components.CopilotModalViewModel
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotChatResponseViewModel
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotReadbackViewModel
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotViewModel
import com.salesforce.android.agentforceservice.conversationservice.data.AgentData
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.compose.ComposeTestTags
import com.salesforce.uemservice.models.UVMView

// Copilot response bubble
@Composable
fun CopilotResponseBubble(modifier: Modifier = Modifier, view: UVMView? = null, title: String = "",
 enabled: Boolean = false, model: CopilotChatResponseViewModel? = null,
 expanded: Boolean = false, action: DeferredActionLambda? = null, content: @Composable () -> Unit) {

  val modalViewModel: CopilotModalViewModel = LocalCopilotModalViewModel.current
  val context = LocalContext.current
  // The same owner is passed to both viewModel calls below, so each call returns the instance
  // already stored there for that class.
  val type =     context.let {
    it.findViewModelStoreOwner()
  }
  val viewModel = viewModel(CopilotViewModel::class.java, viewModelStoreOwner = type)

  val readbackViewModel = viewModel(CopilotReadbackViewModel::class.java, viewModelStoreOwner = type)

  // The initial Paused value gives the first composition a state before the LiveData emits.
  val state = viewModel.viewState.observeAsState(initial = CopilotViewModel.ViewState.Paused)
  val readbackStateMap = readbackViewModel.selections.collectAsState()


  val idx = LocalMessageIndex.current
  // Null when the property is missing or not a String, which removes COPY_RAW_RESPONSES from the
  // actions below.
  val rawText: String? = view?.properties?.get("raw") as? String

  // Starts at NONE and survives recomposition. The same holder is passed to FeedbackHandler and
  // read by handleClick1.
  val actionFeedbackState = remember { mutableStateOf(Rating.NONE) }

  val actionFeedbackRating = actionFeedbackState.value
  // The rating actions are shown in pairs that depend on the current rating, and every other
  // action is kept. For example, with GOOD, GOOD_RESPONSE_SUBMITTED and BAD_RESPONSE stay, while
  // GOOD_RESPONSE and BAD_RESPONSE_SUBMITTED are dropped.
  var actionFeedbackList = ResponseFeedbackAction.values().filter {
      !(it == ResponseFeedbackAction.COPY_RAW_RESPONSES && rawText == null)
  }.filter { when (it) {
    in listOf(
      ResponseFeedbackAction.GOOD_RESPONSE,
      ResponseFeedbackAction.BAD_RESPONSE,
      ResponseFeedbackAction.GOOD_RESPONSE_SUBMITTED,
      ResponseFeedbackAction.BAD_RESPONSE_SUBMITTED
      ) -> when (actionFeedbackRating) {
      Rating.NONE -> listOf(
        ResponseFeedbackAction.GOOD_RESPONSE,
        ResponseFeedbackAction.BAD_RESPONSE
      )
      Rating.GOOD -> listOf(
        ResponseFeedbackAction.GOOD_RESPONSE_SUBMITTED,
        ResponseFeedbackAction.BAD_RESPONSE
      )
      Rating.BAD -> listOf(
        ResponseFeedbackAction.GOOD_RESPONSE,
        ResponseFeedbackAction.BAD_RESPONSE_SUBMITTED
      )
    }.contains(it)
    else -> true
  }}



  // Null when no model is given. The list at the end then falls back to empty.
  val itemsState = model?.itemsState

  val viewState = viewModel.messages.observeAsState(initial = emptyList())

  // stringResource is composable, so these labels are resolved during composition and handed to
  // RowActionLambda instead of being looked up inside a callback.
  val goodFeedbackClickDescription =
    stringResource(id = R.string.accessibility_thumbs_up)
  val badFeedbackClickDescription =
    stringResource(id = R.string.accessibility_thumbs_down)

  val platform: PlatformAPI = LocalPlatformAPI.current
  val o11yService = LocalInstrumentation.current
  val feedbackSender = LocalSubmitFeedback.current

  val fdbkUvmId = view?.properties?.get("feedbackId") as? String
  val messageType = view?.properties?.get("messageType") as? String
  val esTypes = view?.properties?.get("componentEsTypes") as? List<String>
  val componentDefs = view?.properties?.get("componentDefinitions") as? List<UVMView>

  // A missing submit-feedback local is replaced with a two-argument lambda that does nothing.
  val payload = RowActionLambda(fdbkUvmId, feedbackSender ?: { _, _ -> }, platform, goodFeedbackClickDescription, badFeedbackClickDescription)

  val CV = SwitchLambda(o11yService, messageType, esTypes, componentDefs)

  // Keyed on its three captures, so it is rebuilt when any of them changes. It reads the rating
  // when called, not when composed, then updates the modal view model, sends a user_feedback event
  // with the rating name and calls payload with two nulls, in that order.
  val handleClick1 = remember(modalViewModel, CV, payload) {
    {
      val rating = actionFeedbackState.value
      modalViewModel.updateConversationFeedback(rating)
      CV("user_feedback", rating.name)
      payload(rating, null, null)
    }
  }

  val setState = actionFeedbackState

  // Receives the raw text, the rating holder and handleClick1, and is what the dispatcher is
  // given.
  val handleClick2 = FeedbackHandler(initialState = rawText, viewModel = modalViewModel, actionFeedbackState = setState,  cv = CV, payload = payload, handleClick = handleClick1, context = context)

  val actions = ActionDispatcher(actionFeedbackList, modalViewModel, handleClick2)


  // Long press is attached only when not Refreshing and at least one action survived the filters.
  // Otherwise the card gets a bare Modifier with no click handling. onClick is empty, so a tap
  // only shows the ripple.
  val enable = state.value.let { currentViewState ->
    if (currentViewState != CopilotViewModel.ViewState.Refreshing && actionFeedbackList.isNotEmpty())
      Modifier.combinedClickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = ripple(bounded = true),
        onLongClick = LocalHapticFeedback.current.let { haptic -> {
          // The haptic handle is taken during composition because composition locals can't be read
          // inside the callback. The vibration fires before the actions run.
          haptic.performHapticFeedback(HapticFeedbackType.LongPress)
          actions()
        } },
        onClick = {}
      )
    else Modifier
  }
  val shape = RoundedCornerShape(dimensionResource(id = R.dimen.card_corner_radius))

  // Clipping comes before the clickable modifier, so the ripple is bounded by the rounded card
  // shape.
  val blur = ComposeTestTags.locator(modifier, "copilot_response")
    .clip(shape)
    .then(enable)

  // The latest response is merged into a single semantics node.
  val responseModifier = state.value.let { currentViewState ->
    val messageList = viewState.value.orEmpty()
    // Only the card whose view name equals the last message's name is merged. For example, with
    // messages named a, b, c, only the card for c is merged, and none is merged while Refreshing.
    if (currentViewState != CopilotViewModel.ViewState.Refreshing && messageList.isNotEmpty() && view?.name == messageList.last()?.name)
      blur.semantics(mergeDescendants = true) {}
    else
      blur
  }


  // A missing or non-list value becomes an empty list, so ButtonRow still receives a list.
  val list = (itemsState?.value) as? List<UVMView> ?: emptyList<UVMView>()


  Column(
    modifier = responseModifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.card_content_spacing)))
    Row(
      modifier = Modifier
        .padding(horizontal = dimensionResource(id = R.dimen.card_corner_radius))
        .fillMaxWidth(),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top
    ) {
      AgentIcon()
      // Merging here makes the name row and the caller's content read as one accessibility node.
      Column(
        modifier = Modifier
          .padding(start = dimensionResource(id = R.dimen.card_corner_radius), top = 0.dp)
          .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        Row(
          modifier = Modifier
            .padding(
              start = 0.dp,
              top = 0.dp,
              end = dimensionResource(id = R.dimen.card_corner_radius),
              bottom = 0.dp
            ),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.CenterVertically
        ) {

          // This shadows the outer view state. Until agent data arrives the value is null and the
          // string resource name is shown.
          val state = viewModel.agentDataUpdates.observeAsState(null)
          val agentData: AgentData? = state.value
          Text(
            text = agentData?.displayName ?: stringResource(id = R.string.trust_edit_label_copliot_display_name),
            modifier = ComposeTestTags.locator(Modifier, "copilot_name").weight(1f),
            style = TextStyles.headingStyle
          )
          // An index missing from the readback map counts as false and shows the right chevron.
          // Tapping runs action only if one was given.
          if(expanded) {
            Image(
              if (readbackStateMap.value.getOrDefault(idx, false)) painterResource(id = R.drawable.icon_down_chevron) else painterResource(
                id = R.drawable.icon_right_chevron
              ),
              "ReadBack Icon",
              ComposeTestTags.locator(Modifier, "copilot_readback")
                .clickable {
                  action?.invoke()
                }
            )
          }
        }
        content()
      }
    }
    // Buttons are drawn only when enabled. With no model they come from an empty list.
    if (enabled) {
      ButtonRow(list)
    }
  }
}
/**
 * The 4.sp top offset is converted to dp, so it follows the font scale. The inner padding after
 * size shrinks the image inside a box of fixed size. The null contentDescription leaves the icon
 * out of accessibility.
 */
@Composable
fun AgentIcon() {
  // AI-icon
  Image(
    painterResource(id = R.drawable.copilot),
    modifier = Modifier
      .padding(top = with(LocalDensity.current) { 4.sp.toDp() })
      .size(dimensionResource(id = R.dimen.card_icon_size))
      .padding(dimensionResource(id = R.dimen.card_padding_xsmall)),
    contentDescription = null,
  )
}
