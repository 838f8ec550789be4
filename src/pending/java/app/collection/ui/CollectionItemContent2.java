/*
 * Compose content lambda that captures one collection item, its selected state and its callbacks.
 * Each invocation forwards all of them, together with the current composer, to
 * CollectionScreens.showCollectionItemMenu.
 */
package app.collection.ui;

import androidx.compose.runtime.Composer;

import com.salesforce.easdk.impl.data.collection.CollectionItem;

import app.encoders.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Content lambda for a single collection item
public final class CollectionItemContent2 implements Function2 {
    public final CollectionItem item;
    public final boolean selected;
    public final Function1 onClick;
    public final Function2 content;
    public final Function1 onToggle;
    public final Function1 onRemove;
    public final Function1 onMove;
    public final Function0 onDismiss;
    
    public CollectionItemContent2(
        CollectionItem item,
        boolean selected,
        Function1 onClick,
        Function2 content,
        Function1 onToggle,
        Function1 onRemove,
        Function1 onMove,
        Function0 onDismiss,
        int flags
    ) {
        this.item = item;
        this.selected = selected;
        this.onClick = onClick;
        this.content = content;
        this.onToggle = onToggle;
        this.onRemove = onRemove;
        this.onMove = onMove;
        this.onDismiss = onDismiss;
    }
    
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        // Flags are derived from a fixed input through ChangedFlags.computeFlags rather than from
        // changedArg, so each call passes the same value to the menu.
        int flags = ChangedFlags.computeFlags(12582913);
        // Arguments go in the same order as the fields. Swapping callbacks of the same type, such
        // as onToggle and onRemove, would still compile but would wire up the wrong actions.
        CollectionScreens.showCollectionItemMenu(
            item,
            selected,
            onClick,
            content,
            onToggle,
            onRemove,
            onMove,
            onDismiss,
            composer,
            flags
        );
        return Unit.INSTANCE;
    }
}
