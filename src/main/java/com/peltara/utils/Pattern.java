package com.peltara.utils;

import java.util.ArrayList;

/**
 * Pattern
 * Defines a pattern matching scheme which includes a pattern which must be matched
 * in order to resolve the 'matched' event.
 */
public abstract class Pattern {
    /**
     * Public, mutable list shared by every holder of the pattern.
     */
    public ArrayList<MatchListener> matchListeners = new ArrayList<MatchListener>();

    public abstract byte[] toBytes();
}
