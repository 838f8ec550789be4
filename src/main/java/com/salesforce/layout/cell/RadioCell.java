/*
 * Cell that shows the model's selected state on a RadioButton.
 */
package com.salesforce.layout.cell;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import com.salesforce.layout.LayoutCoordinator;
import com.salesforce.layout.LayoutSize;

public class RadioCell<C extends LayoutCoordinator> extends AbstractCell<C> {

    private final RadioButton button;

    public RadioCell(Context context, C coordinator) {
        super(context, coordinator);
        this.button = new RadioButton(context);
    }

    /**
     * Measures a new RadioButton with the width capped at maxWidth and the height unbounded.
     */
    public static LayoutSize getCellSize(Context context, float maxWidth) {
        RadioButton button = new RadioButton(context);
        button.measure(
                View.MeasureSpec.makeMeasureSpec((int) maxWidth, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        );
        return new LayoutSize(button.getMeasuredWidth(), button.getMeasuredHeight());
    }

    @Override
    public void configure() {
        super.configure();
        // Applied after the base setup on every call, so a reused cell reflects its current
        // model's selection.
        button.setChecked(this.getCellModel().getSelected());
    }

    @Override
    public View getView() {
        return this.button;
    }
}
