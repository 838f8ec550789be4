/*
 * Binds the calendar_header layout to typed view fields. inflate builds the layout detached, adds
 * it to the parent if asked, and passes the root to bind. bind looks up each required child by id
 * and throws when one is missing, so a binding only exists when all six views are present.
 */
package app.monthlycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

import com.kizitonwose.calendarview.CalendarView;

import com.salesforce.chatter.R;

/**
 * View binding for the monthly calendar's header (calendar_header): the calendar, the month
 * header with its title and expand icon, the events icon and the motion layout that collapses
 * the calendar.
 */
public final class CalendarBinding implements ViewBinding {

   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final CalendarView calendarView;

   @NonNull
   public final ImageView eventIcon;

   @NonNull
   public final ImageView expandIcon;

   @NonNull
   public final LinearLayout monthHeader;

   @NonNull
   public final TextView monthTitle;

   @NonNull
   public final MotionLayout motionLayout;

   /**
    * Private, so bind is the only way to build a binding, and every view it receives has already
    * been null-checked.
    */
   private CalendarBinding(@NonNull LinearLayout rootView, @NonNull CalendarView calendarView, @NonNull ImageView eventIcon, @NonNull ImageView expandIcon, @NonNull LinearLayout monthHeader, @NonNull TextView monthTitle, @NonNull MotionLayout motionLayout) {
      this.rootView = rootView;
      this.calendarView = calendarView;
      this.eventIcon = eventIcon;
      this.expandIcon = expandIcon;
      this.monthHeader = monthHeader;
      this.monthTitle = monthTitle;
      this.motionLayout = motionLayout;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static CalendarBinding inflate(@NonNull LayoutInflater inflater) {
      // With a null parent the layout is inflated without parent LayoutParams and is not attached
      // anywhere.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static CalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflation never attaches here; the parent only supplies LayoutParams, and attaching is
      // done by hand afterwards, so attachToParent true needs a non-null parent.
      View root = inflater.inflate(R.layout.calendar_header, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Looks up each required child by id in turn and stops at the first one missing.
    */
   @NonNull
   public static CalendarBinding bind(@NonNull View view) {
      // id always holds the id of the view looked up last, so a missing one can be reported
      int id = R.id.calendar_view;
      CalendarView calendarView = (CalendarView)ViewFinder.findChildViewById(id, view);
      if (calendarView != null) {
         id = R.id.event_icon;
         ImageView eventIcon = (ImageView)ViewFinder.findChildViewById(id, view);
         if (eventIcon != null) {
            id = R.id.expand_icon;
            ImageView expandIcon = (ImageView)ViewFinder.findChildViewById(id, view);
            if (expandIcon != null) {
               id = R.id.month_header;
               LinearLayout monthHeader = (LinearLayout)ViewFinder.findChildViewById(id, view);
               if (monthHeader != null) {
                  id = R.id.month_title;
                  TextView monthTitle = (TextView)ViewFinder.findChildViewById(id, view);
                  if (monthTitle != null) {
                     id = R.id.motion_layout;
                     MotionLayout motionLayout = (MotionLayout)ViewFinder.findChildViewById(id, view);
                     if (motionLayout != null) {
                        // The root itself is cast to LinearLayout, so binding a view whose root is
                        // of another type throws ClassCastException.
                        return new CalendarBinding((LinearLayout)view, calendarView, eventIcon, expandIcon, monthHeader, monthTitle, motionLayout);
                     }
                  }
               }
            }
         }
      }
      // Reached when any lookup failed. If expand_icon is missing, id still holds
      // R.id.expand_icon, and the message names that resource, not a later one.
      String missingId = view.getResources().getResourceName(id);
      // Throws instead of returning null, so callers get either a complete binding or an
      // exception.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
