/*
 * Field-less marker that FavoriteUtil posts on the EventBus whenever a favorites page other than 2
 * loads.
 */
package com.salesforce.chatter.favorites;

public class RefreshStarState {
}
