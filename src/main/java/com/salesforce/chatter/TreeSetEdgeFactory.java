/*
 * Vertex membership is checked against the factory's own set, so a vertex is added to the DAG at
 * most once per factory. addVertex is skipped for anything in the starting set, even if the graph
 * lacks it.
 */
package com.salesforce.chatter;

import com.salesforce.chatter.algo.DAG;

import java.util.TreeSet;

/**
 * Creates no-op migration edges, adding any vertex the graph does not have yet.
 */
public final class TreeSetEdgeFactory {
    public final DAG            graph;
    public final TreeSet<Integer> nodes;

    public TreeSetEdgeFactory(final DAG graph, final TreeSet<Integer> nodes) {
        this.graph = graph;
        // Copying keeps later additions out of the caller's set.
        this.nodes = new TreeSet<>(nodes);
    }

    public DAG.Edge createEdge(final Object from, final Object to) {
        final Integer u = (Integer) from;
        final Integer v = (Integer) to;
        if (!nodes.contains(u)) {
            nodes.add(u);
            graph.addVertex(u);
        }
        if (!nodes.contains(v)) {
            nodes.add(v);
            graph.addVertex(v);
        }

        // A new edge object is built on each call, even for a pair seen before.
        final NoOpMigration edge = new NoOpMigration(u, v);
        graph.addEdge(edge);
        return edge;
    }
}
