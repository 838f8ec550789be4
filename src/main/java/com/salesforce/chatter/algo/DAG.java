package com.salesforce.chatter.algo;

import com.salesforce.chatter.VersionMigration;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * Graph of Integer vertices and VersionMigration edges, with outgoing edges kept per source
 * vertex.
 */
public final class DAG {

    public final List emptyList = Collections.EMPTY_LIST;

    // vertices
    public final LinkedList vertices = new LinkedList<>();

    // directed edges
    public final LinkedList edges = new LinkedList<>();

    // from-to adjacency list
    public final HashMap adjacency = new HashMap<>();

    /**
     * The shared empty list is replaced by a fresh list on the first edge from a vertex, so that
     * list is never mutated.
     */
    public final void addEdge(VersionMigration edge) {
        edges.add(edge);
        Object from = edge.getFrom();
        List list = (List)adjacency.get(from);
        if (list == this.emptyList) {
            list = new LinkedList();
            adjacency.put(from, list);
        }
        list.add(edge);
    }

    /**
     * Adding an existing vertex again resets its adjacency to empty and appends a duplicate to
     * vertices.
     */
    public final void addVertex(Integer v) {
        vertices.add(v);
        adjacency.put(v, emptyList);
    }

    public interface Edge<V> {
        V getFrom();

        V getTo();
    }
}
