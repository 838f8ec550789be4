/*
 * Directed edge between two Integer vertices. toString prints an edge from 1 to 2 as <1->2>.
 */
package com.salesforce.chatter.algo;

public abstract class BasicEdge implements DAG.Edge {

    public final Integer from;
    public final Integer to;

    public BasicEdge(Integer from, Integer to) {
        this.from = from;
        this.to = to;
    }

    @Override
    public final Object getFrom() {
        return from;
    }

    @Override
    public final Object getTo() {
        return to;
    }

    @Override
    public final String toString() {
        return "<" + from + "->" + to + ">";
    }
}
