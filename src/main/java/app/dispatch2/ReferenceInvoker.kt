/*
 * Adapts several two-argument callbacks to one Function2 type. Each instance holds a receiver and
 * a selector, and invoke casts the receiver and both arguments to the types that selector expects,
 * then forwards to one method. The branches cover a repeater card tap, field generation, feedback
 * submission, report filter editing for two filter list fragments, timeline span navigation and
 * panel plugin calls. The metadata passed to the superclass (owner class, name, signature, flags)
 * is never read by invoke; it only describes the reference for equality and its string form.
 */
package app.dispatch2

import androidx.navigation.fragment.findNavController
import com.salesforce.android.agentforcesdkimpl.IxnolioSessionClient
import com.salesforce.android.agentforcesdkimpl.nimbus.plugins.CopilotPanelPlugin
import com.salesforce.android.agentforceservice.conversationservice.data.CopilotAdditionalContext
import com.salesforce.android.agentforceservice.conversationservice.data.CopilotFeedbackInput
import com.salesforce.android.agentforceservice.conversationservice.data.CopilotRequest
import com.salesforce.android.generativeaicontainer.models.GenerativeAIFieldGenerationConfig
import com.salesforce.android.generativeaicontainer.nimbus.GenerativeAIExtension
import com.salesforce.android.salescloudmobile.components.viewmodel.ActivityTimelineViewModel
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeColumn
import com.salesforce.easdk.impl.data.recordaction.RecordActionManager
import com.salesforce.easdk.impl.ui.report.model.ReportFilterItem
import com.salesforce.easdk.impl.ui.report.view.LightningReportFilterListFragment
import com.salesforce.easdk.impl.ui.report.view.OAReportFilterListFragment
import com.salesforce.easdk.impl.ui.widgets.repeater.RepeaterWidget
import com.salesforce.easdk.impl.util.UiHelper
import com.salesforce.mobilehome.model.MobileHomeCardModel
import com.salesforce.mobilehome.model.MobileHomeDataInfo
import kotlin.jvm.internal.FunctionReferenceImpl
import app.filter.date.LightningReportFilterItem
import app.navigation5.OpenDateFragmentDirections as OaOpenDateFragment
import app.navigation5.OpenDimensionFragmentDirections as OaOpenDimensionFragment
import app.navigation5.OpenEditTextFragmentDirections as OaOpenEditTextFragment
import app.navigation5.OpenDateFragmentAction as OpenDateFragment
import app.navigation5.OpenDimensionFragmentAction as OpenDimensionFragment
import app.navigation5.OpenEditTextFragmentAction as OpenEditTextFragment
import app.ui.components2.SpanType

// Bound two-argument function reference; [selector] picks the target that is invoked.
class ReferenceInvoker : FunctionReferenceImpl, Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch in invoke; a receiver of the wrong type for that branch fails with
     * ClassCastException at its first cast.
     */
    val selector: Int

    /**
     * Full constructor for callers that supply all the reference metadata themselves; selector is
     * stored unchanged.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        selector: Int,
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.selector = selector
    }

    /**
     * Short constructor: arity is fixed at 2 and flags at 0. The metadata names editFilter on the
     * Lightning filter list fragment when selector is 6, and configureCallback on the edit
     * fragment for any other selector.
     */
    constructor(
        receiver: Any?,
        selector: Int,
    ) : super(
        2,
        receiver,
        if (selector == 6) LightningReportFilterListFragment::class.java else MobileHomeEditFragment::class.java,
        if (selector == 6) "editFilter" else "configureCallback",
        if (selector == 6) {
            "editFilter(ILcom/salesforce/easdk/impl/ui/report/model/LightningReportFilterItem;)V"
        } else {
            "configureCallback\$mobile_home_release(Lcom/salesforce/mobilehome/model/MobileHomeCardModel;Lcom/salesforce/mobilehome/model/MobileHomeDataInfo;)V"
        },
        0,
    ) {
        this.selector = selector
    }

    /**
     * The casts are unchecked per branch, so arguments of the wrong type throw ClassCastException;
     * every branch that completes returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (selector) {
            // Selector 1 handles a tap on card i for the column named propName, using that
            // column's default record action only when the card is currently selected.
            1 -> {
                val propName = p1 as String
                val i = (p2 as Number).toInt()
                val repeater = receiver as RepeaterWidget
                // An unselected card always falls through to onCardClicked, whatever column was
                // tapped.
                if (repeater.selectedIndices.contains(i)) {
                    var targetDimensionColumn: JSInsightsRuntimeColumn? = null
                    // Linear scan where the first column with a matching name wins; no match
                    // leaves the target null.
                    for (element in repeater.dimensionColumns) {
                        val column = element as JSInsightsRuntimeColumn
                        if (column.name == propName) {
                            targetDimensionColumn = column
                            break
                        }
                    }
                    val targetDimensionColumn2 = targetDimensionColumn
                    val defaultAction = if (targetDimensionColumn2 != null) {
                        RecordActionManager.getDefaultAction(targetDimensionColumn2)
                    } else {
                        null
                    }
                    // A missing column and a column with no default action both end in a plain
                    // card click.
                    if (defaultAction == null) {
                        repeater.onCardClicked(i)
                    } else {
                        // The tapped record is stored before dispatch; for a column named Id,
                        // recordId is read from recordsNode.path(i).path("Id") as text.
                        RecordActionManager.lastTappedRecord = repeater.recordsNode.path(i)
                        val propertyName = targetDimensionColumn2!!.name
                        val recordId = repeater.recordsNode.path(i)
                            .path(propertyName)
                            .asText()
                        // With a null delegate the action is still looked up and the record
                        // stored, but nothing is dispatched.
                        val delegate = repeater.delegate
                        if (delegate != null) {
                            delegate.onOneClickRecordAction(
                                defaultAction,
                                propertyName,
                                recordId,
                            )
                        }
                    }
                } else {
                    repeater.onCardClicked(i)
                }
                return Unit
            }
            // Forwards to the generation extension, passing the two-argument result callback
            // through unchanged.
            2 -> {
                val options = p1 as GenerativeAIFieldGenerationConfig
                val fn = p2 as Function2<Any?, Any?, Unit>
                (receiver as GenerativeAIExtension).generateFieldValue(options, fn)
                return Unit
            }
            // Forwards the feedback to the session client receiver together with its one-argument
            // completion callback.
            5 -> {
                val copilotFeedbackInput = p1 as CopilotFeedbackInput
                val fn = p2 as Function1<Any?, Unit>
                val client = receiver as IxnolioSessionClient
                client.submitFeedback(copilotFeedbackInput, fn)
                return Unit
            }
            // Selector 6 marks the filter as being edited in the view model first, before any
            // navigation. It then picks a destination from the filter type and, for custom
            // filters, from their data type, passing index to each destination.
            6 -> {
                val index = (p1 as Number).toInt()
                val filterItem = p2 as LightningReportFilterItem
                val fragment = receiver as LightningReportFilterListFragment
                fragment.viewModel.editFilter(filterItem)
                // The destination gets the filter's field label.
                val label = filterItem.label
                // A type outside these four values matches no branch, so only editFilter runs and
                // nothing is opened.
                when (filterItem.type) {
                    "SCOPE", "STANDARD" -> {
                        val direction = OpenDimensionFragment(label, index).setIsStandardFilter(true)
                        fragment.findNavController().navigate(direction)
                    }
                    "STANDARDDATE" -> {
                        fragment.findNavController().navigate(OpenDateFragment(label, index))
                    }
                    "CUSTOM" -> {
                        // A null filterInfo or data type reaches the else branch and opens the
                        // plain text editor.
                        when (filterItem.filterInfo?.dataType) {
                            "double", "percent", "int" -> {
                                // The number editor starts from the selected filter's operator,
                                // falling back to == when there is no selected filter or it has no
                                // operator.
                                val operator = fragment.viewModel.selectedFilter?.operator ?: "=="
                                val direction = OpenEditTextFragment(operator, index).setIsNumber(true)
                                fragment.findNavController().navigate(direction)
                            }
                            "reference" -> {
                                val direction = OpenDimensionFragment(label, index).setIsReferenceFilter(true)
                                fragment.findNavController().navigate(direction)
                            }
                            "picklist" -> {
                                fragment.findNavController().navigate(OpenDimensionFragment(label, index))
                            }
                            "date", "datetime" -> {
                                // Date and datetime custom filters open no editor; a toast is
                                // shown instead.
                                val context = fragment.requireContext()
                                val string = fragment.getString(R.string.reference_invoker_string)
                                UiHelper.showToast(context, 0, string)
                            }
                            "boolean" -> {
                                val direction = OpenDimensionFragment(label, index).setIsBooleanFilter(true)
                                fragment.findNavController().navigate(direction)
                            }
                            else -> {
                                // Any unlisted data type opens the text editor without the number
                                // flag, with the same == fallback for the operator.
                                val operator = fragment.viewModel.selectedFilter?.operator ?: "=="
                                fragment.findNavController().navigate(OpenEditTextFragment(operator, index))
                            }
                        }
                    }
                }
                return Unit
            }
            7 -> {
                // Selector 7 is the counterpart for the other report filter list. It takes the
                // filter first and the position second.
                val filterItem = p1 as ReportFilterItem
                val position = (p2 as Number).toInt()
                val fragment = receiver as OAReportFilterListFragment
                // Linked or locked filters are ignored entirely: editFilter is not called and
                // nothing opens.
                if (!(filterItem.isLinked || filterItem.isLocked)) {
                    val viewModel = fragment.viewModel
                    viewModel.editFilter(filterItem)
                    // The data type comes from the filter info at position in the view model;
                    // without one nothing opens. The label is the tapped filter's field label.
                    val fieldInfo = viewModel.getFilterItemAt(position)
                    val label = filterItem.label
                    val str = fieldInfo?.dataType
                    // Matching is case-sensitive. standardDate opens the date editor, PICKLIST
                    // opens the dimension picker flagged as a standard filter, lowercase picklist
                    // opens it unflagged, and a null type reaches else.
                    when (str) {
                        "standardDate" -> {
                            fragment.findNavController().navigate(OaOpenDateFragment(label))
                        }
                        "double", "percent", "int" -> {
                            val operator = viewModel.selectedFilter?.operator ?: "=="
                            val direction = OaOpenEditTextFragment(operator).setIsNumber(true)
                            fragment.findNavController().navigate(direction)
                        }
                        "reference" -> {
                            val direction = OaOpenDimensionFragment(label).setIsReferenceFilter(true)
                            fragment.findNavController().navigate(direction)
                        }
                        "picklist" -> {
                            fragment.findNavController().navigate(OaOpenDimensionFragment(label))
                        }
                        "date", "datetime" -> {
                            // Uses the nullable context, so a fragment with no context skips the
                            // toast rather than throwing as requireContext would.
                            val context = fragment.context
                            if (context != null) {
                                UiHelper.showToastFromResource(context, R.string.reference_invoker_string)
                            }
                        }
                        "PICKLIST" -> {
                            val direction = OaOpenDimensionFragment(label).setIsStandardFilter(true)
                            fragment.findNavController().navigate(direction)
                        }
                        "boolean" -> {
                            val direction = OaOpenDimensionFragment(label).setIsBooleanFilter(true)
                            fragment.findNavController().navigate(direction)
                        }
                        else -> {
                            val operator = viewModel.selectedFilter?.operator ?: "=="
                            fragment.findNavController().navigate(OaOpenEditTextFragment(operator))
                        }
                    }
                }
                return Unit
            }
            // Seven selectors share one branch, and each sends the span type's name plus the
            // string value to the timeline view model's navigate.
            8, 9, 10, 11, 12, 13, 14 -> {
                val action = p1 as SpanType
                val value = p2 as String
                (receiver as ActivityTimelineViewModel).navigate(action.name, value)
                return Unit
            }
            // Runs a request on the panel plugin with a one-argument result callback.
            15 -> {
                val options = p1 as CopilotRequest
                val fn = p2 as Function1<Any?, Unit>
                (receiver as CopilotPanelPlugin).execute(options, fn)
                return Unit
            }
            else -> {
                // Every selector not listed above, including 0, 3 and 4, is treated as a
                // set-context call on the panel plugin with a two-argument callback.
                val context = p1 as CopilotAdditionalContext
                val fn = p2 as Function2<Any?, Any?, Unit>
                (receiver as CopilotPanelPlugin).setAdditionalContext(context, fn)
                return Unit
            }
        }
    }
}
