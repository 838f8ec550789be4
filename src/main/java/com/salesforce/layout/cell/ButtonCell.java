/*
 * Cell that shows the model's button title on an Android Button and can measure a button's size
 * before any cell exists.
 */
package com.salesforce.layout.cell;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.salesforce.layout.LayoutCellModel;
import com.salesforce.layout.LayoutCoordinator;
import com.salesforce.layout.LayoutSize;

public class ButtonCell<C extends LayoutCoordinator> extends AbstractCell<C> {

    private final Button button;

    public ButtonCell(Context context, C coordinator) {
        super(context, coordinator);
        this.button = new Button(context);
    }

    /**
     * Measures a throwaway Button holding the title, with the width capped at maxWidth truncated
     * to int (300.7 becomes 300) and the height unbounded, and returns the measured pixel size.
     */
    public static LayoutSize getCellSize(Context context, LayoutCellModel model, float maxWidth) {
        Button button = new Button(context);
        button.setText(model.getButton().getTitle());
        button.measure(
                View.MeasureSpec.makeMeasureSpec((int) maxWidth, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        );
        return new LayoutSize(button.getMeasuredWidth(), button.getMeasuredHeight());
    }

    @Override
    public void configure() {
        super.configure();

        // Set after super.configure() on every call, so a reused cell shows its current model's
        // title.
        this.button.setText(this.getCellModel().getButton().getTitle());
    }

    @Override
    public View getView() {
        return this.button;
    }
}
