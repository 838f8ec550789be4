package com.salesforce.offline.generated.callback;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * {@link TextViewBindingAdapter.OnTextChanged} that forwards text changes to a {@link Listener}
 * with the callback id 1.
 */
public final class OnTextChanged implements TextViewBindingAdapter.OnTextChanged {

    public final Listener listener;

    public OnTextChanged(Listener listener) {
        this.listener = listener;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        listener._internalCallbackOnTextChanged(1, s, start, before, count);
    }

    public interface Listener {

        /**
         * sourceId is the id passed by the forwarding OnTextChanged.
         */
        void _internalCallbackOnTextChanged(int sourceId, CharSequence s, int start, int before, int count);
    }
}
