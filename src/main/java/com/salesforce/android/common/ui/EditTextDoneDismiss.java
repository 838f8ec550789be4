/*
 * Edit text whose constructor attaches a DoneActionListener, so the keyboard's Done action hides
 * the soft keyboard instead of leaving it open.
 */
package com.salesforce.android.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

public class EditTextDoneDismiss extends AppCompatEditText {

    public EditTextDoneDismiss(final Context context, final AttributeSet attrs) {
        // Passing 0 as the style attribute means no theme default style is looked up; only attrs
        // apply.
        super(context, attrs, 0);
        setOnEditorActionListener(new DoneActionListener());
    }

    /**
     * Attached to each EditTextDoneDismiss.
     * On click of the Done button on the soft IME, the keyboard
     * will be hidden immediately.
     */
    public static class DoneActionListener implements TextView.OnEditorActionListener {

        @Override
        public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
            // Only the Done action is consumed. Returning false for every other action lets the
            // view run its default handling, such as moving focus for Next.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodManager imm = (InputMethodManager) view.getContext()
                                                                  .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                return true;
            }
            return false;
        }
    }
}
