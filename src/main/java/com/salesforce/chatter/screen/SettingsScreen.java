package com.salesforce.chatter.screen;

/**
 * The settings screen the tablet header opens: the settings activity (its header, the settings
 * list and the page of the item picked), shown from the header's settings button.
 */
public class SettingsScreen extends SettingsActivity {
}
