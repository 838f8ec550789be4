/*
 * Declares a public class with no fields, methods or constructors of its own.
 */
package com.salesforce.chatter.feedsdk;

public class EmptyFeedPlaceholder {}
