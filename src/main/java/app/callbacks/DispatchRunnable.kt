/*
 * Runs one of several UI actions on a single target object, picked by the integer kind given at
 * construction. run() casts target to the type that kind expects and acts on it: refreshing table
 * or widget presenters, showing toasts, hiding a selection bar, navigating or reloading a bridged
 * web view, placing a tooltip popup, delivering a result list, or reporting sheet tray size to a
 * presenter. Nothing else is stored, so the caller must pair each kind with a target of the
 * matching type, or the cast in run() throws at run time.
 */
package app.callbacks

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.util.Consumer
import app.lens.controls.GridSheetController
import app.lens.controls.SheetStateCallback
import app.log.Diagnostics
import app.runtime.DensityUtils
import com.salesforce.android.common.ui.SFXToaster
import com.salesforce.android.common.ui.SFXToastMessage
import com.salesforce.aura.BridgeWebView
import com.salesforce.aura.rules.AuraCallable
import com.salesforce.aura.rules.BackRule
import com.salesforce.aura.rules.ClearCacheRule
import com.salesforce.easdk.impl.ui.dashboard.VisualizationWidgetSelectionBar
import com.salesforce.easdk.impl.ui.lens.LensPresenter
import com.salesforce.easdk.impl.ui.widgets.WidgetPresenter
import com.salesforce.easdk.impl.ui.widgets.table.presenter.TableWidgetPresenter
import java.util.logging.Level
import com.salesforce.nimbusplugins.extensions.selbedex.ResultList
import ui.tooltip.ToolTipPopup

/**
 * Generic single-purpose Runnable discriminated by kind.
 */
class DispatchRunnable(
    val target: Any,
    val kind: Int,
) : Runnable {
    /**
     * Action codes for kind; the values are not contiguous, and a kind outside this set makes
     * run() do nothing, since the when has no else branch.
     */
    companion object {
        const val TABLE_WIDGET_UPDATE = 0
        const val SHOW_TOAST = 2
        const val SHOW_NEXT_TOAST = 3
        const val SHOW_PROGRESS = 4
        const val SHOW_WIDGET_BAR = 5
        const val GO_BACK = 6
        const val CLEAR_CACHE = 7
        const val SHOW_TOOLTIP = 8
        const val ON_RESULTS = 15
        const val UPDATE_PEEK_UP = 16
        const val UPDATE_PEEK_DOWN = 17
        const val DISMISS_ERROR = 18
    }

    override fun run() {
        when (kind) {
            TABLE_WIDGET_UPDATE -> {
                val presenter = target as TableWidgetPresenter
                presenter.updateUI()
            }
            SHOW_TOAST -> {
                val message = target as SFXToastMessage
                SFXToaster.show(message.activity, message)
            }
            SHOW_NEXT_TOAST -> {
                val activity = target as Activity
                SFXToaster.dismissCurrent()
                SFXToaster.showNext(activity)
            }
            SHOW_PROGRESS -> {
                // Every widget presenter in the set gets showProgress(), in the set's iteration
                // order; an empty set does nothing.
                val presenters = target as Set<WidgetPresenter>
                for (p in presenters) {
                    p.showProgress()
                }
            }
            SHOW_WIDGET_BAR -> {
                val bar = target as VisualizationWidgetSelectionBar
                // Hides the bar with GONE so it takes no layout space, then clears animatingOut
                // once the bar is hidden.
                bar.setVisibility(View.GONE)
                bar.animatingOut = false
            }
            GO_BACK -> {
                val rule = target as BackRule
                val wv = rule.controller.cordovaWebView
                // The view is checked to be a BridgeWebView before it is cast, so a null web view
                // or a view of another type logs a warning instead of throwing.
                if (wv != null && wv.view is BridgeWebView) {
                    (wv.view as BridgeWebView).goBack()
                } else {
                    AuraCallable.logger.logp(Level.WARNING, "BackRule", "call", "CordovaWebview is null")
                }
            }
            CLEAR_CACHE -> {
                val clear = target as ClearCacheRule
                Diagnostics.logDebug("Clear cache requested")
                val webView = clear.controller.cordovaWebView
                if (webView != null && webView.view is BridgeWebView) {
                    // Clears the cache before calling reload so the reload does not reuse cached
                    // content.
                    webView.clearCache()
                    (webView.view as BridgeWebView).reload()
                } else {
                    AuraCallable.logger.logp(Level.WARNING, "ClearCacheRule", "call", "CordovaWebview is null")
                }
            }
            SHOW_TOOLTIP -> {
                val popup = target as ToolTipPopup
                val contentViewPadding = popup.contentView.paddingLeft
                // Both MeasureSpecs are 0, that is UNSPECIFIED, so measuredWidth is the arrow's
                // natural width.
                popup.arrowUp.measure(0, 0)
                val anchorLocation = IntArray(2)
                val anchor = popup.anchorView
                anchor.getLocationOnScreen(anchorLocation)
                val xPos: Int
                // Centres the arrow on the anchor, less the content padding; e.g. anchor x 100,
                // anchor width 20, arrow 40, padding 8 gives 100 - 10 - 8 = 82; with anchor width
                // 100 and arrow 20 the else branch gives 100 + 40 - 8 = 132.
                if (popup.arrowUp.measuredWidth >= anchor.width) {
                    xPos = anchorLocation[0] - ((popup.arrowUp.measuredWidth - anchor.width) / 2) - contentViewPadding
                } else {
                    xPos = anchorLocation[0] + (anchor.width - popup.arrowUp.measuredWidth) / 2 - contentViewPadding
                }
                // -2 is WRAP_CONTENT; the same params object, with its left margin, is set on both
                // arrows so they line up.
                val params: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(-2, -2)
                params.setMargins(xPos, 0, 0, 0)
                popup.arrowUp.layoutParams = params
                popup.arrowDown.layoutParams = params
                val yOffset: Int
                when (popup.verticalPosition) {
                    0 -> {
                        // Shown above the anchor, with the arrow pointing down
                        if (popup.showArrow) {
                            popup.arrowDown.setVisibility(View.VISIBLE)
                        }
                        val screenWidth = anchor.context.resources.displayMetrics.widthPixels
                        // Measures content at the exact screen width with UNSPECIFIED height, so
                        // measuredHeight is known before the popup is shown.
                        popup.contentView.measure(
                            View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY),
                            0,
                        )
                        // showAsDropDown places the popup below the anchor, so it moves up by
                        // anchor height plus content height; e.g. anchor 48, content 120, YOffset
                        // 0 gives -168.
                        yOffset = -anchor.height - popup.contentView.measuredHeight + popup.YOffset
                    }
                    1 -> {
                        yOffset = 0 + popup.YOffset
                        if (popup.showArrow) {
                            popup.arrowUp.setVisibility(View.VISIBLE)
                        }
                    }
                    else -> {
                        yOffset = 0 + popup.YOffset
                    }
                }
                var didShow = false
                // Shown only when not already showing and when the anchor has a window, since a
                // popup cannot be shown against a detached anchor.
                if (!popup.isShowing && anchor.isAttachedToWindow) {
                    popup.showAsDropDown(anchor, 0, yOffset, 0)
                    didShow = true
                }
                val onboardingController = popup.onboardingController
                // onShown() fires only when this run actually showed the popup, not when it was
                // already up or was skipped.
                if (onboardingController != null && didShow) {
                    onboardingController.onShown()
                }
            }
            ON_RESULTS -> {
                val callback = target as Consumer<ResultList>
                // The callback always gets a ResultList built from an empty list.
                callback.accept(ResultList(emptyList()))
            }
            UPDATE_PEEK_UP -> {
                val controller = target as GridSheetController
                val presenter = controller.presenter
                if (presenter != null) {
                    // Tray width is the root width minus horizontal padding; e.g. 1080 px wide
                    // with 24 px padding each side gives 1032 px before the dp conversion.
                    val trayWidthPx = controller.rootLayout.width - controller.rootLayout.paddingRight - controller.rootLayout.paddingLeft
                    val peekHeightPx = controller.computePeekHeight(true)
                    // With no current presenter the safe call skips the update.
                    presenter.widgetState.currentPresenter?.onExplorerTrayVisibilityChanged(
                        DensityUtils.pxToDpIntDefault(trayWidthPx),
                        DensityUtils.pxToDpIntDefault(peekHeightPx),
                    )
                }
            }
            UPDATE_PEEK_DOWN -> {
                val sheetCallback = target as SheetStateCallback
                // The GridSheetController-like object is reached through the callback's presenter
                // field; the steps below match UPDATE_PEEK_UP but pass false to computePeekHeight.
                val controller = sheetCallback.presenter
                val presenter = controller.presenter
                if (presenter != null) {
                    val trayWidthPx = controller.rootLayout.width - controller.rootLayout.paddingRight - controller.rootLayout.paddingLeft
                    val peekHeightPx = controller.computePeekHeight(false)
                    presenter.widgetState.currentPresenter?.onExplorerTrayVisibilityChanged(
                        DensityUtils.pxToDpIntDefault(trayWidthPx),
                        DensityUtils.pxToDpIntDefault(peekHeightPx),
                    )
                }
            }
            DISMISS_ERROR -> {
                val presenter = target as LensPresenter
                presenter.fragment.displayErrorMessage("")
            }
        }
    }
}
