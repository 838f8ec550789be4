/*
 * Shared click listener for the date picker fragment, whose behavior is chosen by the type given
 * at construction. Type 0 confirms the choice: it formats the fragment's calendar and sends the
 * value to the web page through the fragment's CordovaController, then dismisses. Type 1 flips the
 * AM/PM state and relabels the toggle. Any other type only dismisses.
 */
package com.salesforce.aura;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.logging.Logger;

public final class DatePickerClickListener implements View.OnClickListener {
    public final DatePickerFragment fragment;
    public final int type;

    public DatePickerClickListener(DatePickerFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        DatePickerFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                CordovaController cordovaController = fragment.cordovaController;
                // Runs before calendar.getTime(), so any change it makes to the calendar is in the
                // value that gets formatted.
                fragment.applyTimeFields();
                Calendar calendar = fragment.calendar;
                String inputType = fragment.type;
                Date time = calendar.getTime();
                // A "date" input gives year-month-day, "time" gives 24-hour time with seconds, and
                // any other type, null included, gives both joined by a literal T.
                String value = ("date".equalsIgnoreCase(inputType) ? new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                        : "time".equalsIgnoreCase(inputType) ? new SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                        : new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())).format(time);
                // The element id goes through jsString before it is embedded, while the formatted
                // value is placed between literal quotes. The custom event bubbles, can be
                // cancelled and is dispatched on document.body.
                cordovaController.loadUrl("javascript:var evt = document.createEvent('CustomEvent'); evt.initCustomEvent(\"AndroidDateInputValueChanged\", true, true, {\"selectedElementId\":" + P1ModalSelectDialog.jsString(fragment.id) + ", \"value\":\"" + value + "\"}); document.body.dispatchEvent(evt);");
                fragment.dismiss();
                return;
            }
            case 1: {
                boolean wasPm = fragment.isPm;
                fragment.isPm = !wasPm;
                // The label follows the new state: switching to PM (wasPm false) shows
                // date_picker_click_text, and switching back shows date_picker_click_text_2.
                fragment.amPmToggle.setText(fragment.getString(!wasPm ? R.string.date_picker_click_text : R.string.date_picker_click_text_2));
                return;
            }
            // Any other type closes the picker without sending a value to the page.
            default: {
                Logger logger = DatePickerFragment.logger;
                fragment.dismiss();
                return;
            }
        }
    }
}
