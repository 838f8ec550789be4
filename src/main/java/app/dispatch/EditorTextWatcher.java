/*
 * Copies typed text into the collection editor's view model on each text change. Kind 0 writes the
 * text as the name, and any other kind writes it as the description. The work happens in
 * `onTextChanged`, so the view model is updated on every keystroke, not once editing ends.
 */
package app.dispatch;

import android.text.Editable;
import android.text.TextWatcher;

import com.salesforce.easdk.impl.ui.collection.editor.view.CollectionEditorFragment;
import com.salesforce.easdk.impl.ui.collection.editor.vm.CollectionEditorVM;

public final class EditorTextWatcher implements TextWatcher {
    /**
     * Chosen at construction: 0 for name, any other value for description.
     */
    public final int kind;
    public final CollectionEditorFragment fragment;

    public EditorTextWatcher(CollectionEditorFragment fragment, int i) {
        kind = i;
        this.fragment = fragment;
    }

    private final void notifyAfterChange(Editable editable) {
    }

    private final void notifyBeforeChange(Editable editable) {
    }

    private final void onTextCountChanging(int count, int i, int i2, CharSequence charSequence) {
    }

    private final void onTextCountChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // A null sequence becomes this empty string, so the view model never receives null.
        String empty = "";
        String text = null;
        CollectionEditorFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                // The view model is fetched on each call rather than held, so the watcher follows
                // whatever model the fragment currently returns.
                CollectionEditorVM vm = fragment.getViewModel();
                if (charSequence != null) {
                    text = charSequence.toString();
                }
                // For example, typing "Q4" into a kind-0 field calls `setName("Q4")`.
                vm.setName(text != null ? text : empty);
                return;
            }
            default: {
                CollectionEditorVM vm = fragment.getViewModel();
                if (charSequence != null) {
                    text = charSequence.toString();
                }
                vm.setDescription(text != null ? text : empty);
                return;
            }
        }
    }
}
