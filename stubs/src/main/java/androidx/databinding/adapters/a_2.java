// Stands in for the text watcher that androidx.databinding.adapters.TextViewBindingAdapter makes
// for an android:onTextChanged binding (short name a_2): hands each change to the listener.
package androidx.databinding.adapters;

import android.text.Editable;
import android.text.TextWatcher;

public class a_2 implements TextWatcher {
    private final TextViewBindingAdapter.OnTextChanged on;

    public a_2(TextViewBindingAdapter.OnTextChanged on) {
        this.on = on;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (on != null) {
            on.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
