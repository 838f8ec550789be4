package app.configurable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

import com.salesforce.chatter.R;

/**
 * View binding for a row of the monthly calendar's event list (event_item_view): the event's
 * title, its time and the list of its display fields.
 */
public final class ActivityVelveVexBinding implements ViewBinding {

   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final TextView eventTitleTextView;

   @NonNull
   public final TextView eventTimeTextView;

   @NonNull
   public final RecyclerView fieldsRecyclerView;

   private ActivityVelveVexBinding(@NonNull LinearLayout rootView, @NonNull TextView eventTitleTextView, @NonNull TextView eventTimeTextView, @NonNull RecyclerView fieldsRecyclerView) {
      this.rootView = rootView;
      this.eventTitleTextView = eventTitleTextView;
      this.eventTimeTextView = eventTimeTextView;
      this.fieldsRecyclerView = fieldsRecyclerView;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ActivityVelveVexBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityVelveVexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.event_item_view, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Looks up each required child by id in turn and stops at the first one missing.
    */
   @NonNull
   public static ActivityVelveVexBinding bind(@NonNull View view) {
      // id always holds the id of the view looked up last, so a missing one can be reported
      int id = R.id.event_title_text_view;
      TextView eventTitleTextView = (TextView)ViewFinder.findChildViewById(id, view);
      if (eventTitleTextView != null) {
         id = R.id.event_time_text_view;
         TextView eventTimeTextView = (TextView)ViewFinder.findChildViewById(id, view);
         if (eventTimeTextView != null) {
            id = R.id.fields_recycler_view;
            RecyclerView fieldsRecyclerView = (RecyclerView)ViewFinder.findChildViewById(id, view);
            if (fieldsRecyclerView != null) {
               return new ActivityVelveVexBinding((LinearLayout)view, eventTitleTextView, eventTimeTextView, fieldsRecyclerView);
            }
         }
      }
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
