/*
 * Field-less marker class; an instance carries no data, only its type.
 */
package com.salesforce.chatter.favorites;

public class RefreshFavoritesEvent {
}
