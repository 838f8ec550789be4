/*
 * Compose content lambda that captures a collection, a bottom-tab value and the screen's
 * callbacks. Each invocation hands them, together with the current composer, to
 * CollectionScreens.showCollectionItems and returns Unit.
 */
package app.collection.ui;

import androidx.compose.runtime.Composer;

import app.encoders.ChangedFlags;
import app.navigation.BottomTab;

import com.salesforce.easdk.impl.data.collection.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CollectionScreenContent implements Function2 {
    public final Collection collection;
    public final BottomTab config;
    public final Function0 onBack;
    public final Function1 onSelect;
    public final Function1 onOpen;
    /**
     * Forwarded untouched; this lambda never calls it itself.
     */
    public final Function2 itemContent;
    public final Function1 onDelete;
    public final Function1 onRename;
    public final Function1 onAdd;
    public final Function0 onDismiss;
    
    public CollectionScreenContent(
        Collection collection,
        BottomTab config,
        Function0 onBack,
        Function1 onSelect,
        Function1 onOpen,
        Function2 itemContent,
        Function1 onDelete,
        Function1 onRename,
        Function1 onAdd,
        Function0 onDismiss,
        int unused
    ) {
        this.collection = collection;
        this.config = config;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.onOpen = onOpen;
        this.itemContent = itemContent;
        this.onDelete = onDelete;
        this.onRename = onRename;
        this.onAdd = onAdd;
        this.onDismiss = onDismiss;
    }
    
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        // As in the item lambda, the mask comes from a fixed input to ChangedFlags.computeFlags
        // rather than from changedArg, so it is the same on every call.
        int flags = ChangedFlags.computeFlags(65);
        // Parameter order must match showCollectionItems exactly. Several callbacks share a type
        // (five Function1 values and two Function0), so a swap would compile but route events to
        // the wrong handlers.
        CollectionScreens.showCollectionItems(
            collection,
            config,
            onBack,
            onSelect,
            onOpen,
            itemContent,
            onDelete,
            onRename,
            onAdd,
            onDismiss,
            composer,
            flags
        );
        return Unit.INSTANCE;
    }
}
