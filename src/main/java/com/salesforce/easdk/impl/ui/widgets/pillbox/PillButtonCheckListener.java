/*
 * Keeps one pill button's look, its WaveValue's selected flag and the pill box's selectedValues in
 * step with the button's checked state, and reports selection changes to the owning widget. It
 * relies on PillBoxView's public fields for colors, style, flags and the full button list. In
 * single-select mode, checking a button unchecks the others, and each of those unchecks re-enters
 * this listener for its own button.
 */
package com.salesforce.easdk.impl.ui.widgets.pillbox;

import android.content.res.Resources;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import androidx.annotation.ColorInt;

import com.salesforce.easdk.impl.ui.data.WaveValue;

import app.ui.layout.AnchorView;
import app.ui.layout.SelectionWidget;

public final class PillButtonCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final PillBoxView pillBox;
    public final ToggleButton button;
    public final View highlight;
    public final WaveValue value;

    public PillButtonCheckListener(PillBoxView pillBox, ToggleButton button, View highlight, WaveValue value) {
        this.pillBox = pillBox;
        this.button = button;
        this.highlight = highlight;
        this.value = value;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Runs the pill box's click handling first, for every checked-state change, including the
        // ones this listener makes.
        pillBox.performClick();
        PillBoxView pillBox = this.pillBox;
        ToggleButton button = this.button;
        SelectionWidget widget = pillBox.widget;

        if (isChecked) {
            button.setBackgroundColor(pillBox.selectedBackgroundColor);
            button.setTextColor(pillBox.selectedTextColor);
            ((WaveValue) button.getTag()).setSelected(true);

            if (pillBox.selectedTabStyle != null) {
                Resources res = pillBox.getContext().getResources();
                @ColorInt final int color = res.getColor(android.R.color.transparent, null);
                AnchorView.applyBorder(pillBox.selectedTabStyle, highlight, color);
                highlight.setZ(button.getZ() + 1);
            }

            if (!pillBox.multiSelect) {
                // Counted after this button became checked, so 1 means no other button is checked
                // and the selection is reported at once. Otherwise the other buttons are
                // unchecked, and each of those uncheck callbacks removes its value and reports the
                // list.
                int previouslySelectedButtons = pillBox.getNumSelectedButtons();
                pillBox.selectedValues.add(value);
                if (previouslySelectedButtons == 1) {
                    widget.notifySelection(pillBox.getSelectedValues());
                } else {
                    // unselect other tabs
                    for(ToggleButton otherButton: pillBox.buttons) {
                        if (!otherButton.equals(button) && otherButton.isChecked()) {
                            otherButton.setChecked(false);
                        }
                    }
                }
            } else {
                pillBox.selectedValues.add(value);
                widget.notifySelection(pillBox.getSelectedValues());
            }
        } else {
            // Counted after this button became unchecked, so the sum is 1 only when no button
            // remains checked. With selectionRequired set, the button is checked again, which
            // re-enters this listener with isChecked true.
            if (pillBox.selectionRequired && ((pillBox.getNumSelectedButtons() + 1) <= 1)) {
                button.setChecked(true);
            } else {
                highlight.setVisibility(View.GONE);
                button.setBackgroundColor(pillBox.unselectedColor);
                button.setTextColor(pillBox.textColor);
                ((WaveValue) button.getTag()).setSelected(false);
                pillBox.selectedValues.remove(value);
                widget.notifySelection(pillBox.getSelectedValues());
            }
        }
    }
}
