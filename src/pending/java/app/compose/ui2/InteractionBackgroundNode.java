/*
 * A modifier node that keeps an interaction source, an enabled flag, a radius and a color
 * producer, and starts a read observation when it attaches. It starts that observation again each
 * time the observed reads change. Both callbacks pass a new E1_2 bound to this node to
 * ComposableContent.observeReads.
 */
package app.compose.ui2;

import node.ComposableContent;
import node.ModifierNode;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.ObserverModifierNode;

import pressable.PressableNode;

/**
 * Kind 0 and other kinds observe reads through different observers; both re-register whenever
 * observed reads change.
 */
public final class InteractionBackgroundNode extends ModifierNode implements CompositionLocalConsumerModifierNode, ObserverModifierNode {
    /**
     * Picks the switch branch in both callbacks. Each switch has only a default branch, so every
     * value of kind takes the same path.
     */
    public final int kind;

    public final InteractionSource interactionSource;
    public final boolean enabled;
    public final float radius;

    public final ColorProducer colorProducer;

    public PressableNode animatable;

    public InteractionBackgroundNode(InteractionSource interactionSource, boolean z, float f, ColorProducer colorProducer, int i) {
        this.kind = i;
        this.interactionSource = interactionSource;
        this.enabled = z;
        this.radius = f;
        this.colorProducer = colorProducer;
    }

    @Override // node.ModifierNode
    public final void onAttach() {
        switch (this.kind) {
            default:
                ComposableContent.observeReads(this, new androidx.compose.material3.E1_2(this, 1));
                return;
        }
    }

    @Override // androidx.compose.ui.node.ObserverModifierNode
    public final void onObservedReadsChanged() {
        switch (this.kind) {
            default:
                // Repeats the registration made in onAttach, so observation goes on after each
                // reported change.
                ComposableContent.observeReads(this, new androidx.compose.material3.E1_2(this, 1));
                return;
        }
    }
}
