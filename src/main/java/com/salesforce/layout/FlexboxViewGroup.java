package com.salesforce.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.salesforce.layout.cell.AbstractCell;
import com.salesforce.layout.cell.ButtonCell;
import com.salesforce.layout.cell.ImageCell;
import com.salesforce.layout.cell.LabelCell;
import com.salesforce.layout.cell.ProgressCell;
import com.salesforce.layout.cell.RadioCell;
import com.salesforce.layout.cell.TextCell;
import com.salesforce.layout.cell.ViewCell;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * A root ViewGroup to display Flexbox cell elements. A subclass of this, FlexboxView, should instead be used to create a two-piece view to bind a layoutComponentModel to the enclosing view.
 */
@SuppressWarnings({"unused"})
public class FlexboxViewGroup<LayoutCoordinatorClass extends LayoutCoordinator> extends ViewGroup implements AbstractCell.ActionListener {

    /** Coordinator used to create cells and resolve view ids. **/
    public LayoutCoordinatorClass layoutCoordinator;
    /** Instance of clicklistener to be notified of potential actions that should be performed. **/
    protected WeakReference<CellClickListener> listener = new WeakReference<>(null);
    /** Whether or not the view has had its cells configured with data and adjusted dimensions **/
    boolean isConfigured = false;
    /** Layout model whose cells are rendered by this view. **/
    protected LayoutComponentModel layoutComponentModel;
    // Cells keyed by reuse path (parent path plus the cell's reuse identifier). Entries are never
    // removed, only hidden when absent from the current model.
    private final HashMap<String, AbstractCell<LayoutCoordinatorClass>> cachedViews = new HashMap<>();
    // Root cell model. Its width and height become this view's measured size.
    private LayoutCellModel layoutCellModel;

    public FlexboxViewGroup(Context context) {
        super(context);
    }

    public FlexboxViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Initialize a FlexboxViewGroup with a layout coordinator (which provides custom components), as well as set the cell click handler.
     *
     * @param context The Context the view is running in.
     * @param layoutCoordinator The coordinator that will handle custom components and theming.
     * @param listener The view's cell click handler.
     **/
    public FlexboxViewGroup(Context context, LayoutCoordinatorClass layoutCoordinator, CellClickListener listener) {
        super(context);
        this.layoutCoordinator = layoutCoordinator;
        // Held weakly, so this view does not keep the listener alive. Once it is collected,
        // callbacks report unhandled.
        this.listener = new WeakReference<>(listener);
    }

    public void setLayoutCoordinator(LayoutCoordinatorClass layoutCoordinator) {
        this.layoutCoordinator = layoutCoordinator;
    }

    /**
     * Get layout coordinator used for this view.
     *
     * @return LayoutCoordinatorClass The layout coordinator for this view.
     */
    public LayoutCoordinatorClass getLayoutCoordinator() {
        return layoutCoordinator;
    }

    /**
     * Set the view's cell click handler.
     * @param listener Instance of CellClickListener that will be notified of any actions that are performed on cells.
     */
    public void setListener(CellClickListener listener) {
        this.listener = new WeakReference<>(listener);
    }

    /**
     * Return the view's current cell click handler.
     * @return Instance of CellClickListener that will be notified of any actions that are performed on cells.
     */
    public CellClickListener getListener() { return this.listener.get(); }

    /**
     * Builds or reuses the cell tree for the current LayoutComponentModel and hides
     * cached cells that are no longer part of it.
     *
     * @return The root cell.
     */
    private AbstractCell<LayoutCoordinatorClass> buildCellTree() {
        HashSet<String> updatedViews = new HashSet<>();
        LayoutCellModel model = layoutComponentModel.getRootCell();
        // Also requests layout and invalidates, so every rebuild triggers a new measure pass.
        setLayoutCellModel(model);
        AbstractCell<LayoutCoordinatorClass> cell = createOrReuseCell(layoutComponentModel, this, getContext(), updatedViews, layoutComponentModel.getRootCell(), "");
        // Cached cells not visited in this build are hidden with GONE rather than removed, so a
        // later model can show them again.
        Set<String> set = new HashSet<>(cachedViews.keySet());
        set.removeAll(updatedViews);
        for (String key : set) {
            AbstractCell<LayoutCoordinatorClass> missingCell = cachedViews.get(key);
            missingCell.getView().setVisibility(GONE);
        }

        return cell;
    }

    public static class LayoutParams extends ViewGroup.LayoutParams {
        public LayoutParams(int x, int y, int cellWidth, int cellHeight) {
            super(cellWidth, cellHeight);
            this.x = x;
            this.y = y;
        }

        int x;
        int y;
    }

    /**
     * Assign a LayoutCellModel model to a view.
     *
     * @param layoutCellModel Cell to assign to view.
     */
    public void setLayoutCellModel(LayoutCellModel layoutCellModel) {
        this.layoutCellModel = layoutCellModel;
        requestLayout();
        invalidate();
    }

    public void setLayoutComponentModel(LayoutComponentModel layoutComponentModel, boolean force) {
        this.layoutComponentModel = layoutComponentModel;

        if (this.layoutComponentModel != null) {
            this.buildCellTree();
        }

        // isConfigured is only ever set to true, so without force only the first call requests
        // layout here. Later calls depend on buildCellTree, which runs only for a non-null model.
        if (!this.isConfigured || force) {
            this.isConfigured = true;
            requestLayout();
        }
    }

    private AbstractCell<LayoutCoordinatorClass> createOrReuseCell(LayoutComponentModel layoutCard, FlexboxViewGroup parentGroup, Context context, Set<String> updatedViews, LayoutCellModel cellModel, String root) {
        AbstractCell<LayoutCoordinatorClass> cell;

        // The key is the full path from the root, e.g. parent key "a" plus child id "b" gives
        // "ab".
        String reuseIdentifier = root + cellModel.getReuseIdentifier();

        // Marks this path as still in use so buildCellTree does not hide it.
        updatedViews.add(reuseIdentifier);

        cell = cachedViews.get(reuseIdentifier);
        if (cell == null) {
            cell = createNewView(parentGroup, context, cellModel);
            if (cell == null) {
                // No cell could be created. This cell's children are skipped as well.
                return null;
            }
            cachedViews.put(reuseIdentifier, cell);
        } else {
            // A reused cell may have been hidden by an earlier build.
            cell.getView().setVisibility(VISIBLE);
        }

        configureCell(layoutCard, cellModel, cell);
        // Actions from every cell are routed through this group to the listener.
        cell.setOnActionListener(this);

        FlexboxViewGroup activeParentView = parentGroup;

        // A cell whose view is itself a FlexboxViewGroup hosts its own children. Children of other
        // cells are added to the current parent.
        if (cell.getView() instanceof FlexboxViewGroup) {
            FlexboxViewGroup newParent = (FlexboxViewGroup) cell.getView();
            activeParentView = newParent;
        }

        for (LayoutCellModel children : cellModel.getChildren()) {
            createOrReuseCell(layoutCard, activeParentView, activeParentView.getContext(), updatedViews, children, reuseIdentifier);
        }

        return cell;
    }

    private void configureCell(LayoutComponentModel layoutCard, LayoutCellModel cardCell, AbstractCell<LayoutCoordinatorClass> cell) {
        cell.setComponentModel(layoutCard);
        cell.setCellModel(cardCell);
        cell.configure();
        // Position and size are truncated to whole pixels, e.g. 10.7 becomes 10.
        LayoutParams layoutParams = new LayoutParams((int) cardCell.getX(), (int) cardCell.getY(), (int) cardCell.getWidth(), (int) cardCell.getHeight());
        cell.getView().setLayoutParams(layoutParams);
    }

    @Nullable
    private AbstractCell<LayoutCoordinatorClass> createNewView(FlexboxViewGroup parentGroup, Context context, LayoutCellModel cell) {
        AbstractCell<LayoutCoordinatorClass> view = createCell(cell.getType(), context);
        if (view == null) { return null; }

        view.getView().setTag(cell.getIdentifier());
        view.getView().setId(this.layoutCoordinator.getResourceIDForView(cell.getIdentifier()));

        // A view is added only when it is created. A reused cell stays in the parent it was first
        // added to.
        parentGroup.addView(view.getView());

        return view;
    }

    /**
     * Create a new AbstractCell. The layout coordinator is asked first; otherwise a default cell
     * for the type is created. This method can be extended from for a subclass to be able
     * to rebind certain cell types with usecase specific behavior or operation.
     *
     * @param type        LayoutCellType of the Cell being created. Subclasses can extend and rebind a particular cell type.
     * @param context     Android context to use when creating the Cell view.
     * @return The created Cell.
     */
    public AbstractCell<LayoutCoordinatorClass> createCell(LayoutCellType type, Context context) {
        // The coordinator gets the first chance to supply a custom cell. A default is built only
        // if it returns null.
        AbstractCell<LayoutCoordinatorClass> cell = this.layoutCoordinator.cellForType(type, context);

        if (cell != null) {
            return cell;
        }

        switch (type) {
            case LABEL:
                cell = new LabelCell<>(context, layoutCoordinator);
                break;
            case IMAGE:
                cell = new ImageCell<>(context, layoutCoordinator);
                break;
            case TEXT:
                cell = new TextCell<>(context, layoutCoordinator);
                break;
            case BUTTON:
                cell = new ButtonCell<>(context, layoutCoordinator);
                break;
            case RADIO:
                cell = new RadioCell<>(context, layoutCoordinator);
                break;
            case PROGRESS:
                cell = new ProgressCell<>(context, layoutCoordinator);
                break;
            default:
                cell = new ViewCell<>(context, layoutCoordinator);
                break;
        }

        return cell;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (FlexboxViewGroup.LayoutParams) child.getLayoutParams();
            // Children are placed at the absolute coordinates stored by configureCell. Every child
            // must carry FlexboxViewGroup.LayoutParams or this cast throws.
            child.layout(lp.x, lp.y, lp.x + lp.width, lp.y + lp.height);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        // With no cell model or an unconstrained width, the default ViewGroup measuring applies.
        if (widthMode == MeasureSpec.UNSPECIFIED || layoutCellModel == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            int width = (int) layoutCellModel.getWidth();
            int height = (int) layoutCellModel.getHeight();

            // Overwrites this view's own layout params with the model size. They must already be
            // set, or this throws NullPointerException.
            getLayoutParams().width = width;
            getLayoutParams().height = height;

            setMeasuredDimension(width, height);

            for (int i = 0; i < getChildCount(); i++) {
                final View child = getChildAt(i);
                LayoutParams lp = (FlexboxViewGroup.LayoutParams) child.getLayoutParams();
                // Each child is measured exactly to its model size, whatever the parent spec
                // allows.
                final int childWidthSpec = MeasureSpec.makeMeasureSpec(lp.width,
                        MeasureSpec.EXACTLY);
                final int childHeightSpec = MeasureSpec.makeMeasureSpec(lp.height,
                        MeasureSpec.EXACTLY);

                child.measure(childWidthSpec, childHeightSpec);
            }
        }
    }

    @Override
    public boolean onLongPress(String cellId) {
        // The listener may already have been collected. A long press is then reported as
        // unhandled.
        CellClickListener listener = this.listener.get();
        if (listener != null ) {
            return listener.onCellLongClicked(cellId);
        }
        return false;
    }

    @Override
    public boolean onAction(LayoutAction action) {
        CellClickListener listener = this.listener.get();
        if (listener != null ) {
            return listener.onAction(action);
        }
        return false;
    }
}
