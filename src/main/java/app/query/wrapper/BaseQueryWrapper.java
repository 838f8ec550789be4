/*
 * An abstract base that is both a QueryResult2 and a requery QueryWrapper; its constructor passes
 * null to the superclass.
 */
package app.query.wrapper;

import app.task.QueryResult2;

import io.requery.query.element.QueryWrapper;

public abstract class BaseQueryWrapper extends QueryResult2 implements QueryWrapper {
    protected BaseQueryWrapper() {
        super(null);
    }
}
