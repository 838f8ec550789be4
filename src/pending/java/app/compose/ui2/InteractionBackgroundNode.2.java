// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.compose.ui2;

import node.ComposableContent;
import node.ModifierNode;

import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.ObserverModifierNode;

public final class InteractionBackgroundNode extends ModifierNode implements CompositionLocalConsumerModifierNode, ObserverModifierNode {
    public final int kind;

    @Override // node.ModifierNode
    public final void onAttach() {
        switch (this.kind) {
            case 0:
                ComposableContent.observeReads(this, new InteractionColorObserver(this, 1));
                return;
        }
    }

    @Override // androidx.compose.ui.node.ObserverModifierNode
    public final void onObservedReadsChanged() {
        switch (this.kind) {
            case 0:
                ComposableContent.observeReads(this, new InteractionColorObserver(this, 1));
                return;
        }
    }
}
