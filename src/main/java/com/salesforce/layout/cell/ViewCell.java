/*
 * Container cell backed by a FlexboxViewGroup that receives the cell model. On the first
 * configure() it chooses a background from the style: a GradientDrawable for a border or circular
 * style, a plain color, or none. It then calls super.configure() for the shared listener and
 * accessibility setup.
 */
package com.salesforce.layout.cell;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.salesforce.layout.FlexboxViewGroup;
import com.salesforce.layout.LayoutCoordinator;

public class ViewCell<C extends LayoutCoordinator> extends AbstractCell<C> {
    private final FlexboxViewGroup flexbox;

    public ViewCell(Context context, C coordinator) {
        super(context, coordinator);
        this.flexbox = new FlexboxViewGroup(context);
    }

    @Override
    public void configure() {
        // Passed to the flexbox on every call, before the one-time background setup.
        this.flexbox.setLayoutCellModel(this.getCellModel());

        // Handle border
        if (!this.cellIsConfigured) {
            // A border or circular style needs a GradientDrawable; a plain background color only
            // sets a color; otherwise the background is cleared. Checked before super.configure()
            // sets cellIsConfigured, so this runs only on the first call.
            if (this.getCellModel().getStyle().getBorderWidth() > 0 ||
                this.getCellModel().getStyle().getIsCircular()) {
                float screenScale = this.getCoordinator().getResources().getScreenDensity();
                
                GradientDrawable drawable = new GradientDrawable();

                // Background color
                if (this.getCellModel().getStyle().getBackgroundColor() != null) {
                    int backgroundColor = this.getCoordinator().getResources().getColor(this.getCellModel().getStyle().getBackgroundColor());
                    drawable.setColor(backgroundColor);
                }

                // Handle border
                int borderWidth = (int) (this.getCellModel().getStyle().getBorderWidth() * screenScale);
                int borderColor = this.getCoordinator().getResources().getColor(this.getCellModel().getStyle().getBorderColor());
                drawable.setStroke(borderWidth, borderColor);

                if (!this.getCellModel().getStyle().getIsCircular()) {
                    // Handle radius
                    float radius = this.getCellModel().getStyle().getBorderRadius() * screenScale;
                    drawable.setCornerRadius(radius);
                } else {
                    // Half the smaller side rounds the view into a circle or pill. An 80 by 40
                    // cell gives min(40, 20) = 20, which becomes 40 px at density 2.
                    float radius = Math.min((float) this.getCellModel().getWidth()/2.0f,
                            (float) this.getCellModel().getHeight()/2.0f);
                    drawable.setCornerRadius(radius * screenScale);
                }
                this.flexbox.setBackground(drawable);
            }
            else if (this.getCellModel().getStyle().getBackgroundColor() != null) {
                int backgroundColor = this.getCoordinator().getResources().getColor(this.getCellModel().getStyle().getBackgroundColor());
                this.flexbox.setBackgroundColor(backgroundColor);
            }
            // reset when there's no background color
            else {
                this.flexbox.setBackground(null);
            }
        }

        super.configure();
    }

    @Override
    public View getView() {
        return this.flexbox;
    }
}
