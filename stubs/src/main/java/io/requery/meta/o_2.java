// Stands in for requery's NumericAttributeDelegate under the short name the app's generated entity
// metadata uses: the attribute of the given one, with the numeric query functions.
package io.requery.meta;

import io.requery.query.function.Abs;
import io.requery.query.function.Avg;
import io.requery.query.function.Max;
import io.requery.query.function.Min;
import io.requery.query.function.Round;
import io.requery.query.function.Sum;

public class o_2<T, V> extends ImmutableAttribute<T, V> implements NumericAttribute<T, V> {
    public o_2(QueryAttribute<T, V> attribute) {
        super(l_2.builderOf(attribute));
    }

    @Override
    public Abs<V> abs() {
        return Abs.abs(this);
    }

    @Override
    public Max<V> max() {
        return Max.max(this);
    }

    @Override
    public Min<V> min() {
        return Min.min(this);
    }

    @Override
    public Avg<V> avg() {
        return Avg.avg(this);
    }

    @Override
    public Sum<V> sum() {
        return Sum.sum(this);
    }

    @Override
    public Round<V> round() {
        return round(0);
    }

    @Override
    public Round<V> round(int decimals) {
        return Round.round(this, decimals);
    }
}
