package com.salesforce.chatter.algo;

import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.annotation.Nullable;

public class DAGUtils {

    /**
     * One step of a path back to the start vertex; following prev links rebuilds the whole path.
     */
    public static class PathNode<V, E extends DAG.Edge<V>> {

        private final V vertex;
        private final int distance;
        private final PathNode<V, E> prev;
        private final E edge;

        public PathNode(final V vertex) {
            this(vertex, 0, null, null);
        }

        public PathNode(final V vertex, final int distance, @Nullable final PathNode<V, E> prev, @Nullable final E edge) {
            assert vertex != null;
            assert distance >= 0;
            // Either both prev and edge are given (a reached vertex) or neither (the start).
            assert ((prev == null) && (edge == null)) || ((prev != null) && (edge != null));
            this.vertex = vertex;
            this.distance = distance;
            this.prev = prev;
            this.edge = edge;
        }

        public V getVertex() {
            return vertex;
        }

        public int getDistance() {
            return distance;
        }

        public PathNode<V, E> getPrevious() {
            return prev;
        }

        public E getEdge() {
            return edge;
        }

        public boolean isStart() {
            return prev == null;
        }

        /**
         * Walks back to the start and prepends each edge, so the result runs start to this vertex;
         * empty for the start node.
         */
        public Collection<E> getEdges() {
            final LinkedList<E> list = new LinkedList<>();
            PathNode<V, E> pn = this;
            while (!pn.isStart()) {
                list.addFirst(pn.getEdge());
                pn = pn.getPrevious();
            }
            return list;
        }

        @Override
        public String toString() {
            final StringBuilder bldr = new StringBuilder(50);
            bldr.append('{');
            // Recurses through every previous node, so the string grows with path length.
            if (getPrevious() != null) {
                bldr.append(" prev: ");
                bldr.append(getPrevious().toString());
                bldr.append(',');
            }
            bldr.append(" vertex: ").append(getVertex()).append(", dist: ").append(getDistance()).append(" }");
            return bldr.toString();
        }
    }

    /**
     * Breadth-first search from start; each reachable vertex maps to a node with its fewest-edge
     * distance and the path that achieves it.
     */
    public static <V, E extends DAG.Edge<V>> Map<V, PathNode<V, E>> computeShortestPaths(final DAG<V, E> dag, final V start) {
        assert dag.getVertices().contains(start);
        // maintain a map of reached nodes and their distances from the start vertex
        final Map<V, PathNode<V, E>> map = new HashMap<>();
        // perform a breadth first search (whose time complexity is bounded by O(edges + vertices))
        // it is an optimal algorithm wrt distance from the start vertex
        final Queue<PathNode<V, E>> queue = new LinkedList<>();
        // insert starting point
        queue.add(new PathNode<V, E>(start));
        // search, recording all nodes
        while (!queue.isEmpty()) {
            // take head
            final PathNode<V, E> pnFrom = queue.poll();
            // The first time a vertex is reached is by a shortest path, so later arrivals are
            // ignored.
            for (final E e : dag.getAdjacencyList(pnFrom.getVertex())) {
                // if it hasn't been already seen...
                if (!map.containsKey(e.getTo())) {
                    // we've gone down a path, so the distance increments by 1
                    final PathNode<V, E> pnTo = new PathNode<V, E>(e.getTo(), pnFrom.getDistance() + 1, pnFrom, e);
                    // The start vertex is only added if some edge leads back to it, which a DAG
                    // has none of, so it is normally absent from the map.
                    map.put(pnTo.getVertex(), pnTo);
                    // record and continue the search
                    queue.add(pnTo);
                }
            }
        }
        return map;
    }

    public interface EdgeFactory<V, E extends DAG.Edge<V>> {
        E createEdge(V from, V to);
    }

    /**
     * Completes the path from start to end by creating, through the factory, edges
     * for the gaps that the existing edges of the DAG do not cover.
     *
     * @param <V>   Vertex Type, must be a mutually comparable
     * @param <E>   Edge Type, holds two vertices, from and to, representing a relationship between them
     * @param dag,  the DAG whose edges are used for the path
     * @param start, one end of the path
     * @param end,   the opposite end from start
     * @param factory the edge factory
     */
    public static <V extends Comparable<V>, E extends DAG.Edge<V>> void completePath(final DAG<V,E> dag,
                                                                                     V start, final V end,
                                                                                     final EdgeFactory<V, E> factory) {
        assert dag != null;
        // Requires start not after end; start equal to end makes no edges.
        assert start.compareTo(end) <= 0;
        assert factory != null;

        // Build a set of the DAG's edges sorted by their 'from' vertex;
        // edges sharing a 'from' vertex are kept only once.
        final SortedSet<E> set = new TreeSet<>(new Comparator<E>() {
            @Override
            public int compare(E x, E y) {
                // Comparing only the from vertices makes the TreeSet treat edges with the same
                // from as equal, so only the first one added survives.
                return x.getFrom().compareTo(y.getFrom());
            }
        });
        set.addAll(dag.getEdges());

        // 'start' tracks the vertex up to which the path has been covered so far
        for (E e : set) {
            // Example with start 1, end 10 and edges 3->5, 5->7: creates 1->3, skips over the
            // existing edges, then creates 7->10.
            final V currFrom = e.getFrom();
            final V currTo = e.getTo();

            // edges starting at or after `end` cannot be part of the path, so we're done
            if (currFrom.compareTo(end) >= 0) break;

            // use the edge only if it lies between the covered point and end
            if (start.compareTo(currFrom) <= 0 && currTo.compareTo(end) <= 0) {
                if (start.compareTo(currFrom) < 0)
                    // bridge the gap before this edge
                    factory.createEdge(start, currFrom);

                // commit
                start = currTo;
            }
        }

        // join up last item
        if (start.compareTo(end) < 0)
            factory.createEdge(start, end);
    }


    /**
     * Holds an immutable from/to pair; subclasses supply any other data.
     */
    public abstract static class BaseEdge<V> implements DAG.Edge<V> {

        private final V from, to;

        public BaseEdge(V from, V to) {
            this.from = from;
            this.to = to;
        }

        @Override
        public final V getFrom() {
            return from;
        }

        @Override
        public final V getTo() {
            return to;
        }

        @Override
        public String toString() {
            return "<" + getFrom() + "->" + getTo() + ">";
        }
    }
}
