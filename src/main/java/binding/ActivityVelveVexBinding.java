/*
 * Inflates or binds the object search layout and exposes its toolbar, empty-search sub-binding and
 * list as fields. Both inflate overloads inflate without attaching, add the root to the parent
 * themselves when asked, and end in bind. bind checks every required child before it builds the
 * binding.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

import com.salesforce.android.uicommon.toolbar.DoubleHeaderToolbar;

import com.salesforce.chatter.R;

/**
 * View binding for the object search screen (search_objects_fragment): the toolbar, the list of
 * objects and the no-results message.
 */
public final class ActivityVelveVexBinding implements ViewBinding {

   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final DoubleHeaderToolbar commonToolbar;

   @NonNull
   public final EmptySearchBinding emptySearch;

   @NonNull
   public final RecyclerView objectsList;

   private ActivityVelveVexBinding(@NonNull LinearLayout rootView, @NonNull DoubleHeaderToolbar commonToolbar, @NonNull EmptySearchBinding emptySearch, @NonNull RecyclerView objectsList) {
      this.rootView = rootView;
      this.commonToolbar = commonToolbar;
      this.emptySearch = emptySearch;
      this.objectsList = objectsList;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ActivityVelveVexBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the root gets no layout params from one and stays detached.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityVelveVexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false lets the root take the parent's layout params without being attached yet.
      // When attachToParent is true, parent must be non-null for the addView below.
      View root = inflater.inflate(R.layout.search_objects_fragment, parent, false);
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
      int id = R.id.common_toolbar;
      DoubleHeaderToolbar commonToolbar = (DoubleHeaderToolbar)ViewFinder.findChildViewById(id, view);
      if (commonToolbar != null) {
         id = R.id.empty_search;
         View emptySearchView = ViewFinder.findChildViewById(id, view);
         if (emptySearchView != null) {
            // The included empty-search layout is wrapped in its own binding class rather than
            // kept as a plain view.
            EmptySearchBinding emptySearch = EmptySearchBinding.bind(emptySearchView);
            id = R.id.objects_list;
            RecyclerView objectsList = (RecyclerView)ViewFinder.findChildViewById(id, view);
            if (objectsList != null) {
               // The cast assumes the view passed in is the layout's LinearLayout root; any other
               // view fails here with a ClassCastException.
               return new ActivityVelveVexBinding((LinearLayout)view, commonToolbar, emptySearch, objectsList);
            }
         }
      }
      // Reached only when a lookup returned null. For example, if objects_list is absent, id still
      // holds R.id.objects_list, so that resource name goes into the message.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
