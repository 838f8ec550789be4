/*
 * Edit text that shows a small search glyph at its start and accepts image content committed by
 * the keyboard. It drops focus on Back and does not bring back its saved state after recreation.
 */
package com.salesforce.android.common.ui;

import app.colorspace.ActionCallable;

import icons.glyph.IconDrawables;
import icons.glyph.UtilityIcon;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An {@link AppCompatEditText} with a search icon.
 */
public class EditTextWithSearchIconView extends AppCompatEditText {

    public static final int DEFAULT_FLAGS = 0;

    public EditTextWithSearchIconView(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);

        Drawable icon =
                IconDrawables.getDrawable(getContext(), UtilityIcon.UtilitySearch, getResources().getDimensionPixelSize(
                        R.dimen.slds_square_icon_utility_small), getResources().getColor(R.color.edit_text_with_search_icon_color));
        // setCompoundDrawables draws with the drawable's current bounds, so without setting them
        // to the intrinsic size the icon would have empty bounds and not appear.
        icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());

        setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.slds_spacing_xx_small));
        setCompoundDrawables(icon, null, null, null);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection inputConnection = super.onCreateInputConnection(outAttrs);
        // Set before the null check, so outAttrs advertises image types even when no connection is
        // created.
        outAttrs.contentMimeTypes = new String[] {"image/*"};
        if (inputConnection == null) {
            return null;
        }
        // The wrapper routes content the keyboard commits to this callback and passes everything
        // else to the base connection.
        ActionCallable callback = new ActionCallable(11);
        return androidx.core.view.inputmethod.InputConnectionCompat.createWrapper(inputConnection, outAttrs, callback);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the release of Back clears focus. Returning false leaves the event to normal
        // handling, so the keyboard still closes.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            clearFocus();
            return false;
        }
        return super.onKeyPreIme(keyCode, event);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Don't restore text state (e.g. cursor position, selection)
        super.onRestoreInstanceState(null);
    }
}
