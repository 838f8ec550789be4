package com.salesforce.chatter.algo;

/**
 * Representation of a path node
 */
public final class PathNode {

    /** The parent, previous, node */
    public final PathNode prev;

    /** The edge used to get to this vertex from the previous node */
    public final DAG.Edge edge;

    /** The vertex */
    public final Object vertex;

    /** The distance from the source */
    public final int distance;

    /**
     * prev and edge are null for the start node; distance is stored as passed, not computed.
     */
    public PathNode(Object vertex, int distance, final PathNode prev, DAG.Edge edge) {
        this.vertex = vertex;
        this.distance = distance;
        this.prev = prev;
        this.edge = edge;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(50);
        sb.append('{');
        if (this.prev != null) {
            sb.append(" prev: ").append(this.prev.toString()).append(',');
        }
        sb.append(" vertex: ").append(this.vertex).append(", dist: ").append(this.distance).append(" }");
        return sb.toString();
    }
}
