/*
 * Zero-argument callable that stores a direction string and a relation set and, when invoked,
 * hands both to a static WaveAssetsRepoImpl function; which function runs depends only on the
 * constructor used.
 */
package com.salesforce.easdk.impl.data.assets;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class WaveAssetsQueryCall implements Function0 {
    public final int kind;
    public final String direction;
    public final Set relation;

    public WaveAssetsQueryCall(String direction, Set relation) {
        kind = 1;
        this.direction = direction;
        this.relation = relation;
    }

    public WaveAssetsQueryCall(Set relation, String direction) {
        kind = 0;
        this.relation = relation;
        this.direction = direction;
    }

    @Override
    public final Object invoke() {
        // Building with (direction, relation) gives kind 1 and runs directionAssetsOf$lambda_1,
        // while building with (relation, direction) gives kind 0 and runs directionAssetsOf.
        switch (kind) {
            case 0: {
                Set relation = this.relation;
                return WaveAssetsRepoImpl.directionAssetsOf(direction, relation);
            }
            default:
                return WaveAssetsRepoImpl.directionAssetsOf$lambda_1(direction, relation);
        }
    }
}
