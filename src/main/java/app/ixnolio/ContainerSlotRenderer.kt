/*
 * Renders the agent panel's Compose pieces by slot number, all sharing one CopilotContainer host.
 * Slot 1 builds the bottom sheet, stores its coroutine scope and sheet state on the host, and
 * fills the sheet through mainBody with slot 0, the session view whose close callback hides the
 * sheet. Slot 2 is the launcher, and any other slot wraps slot 2 in the host's swipe-up detector.
 * The host's openDrawer and closeDrawer move the sheet only after slot 1 has composed.
 */
package app.ixnolio

import android.app.Activity
import android.os.Build
import android.speech.SpeechRecognizer
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.runtime.CompositionLocalProvider
import toolbar.DataProtectedTextToolbar
import androidx.activity.compose.BackHandler

internal class ContainerSlotRenderer(
    private val slot: Int,
    private val host: CopilotContainer,
    private val activity: Activity
) {

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun render() {
        when (slot) {
            0 -> {
                host.copilotClient.CopilotSessionContainer {
                    host.closeDrawer(activity)
                }
            }

            1 -> {
                val focusManager = LocalFocusManager.current
                // remember keeps the same scope and state across recompositions, so reassigning
                // them each time leaves the host pointing at the live instances; until this runs,
                // the host's open and close calls skip the sheet.
                host.scope = rememberCoroutineScope()
                host.sheetState = rememberModalBottomSheetState(
                    ModalBottomSheetValue.Hidden,
                    skipHalfExpanded = true
                )

                val textToolbar =
                    if (host.featureManager.flagService.value("dataLeakProtectionEnabled")) {
                        DataProtectedTextToolbar()
                    } else {
                        LocalTextToolbar.current
                    }

                ModalBottomSheetLayout(
                    sheetContent = {
                        mainBody(
                            mainActivity = activity,
                            textToolbar = textToolbar,
                            container = host
                        )
                    },
                    sheetState = host.sheetState!!,
                    sheetBackgroundColor = Color.White,
                    content = {}
                )

                // Back closes the panel only while the sheet is fully expanded; skipHalfExpanded
                // leaves no half-open state to handle.
                BackHandler(host.sheetState!!.currentValue == ModalBottomSheetValue.Expanded) {
                    host.closeDrawer(activity)
                }

                host.sheetState?.let {
                    // Keyed on visibility, the effect reruns on each show or hide and also once at
                    // first composition while hidden, so a swipe-down dismissal still clears
                    // focus, restores the status bar and unlocks the navigation drawer.
                    LaunchedEffect(it.isVisible) {
                        CopilotContainer.animateBrandingBar(host, it.isVisible)
                        if (!it.isVisible) {
                            focusManager.clearFocus()
                            host.closeDrawer(activity)
                        }
                    }
                }
            }

            2 -> {
                // Voice needs API 31 or newer, where on-device recognition can be queried; the
                // flag is recomputed on each composition of this slot.
                host.voiceController.voiceSupported = Build.VERSION.SDK_INT > Build.VERSION_CODES.R && SpeechRecognizer.isOnDeviceRecognitionAvailable(
                    activity
                )

                host.copilotClient.CopilotLauncherContainer {
                    host.openDrawer(activity)
                }
            }

            else -> {
                host.renderContent(activity) {
                    ContainerSlotRenderer(2, host, activity).render()
                }
            }
        }
    }
}

/**
 * The bottom sheet's body: the agent's session view (slot 0), with the text toolbar that slot 1
 * chose, so that copy and paste in the session honour the data leak protection flag.
 */
@Composable
internal fun mainBody(mainActivity: Activity, textToolbar: TextToolbar, container: CopilotContainer) {
    CompositionLocalProvider(LocalTextToolbar provides textToolbar) {
        ContainerSlotRenderer(0, container, mainActivity).render()
    }
}
