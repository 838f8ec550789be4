/*
 * Empty class with no fields or methods.
 */
package com.salesforce.chatterbox.lib.ui.list;

public class ListPlaceholder {
}
