/*
 * Declares no members and serves only as a marker type.
 */
package com.salesforce.chatter.search;

public interface SearchComponent {
}
