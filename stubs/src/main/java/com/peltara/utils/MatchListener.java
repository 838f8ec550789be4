/*
 * Stand-in for the utilities library's MatchListener, the listener type a Pattern keeps in
 * matchListeners. No code calls a listener, so it declares nothing.
 */
package com.peltara.utils;

public interface MatchListener {
}
