/*
 * Cell that renders a model label in a TextView. Its size comes from the coordinator's text
 * utilities, and the view is made focusable when a spoken-feedback accessibility service is on.
 */
package com.salesforce.layout.cell;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.salesforce.layout.LayoutCellLabel;
import com.salesforce.layout.LayoutCellModel;
import com.salesforce.layout.LayoutCoordinator;
import com.salesforce.layout.LayoutSize;
import com.salesforce.layout.utils.AccessibilityUtils;
import com.salesforce.layout.utils.LayoutTextUtils;

public class LabelCell<C extends LayoutCoordinator> extends AbstractCell<C> {
    private final TextView view;
    private boolean mIsAccessibilityEnabled;

    public LabelCell(Context context, C coordinator) {
        this(context, coordinator, new AccessibilityUtils());
    }

    /**
     * The accessibility state is read once here, so turning the service on or off later does not
     * affect this cell.
     */
    public LabelCell(Context context, C coordinator, AccessibilityUtils accessibilityUtils) {
        super(context, coordinator);
        this.view = new TextView(context);
        // check if accessibility service (i.e. Talkback/Voiceover) is enabled
        mIsAccessibilityEnabled = accessibilityUtils.isAccessibilityServiceFeedbackSpokenEnabled(context);
    }

    /**
     * Delegates sizing to LayoutTextUtils with the label text, its attributes, the bounding width
     * and the screen density, without creating a view.
     */
    public static LayoutSize getCellSize(LayoutTextUtils textUtils, float screenDensity, LayoutCellModel model, float boundingWidth) {
        return textUtils.getTextSize(
                model.getLabel().getText(),
                model.getLabel().getAttributes(),
                boundingWidth,
                screenDensity);
    }

    @Override
    public void configure() {
        LayoutCellLabel label = this.getCellModel().getLabel();
        String text = label.getText();
        // Handle the label
        this.view.setText(text);
        // Direction follows the locale and is set again on each call.
        this.view.setTextDirection(View.TEXT_DIRECTION_LOCALE);
        this.view.setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);

        // Checked before super.configure() sets cellIsConfigured, so the label attributes are
        // applied only on the first call; later calls update only the text.
        if (this.cellIsConfigured == false) {
            // Configure
            this.getCoordinator().getTextUtils().configure(this.view, label.getAttributes());
        }

        if (mIsAccessibilityEnabled) {
            // Make label focusable for accessibility
            this.view.setFocusable(true);
        }

        // Leverage super
        super.configure();

    }

    @Override
    public View getView() {
        return this.view;
    }
}
