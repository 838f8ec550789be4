/*
 * Focus listener for a DatePickerFragment that applies the time fields when the watched view loses
 * focus and does nothing when it gains focus. Both kind values run identical code, so kind only
 * tells instances apart.
 */
package com.salesforce.aura;

import android.view.View;

import java.util.logging.Logger;

public final class DatePickerFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final DatePickerFragment fragment;

    public DatePickerFocusListener(DatePickerFragment datePickerFragment, int i) {
        this.kind = i;
        this.fragment = datePickerFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        DatePickerFragment datePickerFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                Logger logger = DatePickerFragment.logger;
                if (z) {
                    datePickerFragment.getClass();
                    return;
                } else {
                    // Runs on every loss of focus, so repeated blurs call applyTimeFields once
                    // each.
                    datePickerFragment.applyTimeFields();
                    return;
                }
            }
            default: {
                Logger logger = DatePickerFragment.logger;
                if (z) {
                    datePickerFragment.getClass();
                    return;
                } else {
                    datePickerFragment.applyTimeFields();
                    return;
                }
            }
        }
    }
}
