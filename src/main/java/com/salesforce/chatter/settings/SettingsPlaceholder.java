/*
 * Declares an empty public class with no members or behavior.
 */
package com.salesforce.chatter.settings;

public class SettingsPlaceholder {}
