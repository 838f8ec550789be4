/*
 * A plain mutable holder pairing an AndroidX Toolbar with its Menu.
 */
package app.services;

import android.view.Menu;

import androidx.appcompat.widget.Toolbar;

public class ToolbarManager {
    public Toolbar toolbar;
    public Menu menu;
}
