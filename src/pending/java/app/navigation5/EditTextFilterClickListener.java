/*
 * Click handler for the text-entry filter screen, built with a fragment and a switchIndex.
 * switchIndex 0 pops the navigation back stack. Any other value takes the typed text and, when the
 * navigation arguments mark the field as numeric, checks that it is all digits. It then maps the
 * spinner position to a FilterCondition, applies the single value to the view model's selected
 * filter item, dismisses the bottom sheet and clears the selection.
 */
package app.navigation5;

import android.view.View;
import android.widget.Toast;

import androidx.navigation.fragment.FragmentKt;

import com.salesforce.easdk.impl.ui.report.model.ReportFilterItem;
import com.salesforce.easdk.impl.ui.report.view.OAReportFilterEditTextFragment;
import com.salesforce.easdk.impl.ui.report.view.ReportBottomSheet;

import java.util.List;

import app.filter.date.DelegatingReportFilterItem;
import app.filter.date.FilterCondition;
import app.filter.date.FilterStateBase;
import app.filter.date.LightningReportFilterItem;
import app.filter.date.OperatorCompanion;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KProperty;

public final /* synthetic */ class EditTextFilterClickListener implements View.OnClickListener {
    public final /* synthetic */ OAReportFilterEditTextFragment fragment;
    public final /* synthetic */ int switchIndex;

    public /* synthetic */ EditTextFilterClickListener(OAReportFilterEditTextFragment oAReportFilterEditTextFragment, int i) {
        this.switchIndex = i;
        this.fragment = oAReportFilterEditTextFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OAReportFilterEditTextFragment this$0 = (OAReportFilterEditTextFragment) this.fragment;
        switch (this.switchIndex) {
            case 0:
                KProperty[] $delegatedProperties0 = OAReportFilterEditTextFragment.delegatedProperties;
                FragmentKt.findNavController(this$0).popBackStack();
                return;
            default:
                KProperty[] $delegatedProperties = OAReportFilterEditTextFragment.delegatedProperties;
                String enteredValue = this$0.getBinding().valueInput.getText().toString();
                boolean isNumeric = true;
                if (this$0.getNavArgs().getNumber()) {
                    int i = 0;
                    while (true) {
                        // Stops at the first non-digit. An empty string passes, while "-5" or
                        // "1.5" fail because '-' and '.' are not digits; Character.isDigit also
                        // accepts digits from other scripts.
                        if (i >= enteredValue.length()) {
                            break;
                        } else if (!Character.isDigit(enteredValue.charAt(i))) {
                            isNumeric = false;
                            break;
                        } else {
                            i++;
                        }
                    }
                    if (!isNumeric) {
                        // The toast shows the rejected text with duration 0, which is
                        // Toast.LENGTH_SHORT, and nothing is applied or dismissed.
                        Toast.makeText(this$0.getContext(), this$0.getString(R.string.edit_text_filter_click_text, enteredValue), 0).show();
                        return;
                    }
                }
                OperatorCompanion operatorCompanion = FilterCondition.Companion;
                int selectedPosition = this$0.getBinding().operatorSpinner.getSelectedItemPosition();
                operatorCompanion.getClass();
                // The spinner position indexes FilterCondition.values() directly, so the spinner
                // entries must follow the enum's declaration order. A position of -1, meaning no
                // selection, would throw ArrayIndexOutOfBoundsException.
                FilterCondition operator = FilterCondition.values()[selectedPosition];
                // The typed text, possibly empty, is sent as a one-element list.
                List<String> values = CollectionsKt.listOf(enteredValue);
                ReportFilterItem selectedFilterItem = this$0.getViewModel().getSelectedFilterItem();
                // Only these two item kinds are applied; any other selection, or none, goes
                // straight to dismissing the sheet.
                if (selectedFilterItem instanceof DelegatingReportFilterItem) {
                    this$0.getViewModel().applyJsFilter(((DelegatingReportFilterItem) selectedFilterItem).jsFilterItem, operator.operator.getCode(), values);
                } else if (selectedFilterItem instanceof LightningReportFilterItem) {
                    FilterStateBase filter = new FilterStateBase((LightningReportFilterItem) selectedFilterItem, operator, values);
                    this$0.getViewModel().applyLightningFilter((LightningReportFilterItem) selectedFilterItem, this$0.getNavArgs().getIndex(), filter);
                }
                ReportBottomSheet.Companion.findBottomSheet(this$0).dismiss();
                // The selection is cleared only after the apply calls have read it.
                this$0.getViewModel().setSelectedFilterItem(null);
                return;
        }
    }
}
