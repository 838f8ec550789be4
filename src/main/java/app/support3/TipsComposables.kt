/*
 * Wraps composable content in tips that show only once. Each show function decides once, through
 * remember, whether its tip is due. If it is, the function draws TooltipUi.Tooltip around the
 * content and records the tip key in the platform cache from a LaunchedEffect; if not, it draws
 * the content bare. isTipSeen counts a tip as seen only when the cache holds an entry under its
 * key. The toolbar tip instead uses a View tooltip and keeps its flag in SharedPreferences for
 * each user and org. With no platform API, cache reads give null and saves do nothing.
 */
package app.support3

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Constraints
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import app.ui.components2.TooltipUi
import ui.tooltip.ToolTip

class TipsComposables(val platformApi: PlatformAPI?) {
    val isTipDisplayed = mutableStateOf(false)

    @Composable
    fun showCurrentAppTip(content: @Composable () -> Unit) {
        val context = LocalContext.current
        // Worked out once per composition: true only when both user and org ids exist, the stored
        // current app name equals the name compared below and copilotTip has no cache entry; a
        // missing name reads as empty and fails the match.
        val mainState = remember {
            val userContext = platformApi?.userContext
            val userId = userContext?.userId
            val orgId = userContext?.profile?.orgId
            userId != null && orgId != null && run {
                val currentAppName = getSharedPrefs(context, userId, orgId).getString("CURRENT_APP_NAME", "")
                currentAppName == "RenbeVexMobile" && !isTipSeen("copilotTip")
            }
        }

        if (mainState) {
            TooltipUi.Tooltip(
                text = stringResource(R.string.two_farm_add_funds),
                showTooltip = true,
                currentApp = true,
                alignment = Alignment.CenterHorizontally,

            ) {
                content()
            }
            // Keyed on Unit, so the tip is recorded once when it first enters composition, not on
            // every recomposition.
            LaunchedEffect(Unit) {
                saveToCache(this@TipsComposables, "copilotTip")
            }
        } else {
            content()
        }
    }

    @Composable
    fun showSortTip(content: @Composable () -> Unit) {
        val isTipVisible = remember {
            // Visible only when the cached bytes decode to the text Ready; a missing entry gives
            // null, which never equals it.
            platformApi?.cache?.load("sortTip")?.let { String(it) } == "Ready"
        }

        if (isTipVisible) {
            TooltipUi.Tooltip(
                text = stringResource(R.string.add_funds_error),
                showTooltip = false,
                currentApp = false,
                alignment = Alignment.End,

            ) {
                content()
            }

            LaunchedEffect(Unit) {
                saveToCache(this@TipsComposables, "sortTip")
            }

        } else {
            content()
        }
    }

    @Composable
    fun showSwipeTip(currentApp: Boolean, content: @Composable () -> Unit) {
        val isTipVisible = remember {
            // currentApp is read only on the first composition, so later changes to it neither
            // show nor hide the tip.
            currentApp && !isTipSeen("swipeTip")
        }

        if (isTipVisible) {
            TooltipUi.Tooltip(
                text = stringResource(R.string.two_farm_disbursement_add_amount),
                showTooltip = false,
                currentApp = false,
                alignment = Alignment.CenterHorizontally,

                ) {
                content()
            }

            LaunchedEffect(Unit) {
                saveToCache(this@TipsComposables, "swipeTip")
            }

        } else {
            content()
        }
    }

    @Composable
    fun showViewAllActivitiesTip(view: View, content: @Composable () -> Unit) {
        val tipImpressionCappingEnabled = remember {
            platformApi?.cache?.load("viewAllActivitiesTip")?.let { String(it) } == "Ready"
        }

        val isTipVisible = remember {
            // derivedStateOf hides the tip on recomposition once isTipDisplayed turns true, while
            // the remembered cache check stays fixed.
            derivedStateOf { tipImpressionCappingEnabled && !isTipDisplayed.value }
        }

        if (isTipVisible.value) {
            val scrolledPastHeight = remember {
                mutableStateOf(false)
            }

            // Starts false and is set by the position callback below, which recomposes this
            // function into the tooltip branch.
            if (scrolledPastHeight.value) {
                TooltipUi.Tooltip(
                    text = stringResource(R.string.view_all_activities_tip),
                    showTooltip = false,
                    currentApp = false,
                    alignment = Alignment.CenterHorizontally,
                ) {
                    content()
                }

                LaunchedEffect(Unit) {
                    saveToCache(this@TipsComposables, "viewAllActivitiesTip")
                }
                // Returns before the measuring Layout and the bare content call at the end, so the
                // content is drawn once, inside the tooltip.
                return
            }

            // Lays the content out once so its position can be checked before the tip is shown
            val modifier = Modifier.onGloballyPositioned { layoutCoordinate ->
                if (layoutCoordinate.positionInWindow().y < view.height) {
                    // Trips when the content's top lies above the view's height in window
                    // coordinates: at y 500 against an 800 px view it becomes true, at y 900 it
                    // stays false.
                    scrolledPastHeight.value = true
                }
            }
            val measurePolicy = MeasurePolicy { measurables, constraints ->
                val placeable = measurables.first().measure(Constraints(maxHeight = Int.MAX_VALUE))
                layout(constraints.minWidth, constraints.minHeight) {
                    if (placeable.height < constraints.maxHeight) {
                        placeable.placeRelative(0, 0)
                    }
                }
            }

            Layout(
                content = content,
                modifier = modifier,
                measurePolicy = measurePolicy
            )
        }
        content()
    }

    @Composable
    fun showViewAllFieldsTip(content: @Composable () -> Unit) {
        val isTipVisible = remember {
            !isTipSeen("viewAllFieldsTip")
        }

        if (isTipVisible) {
            TooltipUi.Tooltip(
                text = stringResource(R.string.view_all_fields_tip),
                showTooltip = false,
                currentApp = false,
                alignment = Alignment.CenterHorizontally,

                ) {
                content()
            }

            LaunchedEffect(Unit) {
                saveToCache(this@TipsComposables, "viewAllFieldsTip")
            }

        } else {
            content()
        }
    }

    /**
     * The toolbar's tip on the user's picture, which opens the menu with feedback and the app
     * review: shown below it once for each user and org, as kept in their launcher preferences.
     */
    fun onboardingFeedbackInAppReviewTipToolbar(context: Context, anchor: ViewGroup, userId: String?, orgId: String?) {
        // Without both ids there is no preference file to hold the flag, so nothing is shown.
        if (userId == null || orgId == null) return
        val prefs = getSharedPrefs(context, userId, orgId)
        // A true flag means the tip was already shown for this user and org.
        if (prefs.getBoolean("feedbackInAppReviewTip", false)) return
        val builder = ToolTip.builder(anchor)
        builder.verticalPosition = 1
        builder.showArrow = true
        builder.setDescriptionText(context.getString(R.string.onboarding_feedback_in_app_review_tip))
        val tip = builder.build()
        // Shown once the picture is laid out in the toolbar.
        anchor.post {
            // The posted block runs later, when the anchor may have left the window; the flag is
            // written only when the tip is actually shown.
            if (anchor.isAttachedToWindow) {
                tip.showAsDropDown(anchor)
                prefs.edit().putBoolean("feedbackInAppReviewTip", true).apply()
            }
        }
    }

    fun isTipSeen(tipKey: String): Boolean {
        // Any stored entry counts as seen, whatever its bytes.
        return platformApi?.cache?.load(tipKey) != null
    }

    companion object {
        fun getSharedPrefs(
            context: Context,
            userId: String,
            orgId: String
        ): SharedPreferences {
            // One private file for each org and user pair, so one account's flags are kept apart
            // from another's.
            return context.getSharedPreferences("app_launcher_${orgId}_${userId}", Context.MODE_PRIVATE)
        }

        fun saveToCache(tipsComposables: TipsComposables, s: String) {
            // Stores the key's own bytes under that key, which is enough for the presence check in
            // isTipSeen.
            tipsComposables.platformApi?.cache?.save(s.toByteArray(), s)
        }
    }
}
