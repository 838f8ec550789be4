/*
 * Shows an overflow list as a frameless dialog pinned to the bottom of the screen, sized so that
 * its last visible row is cut in half. The adapter must be passed to setAdapter before the view is
 * created, because onCreateView gives it to the list and counts its rows there. Taps on the
 * backdrop or the close button call hide(), which plays the hide animation. Only when that
 * animation ends does the dialog tell the helper that the action bar is visible again and dismiss
 * itself. The show animation starts as soon as the view is built.
 */
package actionbar

import android.graphics.Point
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import app.dashboard.async.KeyDismissListener

import com.salesforce.nativeactionbar.ActionBarOverflow
import com.salesforce.nativeactionbar.ActionBarOverflowAdapter
import com.salesforce.nativeactionbar.BaseActionBarHelper
import com.salesforce.nativeactionbar.OverflowAdapter

import kotlin.math.min

class OverflowDialog(private val actionBarHelper: BaseActionBarHelper) :
    DialogFragment(), ActionBarOverflow, OnClickListener, AnimationListener {
    private lateinit var listView: ListView
    private var adapter: ActionBarOverflowAdapter? = null
    private lateinit var showAnimation: Animation
    private lateinit var hideAnimation: Animation

    init {
        setStyle(STYLE_NO_FRAME, R.style.OverflowDialogTheme)
    }

    override fun setAdapter(adapter: OverflowAdapter) {
        // An OverflowAdapter that is not an ActionBarOverflowAdapter makes this cast throw.
        this.adapter = adapter as ActionBarOverflowAdapter?
    }

    override fun hide() {
        // When the dialog is not visible, nothing happens, so neither the visibility event nor the
        // dismiss is sent.
        if (isVisible) {
            listView.startAnimation(hideAnimation)
        }
    }

    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationEnd(animation: Animation) {
        // Only hideAnimation has this object as its listener, and this check also stops any other
        // animation from dismissing the dialog.
        if (hideAnimation == animation) {
            listView.adapter = listView.adapter
            actionBarHelper.actionBarVisibilityEvent(true)
            dismiss()
        }
    }

    override fun onAnimationRepeat(animation: Animation) {}
    override fun onClick(view: View?) {
        hide()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val listWrapper = inflater.inflate(R.layout.overflow_dialog_list_wrapper, container, false)
        listWrapper.findViewById<View>(R.id.backdrop).setOnClickListener(this)
        listView = listWrapper.findViewById(R.id.dialog_list)
        listView.adapter = adapter
        val defaultDisplay = requireActivity().windowManager.defaultDisplay
        val size = Point()
        defaultDisplay.getSize(size)
        // The wrapper fills the whole display size reported by the window manager.
        val listParams = LinearLayout.LayoutParams(size.x, size.y)
        listWrapper.layoutParams = listParams
        val parent = listView
        val params: ViewGroup.LayoutParams = parent.layoutParams
        val dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.overflow_dimension_pixel_size)
        // The list is no wider than the configured dimension: a 1080 px screen with a 720 px
        // dimension gives 720.
        params.width = min(size.x, dimensionPixelSize)
        parent.layoutParams = params
        listWrapper.findViewById<TextView>(R.id.close_button).setOnClickListener(this)
        // The list's top padding counts as the extra half-row offset and is added to every height
        // computed below.
        val halfItem = parent.paddingTop
        val navigationBarId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        val display = requireActivity().windowManager.defaultDisplay
        val displaySize = Point()
        display.getSize(displaySize)
        var displayHeight = displaySize.y
        // getIdentifier returns 0 when the platform has no navigation bar height resource, and
        // then no height is subtracted.
        if (navigationBarId > 0) {
            val navigationBarHeight = resources.getDimensionPixelSize(navigationBarId)
            displayHeight -= navigationBarHeight
        }
        // With no adapter the item count is 0.
        val actionBarVisibleItems =
            if (parent.adapter == null) 0 else parent.adapter.count
        val itemHeight = resources.getDimensionPixelSize(R.dimen.overflow_item_height)
        val footerHeight = resources.getDimensionPixelSize(R.dimen.overflow_footer_height)
        // A row slot is one item plus one footer, and half a slot is that sum halved with integer
        // division.
        val heightNeededForHalfItem = (itemHeight + footerHeight) / 2
        val heightNeededForFullItem = itemHeight + footerHeight
        val typedValue = TypedValue()
        requireActivity().theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)
        val actionBarHeight =
            TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
        val closeButtonHeight =
            resources.getDimensionPixelSize(R.dimen.overflow_size)
        // Example with display 1920 (after the navigation bar), action bar 112, close button 144,
        // item 100, footer 20 and padding 10: 1920 - 112 - 144 - 120 - 10 = 1534 px, and 1534 /
        // 120 gives 12 full rows.
        val heightForActionBarItems = displayHeight - actionBarHeight - closeButtonHeight - heightNeededForFullItem - halfItem
        val fullItems = heightForActionBarItems / heightNeededForFullItem
        // The list height always ends on half a row
        if (fullItems >= actionBarVisibleItems) {
            val ajustedParams = parent.layoutParams
            ajustedParams.height =
                (actionBarVisibleItems - 1) * heightNeededForFullItem + heightNeededForHalfItem + halfItem
            parent.layoutParams = ajustedParams
        } else {
            // With 20 items, the leftover is 1534 - 12 * 120 = 94. Because 94 >= 60, the height is
            // 12 full rows plus a half row plus padding, which is 1510. A leftover under 60 drops
            // to 11 full rows.
            val largeHeight = heightForActionBarItems - fullItems * heightNeededForFullItem
            if (largeHeight >= heightNeededForHalfItem) {
                val ajustedParams = parent.layoutParams
                ajustedParams.height =
                    fullItems * heightNeededForFullItem + heightNeededForHalfItem + halfItem
                parent.layoutParams = ajustedParams
            } else {
                val ajustedParams = parent.layoutParams
                ajustedParams.height =
                    (fullItems - 1) * heightNeededForFullItem + heightNeededForHalfItem + halfItem
                parent.layoutParams = ajustedParams
            }
        }
        val window = dialog?.window
        val windowParams = window?.attributes
        // Gravity is set on the dialog window, so the dialog sits at the bottom of the screen.
        windowParams?.gravity = Gravity.BOTTOM
        window?.attributes = windowParams
        showAnimation = AnimationUtils.loadAnimation(activity, R.anim.overflow_dialog_show)
        hideAnimation = AnimationUtils.loadAnimation(activity, R.anim.overflow_dialog_hide)
        hideAnimation.setAnimationListener(this)
        parent.startAnimation(showAnimation)
        dialog?.setOnKeyListener(KeyDismissListener(this, 1))
        return listWrapper
    }
}
