package com.peltara.utils.tuple;

import com.google.common.base.Function;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Pair
 * A pair element (Pt1,Pt2)
 * or otherwise expressed as an element of a cross product: L x R
 */
public class Pair<L, R> {
    public final L left;
    public final R right;

    public Pair(L left, R right) {
        this.left = left;
        this.right = right;
    }

    /**
     * @param <L>   the type boxed in the left side.
     * @param <R>   the type boxed in  the right side.
     * @return the getter for the left side, usually just L (identity functor applied to L).
     */
    public static <L, R> Function<Pair<L, R>, L> leftGetter() {
        return new Function<Pair<L, R>, L>() {
            @Override
            public L apply(Pair<L, R> input) {
                return input.left;
            }
        };
    }

    /**
     * Partial closure over a left value, the resulting pair uses the argument front and the input value as back.
     * @param front     the value to bind as the front of the pair.
     * @param <L>       the type of the front value.
     * @param <R>       the type of values expected as valid inputs for the resulting function. This is the return type.
     * @return the constructor function applied to the front of the pair and the resulting back.
     */
    public static <L, R> Function<R, Pair<L, R>> leftPartial(final L front) {
        return new Function<R, Pair<L, R>>() {
            @Override
            public Pair<L, R> apply(R input) {
                // Each call builds a new pair with the bound value on the left.
                return of(front, input);
            }
        };
    }

    /**
     * constructor over values, infers type by header in normal fashion.
     * @param left      the front of the pair (tuple).
     * @param right     the body/second element of the pair (tuple).
     * @param <L>       type of left value.
     * @param <R>       type of right value.
     * @return constructor over values, infers type by header in normal fashion.
     */
    public static <L, R> Pair<L, R> of(L left, R right) {
        return new Pair<L, R>(left, right);
    }

    /**
     * @param <L>   the type boxed in the left side.
     * @param <R>   the type boxed in the right side.
     * @return the getter for the right side, usually just R (identity functor applied to R).
     */
    public static <L, R> Function<Pair<L, R>, R> rightGetter() {
        return new Function<Pair<L, R>, R>() {
            @Override
            public R apply(Pair<L, R> input) {
                return input.right;
            }
        };
    }

    /**
     * Partial closure over a right value, the resulting pair uses the argument back and the input value as front.
     * @param back      the value to bind as the back/right of the pair.
     * @param <L>       the type of the expected front side of the pair.
     * @param <R>       the type of the back side of the pair and the argument passed back.
     * @return a function pairing its input with the bound back value.
     */
    public static <L, R> Function<L, Pair<L, R>> rightPartial(final R back) {
        return new Function<L, Pair<L, R>>() {
            @Override
            public Pair<L, R> apply(L input) {
                // Each call builds a new pair with the bound value on the right.
                return of(input, back);
            }
        };
    }

    /**
     * The equals check is done both ways; subclasses override canEqual to keep equality symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof Pair;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof Pair) {
            Pair pair = (Pair) other;
            // ObjectUtils.equals treats two nulls as equal, so (null,null) equals (null,null).
            if (pair.canEqual(this) && ObjectUtils.equals(left, pair.left) && ObjectUtils.equals(right, pair.right)) {
                return true;
            }
        }
        return false;
    }

    public L getLeft() {
        return left;
    }

    public R getRight() {
        return right;
    }

    @Override
    public int hashCode() {
        int leftHash = left == null ? 0 : left.hashCode();
        // XOR hash: (a,b) and (b,a) hash the same, and so does any pair whose two values have
        // equal hashes, giving 0.
        return leftHash ^ (right != null ? right.hashCode() : 0);
    }

    @Override
    public String toString() {
        // For example, Pair.of(1, null) prints as "(1,null)".
        return "(" + this.left + "," + this.right + ')';
    }
}
