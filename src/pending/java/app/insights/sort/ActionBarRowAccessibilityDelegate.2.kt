// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.insights.sort

import com.salesforce.chatter.R
import android.graphics.Rect
import android.view.Gravity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager.widget.ViewPager
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.CollectionItemInfoCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.datepicker.MaterialCalendar
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.internal.NavigationMenuItemView
import com.google.android.material.snackbar.BaseTransientBottomBar

/**
 * Accessibility delegate whose kind selects what target is, as the casts in each branch show: 1
 * ViewPager, 2 BottomSheetDialog, 3 DrawerLayout, 4 MaterialButtonToggleGroup, 5 MaterialCalendar,
 * 6 CheckableImageButton, 7 NavigationMenuItemView and 8 BaseTransientBottomBar. A mismatched pair
 * throws ClassCastException when the callback runs.
 */
class ActionBarRowAccessibilityDelegate constructor(
    private val target: Any,
    private val kind: Int,
) : AccessibilityDelegateCompat() {
    /**
     * Drawer constructor that fixes kind at 3; the Rect it creates is not kept.
     */
    constructor(drawerLayout: DrawerLayout) : this(drawerLayout, 3) {
        Rect()
    }

    /**
     * Only kind 3 changes event dispatch; every other kind uses the default.
     */
    override fun dispatchPopulateAccessibilityEvent(host: View, event: AccessibilityEvent): Boolean {
        when (this.kind) {
            3 -> {
                // For event type 32, the platform's window-state-changed type, the drawer case
                // returns true without calling super, so default population of the event is
                // skipped. It returns true whether or not h() yields a view.
                if (event.eventType == 32) {
                    event.text
                    val drawerLayout = this.target as DrawerLayout
                    val openDrawer = drawerLayout.h()
                    if (openDrawer != null) {
                        val drawerViewAbsoluteGravity = drawerLayout.k(openDrawer)
                        val layoutDirection = drawerLayout.getLayoutDirection()
                        Gravity.getAbsoluteGravity(drawerViewAbsoluteGravity, layoutDirection)
                    }

                    return true
                } else {
                    return super.dispatchPopulateAccessibilityEvent(host, event)
                }
            }

        }
        return super.dispatchPopulateAccessibilityEvent(host, event)
    }

    /**
     * Only kinds 1, 3 and 6 act here; each calls super first and then amends the event.
     */
    override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
        when (this.kind) {
            1 -> {
                super.onInitializeAccessibilityEvent(host, event)
                // The class name is set to ViewPager's, so the host is reported as a pager.
                event.setClassName(ViewPager::class.java.name)
                val viewPager = this.target as ViewPager
                val adapter = viewPager.adapter
                // The event is scrollable only when an adapter holds more than one page; no
                // adapter, or 0 or 1 pages, gives false.
                val isScrollable = adapter != null && adapter.getCount() > 1
                event.isScrollable = isScrollable
                // Scroll events report a range of a single item. For example, with 5 pages while
                // on page 2, itemCount is 5 and fromIndex and toIndex are both 2.
                if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_SCROLLED) {
                    val adapter = viewPager.adapter
                    if (adapter != null) {
                        event.setItemCount(adapter.getCount())
                        event.setFromIndex(viewPager.currentItem)
                        event.setToIndex(viewPager.currentItem)
                        return
                    }
                }

                return
            }

            3 -> {
                super.onInitializeAccessibilityEvent(host, event)
                // Kind 3 reports its class name as a string literal rather than through a class
                // reference.
                event.setClassName("androidx.drawerlayout.widget.DrawerLayout")
                return
            }

            6 -> {
                super.onInitializeAccessibilityEvent(host, event)
                val checkableImageButton = this.target as CheckableImageButton
                // Kind 6 mirrors the button's checked state onto the event.
                event.setChecked(checkableImageButton.isChecked)
                return
            }

        }
    }

    /**
     * Every branch begins with super, so the default node info is filled in before it is amended.
     */
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        when (this.kind) {
            1 -> {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.setClassName(ViewPager::class.java.name)
                val viewPager = this.target as ViewPager
                val adapter = viewPager.adapter
                val isScrollable = adapter != null && adapter.getCount() > 1
                info.setScrollable(isScrollable)
                // Scroll forward (4096) and scroll backward (8192) are offered only in directions
                // the pager can move. performAccessibilityAction checks the same condition again
                // before acting.
                if (viewPager.canScrollHorizontally(1)) {
                    info.addAction(4096)
                }
                if (viewPager.canScrollHorizontally(-1)) {
                    info.addAction(8192)
                }
                return
            }

            2 -> {
                super.onInitializeAccessibilityNodeInfo(host, info)
                val bottomSheetDialog = this.target as BottomSheetDialog
                // The dismiss action (1048576) and the dismissable flag both follow j. When j is
                // false, the node gets no dismiss action and is marked not dismissable.
                val isEnabled = bottomSheetDialog.j
                if (isEnabled) {
                    info.addAction(1048576)
                    info.unwrap().setDismissable(true)
                } else {
                    info.unwrap().setDismissable(false)
                }
                return
            }

            3 -> {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.setClassName("androidx.drawerlayout.widget.DrawerLayout")
                // The drawer container node is never focusable or focused, and the focus and
                // clear-focus actions are removed from it.
                info.unwrap().setFocusable(false)
                info.unwrap().setFocused(false)
                info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_FOCUS)
                info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLEAR_FOCUS)

                return
            }

            4 -> {
                super.onInitializeAccessibilityNodeInfo(host, info)
                val group = this.target as MaterialButtonToggleGroup
                // colInd stays -1 when host is not a MaterialButton or is not found among the
                // group's children.
                var colInd = -1
                if (host is MaterialButton) {
                    var colCount = 0
                    var childCount = group.getChildCount()

                    // The loop counts the MaterialButtons before host that pass c(i), and stops on
                    // reaching host. For example, with children [A, B, C=host], where A passes c
                    // and B fails, colInd ends at 1.
                    for (i in 0..<childCount) {
                        if (group.getChildAt(i) === host) {
                            colInd = colCount
                            break
                        }

                        if (group.getChildAt(i) is MaterialButton && group.c(i as Int)) {
                            colCount++
                        }
                    }
                }

                // The item is placed in row 0 of a one-row grid, one column wide, at column
                // colInd; the last argument takes the button's o field.
                info.setCollectionItemInfo(CollectionItemInfoCompat.obtain(0, 1, colInd, 1, (host as MaterialButton).o))
                return
            }

            5 -> {
                super.onInitializeAccessibilityNodeInfo(host, info)
                val calendar = this.target as MaterialCalendar<*>
                // When n is visible (0), the hint is the toggle-to-year-selection string;
                // otherwise it is the toggle-to-day-selection string.
                val str: String? = if (calendar.n.getVisibility() == 0) {
                    calendar.getString(R.string.mtrl_picker_toggle_to_year_selection)
                } else {
                    calendar.getString(R.string.mtrl_picker_toggle_to_day_selection)
                }

                info.unwrap().setHintText(str)
                return
            }

            6 -> {
                super.onInitializeAccessibilityNodeInfo(host, info)
                val checkableImageButton = this.target as CheckableImageButton
                val isCheckable = checkableImageButton.isCheckable
                info.unwrap().setCheckable(isCheckable)
                info.unwrap().setChecked(checkableImageButton.isChecked)
                return
            }

            7 -> {
                super.onInitializeAccessibilityNodeInfo(host, info)
                val navigationMenuItemView = this.target as NavigationMenuItemView
                // Kind 7 takes checkability from the item's i field and does not set a checked
                // state here.
                val isCheckable = navigationMenuItemView.i
                info.unwrap().setCheckable(isCheckable)
                return
            }

            8 -> {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // Kind 8 always adds dismiss and marks the node dismissable;
                // performAccessibilityAction handles that action by dismissing the bar.
                info.addAction(1048576)
                info.unwrap().setDismissable(true)
                return
            }

        }
    }

    /**
     * Both paths call super, so no kind changes this callback.
     */
    override fun onRequestSendAccessibilityEvent(host: ViewGroup, child: View, event: AccessibilityEvent): Boolean {
        when (kind) {
            3 -> {
                return super.onRequestSendAccessibilityEvent(host, child, event)
            }

        }
        return super.onRequestSendAccessibilityEvent(host, child, event)
    }

    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        when (this.kind) {
            1 -> {
                // The default handling is tried first; the pager scrolls itself only when the
                // default declines.
                if (super.performAccessibilityAction(host, action, args)) {
                    return true
                } else {
                    var booleanResult: Boolean
                    val viewPager = this.target as ViewPager
                    // Forward moves to currentItem + 1 and backward to currentItem - 1, each only
                    // if canScrollHorizontally allows that direction. For example, on page 0 a
                    // backward action returns false and leaves the page unchanged; any other
                    // action also returns false.
                    if (action != 4096) {
                        if (action != 8192 || !viewPager.canScrollHorizontally(-1)) {
                            booleanResult = false
                        } else {
                            viewPager.setCurrentItem(viewPager.currentItem - 1)
                            booleanResult = true
                        }
                    } else if (!viewPager.canScrollHorizontally(1)) {
                        booleanResult = false
                    } else {
                        viewPager.setCurrentItem(viewPager.currentItem + 1)
                        booleanResult = true
                    }

                    return booleanResult
                }
            }

            2 -> {
                // Dismiss cancels the dialog only when j is true; otherwise, as with any other
                // action, the default handling runs.
                if (action != 1048576) {
                    return super.performAccessibilityAction(host, action, args)
                } else {
                    val bottomSheetDialog = this.target as BottomSheetDialog
                    val isEnabled = bottomSheetDialog.j
                    if (isEnabled) {
                        bottomSheetDialog.cancel()
                        return true
                    } else {
                        return super.performAccessibilityAction(host, action, args)
                    }
                }
            }

            8 -> {
                // For kind 8, dismiss always dismisses the bar and reports success.
                return if (action != 1048576) {
                    super.performAccessibilityAction(host, action, args)
                } else {
                    (this.target as BaseTransientBottomBar<*>).dismiss()
                    return true
                }
            }

        }
        // Kinds without a branch use the default action handling.
        return super.performAccessibilityAction(host, action, args)
    }

}
