/*
 * Wraps an already inflated report summary view: bind looks up its required children in a fixed
 * order, casts each to its widget type, and returns one object that exposes them as final fields.
 * The nested empty state is bound through EmptyStateBinding, so its own children are checked too.
 * There is no inflate method here, so the caller inflates the layout and passes the resulting
 * view.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

import com.salesforce.chatter.R;

/**
 * View binding for the report summary (report_summary), which ReportSummaryView inflates into
 * itself: the stencil, the grouping list with its dividers, the content, the empty state, the
 * summary text and the summary list.
 */
public final class ReportSummaryBinding implements ViewBinding {

   /**
    * Kept as the plain View that bind received, with no cast, so getRoot returns exactly that
    * view.
    */
   @NonNull
   private final View rootView;

   @NonNull
   public final View reportStencil;

   @NonNull
   public final RecyclerView groupingRecycler;

   @NonNull
   public final View groupingDividerTop;

   @NonNull
   public final View groupingDividerBottom;

   @NonNull
   public final FrameLayout contentLayout;

   /**
    * A nested binding rather than a view; its root is the view found under R.id.empty_state.
    */
   @NonNull
   public final EmptyStateBinding emptyState;

   @NonNull
   public final TextView summaryText;

   @NonNull
   public final RecyclerView summaryRecycler;

   /**
    * Private, so bind is the only way to build one, and every field it sets has passed a null
    * check.
    */
   private ReportSummaryBinding(@NonNull View rootView, @NonNull View reportStencil, @NonNull RecyclerView groupingRecycler, @NonNull View groupingDividerTop, @NonNull View groupingDividerBottom, @NonNull FrameLayout contentLayout, @NonNull EmptyStateBinding emptyState, @NonNull TextView summaryText, @NonNull RecyclerView summaryRecycler) {
      this.rootView = rootView;
      this.reportStencil = reportStencil;
      this.groupingRecycler = groupingRecycler;
      this.groupingDividerTop = groupingDividerTop;
      this.groupingDividerBottom = groupingDividerBottom;
      this.contentLayout = contentLayout;
      this.emptyState = emptyState;
      this.summaryText = summaryText;
      this.summaryRecycler = summaryRecycler;
   }

   @Override
   @NonNull
   public View getRoot() {
      return this.rootView;
   }

   /**
    * Looks up each required child by id in turn and stops at the first one missing.
    */
   @NonNull
   public static ReportSummaryBinding bind(@NonNull View view) {
      // id always holds the id of the view looked up last, so a missing one can be reported
      int id = R.id.report_stencil;
      // The stencil is only null-checked, not cast, because it is held as a plain View.
      View reportStencil = ViewFinder.findChildViewById(id, view);
      if (reportStencil != null) {
         id = R.id.grouping_recycler;
         // The cast lets a null through to the check below, but a view of another type under this
         // id throws ClassCastException instead of the missing-view error.
         RecyclerView groupingRecycler = (RecyclerView)ViewFinder.findChildViewById(id, view);
         if (groupingRecycler != null) {
            id = R.id.grouping_divider_top;
            View groupingDividerTop = ViewFinder.findChildViewById(id, view);
            if (groupingDividerTop != null) {
               id = R.id.grouping_divider_bottom;
               View groupingDividerBottom = ViewFinder.findChildViewById(id, view);
               if (groupingDividerBottom != null) {
                  id = R.id.content_layout;
                  FrameLayout contentLayout = (FrameLayout)ViewFinder.findChildViewById(id, view);
                  if (contentLayout != null) {
                     id = R.id.empty_state;
                     View emptyStateView = ViewFinder.findChildViewById(id, view);
                     if (emptyStateView != null) {
                        // Binding the include before summary_text is looked up means a child
                        // missing inside the empty state throws from EmptyStateBinding.bind,
                        // naming that inner id; that call also casts the include to LinearLayout.
                        EmptyStateBinding emptyState = EmptyStateBinding.bind(emptyStateView);
                        id = R.id.summary_text;
                        TextView summaryText = (TextView)ViewFinder.findChildViewById(id, view);
                        if (summaryText != null) {
                           id = R.id.summary_recycler;
                           RecyclerView summaryRecycler = (RecyclerView)ViewFinder.findChildViewById(id, view);
                           if (summaryRecycler != null) {
                              // Reached only when all eight lookups succeed.
                              return new ReportSummaryBinding(view, reportStencil, groupingRecycler, groupingDividerTop, groupingDividerBottom, contentLayout, emptyState, summaryText, summaryRecycler);
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // For example, if grouping_divider_bottom is absent, the first three lookups pass and id
      // still holds R.id.grouping_divider_bottom, so the message names that resource.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
