/*
 * Shows a web page's select element as a native dialog and reports the choice back by loading
 * javascript: URLs that dispatch custom DOM events on document.body. newInstance stores the
 * options JSON string, the element id and the multiple flag as fragment arguments. onCreate parses
 * them, and onCreateDialog turns each option object into a label plus selected and disabled flags
 * for the adapter. Row clicks reach onItemClick on the main thread while the fragment is started.
 * In single mode the chosen value is sent and the dialog closes; in multiple mode the selected
 * array shared with the adapter is toggled. Cancelling sends AndroidSelectCanceled.
 */
package com.salesforce.aura;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dialogs.AlertDialogBuilder;
import app.logging.LoggerFactory;
import savedview.DialogClickListener;
import strings.StringUtils;

import com.salesforce.aura.dagger.BridgeRegistrar;
import com.salesforce.aura.events.ModalSelectClickEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class P1ModalSelectDialog extends DialogFragment {
   public JSONArray options;
   public String elementId;
   /**
    * This is the same array handed to the adapter, so toggles made in onItemClick show up when
    * rows are rebound.
    */
   public boolean[] selected;
   public boolean multiple;
   @Inject
   CordovaController cordovaController;
   @Inject
   EventBus eventBus;
   private static final String argOptions = "argOptions";
   private static final String argId = "argId";
   private static final String multipleKey = "multiple";
   public static final Logger logger = LoggerFactory.getClassLogger(P1ModalSelectDialog.class);
   public static final String TAG;

   /**
    * Injection runs in the constructor, so cordovaController and eventBus are set before onStart,
    * onCancel or onItemClick use them.
    */
   public P1ModalSelectDialog() {
      BridgeRegistrar.component().inject(this);
   }

   /**
    * Fragment arguments survive recreation, so onCreate re-parses the options string each time the
    * fragment is rebuilt.
    */
   public static DialogFragment newInstance(String options, String elementId, boolean multiple) {
      P1ModalSelectDialog myFragment = new P1ModalSelectDialog();
      Bundle args = new Bundle();
      args.putString(argOptions, options);
      args.putString(argId, elementId);
      args.putBoolean(multipleKey, multiple);
      myFragment.setArguments(args);
      return myFragment;
   }

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      ArrayList<String> localOptions = new ArrayList<>();
      // options is set by onCreate, which runs before this method. Example: for
      // [{"label":"A","selected":true},{"label":"B","disabled":true}] the labels are A and B,
      // selected is [true,false] and disabled is [false,true].
      selected = new boolean[options.length()];
      boolean[] disabled = new boolean[options.length()];
      for (int i = 0; i < options.length(); i++) {
         JSONObject j = options.optJSONObject(i);
         if (j != null) {
            localOptions.add(j.optString("label"));
            selected[i] = j.optBoolean("selected", false);
            disabled[i] = j.optBoolean("disabled", false);
         }
      }

      LayoutInflater inflater = LayoutInflater.from(this.getContext());
      View contentView = inflater.inflate(R.layout.p1_modal_select_dialog, null);
      RecyclerView rv = (RecyclerView)contentView.findViewById(R.id.modal_select_recycler);
      if (rv != null) {
         P1ModalSelectAdapter adapter = new P1ModalSelectAdapter();
         // The adapter receives a read-only view of the labels, while the selected array is shared
         // and stays writable.
         adapter.items = Collections.unmodifiableList(localOptions);
         adapter.disabled = disabled;
         adapter.selected = selected;
         adapter.multiple = multiple;
         rv.setAdapter(adapter);
         rv.setLayoutManager(new LinearLayoutManager(this.getContext()));
      }

      Context ctx = this.getContext();
      AlertDialogBuilder builder = new AlertDialogBuilder(ctx);
      // The content view and the cancel button are set on the builder
      builder.setView(contentView);
      // Only multiple mode gets an OK button, because single mode closes as soon as a row is
      // clicked.
      if (multiple) {
         builder.setPositiveButton(this.getString(android.R.string.ok), new SelectDialogClickListener(this));
      }

      String cancelText = this.getString(android.R.string.cancel);
      DialogClickListener cancelListener = new DialogClickListener(2);
      builder.setNegativeButton(cancelText, cancelListener);
      return builder.create();
   }

   @Override
   public void onCancel(DialogInterface dialog) {
      // With no element id there is no page element to notify, so no script is loaded.
      if (this.elementId != null) {
         // The element id goes through jsString, so quotes and percent signs in it become escapes
         // instead of ending the string literal.
         String urlToLoad = StringUtils.concatThree("javascript:var evt = document.createEvent('CustomEvent'); evt.initCustomEvent(\"AndroidSelectCanceled\", true, true, {\"selectedElementId\":", jsString(this.elementId), "}); document.body.dispatchEvent(evt);");
         this.cordovaController.loadUrl(urlToLoad);
      }

      super.onCancel(dialog);
   }

   @Override
   public void onStart() {
      super.onStart();
      // The fragment is registered only between onStart and onStop, so click events posted while
      // it is stopped are not delivered here.
      this.eventBus.register(this);
   }

   @Override
   public void onStop() {
      super.onStop();
      this.eventBus.unregister(this);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Bundle bundle = this.getArguments();
      if (bundle != null) {
         try {
            this.options = new JSONArray(bundle.getString(argOptions));
            this.elementId = bundle.getString(argId);
            this.multiple = bundle.getBoolean(multipleKey);
         } catch (JSONException e) {
            logger.logp(Level.WARNING, TAG, "SelectDialog", "failed to parse json", e);
         }
      }

   }

   /**
    * MAIN delivery runs the handler on the UI thread, where loadUrl and dismissing the dialog are
    * made.
    */
   @Subscribe(
           threadMode = ThreadMode.MAIN
   )
   public void onItemClick(ModalSelectClickEvent msg) {
      int pos = msg.getPosition();
      if (this.elementId != null) {
         if (!this.multiple) {
            JSONObject index = options.optJSONObject(pos);
            if (index != null) {
               String value = index.optString("value");
               String urlToLoad;
               if (value != null) {
                  // Example: for element id sel1 and value a, the page receives
                  // AndroidSelectValueChanged with detail {"selectedElementId":"sel1",
                  // "value":"a"}.
                  urlToLoad = StringUtils.concatFive("javascript:var evt = document.createEvent('CustomEvent'); evt.initCustomEvent(\"AndroidSelectValueChanged\", true, true, {\"selectedElementId\":", jsString(elementId), ", \"value\":", jsString(value), "}); document.body.dispatchEvent(evt);");
               } else {
                  urlToLoad = StringUtils.concatThree("javascript:var evt = document.createEvent('CustomEvent'); evt.initCustomEvent(\"AndroidSelectCanceled\", true, true, {\"selectedElementId\":", jsString(elementId), "}); document.body.dispatchEvent(evt);");
               }

               cordovaController.loadUrl(urlToLoad);
            }

            // The dialog closes even when the tapped position has no option object.
            // dismissAllowingStateLoss also works after state has been saved, where a plain
            // dismiss would throw.
            this.dismissAllowingStateLoss();
         } else {
            // XOR with true flips the flag at the clicked position, and nothing is sent to the
            // page until OK is pressed.
            selected[pos] ^= true;
         }
      }

   }

   public static String jsString(String s) {
      // JSONObject.quote yields a double-quoted, escaped string literal. Each percent sign is then
      // replaced with the JavaScript escape backslash u0025, because a javascript: URL is
      // percent-decoded before it runs and a bare % could be read as part of an encoded byte.
      return JSONObject.quote(s).replace("%", "\\u0025");
   }

   static {
      TAG = "P1ModalSelectDialog";
   }
}
