/*
 * Inflates or wraps the fragment_calendar layout and keeps its header, event list and
 * swipe-refresh children in final fields, so callers reach them without repeated lookups. Both
 * inflate overloads end in bind, which casts the given root to LinearLayout and wraps the header
 * and list children in their own bindings. A missing child makes bind throw a NullPointerException
 * that names the first absent id. getRoot hands back the same root bind received.
 */
package app.monthlycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

import com.salesforce.chatter.R;

/**
 * View binding for the monthly calendar screen (fragment_calendar): the calendar header, the
 * event list and the pull-to-refresh around it.
 */
public final class FragmentCalendarBinding implements ViewBinding {

   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final CalendarBinding calendarHeader;

   @NonNull
   public final CalendarEventsBinding eventsList;

   @NonNull
   public final SwipeRefreshLayout swipeRefresh;

   private FragmentCalendarBinding(@NonNull LinearLayout rootView, @NonNull CalendarBinding calendarHeader, @NonNull CalendarEventsBinding eventsList, @NonNull SwipeRefreshLayout swipeRefresh) {
      this.rootView = rootView;
      this.calendarHeader = calendarHeader;
      this.eventsList = eventsList;
      this.swipeRefresh = swipeRefresh;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent, so the root gets no parent LayoutParams until a caller adds it
      // somewhere.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates unattached and adds the view afterwards, so root stays the inflated view rather
      // than the parent; a true attachToParent needs a non-null parent.
      View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Looks up each required child by id in turn and stops at the first one missing.
    */
   @NonNull
   public static FragmentCalendarBinding bind(@NonNull View view) {
      // id always holds the id of the view looked up last, so a missing one can be reported
      int id = R.id.calendar_header;
      View calendarHeaderView = ViewFinder.findChildViewById(id, view);
      if (calendarHeaderView != null) {
         // The header child is bound before events_list is looked up, so a failure inside
         // CalendarBinding.bind surfaces first.
         CalendarBinding calendarHeader = CalendarBinding.bind(calendarHeaderView);
         id = R.id.events_list;
         View eventsListView = ViewFinder.findChildViewById(id, view);
         if (eventsListView != null) {
            CalendarEventsBinding eventsList = CalendarEventsBinding.bind(eventsListView);
            id = R.id.swipe_refresh;
            // A cast of null stays null, so the check below still catches a missing view; a view
            // of another class throws ClassCastException instead.
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout)ViewFinder.findChildViewById(id, view);
            if (swipeRefresh != null) {
               // view must be the layout's LinearLayout root, or this cast throws.
               return new FragmentCalendarBinding((LinearLayout)view, calendarHeader, eventsList, swipeRefresh);
            }
         }
      }
      // If events_list is missing, id was last set to it, so the message names events_list rather
      // than calendar_header.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
