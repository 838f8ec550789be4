/*
 * Holds the view flipper and the four included bindings as final fields, each assigned once in the
 * constructor after super() receives the root view, 4 and the binding component.
 * DashboardFlipperBinding calls methods on every one of the four bindings in b(), g() and i(), so
 * none of them may be null by the time those run.
 */
package app.databinding;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

/**
 * Base class for the bottom sheet flipper view binding.
 */
public abstract class DashboardFlipperBindingBase extends v_2 {

    public final ViewFlipper flipper;

    public final LoadingIncludeBinding dateDimension;

    public final FilterPagerBinding measure;

    public final RecyclerPanelBinding filterList;

    public final FlipperBindingBase2 dimensionList;

    public DashboardFlipperBindingBase(DataBindingComponent bindingComponent, View rootView,
            ViewFlipper flipper, LoadingIncludeBinding dateDimension, FilterPagerBinding measure,
            RecyclerPanelBinding filterList, FlipperBindingBase2 dimensionList) {
        super(rootView, 4, bindingComponent);

        this.flipper = flipper;
        this.dateDimension = dateDimension;
        this.measure = measure;
        this.filterList = filterList;
        this.dimensionList = dimensionList;
    }
}
