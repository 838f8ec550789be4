/*
 * Packs several no-argument UI actions into one Function0, with the action chosen by kind. Four
 * Object fields change meaning with the kind and are only cast when invoke runs. Kind 0 passes a
 * string and a collection item's asset type to a handler. Kind 1 starts a file chooser activity
 * through a Cordova bridge. Any other kind, such as the 3 set by the four-argument constructor,
 * runs two callbacks and then clears search state.
 */
package app.collection.ui;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;

import androidx.compose.runtime.MutableState;

import com.salesforce.aura.BridgeWebChromeClient;
import com.salesforce.aura.FileChooserResultPlugin;
import com.salesforce.easdk.impl.data.collection.CollectionItem;
import com.salesforce.easdk.impl.data.shared.AssetType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class CollectionsActions implements Function0 {

    public final int kind;
    public final Object callback;
    public final Object handler;
    public final Object input;
    public final Object target;

    /**
     * Maps the arguments onto the fields read by the default branch: state becomes target, onDone
     * becomes handler and the list becomes input.
     */
    public CollectionsActions(MutableState state, Function0 callback,
            Function0 onDone, SnapshotStateList searchFieldState) {
        super();
        this.kind = 3;
        this.callback = callback;
        this.handler = onDone;
        this.input = searchFieldState;
        this.target = state;
    }

    /**
     * Types are not checked here. A value of the wrong type for the given kind fails with
     * ClassCastException only when invoke runs.
     */
    public CollectionsActions(Object handler, Comparable input, Object target, Object callback, int kind) {
        super();
        this.kind = kind;
        this.handler = handler;
        this.input = input;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        Object input = this.input;
        Object handler = this.handler;
        Object callback = this.callback;
        switch (this.kind) {
            case 0:
                AssetType assetType = ((CollectionItem) target).getAssetType();
                Function2 receiver =
                        (Function2) handler;
                String str = (String) input;
                // The handler gets the string input first and the item's asset type second, and
                // callback runs only after it returns.
                receiver.invoke(str, assetType);
                ((Function0) (callback)).invoke();
                return Unit.INSTANCE;
            case 1:
                int defaultFlags = BridgeWebChromeClient.defaultFlags;
                BridgeWebChromeClient client = (BridgeWebChromeClient) handler;
                Intent intent = (Intent) target;
                Uri uri = (Uri) input;
                ValueCallback filePathsCallback = (ValueCallback) (callback);
                FileChooserResultPlugin fileChooserResultPlugin =
                        new FileChooserResultPlugin(uri,
                                filePathsCallback);
                // The plugin built from the Uri and the ValueCallback is handed to the Cordova
                // interface with the Intent and request code 2331, so the activity result is
                // delivered to that plugin.
                client.cordova.startActivityForResult(fileChooserResultPlugin, intent,
                        2331);
                return Unit.INSTANCE;

        }
        ((Function0) (callback)).invoke();
        ((Function0) (handler)).invoke();
        ((SnapshotStateList) input).clear();
        ((MutableState) target).setValue("");
        return Unit.INSTANCE;

    }
}
