/*
 * Adds a public Drawable field to the app menu item.
 */
package com.salesforce.contentproviders;

import android.graphics.drawable.Drawable;

import com.salesforce.mocha.data.AppMenuItem;

public class DrawableAppMenuItem extends AppMenuItem {

    public Drawable drawable;

}
