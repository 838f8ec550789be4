package app.callbacks2;

import app.model.FavoriteModel;

import io.reactivex.Observable;

import optional.OptionalResult;

import com.annimon.stream.function.Predicate;

import io.reactivex.functions.Function;

import java.util.List;

/** Keeps the favorites whose target type and target match. */
public final class TargetFilter implements Function, Predicate {

    /**
     * Both fields must match exactly; a null favorite target type or target throws in test.
     */
    public final String targetType;
    public final String target;

    public TargetFilter(final String targetType, final String target) {
        this.targetType = targetType;
        this.target = target;
    }

    @Override
    public Object apply(final Object value) {
        // Filters the whole list with a fresh copy of this filter as predicate and emits the
        // result as one item, the OptionalResult of the first match that the callers read.
        return Observable.just(new OptionalResult<>(com.annimon.stream.Stream.of((List) value)
                .filter(new TargetFilter(targetType, target))
                .findFirst().orElse(null)));
    }

    @Override
    public boolean test(final Object value) {
        return ((FavoriteModel) value).getTargetType().equals(targetType)
                && ((FavoriteModel) value).getTarget().equals(target);
    }
}
