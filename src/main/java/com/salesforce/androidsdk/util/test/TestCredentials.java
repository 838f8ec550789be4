/*
 * Empty class with no fields or methods, so it holds no credentials.
 */
package com.salesforce.androidsdk.util.test;

public class TestCredentials {
}
