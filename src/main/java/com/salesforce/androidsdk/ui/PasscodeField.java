/*
 * Draws the passcode entry as circles instead of characters. If the passcode manager knows the
 * length, it outlines that many circles centred in the view and fills one circle per typed
 * character at the same spacing. If the length is unknown, it draws only the filled dots, starting
 * near the left edge. The caret is pinned to the end of the text and suggestions are off.
 */
package com.salesforce.androidsdk.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.util.AttributeSet;
import android.widget.EditText;

import common.app.ui.input.ActionModeCallbackInterceptor;

import com.salesforce.androidsdk.R;
import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.androidsdk.security.PasscodeManager;

/**
 * Class representing the visual control presenting the passcode challenge.
 * The user input is represented as a row of filled or outlined circles.
 */
@SuppressLint("AppCompatCustomView")
public class PasscodeField extends EditText {

	public PasscodeField(Context context, AttributeSet attrs) {
		super(context, attrs);
		setCustomInsertionActionModeCallback(new ActionModeCallbackInterceptor(this));
	}

	@SuppressLint("DrawAllocation")
	@Override
	public void onDraw(Canvas canvas) {
		PasscodeManager passcodeManager = SalesforceSDKManager.getInstance().getPasscodeManager();
		final boolean hasPasscode = passcodeManager.passcodeLengthKnown;
		final int passLength = passcodeManager.passcodeLength;
		float density = getResources().getDisplayMetrics().density;
        // Sizes are dp scaled to pixels: at density 2 the circle is 44 px wide, with a 4 px
        // border, 32 px gaps and a 40 px left margin.
        final float diameter = 22 * density;
        final float diameterBorder = 2 * density;
        final float startMinX = 20 * density;
        final float padding = 16 * density;

        Paint stroke = new Paint();
        Paint fill = new Paint();

        int x = 0;
        final float y;
        final int width = passLength;
        
        int color = getResources().getColor(R.color.sf__primary_color);
        stroke.setColor(color);
        stroke.setStyle(Paint.Style.STROKE);
        stroke.setStrokeWidth(diameterBorder);        
        
        fill.setColor(color);
        
        int cpt = hasPasscode ? passLength : 8;
        y = getHeight() / 2f;
		
        final float widthLetters = cpt*diameter;
        final float widthPadding = (cpt-1) * padding;
        final float extraSpace = ((float) getWidth()) - widthLetters - widthPadding;
        // This is the x centre of the first circle, with eight slots assumed when the length is
        // unknown; e.g. width 1080, density 2, six slots: extraSpace = 1080 - 264 - 160 = 656, so
        // (656 + 48) / 2 = 352.
        final float centeredAutofilledLetterX0 = (extraSpace + cpt * diameterBorder * 2f) / 2f;
        float x0;
        
		if(hasPasscode) {
			for (int i = 0; i < width; i++) {
				canvas.drawCircle(centeredAutofilledLetterX0 + x, y, diameter/2f, stroke);			
				x += padding + diameter;
			}
			x0 = centeredAutofilledLetterX0;
		} else {
			// Dots start at whichever is smaller, the 20 dp margin or the centred position.
			x0 = centeredAutofilledLetterX0 > startMinX ? startMinX : centeredAutofilledLetterX0;
		}         
		
		x = 0;
		// Filled dots reuse the outline spacing, so each one lands inside its outline.
		cpt = this.getText().length();
		for (int i = 0; i < cpt; i++) {
			canvas.drawCircle(x0 + x, y, diameter/2f, fill);			
			x += padding + diameter;
		}
	}
	
	@Override
	public boolean isSuggestionsEnabled() {
		return false;
	}


	@Override
	public void onSelectionChanged(int selStart, int selEnd) {
		// A caret or selection anywhere else is moved to the end; that setSelection reports back
		// through this method, which then reaches super.
		Editable text = getText();
		if (text != null) {
			if (selStart != text.length() || selEnd != text.length()) {
				setSelection(text.length(), text.length());
				return;
			}
		}

		super.onSelectionChanged(selStart, selEnd);
	}
}
