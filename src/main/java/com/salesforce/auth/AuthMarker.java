/*
 * Declares an empty public class with no members in the auth package.
 */
package com.salesforce.auth;

public class AuthMarker {

}
