package app.monthlycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

import com.salesforce.chatter.R;

/**
 * View binding for the monthly calendar's event list (calendar_events): the selected date's
 * title, the events, and the empty text with its new-event button.
 */
public final class CalendarEventsBinding implements ViewBinding {

   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final TextView dateTitle;

   @NonNull
   public final TextView emptyText;

   @NonNull
   public final RecyclerView eventsRecycler;

   @NonNull
   public final Button newEventBtn;

   private CalendarEventsBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTitle, @NonNull TextView emptyText, @NonNull RecyclerView eventsRecycler, @NonNull Button newEventBtn) {
      this.rootView = rootView;
      this.dateTitle = dateTitle;
      this.emptyText = emptyText;
      this.eventsRecycler = eventsRecycler;
      this.newEventBtn = newEventBtn;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static CalendarEventsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static CalendarEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.calendar_events, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Looks up each required child by id in turn and stops at the first one missing.
    */
   @NonNull
   public static CalendarEventsBinding bind(@NonNull View view) {
      // id always holds the id of the view looked up last, so a missing one can be reported
      int id = R.id.date_title;
      TextView dateTitle = (TextView)ViewFinder.findChildViewById(id, view);
      if (dateTitle != null) {
         id = R.id.empty_text;
         TextView emptyText = (TextView)ViewFinder.findChildViewById(id, view);
         if (emptyText != null) {
            id = R.id.events_recycler;
            RecyclerView eventsRecycler = (RecyclerView)ViewFinder.findChildViewById(id, view);
            if (eventsRecycler != null) {
               id = R.id.new_event_btn;
               Button newEventBtn = (Button)ViewFinder.findChildViewById(id, view);
               if (newEventBtn != null) {
                  return new CalendarEventsBinding((LinearLayout)view, dateTitle, emptyText, eventsRecycler, newEventBtn);
               }
            }
         }
      }
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
