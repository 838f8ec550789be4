/*
 * Inflates or wraps the event_summary layout and exposes four of its children: two stencil
 * ImageViews, the event FrameLayout and the empty-event TextView. inflate() builds the view tree
 * and passes its root to bind(). bind() resolves each child by id through ViewFinder.find, fails
 * on the first one that is absent, and then casts the root to LinearLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.salesforce.chatter.R;

import views.ViewFinder;

/**
 * View binding for layout event_summary: its views by id.
 */
public final class EventSummaryBinding implements ViewBinding {
    @NonNull
    public final ImageView recentRecordStencil;
    @NonNull
    public final FrameLayout eventContainer;
    @NonNull
    public final TextView emptyEventRoot;
    @NonNull
    public final ImageView eventStencil;
    /**
     * Held as the cast root so that getRoot can return it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    private EventSummaryBinding(@NonNull LinearLayout rootView, @NonNull ImageView recentRecordStencil, @NonNull FrameLayout eventContainer, @NonNull TextView emptyEventRoot, @NonNull ImageView eventStencil) {
        this.rootView = rootView;
        this.recentRecordStencil = recentRecordStencil;
        this.eventContainer = eventContainer;
        this.emptyEventRoot = emptyEventRoot;
        this.eventStencil = eventStencil;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static EventSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so the root gets the parent's layout params.
        // When attachToParent is true the root is added below, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.event_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    @NonNull
    public static EventSummaryBinding bind(@NonNull View rootView) {
        // Lookups run in field order: recent record stencil, event container, empty event text,
        // event stencil. For example, a layout without event_container throws naming that id and
        // never looks for the last two.
        int id = R.id.recent_record_stencil;
        ImageView recentRecordStencil = (ImageView) ViewFinder.find(id, rootView);
        if (recentRecordStencil == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.event_container;
        // Each cast assumes the id names a view of the declared type. A mismatch throws
        // ClassCastException rather than the NullPointerException below.
        FrameLayout eventContainer = (FrameLayout) ViewFinder.find(id, rootView);
        if (eventContainer == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.empty_event_root;
        TextView emptyEventRoot = (TextView) ViewFinder.find(id, rootView);
        if (emptyEventRoot == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.event_stencil;
        ImageView eventStencil = (ImageView) ViewFinder.find(id, rootView);
        if (eventStencil == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast comes last, after all four children are found.
        return new EventSummaryBinding((LinearLayout) rootView, recentRecordStencil, eventContainer, emptyEventRoot, eventStencil);
    }
}
