/*
 * Declares an empty public class with no fields or methods.
 */
package com.salesforce.chatter.feedsdk;

public class EmptyFeedHolder {}
