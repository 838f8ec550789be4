/*
 * Custom ConstraintLayout that shows a subject and a timestamp through a binding. Getters read the
 * two bound text views directly. Setters skip null or empty input, so setSubject("") keeps the old
 * subject. The binding field must be assigned before any accessor runs.
 */
package app.calendar.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.LinearTextPairBinding;

import org.jetbrains.annotations.Nullable;

public final class NotificationLayout extends ConstraintLayout {
    public LinearTextPairBinding binding;
    @Nullable
    public final CharSequence getSubject() {
        return this.binding.primaryText.getText();
    }
    @Nullable
    public final CharSequence getTimestamp() {
        return this.binding.secondaryText.getText();
    }
    public final void setSubject(@Nullable CharSequence value) {
        if (value != null && value.length() > 0) {
            this.binding.primaryText.setText(value);
        }
    }
    public final void setTimestamp(@Nullable CharSequence value) {
        if (value != null && value.length() > 0) {
            this.binding.secondaryText.setText(value);
        }
    }
    public NotificationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
