/*
 * Base for layout cells that each wrap one Android view, returned by getView(), and bind it to a
 * LayoutCellModel. Callers set the cell model, and optionally a component model and
 * ActionListener, before calling configure(). The first configure() installs click and long-click
 * handlers and a circular background. Every configure() reapplies accessibility and clickability.
 * A tap goes to the ActionListener first, and tapped() posts a TAP LayoutEvent to the coordinator
 * only when no listener is set or the listener returns false. Subclasses override configure() and
 * call super.configure() at a point of their choosing.
 */
package com.salesforce.layout.cell;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import com.salesforce.layout.LayoutAction;
import com.salesforce.layout.LayoutCellAccessibility;
import com.salesforce.layout.LayoutCellModel;
import com.salesforce.layout.LayoutComponentModel;
import com.salesforce.layout.LayoutCoordinator;
import com.salesforce.layout.LayoutEvent;
import com.salesforce.layout.LayoutEventType;

import java.util.List;

public abstract class AbstractCell<LC extends LayoutCoordinator> {

    private final LC coordinator;
    private final Context context;

    LayoutCellModel cellModel;
    LayoutComponentModel componentModel;
    ActionListener onActionListener;

    /**
     * Set to true by the first configure() call. Subclasses that read it before calling
     * super.configure() see false on the first run and true afterwards.
     */
    protected boolean cellIsConfigured = false;

    /**
     * Hook that gets the first claim on taps and long presses. A true return from onAction stops
     * tapped() from posting an event to the coordinator.
     */
    public interface ActionListener {
        boolean onAction(LayoutAction action);
        boolean onLongPress(String identifier);
    }

    public AbstractCell(Context context, LC coordinator) {
        this.context = context;
        this.coordinator = coordinator;
    }

    /**
     * The content description comes from the description if it is non-empty, else from the label
     * if that is non-empty, else it is left as it was. The hide flag is checked last, so it
     * overrides the header trait: a HEADER that is also hidden ends with
     * IMPORTANT_FOR_ACCESSIBILITY_NO.
     */
    public void applyAccessibility(View view, LayoutCellAccessibility accessibility) {
        if(accessibility == null || view == null)
            return;
        String contentDescription = accessibility.getContentDescription();
        if (contentDescription != null && !contentDescription.isEmpty()) {
            view.setContentDescription(contentDescription);
        } else {
            String accessibilityLabel = accessibility.getAccessibilityLabel();
            if (accessibilityLabel != null && !accessibilityLabel.isEmpty()) {
                view.setContentDescription(accessibilityLabel);
            }
        }

        if(accessibility.getAccessibilityTrait() != null) {
            switch (accessibility.getAccessibilityTrait()) {
                case HEADER:
                    view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                    ViewCompat.setAccessibilityHeading(view, true);
                    break;
                default:
                    break;
            }
        }

        if(accessibility.getHideElementFromTalkback() != null && accessibility.getHideElementFromTalkback()) {
            view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
    }

    /**
     * Returns false when no listener is set, which tapped() treats as not handled.
     */
    public boolean callOnAction(LayoutAction action) {
        if (this.onActionListener != null) {
            return this.onActionListener.onAction(action);
        }
        return false;
    }

    public void configure() {
        // Only do this first time
        if (this.cellIsConfigured == false) {
            // Set an onClick
            this.cellIsConfigured = true;
            // The tap action is read from cellModel at click time, so a model set later through
            // setCellModel() is used without reinstalling the listener.
            this.getView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LayoutAction action = cellModel.getTapAction();
                    if (action != null) {
                        tapped(action);
                    }
                }
            });
            getView().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Passes the first data identifier; the press is not consumed if the listener
                    // is unset or the identifier list is empty. It can only fire while the view is
                    // long-clickable, which requires a tap action.
                    List<String> identifiers = cellModel.getDataIdentifiers();
                    if (onActionListener == null || identifiers.isEmpty()) {
                        return false;
                    }
                    return onActionListener.onLongPress(identifiers.get(0));
                }
            });

            // Configure if circle
            if (this.getCellModel().getStyle().getIsCircular()) {
                // The oval is filled with the style's background color, resolved through the
                // coordinator's resources. It is built only on the first configure(), so later
                // style changes do not redraw it.
                ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());
                shapeDrawable.getPaint().setColor(this.getCoordinator().getResources().getColor(this.cellModel.getStyle().getBackgroundColor()));
                this.getView().setBackground(shapeDrawable);
            }
        }

        // reset cell content description every time the configure is called
        LayoutCellAccessibility cellAccessibility = cellModel.getAccessibility();

        // Each child's accessibility is applied to this cell's own view in list order, so a later
        // child's content description replaces an earlier one's.
        if(cellAccessibility != null) {
            applyAccessibility(getView(),cellAccessibility);
        }

        List<LayoutCellModel> childrenOfCurrentCell = cellModel.getChildren();
        if(childrenOfCurrentCell != null) {
            for (LayoutCellModel childCell : childrenOfCurrentCell) {
                LayoutCellAccessibility accessibility = childCell.getAccessibility();
                if(accessibility != null) {
                    applyAccessibility(getView(),accessibility);
                }
            }
        }

        // Recomputed on every call, so a reused cell whose new model has no tap action stops
        // taking clicks and long presses.
        boolean hasTapAction = (this.cellModel.getTapAction() != null);
        this.getView().setLongClickable(hasTapAction);
        this.getView().setClickable(hasTapAction);
    }

    /**
     * Detaches only when the parent is a ViewGroup; with no parent nothing happens.
     */
    public void removeFromParentView() {
        if (this.getView().getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) this.getView().getParent();
            parent.removeView(this.getView());
        }
    }

    /**
     * The action must be non-null, because its action id is read when the event is built; the
     * click handler in configure() checks for null before calling here.
     */
    public void tapped(LayoutAction action) {
        // Call a listener if one check if there is one
        // Otherwise call the coordinator as internal action
        boolean didCallActionListener = this.callOnAction(action);
        if (didCallActionListener == false) {
            // Tapped
            LayoutEvent event = new LayoutEvent(
                    LayoutEventType.TAP,
                    action,
                    action.getActionId(),
                    this.getCellModel().getComponentIdentifier(),
                    this.getCellModel().getDataIdentifiers()
            );
            this.coordinator.postEvent(event);
        }
    }

    /**
     * Subclasses return a view created once in their constructor, because configure() attaches
     * listeners and backgrounds to it only on the first run.
     */
    public abstract View getView();

    public LC getCoordinator() {
        return this.coordinator;
    }

    public LayoutCellModel getCellModel() {
        return this.cellModel;
    }

    public ActionListener getOnActionListener() {
        return this.onActionListener;
    }

    public Context getContext() {
        return this.context;
    }

    public LayoutComponentModel getComponentModel() { return this.componentModel; }

    public void setCellModel(LayoutCellModel model) {
        this.cellModel = model;
    }

    public void setComponentModel(LayoutComponentModel componentModel) {
        this.componentModel = componentModel;
    }

    public void setOnActionListener(ActionListener onActionListener) {
        this.onActionListener = onActionListener;
    }
}
