/*
 * Cell that shows the model's progress value as a determinate horizontal bar, drawn with a
 * drawable supplied by the coordinator's resources.
 */
package com.salesforce.layout.cell;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import com.salesforce.layout.LayoutCoordinator;
import com.salesforce.layout.LayoutSize;

public class ProgressCell <C extends LayoutCoordinator> extends AbstractCell<C> {

    private final ProgressBar progressBar;

    public ProgressCell(Context context, C coordinator) {
        super(context, coordinator);
        // The horizontal style plus setIndeterminate(false) makes the bar show a fill level
        // instead of a spinner.
        this.progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);

        Drawable drawable = coordinator.getResources().getDrawableForProgressBar();
        this.progressBar.setProgressDrawable(drawable);
        this.progressBar.setIndeterminate(false);
    }

    public static LayoutSize getCellSize(Context context, float maxWidth) {
        ProgressBar progress = new ProgressBar(context);
        // Measures a freshly built ProgressBar with the width capped at maxWidth and the height
        // unbounded.
        progress.measure(
                View.MeasureSpec.makeMeasureSpec((int) maxWidth, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        );
        return new LayoutSize(progress.getMeasuredWidth(), progress.getMeasuredHeight());
    }

    @Override
    public void configure() {
        super.configure();
        if (this.getCellModel().getProgress() != null) {
            // The value is treated as a fraction of getMax(): with ProgressBar's default max of
            // 100, a value of 0.5 gives 50. A null progress leaves the bar at its previous level.
            this.progressBar.setProgress((int) (this.getCellModel().getProgress().getValue() * this.progressBar.getMax()));
        }
    }

    @Override
    public View getView() {
        return this.progressBar;
    }
}
