/*
 * One focus listener whose kind picks the behaviour. In each branch target is cast to the view or
 * fragment type that branch expects, so a target that does not match its kind throws
 * ClassCastException on the first focus change. Kind 0 mirrors focus onto a search view's pressed
 * state, and 3 refreshes a decimal input when it loses focus. Kinds 4 and 7 send a click
 * instrumentation event when report or list view search gains focus. Kind 8 and every other value,
 * such as 1, 2, 5 or 6, strip a freeform or slider input to numeric characters on gaining focus
 * and refresh its display on losing it.
 */
package ui.focus

import android.view.View
import android.widget.EditText
import app.instrumentation.InstrumentationEvent2
import app.instrumentation.Locator
import app.instrumentation.Page2
import app.listview.ListViewFragment
import com.salesforce.core.common.ui.S1SearchView
import com.salesforce.easdk.impl.ui.widgets.input.FreeformInputView
import com.salesforce.easdk.impl.ui.widgets.input.SliderInputView
import report.ui.ChangeReportDialogFragment
import report.ui.ReportSummaryArgs
import ui.slider.DecimalInputView

class FocusChangeListener(val target : Any, val kind : Int) : android.view.View.OnFocusChangeListener {
    /**
     * b is the new focus state. The view argument is not used; every branch acts on target
     * instead.
     */
    override fun onFocusChange(view: View?, b: Boolean) {
        when (kind) {
            0 -> {
                val z = b
                val view = target as S1SearchView
                view.isPressed = z
                return
            }
            3 -> {
                val z = b
                // The display is refreshed only when focus is lost; gaining focus does nothing
                // here.
                if (!z) {
                    (target as DecimalInputView).updateDisplay()
                }
                return
            }
            4 -> {
                if (b) {
                    val chatterReportFragment = target as ChangeReportDialogFragment
                    // If contentHolder is null, the safe call skips sending and no event is
                    // logged.
                    ReportSummaryArgs.getPlugin(chatterReportFragment).contentHolder?.sendEvent(
                        InstrumentationEvent2(
                            name = "click",
                            page = Page2(context = "Report"),
                            locator = Locator(
                                locatorTarget = "mobilehome-report-action",
                                locatorScope = "mobilehome-report",
                                locatorContext = mapOf("devNameOrId" to "ReportSearch")
                            )
                        )
                    )
                }
                return
            }
            7 -> {
                // Only focus gain is logged; a null objectPresentationHandler means no event.
                if (b) {
                    (target as ListViewFragment).getSummaryPlugin().objectPresentationHandler?.logEvent(
                        InstrumentationEvent2(
                            name = "click",
                            page = Page2(context = "List"),
                            locator = Locator(
                                locatorTarget = "mobilehome-listview-action",
                                locatorScope = "mobilehome-listview",
                                locatorContext = mapOf("devNameOrId" to "ListViewSearch")
                            )
                        )
                    )
                }
                return
            }
            8 -> {
                val z = b
                val view = target as FreeformInputView
                if (z) {
                    // Focus gain turns the input into plain editable numbers. For example,
                    // "-1,234.5 kg" becomes "-1234.5". Character.isDigit also accepts non-ASCII
                    // Unicode digits, and repeated '-' or '.' characters are all kept.
                    val editText: EditText = view.binding.input
                    val inputText = editText.text
                    // Keep only digits, minus signs and decimal points
                    val filtered = StringBuilder()
                    var i = 0
                    val inputTextLength = inputText.length
                    while (i < inputTextLength) {
                        val charAt = inputText.get(i)
                        if (Character.isDigit(charAt) || charAt == '-' || charAt == '.') {
                            filtered.append(charAt)
                        }
                        ++i
                    }
                    editText.setText(filtered)
                } else {
                    // On focus loss the view rebuilds its own formatted display.
                    view.updateDisplay()
                }
                return
            }
            else -> {
                // Same filtering and refresh as kind 8, applied to a SliderInputView for every
                // kind not matched above.
                val z = b
                val view = target as SliderInputView
                if (z) {
                    val editText: EditText = view.binding.input
                    val inputText2 = editText.text
                    // Keep only digits, minus signs and decimal points
                    val filtered = StringBuilder()
                    var i = 0
                    val inputTextLength2 = inputText2.length
                    while (i < inputTextLength2) {
                        val charAt2 = inputText2.get(i)
                        if (Character.isDigit(charAt2) || charAt2 == '-' || charAt2 == '.') {
                            filtered.append(charAt2)
                        }
                        ++i
                    }
                    editText.setText(filtered)
                } else {
                    view.updateDisplay()
                }
                return
            }
        }
    }

}
