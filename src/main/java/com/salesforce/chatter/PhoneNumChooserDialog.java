/*
 * Shows a list dialog of phone numbers built from a map of type labels to numbers. A tap either
 * starts a call or opens a text-message screen for the chosen number, depending on the dialog type
 * given at construction. The constructor turns each map entry into a styled item and wraps the
 * list in an adapter that fills both the type and number views of each row. It then hands that
 * adapter, with this object as click listener, to the dialog builder. The isShowing flag guards
 * show and dismiss so repeated calls do not show or dismiss the dialog twice.
 */
package com.salesforce.chatter;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.salesforce.util.ChatterLoggingUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Used to display the available phone numbers for a user. The user may call or text the selected number directly
 * from the view.
 */
public class PhoneNumChooserDialog
        implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener {
    private Context context;
    private AlertDialog alertDialog;
    /**
     * Kept here rather than read from the dialog; show sets it and dismiss clears it, including
     * the dismiss that follows every tap.
     */
    private boolean isShowing;
    private ListAdapter listAdapter;
    private ArrayList<PhoneNumItem> phoneNumList;
    private Logger logger;
    /**
     * Any value other than Phone, null included, makes a tap send a text message instead of
     * placing a call.
     */
    private PhoneNumDialogType dialogType;

    public enum PhoneNumDialogType {
        Phone,
        TextMessage,
    }

    public PhoneNumChooserDialog(Context context, Map<String, String> phoneNums, String title,
                          PhoneNumDialogType phoneNumDialogType) {
        this.context = context;
        logger = ChatterLoggingUtil.getInstance(context).getLogger();
        dialogType = phoneNumDialogType;
        // Built before the adapter because the adapter wraps this list; its order follows the
        // map's iteration order, which is also the order of the which index in onClick.
        phoneNumList = makePhoneNumList(phoneNums);
        listAdapter = new PhoneItemAdapter(context, phoneNumList);
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View setBasicView = li.inflate(R.layout.phone_num_layout, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(context)
            .setAdapter(listAdapter, this)
            .setTitle(title)
            .setView(setBasicView);

        alertDialog = builder.create();
    }

    public void show() {
        if (!isShowing) {
            alertDialog.show();
        }
        isShowing = true;
    }

    public void dismiss() {
        if (isShowing) {
            alertDialog.dismiss();
        }
        isShowing = false;
    }

    private ArrayList<PhoneNumItem> makePhoneNumList(Map<String, String> phoneNums) {
        // Each key becomes the type label and its value the number; an empty map gives an empty
        // list and so a dialog with no rows.
        ArrayList<PhoneNumItem> results = new ArrayList<PhoneNumItem>(phoneNums.size());
        for (Map.Entry<String, String> e : phoneNums.entrySet()) {
            results.add(new PhoneNumItem(context, e.getKey(), e.getValue()));
        }
        return results;
    }

    private static SpannableString setTextStyle(Context ctx, String text, int fontStyle) {
        SpannableString phoneTypeSpannable = new SpannableString(text);
        // The span runs from 0 to the full length, so the whole string takes the style; for
        // "Mobile" it covers characters 0 to 6.
        phoneTypeSpannable.setSpan(new TextAppearanceSpan(ctx, fontStyle),
                                   0, phoneTypeSpannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return phoneTypeSpannable;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // purposefully do nothing
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // With three numbers, which values 0 to 2 pick an item; any other index skips the intent
        // but still reaches the dismiss below.
        if (phoneNumList.size() > which && which >= 0) {
            PhoneNumItem chosenItem = phoneNumList.get(which);
            String phoneNum = chosenItem.getPhoneNum().toString();
            if (dialogType == PhoneNumDialogType.Phone) {
                buildCallIntent(phoneNum);
            }
            else {
                buildTextIntent(phoneNum);
            }

        }
        // Runs after every click so isShowing goes back to false and a later show call can reopen
        // the dialog.
        dismiss();
    }

    private void buildCallIntent(String phoneNum) {
        Uri number = Uri.parse("tel:"+ phoneNum);
        // ACTION_CALL with a tel: URI places the call directly instead of opening the dialer.
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(number);
        try {
            context.startActivity(callIntent);
        }
        catch (ActivityNotFoundException e) {
            // When no app can handle the intent, only this warning is logged and the tap otherwise
            // has no effect.
            logger.logp(Level.WARNING, "PhoneNumChooserDialog", "buildCallIntent", "", e);
        }

    }

    private void buildTextIntent(String phoneNum) {
        // ACTION_SENDTO with an smsto: URI opens a messaging app addressed to the number; a
        // missing handler is logged the same way as for calls.
        Uri number = Uri.parse("smsto:"+ phoneNum);
        Intent callIntent = new Intent(Intent.ACTION_SENDTO, number);
        try {
            context.startActivity(callIntent);
        }
        catch (ActivityNotFoundException e) {
            logger.logp(Level.WARNING, "PhoneNumChooserDialog", "buildTextIntent", "", e);
        }

    }
    private static class PhoneItemAdapter extends ArrayAdapter<PhoneNumItem> {
        public PhoneItemAdapter(Context context, List<PhoneNumItem> list) {
            super(context, R.layout.phone_num_layout, R.id.phone_num, list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The base adapter inflates or reuses the row and fills phone_num from the item's
            // toString, so both text views are set again below with the styled spans.
            View v = super.getView(position, convertView, parent);

            PhoneNumItem pItem = getItem(position);

            TextView phoneTypeTxt = (TextView) v.findViewById(R.id.phone_type);
            phoneTypeTxt.setText(pItem.getPhoneType());
            TextView phoneNumTxt = (TextView) v.findViewById(R.id.phone_num);
            phoneNumTxt.setText(pItem.getPhoneNum());

            return v;
        }
    }

    private static class PhoneNumItem {
        private final SpannableString phoneType;
        private final SpannableString phoneNum;

        PhoneNumItem(Context ctx, String phoneType, String phoneNum) {
            // Each string is styled with its own text style before being stored, so rows render
            // with the type and number styles.
            this(setTextStyle(ctx, phoneType, R.style.Text_PhoneType),
                 setTextStyle(ctx, phoneNum, R.style.Text_PhoneNum));
        }
        PhoneNumItem(SpannableString phoneType, SpannableString phoneNum) {
            this.phoneType = phoneType;
            this.phoneNum = phoneNum;
        }
        SpannableString getPhoneType() {
            return phoneType;
        }
        SpannableString getPhoneNum() {
            return phoneNum;
        }
    }
}
