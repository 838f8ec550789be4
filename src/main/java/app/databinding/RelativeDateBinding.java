/*
 * Exposes the controls of a relative date picker: a dropdown, start and end grain selectors, a
 * grain toggle group, an apply button and the enclosing InterceptableLinearLayout. The abstract
 * class only stores what a subclass constructor passes in.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.salesforce.easdk.impl.ui.common.InterceptableLinearLayout;
import com.salesforce.easdk.impl.ui.date.RelativeDateGrainSelectorView;

public abstract class RelativeDateBinding extends androidx.databinding.v_2 {
    public final AppCompatAutoCompleteTextView dropdown;
    public final RelativeDateGrainSelectorView startGrain;
    public final MaterialButton applyButton;
    public final InterceptableLinearLayout linearLayout;
    public final RelativeDateGrainSelectorView endGrain;
    public final MaterialButtonToggleGroup grainToggle;

    /**
     * Parameter order is the contract with subclasses: the first selector is stored as startGrain
     * and the second as endGrain, so passing them the other way round silently swaps the two
     * fields.
     */
    public RelativeDateBinding(DataBindingComponent dataBindingComponent, View view, AppCompatAutoCompleteTextView appCompatAutoCompleteTextView, RelativeDateGrainSelectorView relativeDateGrainSelectorView, MaterialButton materialButton, InterceptableLinearLayout interceptableLinearLayout, RelativeDateGrainSelectorView relativeDateGrainSelectorView2, MaterialButtonToggleGroup materialButtonToggleGroup) {
        super(view, 0, dataBindingComponent);
        this.dropdown = appCompatAutoCompleteTextView;
        this.startGrain = relativeDateGrainSelectorView;
        this.applyButton = materialButton;
        this.linearLayout = interceptableLinearLayout;
        this.endGrain = relativeDateGrainSelectorView2;
        this.grainToggle = materialButtonToggleGroup;
    }
}
