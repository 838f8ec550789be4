/*
 * Empty class in the constants package; it declares no members.
 */
package com.salesforce.cordova.plugins.constants;

public class SFContactConstants {
}
