/*
 * Holds the views of a screen built from a header, a coordinator layout, a bottom area with icon,
 * caption and subtitle, a loading bar, a view flipper and a divider. It also holds three nested
 * bindings: an alpha row, an alpha text panel and a tray flipper. The constructor copies every
 * argument into its field without checks, so the nested bindings must already exist when it runs.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

public abstract class AbstractMainScreenBinding extends v_2 {
    public final AbstractAlphaRowBinding alphaRow;
    public final TextView footerView;
    public final RelativeLayout bottomLayout;
    public final TextView captionView;
    public final CoordinatorLayout coordinatorLayout;
    public final RelativeLayout headerLayout;
    public final ProgressBar loadingBar;
    public final AlphaTextLayoutBinding innerPanel;
    public final TrayFlipperBinding innerStatus;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final ViewFlipper viewFlipper;
    public final View dividerView;

    public AbstractMainScreenBinding(DataBindingComponent bindingComponent, View root, RelativeLayout headerLayout2, CoordinatorLayout coordinatorLayout2, TextView titleView2, AlphaTextLayoutBinding innerPanel2, TrayFlipperBinding innerStatus2, RelativeLayout bottomLayout2, ImageView iconView2, TextView captionView2, TextView subtitleView2, AbstractAlphaRowBinding alphaRow2, TextView footerView2, View dividerView2, ProgressBar loadingBar2, ViewFlipper viewFlipper2) {
        // Passes 3 as the middle argument to the v_2 constructor, where the other v_2 constructor
        // calls shown in this package pass 0.
        super(root, 3, bindingComponent);
        this.headerLayout = headerLayout2;
        this.coordinatorLayout = coordinatorLayout2;
        this.titleView = titleView2;
        this.innerPanel = innerPanel2;
        this.innerStatus = innerStatus2;
        this.bottomLayout = bottomLayout2;
        this.iconView = iconView2;
        this.captionView = captionView2;
        this.subtitleView = subtitleView2;
        this.alphaRow = alphaRow2;
        this.footerView = footerView2;
        this.dividerView = dividerView2;
        this.loadingBar = loadingBar2;
        this.viewFlipper = viewFlipper2;
    }
}
