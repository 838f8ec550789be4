/*
 * Binds two strings to two TextViews inside a LinearLayout. s() routes variable id 3 to
 * setFirstText and id 9 to setSecondText. Each setter stores its string, sets its dirty bit and
 * calls a() and o(), and b() later copies only the dirty strings into the views. i() sets bit 4,
 * so both views are written on the next b().
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.v_2;

public final class HeaderTextBinding extends v_2 {
    public final TextView firstView;
    public long dirtyFlags = -1;
    public String firstText;
    public String secondText;
    public final TextView secondView;

    public HeaderTextBinding(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        // Index 0 is the LinearLayout, which is used only to clear its tag; indexes 1 and 2 become
        // firstView and secondView.
        Object[] bindings = v_2.k(bindingComponent, root, 3, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.firstView = (TextView) bindings[1];
        this.firstView.setTag(null);
        this.secondView = (TextView) bindings[2];
        this.secondView.setTag(null);
        q(root);
        i();
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        o();
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        // A value for id 3 or 9 that is not a String throws ClassCastException, while null passes
        // the cast and is stored; any other id returns false without changing state.
        if (3 == variableId) {
            setFirstText((String) variable);
            return true;
        } else if (9 != variableId) {
            return false;
        } else {
            setSecondText((String) variable);
            return true;
        }
    }

    public final void setFirstText(String firstText) {
        this.firstText = firstText;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        a(3);
        o();
    }

    public final void setSecondText(String secondText) {
        this.secondText = secondText;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        a(9);
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void b() {
        long dirtyFlags2;
        synchronized (this) {
            // The flags are read and cleared under the lock before the fields are read, so a
            // setter that runs after the clear leaves its bit set for the next pass. Example:
            // after only setSecondText the flags are 2; 2 & 5 is 0 and 2 & 6 is 2, so only
            // secondView is written.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String firstText2 = this.firstText;
        String secondText2 = this.secondText;
        // Bit 1 marks the first text, bit 2 the second text, bit 4 a full rebind.
        if ((5 & dirtyFlags2) != 0) {
            TextViewBindingAdapter.setText(this.firstView, firstText2);
        }
        if ((dirtyFlags2 & 6) != 0) {
            TextViewBindingAdapter.setText(this.secondView, secondText2);
        }
    }
}
