/*
 * Condition with no operands and no operator: every getter returns null. Equality is true for any
 * EmptyCondition instance, and the hash is taken from the runtime class alone.
 */
package app.task;

import io.requery.query.Condition;
import io.requery.query.Operator;

import java.util.Arrays;

public class EmptyCondition
        implements Condition {

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Fields are never compared, because instances carry none.
        if (!(object instanceof EmptyCondition)) {
            return false;
        }
        return true;
    }

    @Override
    public final Object getLeftOperand() {
        return null;
    }

    @Override
    public final Operator getOperator() {
        return null;
    }

    @Override
    public final Object getRightOperand() {
        return null;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{getClass()});
    }
}
