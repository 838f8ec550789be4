/*
 * Abstract base that forwards every Result method unchanged to a wrapped Result. Subclasses
 * inherit iteration, collection, first-element lookup, mapping and streaming from the wrapped
 * result. Each forwarding method is final, so no subclass can change how the wrapped result is
 * read. Subclasses can only add members and must supply the result through the constructor.
 */
package app.task;

import io.requery.query.Expression;
import io.requery.query.Result;
import io.requery.util.CloseableIterator;
import io.requery.util.function.Consumer;
import io.requery.util.function.Supplier;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

public abstract class QueryResult2
        implements Result {

    /**
     * Receives every call, and closing this wrapper closes it.
     */
    public final Result result;

    public QueryResult2(Result result) {
        this.result = result;
    }

    @Override
    public final void close() {
        this.result.close();
    }

    @Override
    public final Collection collect(Collection collection) {
        return this.result.collect(collection);
    }

    @Override
    public final void each(Consumer consumer) {
        this.result.each(consumer);
    }

    @Override
    public final Object first() {
        // first, firstOr and firstOrNull all leave the handling of an empty result to the wrapped
        // result.
        return this.result.first();
    }

    @Override
    public final Object firstOr(Object obj) {
        return this.result.firstOr(obj);
    }

    @Override
    public final Object firstOrNull() {
        return this.result.firstOrNull();
    }

    @Override
    public final CloseableIterator iterator() {
        return this.result.iterator();
    }

    @Override
    public final Map toMap(Expression expression) {
        return this.result.toMap(expression);
    }

    @Override
    public final CloseableIterator iterator(int skip, int limit) {
        // skip and limit pass through as given; any range checks belong to the wrapped result.
        return this.result.iterator(skip, limit);
    }

    @Override
    public final Stream stream() {
        return this.result.stream();
    }

    @Override
    public final List toList() {
        return this.result.toList();
    }

    @Override
    public final Map toMap(Expression expression, Map map) {
        // The caller's map is passed along, so entries go wherever the wrapped result puts them.
        return this.result.toMap(expression, map);
    }

    @Override
    public final Object firstOr(Supplier supplier) {
        return this.result.firstOr(supplier);
    }
}
