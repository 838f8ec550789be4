/*
 * Holds the views and three child bindings of a tray layout: a build tray, a flipper base and a
 * view tray, plus five linear layouts, four image views and a view flipper. ReportTraysBinding
 * subclasses it and supplies the dirty-flag handling.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

public abstract class TrayFlipperBinding extends v_2 {

    public final RecyclerFlipperBaseBinding buildTray;
    public final LinearLayout actionRow;
    public final LinearLayout bodyRow;
    public final LinearLayout footerRow;
    public final LinearLayout headerRow;
    public final ViewFlipper flipper;
    public final FlipperBaseBinding flipperBase;
    public final ImageView iconFour;
    public final ImageView iconOne;
    public final ImageView iconThree;
    public final ImageView iconTwo;
    public final LinearLayout toolbarRow;
    public final RecyclerBindingBase2 viewTray;

    /**
     * Arguments are stored strictly by position. The five linear layouts fill the header, body,
     * footer, toolbar and action rows, and the four image views fill iconOne to iconFour, so the
     * caller's order decides each field.
     */
    public TrayFlipperBinding(DataBindingComponent bindingComponent, View rootView, RecyclerFlipperBaseBinding recyclerFlipperBaseBinding, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, FlipperBaseBinding flipperBaseBinding, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, LinearLayout linearLayout5, ViewFlipper viewFlipper, RecyclerBindingBase2 recyclerBindingBase2) {
        // The count, 3, equals the local field ids 0 to 2 that ReportTraysBinding.m dispatches,
        // one per child binding.
        super(rootView, 3, bindingComponent);
        this.buildTray = recyclerFlipperBaseBinding;
        this.headerRow = linearLayout;
        this.bodyRow = linearLayout2;
        this.footerRow = linearLayout3;
        this.toolbarRow = linearLayout4;
        this.flipperBase = flipperBaseBinding;
        this.iconOne = imageView;
        this.iconTwo = imageView2;
        this.iconThree = imageView3;
        this.iconFour = imageView4;
        this.actionRow = linearLayout5;
        this.flipper = viewFlipper;
        this.viewTray = recyclerBindingBase2;
    }
}
