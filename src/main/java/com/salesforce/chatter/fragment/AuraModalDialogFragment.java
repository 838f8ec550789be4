/*
 * Shows a list of actions read from the fragment's JSON argument and, when one is tapped, fires it
 * into the Aura bridge. onCreateDialog parses the "actions" array into Action rows, each keeping
 * its title and its full JSON text. A tap formats that JSON into the RUN_ACTION javascript URL,
 * loads it through the CordovaController singleton and then dismisses the dialog. The show
 * overloads replace any dialog already registered under AURA_TAG before adding this one.
 */
package com.salesforce.chatter.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.aura.CordovaController;
import com.salesforce.mocha.data.Action;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A dialog fragment that lists actions and fires the selected one
 * into the Aura bridge.
 */
public class AuraModalDialogFragment extends DialogFragment {
    private static Logger logger = LogFactory.getLogger(AuraModalDialogFragment.class);
    private static final String TAG = AuraModalDialogFragment.class.getSimpleName();
    /**
     * Key of the array inside the JSON argument whose objects become the dialog's rows.
     */
    private static final String ACTIONS = "actions";

    /** Tag used to find an existing modal dialog fragment */
    public static final String AURA_TAG = "auraModal";

    /** Argument key for the JSON describing the dialog actions */
    public static final String JSON = "json";
    public static final String TITLE = "title";
    public static final String URL = "url";
    public static final String ATTRIBUTES = "attributes";
    public static final String AFTER_EXECUTION = "executionComponent";
    /**
     * Template for a javascript: URL; %s receives an action's full JSON object, so data
     * {"title":"Edit"} yields {"action":{"title":"Edit"}} as the event argument.
     */
    public static final String RUN_ACTION = "javascript:window.native.fireEvent(\"force:runAction\", {\"action\":%s});";
    /**
     * Shared by all instances; the static block makes it ignore unknown properties and accept a
     * single value where an array is expected.
     */
    private static ObjectMapper mapper = new ObjectMapper();
    static {
        mapper.configure(
                DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        mapper.configure(
                DeserializationConfig.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY,
                true);
    }

    private ArrayAdapter<Action> adapter;
    private String json;
    public interface RemoveAttachmentListener {
        void removeAttachment();
    }


    public static DialogFragment newInstance() {
        DialogFragment frag = new AuraModalDialogFragment();
        // Frameless style with theme 0, which leaves the theme to be picked from the style.
        frag.setStyle(STYLE_NO_FRAME, 0);
        return frag;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        try {
            // Any failure here (missing arguments, malformed JSON, no "actions" key, or an entry
            // that is not an object) jumps to the catch below, so the dialog is still created but
            // without a list.
            String jsonString = getArguments().getString(JSON);
            JSONObject object = new JSONObject(jsonString);
            JSONArray actions = object.getJSONArray(ACTIONS);
            final List<Action> dialogList = new ArrayList<Action>();
            // Rows keep the array order, so the click index "which" maps straight into dialogList.
            for (int i = 0; i < actions.length(); i++) {
                JSONObject obj = actions.getJSONObject(i);
                Action action = createAction(obj);
                if (action != null) {
                    dialogList.add(action);
                }
            }
            adapter = new ArrayAdapter<Action>(getActivity(),
                    android.R.layout.select_dialog_item, dialogList);
            builder.setAdapter(adapter,
                    new DialogInterface.OnClickListener() {
                        // Runs the chosen action, then dismisses whether or not it failed; JSON
                        // errors are only logged.
                        public void onClick(DialogInterface dialog, int which) {
                            Action action = dialogList.get(which);
                            try {
                                executeAction(action);
                            } catch (JSONException ex) {
                                logger.logp(Level.WARNING, TAG, "Error executing action", "Error executing action", ex);
                            }
                            dismiss();
                        }
                    });
        } catch (Exception ex) {
            logger.logp(Level.WARNING, TAG, "onCreateDialog", "Error creating action", ex);
        }

        return builder.create();
    }

    private void executeAction(Action action) throws JSONException {
        String js = String.format(RUN_ACTION, action.data);
        CordovaController.getInstance().loadUrl(js);
    }

    /**
     * Returns null only for a null object; a missing title becomes an empty string through
     * optString, and data keeps the whole object, title included.
     */
    private Action createAction(JSONObject obj) {
        Action action = null;
        if (obj != null) {
            action = new Action();
            action.title = obj.optString(TITLE);
            action.data = obj.toString();
        }
        return action;
    }

    /**
     * Routes the framework's show through the overload below, so the replace-existing step always
     * applies.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        show(manager, tag, false);
    }

    public void show(FragmentManager manager, String tag,
            boolean allowStateLoss) {
        FragmentTransaction ft = manager.beginTransaction();
        // Looks up the previous dialog by AURA_TAG rather than by the tag passed in, so callers
        // must show with AURA_TAG for an old dialog to be replaced; the new one is added and
        // committed allowing state loss.
        Fragment prev = manager.findFragmentByTag(AURA_TAG);
        if (prev != null) {
            ft.remove(prev);
        }
        ft.add(this, tag).commitAllowingStateLoss();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores json under the same key that onCreateDialog reads from the arguments.
        outState.putString(JSON, json);
        super.onSaveInstanceState(outState);
    }


}
