/*
 * Empty event class that carries no data, so its type alone is the signal.
 */
package com.salesforce.chatter.favorites;

public class FavoriteDismissEvent {
}
