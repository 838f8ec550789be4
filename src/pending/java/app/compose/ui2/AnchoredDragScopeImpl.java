/*
 * Forwards drag updates to the owner by storing each new offset and last known velocity in the
 * owner's float states.
 */
package app.compose.ui2;

import androidx.compose.material.AnchoredDragScope;

public final class AnchoredDragScopeImpl implements AnchoredDragScope {
    public final AuraMarker owner;

    public AnchoredDragScopeImpl(AuraMarker owner) {
        this.owner = owner;
    }

    @Override // androidx.compose.material.AnchoredDragScope
    public final void dragTo(float newOffset, float lastKnownVelocity) {
        AuraMarker owner = this.owner;
        owner.offsetState.setFloatValue(newOffset);
        owner.velocityState.setFloatValue(lastKnownVelocity);
    }
}
