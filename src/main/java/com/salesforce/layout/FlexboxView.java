package com.salesforce.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The root view for Flexbox templates. Extend from this class to create a view for a particular model.
 */
@SuppressWarnings("unused")
public abstract class FlexboxView<Model, LayoutCoordinatorClass extends LayoutCoordinator> extends FlexboxViewGroup<LayoutCoordinatorClass> {

    /**
     * Raw model. It is turned into layoutComponentModel lazily in onMeasure, once a width is
     * known.
     */
    private Model viewModel;

    /**
     * Extend this method to convert the view model into a LayoutComponentModel.
     *
     * @param model The viewModel that should be rendered.
     * @return The LayoutComponentModel that should be rendered.
     */
    public abstract LayoutComponentModel layoutViewModel(Model model, Float width);

    /**
     * Super constructors
     **/
    public FlexboxView(Context context) {
        super(context);
    }

    public FlexboxView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Initialize a FlexboxView with a layout coordinator (which provides custom components), as well as set the cell click handler.
     *
     * @param context     The Context the view is running in.
     * @param coordinator The coordinator that will handle custom components.
     * @param listener    The view's cell click handler.
     **/
    public FlexboxView(Context context, LayoutCoordinatorClass coordinator, CellClickListener listener) {
        super(context, coordinator, listener);
    }

    /**
     * Set the view model of the object. The layout component model is built from it when the view is measured.
     *
     * @param viewModel The viewModel that should be rendered.
     */
    public void setViewModel(Model viewModel) {
        setViewModel(viewModel, false);
    }

    /**
     * View setter that allows for the force reload flag.
     *
     * @param viewModel The viewModel that should be rendered.
     * @param forceReload Flag to request a new layout even if the view has already been configured.
     */
    public void setViewModel(Model viewModel, boolean forceReload) {
        this.viewModel = viewModel;
        // Clearing the component model makes the next measure pass rebuild it from this view model
        // at the current width.
        setLayoutComponentModel(null, forceReload);
    }

    /**
     * Override measurement to try and convert the viewModel model to a LayoutComponentModel only when needed.
     *
     * @param widthMeasureSpec Width information from parent container
     * @param heightMeasureSpec Height information from parent container
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        // Conversion needs a bounded width, so UNSPECIFIED passes skip it. It runs only while no
        // component model exists, so once per setViewModel call.
        if ((widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST) && this.layoutComponentModel == null && this.viewModel != null) {
            LayoutComponentModel layoutComponentModel = this.layoutViewModel(this.viewModel, (float) widthSize);
            // This must happen before super.onMeasure, which sizes the view from the root cell
            // model that this call installs.
            this.setLayoutComponentModel(layoutComponentModel);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Set the LayoutComponentModel of the object. This defines the cells that should be rendered.
     *
     * @param layoutComponentModel The layoutComponentModel that describes the layout structure that should be rendered.
     */
    public void setLayoutComponentModel(LayoutComponentModel layoutComponentModel) {
        // Passes force as false, so isConfigured decides whether the extra layout request is made.
        this.setLayoutComponentModel(layoutComponentModel, false);
    }
}
