package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

import com.salesforce.chatter.R;

/**
 * View binding for the included empty-results message (empty_message): its content and the
 * message with its sub-message.
 */
public final class EmptyMessageBinding implements ViewBinding {

   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final LinearLayout content;

   @NonNull
   public final TextView messageText;

   @NonNull
   public final TextView subMessageText;

   private EmptyMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content, @NonNull TextView messageText, @NonNull TextView subMessageText) {
      this.rootView = rootView;
      this.content = content;
      this.messageText = messageText;
      this.subMessageText = subMessageText;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static EmptyMessageBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static EmptyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.empty_message, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Looks up each required child by id in turn and stops at the first one missing.
    */
   @NonNull
   public static EmptyMessageBinding bind(@NonNull View view) {
      // id always holds the id of the view looked up last, so a missing one can be reported
      int id = R.id.content;
      LinearLayout content = (LinearLayout)ViewFinder.findChildViewById(id, view);
      if (content != null) {
         id = R.id.message_text;
         TextView messageText = (TextView)ViewFinder.findChildViewById(id, view);
         if (messageText != null) {
            id = R.id.sub_message_text;
            TextView subMessageText = (TextView)ViewFinder.findChildViewById(id, view);
            if (subMessageText != null) {
               return new EmptyMessageBinding((LinearLayout)view, content, messageText, subMessageText);
            }
         }
      }
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
