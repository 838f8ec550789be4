/*
 * An empty class with no fields, constructors or methods.
 */
package com.salesforce.chatter.fragment;

public class FilterGroupClickAction {
}
