/*
 * Cell that shows rich text, or a plain label when the model has no text, in a LinkableTextView.
 * configure() runs the base setup first, then either sets the label text or builds a spanned
 * string from the model's text. When a line limit is set, the string goes through
 * getCellLayoutTextResult() so LayoutTextUtils can measure it, and the result's text is shown.
 * reload() reruns the same path.
 */
package com.salesforce.layout.cell;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.salesforce.layout.LayoutCellLabel;
import com.salesforce.layout.LayoutCellModel;
import com.salesforce.layout.LayoutCellText;
import com.salesforce.layout.LayoutCoordinator;
import com.salesforce.layout.LayoutResources;
import com.salesforce.layout.LinkableTextView;
import com.salesforce.layout.utils.AccessibilityUtils;
import com.salesforce.layout.utils.LayoutTextUtils;

public class TextCell<C extends LayoutCoordinator> extends AbstractCell<C> {

    private final LinkableTextView view;
    /**
     * This class keeps its own one-time flag because super.configure() has already set
     * cellIsConfigured by the time this class checks it.
     */
    private boolean isConfigured = false;
    private boolean mIsAccessibilityEnabled;

    public TextCell(Context context, C coordinator) {
        this(context, coordinator, new AccessibilityUtils());
    }

    public TextCell(Context context, C coordinator, AccessibilityUtils accessibilityUtils) {
        super(context, coordinator);
        this.view = new LinkableTextView(context);
        // check if accessibility service (i.e. Talkback/Voiceover) is enabled
        mIsAccessibilityEnabled = accessibilityUtils.isAccessibilityServiceFeedbackSpokenEnabled(context);
    }

       /**
        * Builds the spanned text at maxWidth truncated to int and passes it to LayoutTextUtils
        * with the model's line limit, its truncation spans, a scale and a key. The key joins the
        * first data identifier, the model's unique key and the text's hash code, so "a1" + "k" +
        * 42 gives "a1k42". The data identifier list must be non-empty.
        */
       public static LayoutTextUtils.LayoutTextResult getCellLayoutTextResult(LayoutCoordinator coordinator, LayoutResources resources, @Nullable TextCell textCell, LayoutTextUtils layoutTextUtils, float scale, LayoutCellModel cellModel, float maxWidth, int maxLines) {
        int numberOfLines = cellModel.getText().getMaxNumberOfLines();
        String uniqueKey = cellModel.getDataIdentifiers().get(0) + cellModel.getUniqueKey() + cellModel.getText().hashCode();
        return layoutTextUtils.getTextSize(
                cellModel.getText().getSpannedString(coordinator, resources, textCell, (int) maxWidth),
                maxWidth,
                numberOfLines,
                scale,
                cellModel.getText().getTruncationTextSpans(),
                uniqueKey,
                maxLines
        );
    }

    @Override
    public void configure() {
        super.configure();

        LayoutCellText text = this.getCellModel().getText();
        // With no text the label is used instead; with neither, the view keeps whatever it showed
        // before.
        if(text == null){
            LayoutCellLabel cellLabel = this.getCellModel().getLabel();
            if(cellLabel != null){
                this.view.setText(cellLabel.getText());
                // Shares isConfigured with the rich-text branch, so whichever branch runs first
                // does the one-time styling.
                if (this.isConfigured == false) {
                    this.isConfigured = true;
                    this.getCoordinator().getTextUtils().configure(this.view, cellLabel.getAttributes());
                }

                this.view.setTextDirection(View.TEXT_DIRECTION_LOCALE);
                this.view.setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);

                return;
            }
            return;
        }

        this.view.setTextDirection(View.TEXT_DIRECTION_LOCALE);
        this.view.setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);

        // With a positive line limit, the measured result's text is shown, with 1 passed as the
        // maxLines argument. Otherwise the full spanned string is built at the cell width.
        if (text.getMaxNumberOfLines() > 0) {
            float textScale = this.getContext().getResources().getDisplayMetrics().density;
            LayoutTextUtils.LayoutTextResult layoutTextResult = getCellLayoutTextResult(this.getCoordinator(),this.getCoordinator().getResources(), this, this.getCoordinator().getTextUtils(), textScale, this.getCellModel(), this.getCellModel().getWidth(), 1);
            this.view.setDraweeSpanStringBuilder(layoutTextResult.text);
        }
        else {
            this.view.setDraweeSpanStringBuilder(
                    text.getSpannedString(
                            this.getCoordinator(),
                            this.getCoordinator().getResources(),
                            this,
                            (int) this.getCellModel().getWidth()
                    )
            );
        }
        if (this.isConfigured == false) {
            this.isConfigured = true;
            this.getCoordinator().getTextUtils().configure(this.view);
        }

        if (mIsAccessibilityEnabled) {
            // Make label focusable for accessibility
            this.view.setFocusable(true);
        }
    }

    @Override
    public View getView() {
        return this.view;
    }

    /**
     * Reruns configure(), so spans rebuilt from the current model replace the text shown.
     */
    public void reload() {
        this.configure();
    }
}
