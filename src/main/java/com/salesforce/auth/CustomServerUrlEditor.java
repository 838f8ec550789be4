/*
 * Shows a dialog where the user enters a label and an HTTPS server URL, pre-filled from the
 * "server_url_prefs" shared preferences or from default resource texts. onStart loads the stored
 * pair, picks the add or edit title, wires both buttons and sizes the window. The apply button
 * checks the label and then the URL, writes both back to preferences, passes them to the SDK
 * manager and dismisses. setEditText and its focus listener treat the default texts as greyed
 * placeholders that clear on focus and return when a field is left empty, while the instance-state
 * methods carry typed text and focus across recreation.
 */
package com.salesforce.auth;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.util.ChatterLoggingUtil;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Dialog for editing the user provided server URL. 
 */
public class CustomServerUrlEditor extends Dialog {

    private static final String HTTPS_ERROR_MSG = "Please type in a valid URL starting with 'https://'";
    private static final String PERSISTED_CTRL_FOCUS = "focusedId";
    private static final String PERSISTED_LABEL = "label";
    private static final String PERSISTED_URL_VALUE = "url";
    /**
     * True when the stored URL equals the default URL resource, meaning no custom server has been
     * saved yet; set in onStart, where it chooses the title.
     */
    boolean isDefault;
    private Logger logger;
    /**
     * Window width applied in onStart only when the device is a tablet.
     */
    private int width;

    public CustomServerUrlEditor(Context context, int width) {
        super(context);
        logger = ChatterLoggingUtil.getInstance(context).getLogger();
        this.width = width;
    }

    /* (non-Javadoc)
     * @see android.app.Dialog#onStart()
     * @see com.salesforce.auth.CustomServerUrlEditor#validateInput 
     */
    @Override
    protected void onStart() {

        // Restore the persisted settings.
        final SharedPreferences settings = getContext().getSharedPreferences("server_url_prefs",
                Context.MODE_PRIVATE);
        // Falls back to the default resource text when nothing is stored, so setEditText shows it
        // as a greyed placeholder; the apply button writes these same keys.
        String label = settings.getString("server_url_custom_label", getEditDefaultValue(R.id.custom_label));
        String urlValue = settings.getString("server_url_custom_url", getEditDefaultValue(R.id.custom_url));

        // Example: on first use no URL is stored, so urlValue gets the default URL text, isDefault
        // is true and the add title is shown.
        isDefault = urlValue.equals(this.getString(R.string.server_url_default_custom_url));

        if (isDefault) {
            setTitle(R.string.server_url_add_title);
        } else {
            setTitle(R.string.server_url_edit_title);
        }

        // Set up the Editor controls.
        setContentView(R.layout.custom_server_url);
        // Must follow setContentView, because setEditText finds the fields by id and they do not
        // exist before the layout is set.
        setEditText(R.id.custom_label, label);
        setEditText(R.id.custom_url, urlValue);

        Button applyBtn = (Button) findViewById(R.id.apply_but);

        applyBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Get the values from the UI.
                String lbl = validateInput(R.id.custom_label);

                // A null result means validateInput rejected the field and already focused it, so
                // the URL is checked only after the label passes, and nothing is saved unless both
                // pass.
                if (lbl != null) {
                    String val = validateInput(R.id.custom_url);

                    if (val != null) {
                        // Persist the label and server URL.
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putString("server_url_custom_label", lbl);
                        editor.putString("server_url_custom_url", val);
                        // The new server is added to the login servers and selected.
                        com.salesforce.androidsdk.app.SalesforceSDKManager.getInstance().k()
                                .h(new com.salesforce.androidsdk.config.LoginServerManager.LoginServer(lbl, val, true));
                        // commit writes the preferences synchronously, before the dialog is
                        // dismissed.
                        editor.commit();

                        dismiss();
                    }
                }
            }
        });

        Button cancelBtn = (Button) findViewById(R.id.cancel_but);

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                cancel();
            }
        });

        // Tablets use the given width, other devices fill the screen width.
        WindowManager.LayoutParams params = getWindow().getAttributes();

        if (ChatterApp.isTablet()) {
            params.width = width;
        } else {
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
        }

        getWindow().setAttributes(params);
    }

    /* (non-Javadoc)
     * @see android.app.Dialog#onRestoreInstanceState(android.os.Bundle)
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // getString returns null for a missing key and setEditText throws on null, so this expects
        // a bundle filled by onSaveInstanceState.
        setEditText(R.id.custom_label, savedInstanceState.getString(PERSISTED_LABEL));
        setEditText(R.id.custom_url, savedInstanceState.getString(PERSISTED_URL_VALUE));

        // getInt gives 0 when no field had focus at save time; only a positive stored view id
        // restores focus.
        if (savedInstanceState.getInt(PERSISTED_CTRL_FOCUS) > 0) {
            EditText et = (EditText) findViewById(savedInstanceState.getInt(PERSISTED_CTRL_FOCUS));
            et.requestFocus();
        }
    }

    /* (non-Javadoc)
     * @see android.app.Dialog#onSaveInstanceState()
     */
    @Override
    public Bundle onSaveInstanceState() {
        Bundle superBundle = super.onSaveInstanceState();

        persistEditCtrlInfo(superBundle, PERSISTED_LABEL, R.id.custom_label);
        persistEditCtrlInfo(superBundle, PERSISTED_URL_VALUE, R.id.custom_url);

        return superBundle;
    }

    /**
     * Stores the field's text under keyName, and its view id under the shared focus key only while
     * that field is focused.
     */
    private void persistEditCtrlInfo(Bundle superBundle, String keyName, int ctrlId) {
        EditText et = (EditText) findViewById(ctrlId);
        superBundle.putString(keyName, et.getText().toString());

        if (et.hasFocus()) {
            superBundle.putInt(PERSISTED_CTRL_FOCUS, ctrlId);
        }
    }

    private String validateInput(int editId) {
        EditText et = (EditText) findViewById(editId);
        Editable etVal = et.getText();
        boolean isInvalidValue = false;

        if (etVal.toString().equals(getEditDefaultValue(editId)) || etVal.toString().equals("")) {
            isInvalidValue = true;
        }

        if (editId == R.id.custom_url) {

            isInvalidValue = !URLUtil.isHttpsUrl(etVal.toString());

            if (isInvalidValue) {
                Toast.makeText(getContext(), HTTPS_ERROR_MSG, Toast.LENGTH_SHORT).show();
            }
        }

        String s = null;

        if (isInvalidValue) {
            et.selectAll();
            et.requestFocus();
        } else {
            s = etVal.toString();
        }

        return s;
    }


    /**
     * Sets the text, greying it with the disabled style when it equals the placeholder, and
     * installs the focus listener once per field; a null value is logged and throws a
     * RuntimeException.
     */
    private void setEditText(int editId, String value) {
        if (value == null) {
            logger.logp(Level.INFO, "CustomServerUrlEditor", "setEditText", "Value cannot be null", new RuntimeException("Value cannot be null"));
            throw new RuntimeException("Value cannot be null");
        }

        EditText et = (EditText) findViewById(editId);

        SpannableString labelSpan = new SpannableString(value);

        if (value.equals(getEditDefaultValue(editId))) {
            labelSpan.setSpan(new TextAppearanceSpan(getContext(), R.style.Text_Disabled), 0, value.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        et.setText(labelSpan);

        // The null check stops repeated calls, including those made from the listener itself, from
        // replacing the listener.
        if (et.getOnFocusChangeListener() == null) {
            et.setOnFocusChangeListener(new View.OnFocusChangeListener() {

                public void onFocusChange(View v, boolean hasFocus) {
                    EditText et = (EditText) v;

                    boolean isDefaultValue = et.getText().toString().equals(getEditDefaultValue(et.getId()));

                    // Gaining focus on a placeholder clears it; losing focus with empty text puts
                    // the placeholder back through setEditText so it is greyed again.
                    if (hasFocus && isDefaultValue) {
                        et.getText().clear();
                    } else if ((!hasFocus) && (et.getText().toString().equals(""))) {
                        switch (et.getId()) {
                            case R.id.custom_label:
                                setEditText(R.id.custom_label, getEditDefaultValue(et.getId()));
                                break;
                            case R.id.custom_url:
                                setEditText(R.id.custom_url, getEditDefaultValue(et.getId()));
                                break;
                        }
                    }
                }
            });
        }
    }

    /* (non-Javadoc)
     * @see android.app.Dialog#onBackPressed() */
    @Override
    public void onBackPressed() {
        // Back closes the dialog through cancel, like the cancel button, without saving anything.
        cancel();
    }

    /**
     * Maps a field id to its placeholder string resource; any other id is logged and throws, so
     * callers may pass only the label or URL field id.
     */
    private String getEditDefaultValue(int editId) {
        String string = null;

        switch (editId) {
            case R.id.custom_label:
                string = this.getString(R.string.server_url_default_custom_label);
                break;
            case R.id.custom_url:
                string = this.getString(R.string.server_url_default_custom_url);
                break;
            default:
                logger.logp(Level.INFO, "CustomServerUrlEditor", "getEditDefaultValue", "Invalid ID", new RuntimeException("Invalid ID"));
                throw new RuntimeException("Invalid id");

        }

        return string;
    }

    private String getString(int resourceKey) {
        return this.getContext().getString(resourceKey);
    }
}
