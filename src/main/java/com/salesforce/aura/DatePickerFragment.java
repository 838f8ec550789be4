/*
 * Shows a dialog for picking a date, a time, or both, seeded from a string value and held in a
 * Calendar. The type, value, id and 24-hour flag come from newInstance's bundle or from saved
 * state. onCreateDialog builds the views, parses the value with a format chosen by type, and
 * copies the calendar into the picker and the hour and minute fields. onDateChanged writes picker
 * changes straight into the calendar, and applyTimeFields copies the typed hour and minute in. The
 * click and focus listeners are each given this fragment and a numeric code.
 */
package com.salesforce.aura;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.logging.LoggerFactory;
import app.text2.StringHelper;

import com.salesforce.aura.dagger.BridgeRegistrar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.inject.Inject;

/**
 * A DialogFragment which displays a date and time picker popup.
 */
public class DatePickerFragment extends DialogFragment implements DatePicker.OnDateChangedListener
{
    @Inject
    CordovaController cordovaController;

    public static final Logger logger = LoggerFactory.getLogger(DatePickerFragment.class);
    public static final String logTag = DatePickerFragment.class.getSimpleName();

    public DatePickerFragment()
    {
        // Injection runs in the constructor, so cordovaController is set before any lifecycle
        // callback. This also holds when the system recreates the fragment through the no-argument
        // constructor.
        BridgeRegistrar.component().inject(this);
    }

    public Dialog dialog;

    public DatePicker datePicker;
    public TextView amPmToggle;
    public EditText hourField;
    public EditText minuteField;

    public Calendar calendar;

    public boolean isPm; // true when the calendar's AM_PM field is AM

    public String type;
    public String value;
    public String id;

    public boolean is24Hour; //use 24-hour format if true (otherwise use AM/PM)

    public static DatePickerFragment newInstance(String type, String value, String id, boolean is24Hour)
    {
        final DatePickerFragment frag = new DatePickerFragment();

        // These keys are the ones onCreateDialog reads and onSaveInstanceState writes.
        final Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("value", value);
        args.putString("id", id);
        args.putBoolean("24hr", is24Hour);
        frag.setArguments(args);

        return frag;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        final FragmentActivity activity = getActivity();
        if (activity == null)
        {
            return null;
        }

        calendar = Calendar.getInstance();

        // Saved state is used when present; on first creation the arguments bundle is read the
        // same way, because both carry the same four keys.
        if (savedInstanceState == null)
        {
            savedInstanceState = getArguments();
        }

        if (savedInstanceState != null)
        {
            type = savedInstanceState.getString("type");
            value = savedInstanceState.getString("value");
            id = savedInstanceState.getString("id");
            is24Hour = savedInstanceState.getBoolean("24hr");
        }

        final ContextThemeWrapper context = new ContextThemeWrapper(activity, R.style.dialog);
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.date_time_picker);

        datePicker = (DatePicker) dialog.findViewById(R.id.picker_date);
        hourField = (EditText) dialog.findViewById(R.id.edit_hour);
        minuteField = (EditText) dialog.findViewById(R.id.edit_minute);

        amPmToggle = (TextView) dialog.findViewById(R.id.toggle_ampm);
        // Only the 12-hour mode shows the toggle and gives it a click listener.
        if (is24Hour)
        {
            amPmToggle.setVisibility(View.GONE);
        }
        else
        {
            isPm = (calendar.get(Calendar.AM_PM) == Calendar.AM);
            amPmToggle.setOnClickListener(new DatePickerClickListener(this, 1));
        }

        // The hour field is capped at 23 in 24-hour mode and at 12 otherwise, and minutes are
        // capped at 59.
        hourField.setFilters(new InputFilter[]{ new RangeInputFilter(is24Hour ? 23 : 12) });
        minuteField.setFilters(new InputFilter[]{ new RangeInputFilter(59) });

        hourField.setOnFocusChangeListener(new DatePickerFocusListener(this, 0));
        minuteField.setOnFocusChangeListener(new DatePickerFocusListener(this, 1));

        final boolean isTime, isDate;
        // The type is compared case-insensitively. Any other value, including null, shows both the
        // date and the time.
        if ("time".equalsIgnoreCase(type))
        {
            isTime = true;
            isDate = false;
        }
        else if ("date".equalsIgnoreCase(type))
        {
            isTime = false;
           isDate = true;
        }
        else
        {
            isTime = true;
            isDate = true;
        }

        if (isTime && isDate)
        {
            dialog.setTitle(getString(R.string.date_and_time));
        }
        else if (isDate)
       {
            dialog.setTitle(getString(R.string.date));
        }
        else
        {
            dialog.setTitle(getString(R.string.time));
        }

        final View timeField = dialog.findViewById(R.id.field_time);

        datePicker.setVisibility(isDate ? View.VISIBLE : View.GONE);
        timeField.setVisibility(isTime ? View.VISIBLE : View.GONE);

        final Button okButton = (Button) dialog.findViewById(R.id.button_ok);
        okButton.setOnClickListener(new DatePickerClickListener(this, 0));

        final Button cancelButton = (Button) dialog.findViewById(R.id.button_cancel);
        cancelButton.setOnClickListener(new DatePickerClickListener(this, 2));

        if (!StringHelper.isBlank(value))
        {
            final SimpleDateFormat format;
            // The parse format follows the same choice as the visibility. For example, type "time"
            // with value "14:05:00" is parsed as HH:mm:ss, giving hour 14 and minute 5.
            if (isTime && !isDate)
            {
                // HH:mm:ss
                format = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
            }
            else if (!isTime && isDate)
            {
                // yyyy-MM-dd
                format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            }
            else
            {
                // yyyy-MM-dd'T'HH:mm:ss
                format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            }

            try
            {
                final Date date = format.parse(value);
                calendar.setTime(date);
            }
            catch (ParseException e)
            {
                // If parsing fails, the calendar keeps the current moment it was created with.
                logger.logp(Level.SEVERE, logTag, "setDateTime", "Could not parse partial time using rfc-3339 ", e);
            }
        }

        // Calendar months and picker months are both zero-based, so MONTH passes straight through.
        // The fragment itself receives the change events.
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), this);
        if (is24Hour)
        {
            hourField.setText(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)));
        }
        else
        {
            final int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
            // In 12-hour mode, hours 13 to 23 are shown through HOUR, so 14 shows as 2; hours 0 to
            // 12 are shown as they are.
            hourField.setText(String.valueOf(hourOfDay > 12 ? calendar.get(Calendar.HOUR) : hourOfDay));
            isPm = (calendar.get(Calendar.AM_PM) == Calendar.AM);
        }
        minuteField.setText(String.valueOf(calendar.get(Calendar.MINUTE)));
        String minutes = minuteField.getText().toString();
        // Zero-pads the minutes to two digits, so 5 is shown as "05".
        while (minutes.length() < 2)
        {
            minutes = "0" + minutes;
        }
        minuteField.setText(minutes);
        amPmToggle.setText(getString(isPm ? R.string.pm : R.string.am));
        // Seconds are zeroed so that the picked value has whole minutes.
        calendar.set(Calendar.SECOND, 0);

        return dialog;
    }

    @Override
    public void onDateChanged(DatePicker datePicker, int year, int month, int dayOfMonth)
    {
        // The picker's zero-based month maps directly onto Calendar.MONTH.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        // Writes the same four keys that onCreateDialog reads back.
        outState.putString("type", this.type);
        outState.putString("value", this.value);
        outState.putString("id", this.id);
        outState.putBoolean("24hr", this.is24Hour);

        super.onSaveInstanceState(outState);
    }

    public final void applyTimeFields()
    {
        final String hourOfDayStr = hourField.getText().toString();

        // A blank hour leaves the calendar's hour unchanged.
        if (!StringHelper.isBlank(hourOfDayStr))
        {
            int hourOfDay = Integer.parseInt(hourOfDayStr);
            hourOfDay = (hourOfDay == 12 && isPm) ? 0 : hourOfDay; // 12 AM is hour 0
            // In 24-hour mode, and for hour 12, HOUR_OF_DAY is set directly, so "17" gives 17.
            // Other hours set the 12-hour HOUR together with an AM_PM value chosen from isPm.
            if (is24Hour || hourOfDay == 12)
            {
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            }
            else
            {
                calendar.set(Calendar.HOUR, hourOfDay);
                calendar.set(Calendar.AM_PM, isPm ? Calendar.AM : Calendar.PM);
            }
        }

        // The padded text is written back to the field and then parsed. For example, "5" becomes
        // "05" and then minute 5.
        String minutes = minuteField.getText().toString();
        while (minutes.length() < 2)
        {
            minutes = "0" + minutes;
        }
        minuteField.setText(minutes);

        final String minutesStr = minuteField.getText().toString();
        // Padding turns an empty field into "00", so this check always passes and blank input sets
        // minute 0.
        if (!StringHelper.isBlank(minutesStr))
        {
            calendar.set(Calendar.MINUTE, Integer.parseInt(minutesStr));
        }
    }
}
