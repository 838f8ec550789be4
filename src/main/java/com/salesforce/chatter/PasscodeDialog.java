package com.salesforce.chatter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.salesforce.auth.ClientManager;
import com.salesforce.chatter.screen.ChatterScreen;
import com.salesforce.util.ChatterLoggingUtil;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.logging.Level;

import org.codehaus.jackson.Base64Variants;

/**
 *
 * A dialog which allows the user to enter/create a passcode
 *
 *
 */
public class PasscodeDialog extends Activity implements View.OnClickListener, View.OnKeyListener, TextWatcher {
    
    private static final String DIALOG_STATE_EXTRA = "dialog_state";
    private static final String TEMP_PW_EXTRA = "temp_pw";
    private static final String TEXT_INPUT_EXTRA = "text_input";
    private static final String NUM_ATTEMPTS_EXTRA = "num_attempts";
    private static final int MAX_NUM_UNSUCCESSFUL_ENTRIES = 10;
    
    public enum DialogStates {
        PASSWORD_CREATION,
        PASSWORD_CONFIRMATION,
        PASSWORD_ENTRY,
        PASSWORD_WRONG;

        public static String getTitleText(Context ctx, DialogStates ds) {
            String rtn;
            switch (ds) {
                case PASSWORD_CREATION:
                    rtn = ctx.getString(R.string.create_passcode);
                    break;
                case PASSWORD_CONFIRMATION:
                    rtn = ctx.getString(R.string.confirm_passcode);
                    break;
                case PASSWORD_ENTRY:
                    rtn = ctx.getString(R.string.enter_passcode);
                    break;
                case PASSWORD_WRONG:
                    rtn = ctx.getString(R.string.wrong_passcode);
                    break;
                default:
                    rtn = ctx.getString(R.string.create_passcode);
                    break;
            }
            return rtn;
        }

        public static String getPositiveText(Context ctx, DialogStates ds) {
            String rtn;
            switch (ds) {
                case PASSWORD_CREATION:
                    rtn = ctx.getString(R.string.continue_positive);
                    break;
                case PASSWORD_CONFIRMATION:
                    rtn = ctx.getString(R.string.confirm_positive);
                    break;
                case PASSWORD_ENTRY:
                    rtn = ctx.getString(R.string.go_positive);
                    break;
                case PASSWORD_WRONG:
                    rtn = ctx.getString(R.string.go_positive);
                    break;
                default:
                    rtn = ctx.getString(R.string.continue_positive);

            }
            return rtn;
        }
    }
    
    private OrgSettingsHelper passcodeHelper;
    
    private static final String HASH_ADDENDUM = "CHATTER_MD5_CONSTANT_OFFSET";
    
    private DialogStates dialogState;
    private DialogStates prevState;
    private PasscodeDialogView passcodeDialog;
    private String titleText;
    private AlertDialog alertDialog;
    private Context context;
    private Button positiveButton;
    private Button negativeButton;
    private EditText passcodeTextView;
    private OrgSettingsHelper.Passcode permPw;
    private String tempPw;
    private int numUnsuccessfulEntries;
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.passcode_activity);
        ChatterScreen.showHideSearchIcon(this, false);
        ChatterScreen.showHidePostIcon(this, false);
        ChatterScreen.showHideSync(this, false);
        this.context = this;
        this.passcodeHelper = ChatterApp.APP.getOrgSettingsHelper();
        LayoutInflater li = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
        View setBasicView = li.inflate(R.layout.passcode_layout, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(setBasicView);
        alertDialog = builder.create();
        alertDialog.setCancelable(false);
        this.positiveButton = (Button) setBasicView.findViewById(R.id.passcode_positive);
        this.negativeButton = (Button) setBasicView.findViewById(R.id.passcode_negative);
        this.passcodeTextView = (EditText) setBasicView.findViewById(R.id.passcode_text);
        this.positiveButton.setOnClickListener(this);
        this.negativeButton.setOnClickListener(this);
        this.passcodeTextView.addTextChangedListener(this);
        this.passcodeTextView.setOnKeyListener(this);
        permPw = getPermPw();
        String currentInput = null;
        
        // if we have temporary values stored in savedInstanceState, use them to initialize the dialog,
        // otherwise create fresh from permanent state
        if (savedInstanceState != null) {
            tempPw = savedInstanceState.getString(TEMP_PW_EXTRA);
            dialogState = (DialogStates) savedInstanceState.getSerializable(DIALOG_STATE_EXTRA);
            currentInput = savedInstanceState.getString(TEXT_INPUT_EXTRA);
            numUnsuccessfulEntries = savedInstanceState.getInt(NUM_ATTEMPTS_EXTRA);
        } else if (permPw != null) {
            dialogState =  DialogStates.PASSWORD_ENTRY;
        }
        else {
            dialogState =  DialogStates.PASSWORD_CREATION;
        }
        passcodeDialog = new PasscodeDialogView(context, dialogState, currentInput);
        passcodeDialog.show();
        
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        passcodeDialog.dismiss();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString(TEMP_PW_EXTRA, tempPw);
        outState.putSerializable(DIALOG_STATE_EXTRA, dialogState);
        outState.putString(TEXT_INPUT_EXTRA, passcodeTextView.getText().toString());
        outState.putInt(NUM_ATTEMPTS_EXTRA, numUnsuccessfulEntries);
    }

    @Override
    public void afterTextChanged(Editable e) {
        // if the user is in PASSWORD_ENTRY mode or has come from that mode, then the only check necessary
        // is that the user has entered something
        // otherwise, require the password to be >4 chars for the continue button to be active
        
        if (passcodeTextView.getText().length() <= 0)
        {
            positiveButton.setEnabled(false);
        }
        else if ((dialogState != null && dialogState.equals(DialogStates.PASSWORD_ENTRY)) ||
                 (prevState != null && prevState.equals(DialogStates.PASSWORD_ENTRY)) ||
                 (passcodeTextView.getText().length() >= 5))
        {
            positiveButton.setEnabled(true);
        }
        else
        {
            positiveButton.setEnabled(false);
        }
        
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
            int after) {
        
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.passcode_positive:
                onPositiveClicked(v);
                break;
            case R.id.passcode_negative:
                onNegativeClicked(v);
                break;
            default:
                break;
        }
        
    }

    /**
     * behavior for when the continue/login button is clicked
     * @param v
     */
    private void onPositiveClicked(View v) {
        switch (dialogState) {
            case PASSWORD_CREATION:
                tempPw = passcodeTextView.getText().toString().trim();
                if (tempPw != null && tempPw.length() > 0) {
                    passcodeDialog.dismiss();
                    passcodeDialog.updateDialogState(DialogStates.PASSWORD_CONFIRMATION, null);
                    passcodeDialog.show();
                }
                prevState = DialogStates.PASSWORD_CREATION;
                break;
            case PASSWORD_CONFIRMATION:
                if (passcodeTextView.getText().toString().trim().equals(tempPw)) {
                    validatePassword(true, false);
                }
                else {
                    // if the user didn't correctly confirm the password, let them re-enter
                    tempPw = null;
                    passcodeDialog.dismiss();
                    passcodeDialog.updateDialogState(DialogStates.PASSWORD_CREATION, null);
                    passcodeDialog.show();
                }

                prevState = DialogStates.PASSWORD_CONFIRMATION;
                break;
            case PASSWORD_ENTRY:
                validatePassword(false, false);
                prevState = DialogStates.PASSWORD_ENTRY;
                break;
            case PASSWORD_WRONG:
                validatePassword(false, true);
            default:
                break;
        }
        
    }

    /**
     * Store the user's entered passcode as the permanent passcode. This method should
     * only be called in instances where a permanent password is being set: either the
     * first password the user creates, or an upgrade of a V_1 passcode.
     */
    private void persistPw() {

        passcodeHelper.storeHashedPasscode(this, passcodeTextView.getText().toString().trim());
        
    }
    
    private OrgSettingsHelper.Passcode getPermPw() {
        return passcodeHelper.getStoredHashedPasscode(this);
    }
    
    private void validatePassword(boolean isTempPw, boolean suppressKeyboard) {
        
        String curPw;
        if (isTempPw)
            curPw = tempPw;
        else if (permPw == null) {
            curPw = null;
        }
        else
            curPw = permPw.getValue();

        // if we aren't checking a temporary pw, and there isn't actually a permanent 
        // password, then we are in a first-time setup instance
        // thus, curPw is the permanent version of tempPw
        if (curPw == null && suppressKeyboard)
            curPw = tempPw; 
        
        if (curPw != null && curPw.length() > 0) {
            String newPw = passcodeTextView.getText().toString().trim();

            // Passcodes of version V1 are stored as a one-way hash, so the entered
            // passcode has to be hashed before comparing.
            boolean needUpgrade = !isTempPw   && 
            					   permPw !=  null             && 
                                   permPw.getVersion() == OrgSettingsHelper.Passcode.Version.V_1;
            String compPw; // the hash of the user input if we need to upgrade
            if (needUpgrade) {
                compPw = getSecureHash(newPw);                
            } else {
                compPw = newPw;
            }
            
            if (curPw.equals(compPw)) {
                passcodeDialog.dismiss();
                passcodeHelper.unlockApp();
                
                // if we just created this password for the first time, need to persist it
                if (isTempPw || 
                    (prevState != null && prevState.equals(DialogStates.PASSWORD_CONFIRMATION)) ||
                    needUpgrade) {
                    permPw = new OrgSettingsHelper.Passcode((null == permPw ? OrgSettingsHelper.Passcode.Version.V_2 : permPw.getVersion()),
                    									    passcodeTextView.getText().toString().trim()); 
                	persistPw();
                }
                finish();
            } 
            else {
                if (numUnsuccessfulEntries == MAX_NUM_UNSUCCESSFUL_ENTRIES) {
                    // reset the app: logout and restart the auth process
                    ChatterApp.APP.setShouldStartAuthOnAccountRemoval(true);
                    ClientManager clientMgr = new ClientManager(this);
                    clientMgr.removeAccountAsync(null);
                    finish();
                }
                else {
                    ++numUnsuccessfulEntries;
                    // toggle the input validity or reset the view
                    if (suppressKeyboard) {
                        passcodeTextView.setText("");
                    } else {
                        passcodeDialog.dismiss();
                        passcodeDialog.updateDialogState(DialogStates.PASSWORD_WRONG, null);
                        passcodeDialog.show();
                    }    
                }
            }
        }
    }

    /**
     * behavior for when the cancel/quit button is clicked
     * @param v
     */
    private void onNegativeClicked(View v) {
        passcodeDialog.dismiss();
        finish();
        moveTaskToBack(true);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
            int count) {
        
    }
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // simulate pressing the continue/login button if the user has hit
        // enter anywhere in the activity window
        if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
            keyCode == KeyEvent.KEYCODE_ENTER) {
                
                if (positiveButton.isEnabled()) {
                    onPositiveClicked(positiveButton);   
                }    
                return true;
        }
        // Prevents the user from pressing the search button when the passcode is up.
        else if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                keyCode == KeyEvent.KEYCODE_SEARCH) {
            return true;
        }
        return false;
    }
    
    
    /** 
     * Returns the SHA-1 hash of the passed string parameter, or null if the string is null or empty or if 
     * the hash algorithm is unavailable. 
     * 
     * @param str The string that needs to be hashed
     */
    private String getSecureHash(String str) {
        if (str != null && str.length() != 0) {
            
            // append a fixed salt to the input before hashing
            String strSum = str + HASH_ADDENDUM;
            byte[] hash;

            try {
                MessageDigest digest = MessageDigest.getInstance("SHA-1");
                hash = digest.digest(strSum.getBytes());
            } catch (NoSuchAlgorithmException e) {
                ChatterLoggingUtil.getInstance(context).getLogger().logp(Level.WARNING, "PasscodeDialog", "getSecureHash", "", e);
                return null;
            }
            String output = Base64Variants.MIME_NO_LINEFEEDS.encode(hash);
            return output;
        }
        
        return null;
    }
    
    
    /** 
     * This class provides an interface for display and actions for
     * constructing,using, and dismissing passcode dialog objects.
    */
    public class PasscodeDialogView {

        public PasscodeDialogView(Context context, DialogStates ds, String currentInput) {
            updateDialogState(ds, currentInput);
        }
        
        public void updateDialogState(DialogStates ds, String currentInput) {
            dialogState = ds;
            positiveButton.setText(DialogStates.getPositiveText(context, ds));
            titleText =  DialogStates.getTitleText(context, ds);
            alertDialog.setTitle(titleText);
            if (currentInput != null) {
            	passcodeTextView.setText(currentInput);
            }
            else {
        	    passcodeTextView.setText("");
            }
        }
        
        public void show() {
            alertDialog.show();
            alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        public void dismiss() {
            alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            alertDialog.dismiss();
        }
    }


    

}
