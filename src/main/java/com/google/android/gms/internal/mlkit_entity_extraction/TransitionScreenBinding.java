package com.google.android.gms.internal.mlkit_entity_extraction;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

import databinding.VelveVexToolbarBinding;

import com.salesforce.velvevex.R;

/**
 * View binding for the configurable app's transition screen (transition_screen): the included
 * toolbar, the status and its description.
 */
public final class TransitionScreenBinding implements ViewBinding {

   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final TextView description;

   @NonNull
   public final TextView status;

   @NonNull
   public final VelveVexToolbarBinding toolbar;

   private TransitionScreenBinding(@NonNull LinearLayout rootView, @NonNull TextView description, @NonNull TextView status, @NonNull VelveVexToolbarBinding toolbar) {
      this.rootView = rootView;
      this.description = description;
      this.status = status;
      this.toolbar = toolbar;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static TransitionScreenBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static TransitionScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.transition_screen, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Looks up each required child by id in turn and stops at the first one missing.
    */
   @NonNull
   public static TransitionScreenBinding bind(@NonNull View view) {
      // id always holds the id of the view looked up last, so a missing one can be reported
      int id = R.id.description;
      TextView description = (TextView)ViewFinder.findChildViewById(id, view);
      if (description != null) {
         id = R.id.status;
         TextView status = (TextView)ViewFinder.findChildViewById(id, view);
         if (status != null) {
            id = R.id.toolbar;
            View toolbarView = ViewFinder.findChildViewById(id, view);
            if (toolbarView != null) {
               VelveVexToolbarBinding toolbar = VelveVexToolbarBinding.bind(toolbarView);
               return new TransitionScreenBinding((LinearLayout)view, description, status, toolbar);
            }
         }
      }
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
