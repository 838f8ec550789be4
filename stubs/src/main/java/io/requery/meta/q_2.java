// Stands in for requery's StringAttributeDelegate under the short name the app's generated entity
// metadata uses: the attribute of the given one, with the string query functions.
package io.requery.meta;

import io.requery.query.Expression;
import io.requery.query.LogicalCondition;
import io.requery.query.NamedExpression;
import io.requery.query.function.Lower;
import io.requery.query.function.Substr;
import io.requery.query.function.Trim;
import io.requery.query.function.Upper;

public class q_2<T, V> extends ImmutableAttribute<T, V> implements StringAttribute<T, V> {
    public q_2(QueryAttribute<T, V> attribute) {
        super(l_2.builderOf(attribute));
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public LogicalCondition<? extends Expression<V>, ? extends Expression<V>> equalsIgnoreCase(CharSequence string) {
        return Upper.upper(this).eq((Expression) NamedExpression.ofString(string.toString()).upper());
    }

    @Override
    public Trim<V> trim(String chars) {
        return Trim.trim(this, chars);
    }

    @Override
    public Trim<V> trim() {
        return trim(null);
    }

    @Override
    public Substr<V> substr(int offset, int length) {
        return Substr.substr(this, offset, length);
    }

    @Override
    public Upper<V> upper() {
        return Upper.upper(this);
    }

    @Override
    public Lower<V> lower() {
        return Lower.lower(this);
    }
}
