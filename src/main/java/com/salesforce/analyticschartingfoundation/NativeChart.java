/*
 * Declares an empty public class with no fields or methods.
 */
package com.salesforce.analyticschartingfoundation;

public class NativeChart {
}
