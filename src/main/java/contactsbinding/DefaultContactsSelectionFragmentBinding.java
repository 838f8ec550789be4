/*
 * Binds the contacts picker layout to typed fields. inflate inflates the layout and passes its
 * root to bind. bind finds the eight required children by id and builds the binding, or throws
 * naming the first one missing. The root must be a LinearLayout, because bind casts it to one. All
 * fields are set once, in the private constructor.
 */
package contactsbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

import com.salesforce.nimbus.plugin.contactsservice.R;

/**
 * View binding for the contacts picker layout, holding a typed reference to each child view that
 * bind requires to be present.
 */
public final class DefaultContactsSelectionFragmentBinding implements ViewBinding {

   /**
    * The root that getRoot returns. bind casts the view it is given to LinearLayout, so a root of
    * another type fails with ClassCastException.
    */
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final Button cancelButton;

   @NonNull
   public final RecyclerView contactRecyclerview;

   @NonNull
   public final Button getButton;

   @NonNull
   public final LinearLayout noContactsLinearLayout;

   @NonNull
   public final ProgressBar progressSpinner;

   @NonNull
   public final EditText searchContactsEdittext;

   @NonNull
   public final LinearLayout searchContactsLinearLayout;

   @NonNull
   public final Toolbar selectContactsToolbar;

   /**
    * Private, so instances come only from bind after every child has been found non-null.
    */
   private DefaultContactsSelectionFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton, @NonNull RecyclerView contactRecyclerview, @NonNull Button getButton, @NonNull LinearLayout noContactsLinearLayout, @NonNull ProgressBar progressSpinner, @NonNull EditText searchContactsEdittext, @NonNull LinearLayout searchContactsLinearLayout, @NonNull Toolbar selectContactsToolbar) {
      this.rootView = rootView;
      this.cancelButton = cancelButton;
      this.contactRecyclerview = contactRecyclerview;
      this.getButton = getButton;
      this.noContactsLinearLayout = noContactsLinearLayout;
      this.progressSpinner = progressSpinner;
      this.searchContactsEdittext = searchContactsEdittext;
      this.searchContactsLinearLayout = searchContactsLinearLayout;
      this.selectContactsToolbar = selectContactsToolbar;
   }

   /**
    * The ViewBinding root is the LinearLayout that bind received.
    */
   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static DefaultContactsSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent with attach false still lets the inflater derive the root's layout params
      // from parent; attaching is done by hand below.
      View root = inflater.inflate(R.layout.default_contacts_selection_fragment, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Looks up each required child by id in turn and stops at the first one missing.
    */
   @NonNull
   public static DefaultContactsSelectionFragmentBinding bind(@NonNull View view) {
      // id always holds the id of the view looked up last, so a missing one can be reported
      int id = R.id.cancel_button;
      // A null result skips every later lookup and falls through to the throw below, with id still
      // naming this child.
      Button cancelButton = (Button)ViewFinder.findChildViewById(id, view);
      if (cancelButton != null) {
         id = R.id.contact_recyclerview;
         RecyclerView contactRecyclerview = (RecyclerView)ViewFinder.findChildViewById(id, view);
         if (contactRecyclerview != null) {
            // For example, if the get button is missing, id is R.id.get_button when the chain
            // exits, and that name goes into the message.
            id = R.id.get_button;
            Button getButton = (Button)ViewFinder.findChildViewById(id, view);
            if (getButton != null) {
               id = R.id.no_contacts_linear_layout;
               LinearLayout noContactsLinearLayout = (LinearLayout)ViewFinder.findChildViewById(id, view);
               if (noContactsLinearLayout != null) {
                  id = R.id.progress_spinner;
                  ProgressBar progressSpinner = (ProgressBar)ViewFinder.findChildViewById(id, view);
                  if (progressSpinner != null) {
                     id = R.id.search_contacts_edittext;
                     EditText searchContactsEdittext = (EditText)ViewFinder.findChildViewById(id, view);
                     if (searchContactsEdittext != null) {
                        id = R.id.search_contacts_linear_layout;
                        LinearLayout searchContactsLinearLayout = (LinearLayout)ViewFinder.findChildViewById(id, view);
                        if (searchContactsLinearLayout != null) {
                           id = R.id.select_contacts_toolbar;
                           Toolbar selectContactsToolbar = (Toolbar)ViewFinder.findChildViewById(id, view);
                           if (selectContactsToolbar != null) {
                              // All eight children were found. A non-LinearLayout root fails here
                              // with ClassCastException rather than the missing-view error.
                              return new DefaultContactsSelectionFragmentBinding((LinearLayout)view, cancelButton, contactRecyclerview, getButton, noContactsLinearLayout, progressSpinner, searchContactsEdittext, searchContactsLinearLayout, selectContactsToolbar);
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // This is reached only after a lookup returned null; getResourceName turns the int id into
      // its full resource name for the message.
      String missingId = view.getResources().getResourceName(id);
      // Callers see a missing layout child as a NullPointerException whose message carries that
      // resource name.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
