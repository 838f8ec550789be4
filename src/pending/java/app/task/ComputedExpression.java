/*
 * Builds query functions over a named, typed expression. Each numeric or string operation returns
 * a new function object that wraps this expression, and only max and min depend on kind.
 * Comparisons that ignore case are built by applying the upper function to both sides.
 */
package app.task;

import app.windowmetrics.StringUtils;

import io.requery.query.LogicalCondition;
import io.requery.query.NumericExpression;
import io.requery.query.StringExpression;

public final class ComputedExpression
        extends BaseExpression
        implements NumericExpression, StringExpression {

    // Kind 0 builds its own max/min functions; other kinds defer to the base expression.
    public final int kind;

    /**
     * kind is fixed at construction; name and type go to the base expression.
     */
    public ComputedExpression(int i, String name, Class type) {
        super(type, name);
        this.kind = i;
    }

    @Override
    public functions.AbsFunction abs() {
        return new functions.AbsFunction(this);
    }

    @Override
    public functions.AvgFunction avg() {
        return new functions.AvgFunction(this);
    }

    @Override
    public LogicalCondition equalsIgnoreCase(CharSequence value) {
        // The value is wrapped in single quotes with each embedded quote doubled, so O'Brien
        // becomes 'O''Brien'. That literal is the name of a kind 1 String expression, and both
        // sides are uppercased before the equality.
        return new functions.UpperFunction(this).equal(new functions.UpperFunction(new ComputedExpression(1, StringUtils.concat("'", value.toString().replace("'", "''"), "'"), String.class)));
    }

    @Override
    public functions.LowerFunction lower() {
        return new functions.LowerFunction(this);
    }

    @Override
    public functions.MaxFunction max() {
        switch (kind) {
            case 0:
                return new functions.MaxFunction(this);
            default:
                return super.max();
        }
    }

    @Override
    public functions.MinFunction min() {
        switch (kind) {
            case 0:
                return new functions.MinFunction(this);
            default:
                return super.min();
        }
    }

    @Override
    public functions.SubstrFunction substr(int offset, int length) {
        return new functions.SubstrFunction(this, offset, length);
    }

    @Override
    public functions.SumFunction sum() {
        return new functions.SumFunction(this);
    }

    @Override
    public functions.UpperFunction upper() {
        return new functions.UpperFunction(this);
    }

    @Override
    public functions.RoundFunction round() {
        // Without an argument, round uses 0 digits.
        return new functions.RoundFunction(this, 0);
    }

    @Override
    public functions.TrimFunction trim() {
        // Without an argument, null is passed as the characters; trim(String) passes its argument
        // through.
        return new functions.TrimFunction(this, null);
    }

    @Override
    public functions.RoundFunction round(int digits) {
        return new functions.RoundFunction(this, digits);
    }

    @Override
    public functions.TrimFunction trim(String characters) {
        return new functions.TrimFunction(this, characters);
    }
}
