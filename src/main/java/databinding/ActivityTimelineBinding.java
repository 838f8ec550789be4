/*
 * Holds typed references to the timeline layout's views so callers skip their own lookups. inflate
 * builds the tree under an optional parent, and bind fills all twelve final fields, the root and
 * eleven children, in one constructor call. bind makes one findViewById per id and passes each
 * result straight on, with no check between them.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.salesforce.android.uicommon.halfsheet.HalfSheetHeader;
import com.salesforce.chatter.R;

/**
 * View binding for layout activity_timeline: the sheet headers, the loading stencil, the empty
 * state, and the content with the upcoming and past lists.
 */
public final class ActivityTimelineBinding implements ViewBinding {
    /**
     * The inflated root, returned by getRoot; bind takes it as the view passed in, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HalfSheetHeader timelineSheetHeader;

    @NonNull
    public final FrameLayout copilotSheetHeader;

    @NonNull
    public final ImageView copilotTopCloseIconView;

    /**
     * The stencil and the empty state are typed as plain View, so callers reach only View members,
     * such as visibility, without casting.
     */
    @NonNull
    public final View activityTimelineStencil;

    @NonNull
    public final View emptyStateView;

    @NonNull
    public final NestedScrollView activityTimelineContent;

    @NonNull
    public final LinearLayout upcomingSection;

    @NonNull
    public final RecyclerView upcomingTimelineList;

    @NonNull
    public final View dividerView;

    @NonNull
    public final LinearLayout pastSection;

    @NonNull
    public final RecyclerView pastTimelineList;

    /**
     * Only stores its arguments; being private, instances come from bind, which supplies them in
     * this parameter order.
     */
    private ActivityTimelineBinding(@NonNull LinearLayout rootView, @NonNull HalfSheetHeader timelineSheetHeader,
            @NonNull FrameLayout copilotSheetHeader, @NonNull ImageView copilotTopCloseIconView,
            @NonNull View activityTimelineStencil, @NonNull View emptyStateView,
            @NonNull NestedScrollView activityTimelineContent, @NonNull LinearLayout upcomingSection,
            @NonNull RecyclerView upcomingTimelineList, @NonNull View dividerView,
            @NonNull LinearLayout pastSection, @NonNull RecyclerView pastTimelineList) {
        this.rootView = rootView;
        this.timelineSheetHeader = timelineSheetHeader;
        this.copilotSheetHeader = copilotSheetHeader;
        this.copilotTopCloseIconView = copilotTopCloseIconView;
        this.activityTimelineStencil = activityTimelineStencil;
        this.emptyStateView = emptyStateView;
        this.activityTimelineContent = activityTimelineContent;
        this.upcomingSection = upcomingSection;
        this.upcomingTimelineList = upcomingTimelineList;
        this.dividerView = dividerView;
        this.pastSection = pastSection;
        this.pastTimelineList = pastTimelineList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false lets the parent supply layout params, and the add, when asked for,
        // happens by hand just below.
        View root = inflater.inflate(R.layout.activity_timeline, parent, false);
        if (attachToParent) {
            // parent has to be non-null whenever attachToParent is true, since addView is called
            // on it.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Each view is looked up by its id in the layout; all of them are present there. */
    @NonNull
    public static ActivityTimelineBinding bind(@NonNull View rootView) {
        // The arguments follow the constructor's order; findViewById's generic return takes each
        // parameter's type, so no casts are written, and a view of another type throws
        // ClassCastException here.
        return new ActivityTimelineBinding(
                (LinearLayout) rootView,
                rootView.findViewById(R.id.timeline_sheet_header),
                rootView.findViewById(R.id.copilot_sheet_header),
                rootView.findViewById(R.id.copilot_top_close_icon_view),
                rootView.findViewById(R.id.activity_timeline_stencil),
                rootView.findViewById(R.id.empty_state_view),
                rootView.findViewById(R.id.activity_timeline_content),
                rootView.findViewById(R.id.upcoming_section),
                rootView.findViewById(R.id.upcoming_timeline_list),
                rootView.findViewById(R.id.divider_view),
                rootView.findViewById(R.id.past_section),
                rootView.findViewById(R.id.past_timeline_list));
    }
}
