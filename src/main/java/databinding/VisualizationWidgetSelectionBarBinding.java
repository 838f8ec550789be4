/*
 * Binds the selection bar's four buttons to typed fields of a LinearLayout root. inflate builds
 * the tree from visualization_widget_selection_bar and passes the root to bind, which checks the
 * open, expand, fullscreen and interaction buttons in that order. The first lookup returning null
 * stops with a NullPointerException naming that view's resource. A returned binding therefore
 * always holds four non-null buttons, so later code needs no null checks.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.salesforce.easdk.R;

import views.ViewFinder;

/**
 * View binding for layout visualization_widget_selection_bar: the selected widget's open, expand,
 * fullscreen and interaction buttons.
 */
public final class VisualizationWidgetSelectionBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button openButton;

    @NonNull
    public final Button expandButton;

    @NonNull
    public final Button fullscreenButton;

    @NonNull
    public final Button interactionButton;

    /**
     * Private; reached only from bind after all four lookups have passed.
     */
    private VisualizationWidgetSelectionBarBinding(@NonNull LinearLayout rootView, @NonNull Button openButton, @NonNull Button expandButton, @NonNull Button fullscreenButton, @NonNull Button interactionButton) {
        this.rootView = rootView;
        this.openButton = openButton;
        this.expandButton = expandButton;
        this.fullscreenButton = fullscreenButton;
        this.interactionButton = interactionButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VisualizationWidgetSelectionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters. attachToRoot false keeps the returned
        // view the layout's root, which bind requires.
        View root = inflater.inflate(R.layout.visualization_widget_selection_bar, parent, false);
        // With attachToParent true the parent must not be null, or addView throws
        // NullPointerException. The add happens before bind, so a layout missing a button is
        // already in the parent when bind throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    @NonNull
    public static VisualizationWidgetSelectionBarBinding bind(@NonNull View rootView) {
        // id carries the current lookup's id into the failure branch. If expand_button is absent,
        // the message names its resource even though open_button was found.
        int id = R.id.open_button;
        Button openButton = (Button) ViewFinder.find(id, rootView);
        if (openButton == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.expand_button;
        Button expandButton = (Button) ViewFinder.find(id, rootView);
        if (expandButton == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.fullscreen_button;
        Button fullscreenButton = (Button) ViewFinder.find(id, rootView);
        if (fullscreenButton == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.interaction_button;
        Button interactionButton = (Button) ViewFinder.find(id, rootView);
        if (interactionButton == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The LinearLayout cast is the last check; a root of another class throws
        // ClassCastException here.
        return new VisualizationWidgetSelectionBarBinding((LinearLayout) rootView, openButton, expandButton, fullscreenButton, interactionButton);
    }
}
