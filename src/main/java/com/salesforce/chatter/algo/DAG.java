/*
 * Directed graph that keeps vertices and edges in insertion order, plus a map from each vertex to
 * its outgoing edges. A vertex without outgoing edges maps to one shared empty list, which addEdge
 * replaces with a fresh list on the first edge leaving that vertex.
 */
package com.salesforce.chatter.algo;

import com.salesforce.chatter.VersionMigration;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public final class DAG<V, E extends DAG.Edge<V>> {

    public final List emptyList = Collections.EMPTY_LIST;

    // vertices
    public final LinkedList vertices = new LinkedList<>();

    // directed edges
    public final LinkedList edges = new LinkedList<>();

    // from-to adjacency list
    public final HashMap adjacency = new HashMap<>();

    public final void addEdge(E edge) {
        edges.add(edge);
        Object from = edge.getFrom();
        List list = (List)adjacency.get(from);
        // Identity test against the shared empty list: a vertex's first outgoing edge gets its own
        // list, so the shared list is never written to. The from vertex must already be added with
        // addVertex, because an unregistered vertex maps to null.
        if (list == this.emptyList) {
            list = new LinkedList();
            adjacency.put(from, list);
        }
        list.add(edge);
    }

    public final void addVertex(V v) {
        vertices.add(v);
        adjacency.put(v, emptyList);
    }

    public final List<V> getVertices() {
        return vertices;
    }

    public final List<E> getEdges() {
        return edges;
    }

    /**
     * The edges that leave a vertex; none for a vertex the graph does not hold.
     */
    public final List<E> getAdjacencyList(V v) {
        final List<E> list = (List<E>) adjacency.get(v);
        return list != null ? list : emptyList;
    }

    public interface Edge<V> {
        V getFrom();

        V getTo();
    }
}
