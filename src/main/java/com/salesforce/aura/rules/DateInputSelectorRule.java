/*
 * Rule that opens a DatePickerFragment built from the result's type, value and id strings,
 * honouring the device's 24-hour clock setting. It acts only when the activity is an
 * AppCompatActivity and no picker is already shown.
 */
package com.salesforce.aura.rules;

import android.app.Activity;
import android.text.format.DateFormat;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.salesforce.aura.CordovaController;
import com.salesforce.aura.DatePickerFragment;
import com.salesforce.aura.events.AuraResult;

import org.json.JSONException;

public class DateInputSelectorRule extends AuraCallable {

    public DateInputSelectorRule(CordovaController controller, Activity activity, AuraResult result) {
        super(controller, activity, result);
    }

    @Override
    public Void call() throws JSONException {
        if (activity instanceof AppCompatActivity) {
            FragmentManager fm = ((AppCompatActivity)activity).getSupportFragmentManager();

            // The datePicker tag check keeps a second picker from being stacked over one that is
            // already showing.
            if (fm.findFragmentByTag("datePicker") == null) {
                boolean is24HourView = DateFormat.is24HourFormat(activity);

                // getString throws JSONException if any of the three keys is missing, and
                // result.data must be non-null here.
                DatePickerFragment newFragment = DatePickerFragment.newInstance(
                        result.data.getString("type"),
                        result.data.getString("value"),
                        result.data.getString("id"), is24HourView);

                newFragment.show(fm, "datePicker");
            }
        }
        return null;
    }
}
