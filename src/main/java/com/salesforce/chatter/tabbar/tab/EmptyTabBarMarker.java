/*
 * Declares an empty type with no fields or methods.
 */
package com.salesforce.chatter.tabbar.tab;

public class EmptyTabBarMarker {
}
