/*
 * Server URL editor that keeps the SDK layout and, after the superclass inflates the view, only
 * repaints the done button with the salesforce_blue drawable.
 */
package com.salesforce.auth;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.salesforce.androidsdk.ui.CustomServerUrlEditor;

public class ThemedServerUrlEditor extends CustomServerUrlEditor {

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
		View root = super.onCreateView(inflater, container, savedInstanceState);

		// findViewById returns null if the inflated layout has no sf__config_done view, and
		// setBackground would then throw.
		Button button = root.findViewById(R.id.sf__config_done);
		Drawable background = getResources().getDrawable(R.drawable.salesforce_blue, null);
		button.setBackground(background);

		return root;
	}

}
