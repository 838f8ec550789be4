/*
 * Draws a Copilot launcher bar whose form is chosen from a status observed on a CopilotViewModel.
 * CopilotContent picks one of four forms: a non-editable input field, a loading launcher with or
 * without a message, or a new-message launcher. Each composable gets the view model through the
 * same owner lookup on the current context. Since the owner and class are the same, they share one
 * instance, along with its badge counter, message list and analysis state. The loading and
 * new-message forms draw through CopilotHeader, which puts an icon beside
 * CopilotAnimatedContainer, and that container widens its content from zero to the available
 * width.
 */
package copilot.ui2

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.salesforce.android.agentforcesdkimpl.IxnolioSessionClient
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotViewModel
import com.salesforce.mobilecustomization.components.compose.locator
import copilot.R
import agent.copilot.state.ChatIndicatorState as AgentforceStatusEnum
import app.copilot.ui.ChatColors as CopilotColors
import copilot.ui.CopilotTextStyles as CopilotTypography
import app.encoders.getStringParam as optionalStringValue
import app.encoders.getStringParam as stringValue
import androidx.compose.runtime.livedata.observeAsState
import app.peltanix.findViewModelStoreOwner
import kotlinx.coroutines.launch

/**
 * Chooses the launcher form for the current status, and every form's tap ends in the caller's
 * onClick.
 */
@Composable
fun CopilotContent(
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester,
    hasFocus: Boolean,
    onClick: () -> Unit,
) {
    // Asking with the same owner and class returns the same view model instance that the other
    // composables in this file get.
    val copilotViewModel =
        viewModel<CopilotViewModel>(viewModelStoreOwner = LocalContext.current.findViewModelStoreOwner())
    // With no initial value, status is null until the LiveData first emits, which falls through to
    // the else branch, so nothing is drawn until then.
    val status by copilotViewModel.statusState.observeAsState()
    when (status) {
        // hasFocus keeps its default of false here, so the field's inner tap target is enabled
        // only while the caller's hasFocus is true.
        AgentforceStatusEnum.NEUTRAL -> {
            CopilotInputField(
                modifier = modifier,
                focusRequester = focusRequester,
                onSend = onClick,
                onFocus = onClick,
                isFocused = hasFocus
            )
        }

        AgentforceStatusEnum.LOADING -> {
            // The session client's launcher settings decide whether the loading state shows
            // message text or the analysis-state text.
            if (IxnolioSessionClient.launcherSettings.showLoadingMessage) {
                CopilotLauncherWithMessage(
                    modifier = modifier,
                    onClick = { onClick() }
                )
            } else {
                CopilotLauncher(
                    modifier = modifier,
                    onClick = { onClick() }
                )
            }
        }

        // onInputClick resets the badge and then calls onClick, while CopilotInputField's own tap
        // handlers also reset it before invoking this lambda.
        AgentforceStatusEnum.UNREAD_MESSAGE -> {
            val onInputClick = {
                copilotViewModel.resetBadgeCounter()
                onClick()
            }
            // Passing hasFocus = true enables the inner tap target no matter what the caller's
            // focus flag says.
            CopilotInputField(
                modifier = modifier,
                focusRequester = focusRequester,
                onSend = onInputClick,
                onFocus = onInputClick,
                hasFocus = true,
                isFocused = hasFocus
            )
        }

        AgentforceStatusEnum.NEW_MESSAGE_ALERT -> {
            // The empty-list initial value avoids a null list on the first frame, and if the list
            // is empty lastOrNull gives null, so message is null.
            val messages by copilotViewModel.messages.observeAsState(listOf())
            val message: String? = messages?.lastOrNull()?.stringValue("message", "")
            // The badge is reset before the caller's onClick runs.
            CopilotNewMessageLauncher(
                modifier = modifier,
                message = message,
                onClick = {
                    copilotViewModel.resetBadgeCounter()
                    onClick()
                }
            )
        }

        else -> {
            // No launcher is shown for any other status.
        }
    }
}

/** Renders the Copilot launcher button. */
@Composable
fun CopilotLauncher(
    modifier: Modifier,
    onClick: () -> Unit
) {
    // Uses the same shared view model instance as CopilotContent.
    val copilotViewModel =
        viewModel<CopilotViewModel>(viewModelStoreOwner = LocalContext.current.findViewModelStoreOwner())

    // The composable returns early and draws nothing until analysisState holds a value, and that
    // value's message becomes the launcher text.
    val platformApi = copilotViewModel.analysisState.observeAsState().value ?: return

    // A new analysis value discards and rebuilds this subtree, which resets the remembered width
    // in CopilotAnimatedContainer and replays its widening animation from zero.
    key(platformApi) {
        Box(
            modifier = Modifier.locator("copilot_launcher"),
            contentAlignment = Alignment.Center
        ) {

            // The nested boxes give the shared outer locator name and the loading-specific name to
            // separate layers.
            Box(
                modifier = Modifier.locator("copilotLoadingLauncher"),
                contentAlignment = Alignment.Center
            ) {

                val backgroundColor =
                    colorResource(R.color.copilot_black_background)

                // The caller's modifier goes onto the header's middle row, so its background and
                // click cover that row but not the header's dividers.
                CopilotHeader(
                    modifier = modifier
                        .locator("copilot_launcher_open")
                        .fillMaxWidth()
                        .background(color = backgroundColor)
                        .clickable { onClick() }
                ) {
                    Text(text = platformApi.message)
                }
            }
        }
    }
}

/**
 * Shows the loading string resource only until the first LaunchedEffect run sets animate, and
 * after that shows the last message's text.
 */
@Composable
fun CopilotLauncherWithMessage(
    modifier: Modifier,
    onClick: () -> Unit
) {
    val copilotViewModel =
        viewModel<CopilotViewModel>(viewModelStoreOwner = LocalContext.current.findViewModelStoreOwner())
    // animate is remembered outside key(cas), so once true it stays true when the keyed subtree is
    // rebuilt.
    var animate by remember { mutableStateOf(false) }
    val copilotLauncherMessage = stringResource(R.string.copilot_loadingMessage)
    // Falls back to an empty string when the list is null or empty or the last entry gives no
    // value.
    val cas: String =
        copilotViewModel.messages.observeAsState().value?.lastOrNull()?.optionalStringValue("message", "") ?: ""

    // The effect runs when this composable enters composition and again whenever cas changes, and
    // in both cases it only sets animate.
    LaunchedEffect(cas) {
        animate = true
    }

    // Each new text rebuilds the header subtree, so the width animation replays from zero for
    // every message.
    key(cas) {
        Box(
            modifier = Modifier.locator("copilot_launcher"),
            contentAlignment = Alignment.Center
        ) {

            Box(
                modifier = Modifier.locator("copilotLoadingLauncher"),
                contentAlignment = Alignment.Center
            ) {

                val backgroundColor =
                    colorResource(R.color.copilot_black_background)

                CopilotHeader(
                    modifier = modifier
                        .locator("copilot_launcher_open")
                        .fillMaxWidth()
                        .background(color = backgroundColor)
                        .clickable { onClick.invoke() }
                ) {
                    // Before the first effect run this shows the resource message, and afterwards
                    // it shows cas, which may be empty.
                    Text(text = if (animate) cas else copilotLauncherMessage)
                }
            }
        }
    }
}

/**
 * Acts as a button styled like an input: the outer tap target calls onFocus, and the inner
 * decoration target calls onSend when enabled, each after resetting the badge.
 */
@Composable
fun CopilotInputField(
    modifier: Modifier,
    focusRequester: FocusRequester,
    onSend: () -> Unit,
    onFocus: () -> Unit,
    hasFocus: Boolean = false,
    isFocused: Boolean
) {
    // rememberSaveable keeps this value across recreation, and onTextLayout below writes the
    // laid-out line count into it.
    var placeholderIndex by rememberSaveable { mutableIntStateOf(0) }
    val copilotViewModel =
        viewModel<CopilotViewModel>(viewModelStoreOwner = LocalContext.current.findViewModelStoreOwner())
    val backgroundColor = colorResource(R.color.copilot_black_background)

    Column(
        modifier = Modifier
            .background(Color.White)
            .locator("copilot_launcher")
    ) {
        // The top divider is drawn in the divider colour, while the bottom one is transparent.
        Divider(color = CopilotColors.divider)

        // The caller's modifier is applied to this row, and the padding has no bottom value, so
        // the row's height comes from the launcher-height dimension.
        Row(
            modifier = modifier
                .background(backgroundColor)
                .height(dimensionResource(R.dimen.copilot_launcher_height))
                .padding(
                    start = dimensionResource(R.dimen.copilot_spacing_medium),
                    top = dimensionResource(R.dimen.copilot_spacing_small),
                    end = dimensionResource(R.dimen.copilot_spacing_medium)
                )
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The field is disabled: tapping it opens the Copilot instead of editing text.
            BasicTextField(
                value = TextFieldValue(""),
                onValueChange = {},
                modifier = Modifier
                    .locator("copilot_launcher_open_focused")
                    .clip(RoundedCornerShape(dimensionResource(R.dimen.copilot_input_corner_radius)))
                    .clickable {
                        // Any tap on the field resets the badge counter before the focus callback
                        // runs.
                        copilotViewModel.resetBadgeCounter()
                        onFocus()
                    }
                    .border(
                        0.dp,
                        Color.Transparent,
                        RoundedCornerShape(dimensionResource(R.dimen.copilot_input_corner_radius))
                    )
                    .focusRequester(focusRequester)
                    .verticalScroll(rememberScrollState())
                    .heightIn(max = dimensionResource(R.dimen.copilot_input_max_height))
                    .height(IntrinsicSize.Min)
                    .weight(1f)
                    .background(colorResource(R.color.copilot_black_background)),
                enabled = false,
                textStyle = CopilotTypography.inputTextStyle,
                keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.None),
                maxLines = 1,
                onTextLayout = { placeholderIndex = it.lineCount },
                cursorBrush = SolidColor(colorResource(R.color.copilot_cursor)),
                decorationBox = { innerTextField ->
                    Box(
                        modifier = Modifier.clickable(enabled = hasFocus || isFocused) {
                            // This inner target is enabled only when hasFocus or isFocused is
                            // true, and then taps on the text area call onSend instead of the
                            // outer handler.
                            copilotViewModel.resetBadgeCounter()
                            onSend()
                        }
                    ) {
                        innerTextField()
                    }
                }
            )
        }

        // The transparent divider takes the same space as the top one but draws nothing visible.
        Divider(color = Color.Transparent)
    }
}

/** Launcher bar with the Copilot icon followed by the animated content. */
@Composable
fun CopilotHeader(
    modifier: Modifier,
    content: @Composable () -> Unit
) {
    // Dividers wrap the row above and below, and the caller's modifier affects only the middle
    // row.
    Column {
        Divider(color = CopilotColors.divider)

        Row(
            modifier = modifier
                .height(dimensionResource(R.dimen.copilot_launcher_height))
                .padding(
                    horizontal = dimensionResource(R.dimen.copilot_spacing_medium),
                    vertical = dimensionResource(R.dimen.copilot_spacing_small)
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The inner row spaces the icon and the animated text by the medium spacing dimension,
            // starting from the left.
            Row(
                horizontalArrangement = Arrangement.spacedBy(
                    dimensionResource(R.dimen.copilot_spacing_medium),
                    Alignment.Start
                ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val iconResource = painterResource(R.drawable.ic_copilot_messaging_icon)
                val iconContentDescription = stringResource(R.string.copilot_icon_content_description)
                val textColor = colorResource(R.color.copilot_launcher_icon)
                // The background is applied after size, so it fills the full 32dp, and the 6dp
                // padding then leaves 20dp for the tinted glyph.
                Icon(
                    painter = iconResource,
                    contentDescription = iconContentDescription,
                    modifier = Modifier
                        .size(32.dp)
                        .background(
                            Color(0xFFCFE9FE),
                            RoundedCornerShape(dimensionResource(R.dimen.copilot_spacing_small))
                        )
                        .padding(6.dp),
                    tint = textColor
                )

                // Content is placed inside the widening container, so text is revealed as its box
                // grows.
                CopilotAnimatedContainer {
                    content()
                }
            }
        }

        Divider(color = CopilotColors.divider)
    }
}

/** Grows the content's width towards the available width with an animation. */
@Composable
fun CopilotAnimatedContainer(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Starting at 0.dp means the first frame has a zero-wide inner box, and animateDpAsState then
    // moves linearly toward each new target over 1000 ms. For a 240dp target, the inner box is
    // about 60dp wide at 250 ms.
    var targetWidth by remember { mutableStateOf(0.dp) }
    // Density converts the measured pixel width into dp for the animation target.
    val density = LocalDensity.current
    val width by animateDpAsState(
        targetValue = targetWidth,
        animationSpec = tween(1000, easing = LinearEasing),
        label = "Streaming animation"
    )

    // onSizeChanged reports the outer box's filled width after layout and again on every size
    // change. A later resize therefore animates from the current width to the new one.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .onSizeChanged { size -> targetWidth = with(density) { size.width.toDp() } },
        contentAlignment = Alignment.Center
    ) {
        // Only this inner box follows the animated width, and its content stays centred in it.
        Box(
            modifier = modifier.width(width),
            contentAlignment = Alignment.Center
        ) {
            content()
        }
    }
}

/**
 * Announces a new message: the bar fades from white to the dark background, the message appears,
 * and the device gives one tick vibration.
 */
@Composable
fun CopilotNewMessageLauncher(
    modifier: Modifier,
    message: String?,
    onClick: () -> Unit,
) {
    val context = LocalContext.current
    val copilotViewModel = viewModel<CopilotViewModel>(viewModelStoreOwner = context.findViewModelStoreOwner())

    // API 31 and newer reach the vibrator through VibratorManager, and older versions use the
    // deprecated single vibrator service. The lookup runs on every recomposition.
    val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        val vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
        vibratorManager.defaultVibrator
    } else {
        @Suppress("DEPRECATION")
        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    val coroutineScope = rememberCoroutineScope()
    // animate and vibrate are remembered for the launcher's time in composition.
    var animate by remember { mutableStateOf(false) }
    var vibrate by remember { mutableStateOf(false) }

    // Either reacts to every new message or only once, depending on the session settings.
    LaunchedEffect(if (IxnolioSessionClient.launcherSettings.notifyEveryMessage) message else true) {
        // With notifyEveryMessage on, the effect is keyed on the message and reruns for each
        // change; otherwise its key is the constant true and it runs once.
        animate = true
        // Even when the effect reruns, the vibrate flag lets the tick play only once while this
        // launcher stays composed.
        if (!vibrate) {
            vibrate = true
            vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK))
        }
        // The reset runs in the composition's remembered scope, not the effect's own coroutine, so
        // it is not tied to the effect's cancellation on a key change.
        coroutineScope.launch {
            copilotViewModel.resetBadgeCounter()
        }
    }

    // animate is false on the first frame, so the colour starts white and is animated over 1000 ms
    // to the dark background once the effect sets animate.
    val color: Color by animateColorAsState(
        targetValue =
        if (animate)
            colorResource(R.color.copilot_black_background)
        else
            colorResource(R.color.copilot_white)
        ,
        animationSpec = tween(1000)
    )

    Box(
        modifier = Modifier.locator("copilot_launcher"),
        contentAlignment = Alignment.Center
    ) {

        Box(
            modifier = Modifier.locator("copilotNewMessageLauncher"),
            contentAlignment = Alignment.Center
        ) {

            val backgroundColor = color

            CopilotHeader(
                modifier = modifier
                    .locator("copilot_launcher_open")
                    .fillMaxWidth()
                    .background(color = backgroundColor)
                    .clickable { onClick() }
            ) {
                // The text stays empty until animate is set, and a null message is shown as an
                // empty string.
                Text(text = if (animate) message.orEmpty() else "")
            }
        }
    }
}
