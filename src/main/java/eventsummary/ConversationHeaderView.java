/*
 * Shows a conversation's subject and timestamp in two text views reached through binding, which
 * must be assigned before any accessor runs because none of them checks it. The setters ignore
 * null or empty text, so the previously shown value stays; the getters return whatever the views
 * currently display.
 */
package eventsummary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import org.jetbrains.annotations.Nullable;

public final class ConversationHeaderView extends ConstraintLayout {

    @Nullable
    public final CharSequence getSubject() {
        return ((TextView) binding.subjectView).getText();
    }

    @Nullable
    public final CharSequence getTimestamp() {
        return ((TextView) binding.timestampView).getText();
    }

    public final void setSubject(@Nullable CharSequence subject) {
        if (subject != null && subject.length() > 0) {
            ((TextView) binding.subjectView).setText(subject);
        }
    }

    public final void setTimestamp(@Nullable CharSequence timestamp) {
        if (timestamp != null && timestamp.length() > 0) {
            ((TextView) binding.timestampView).setText(timestamp);
        }
    }

    public ConversationHeaderView(Context context, AttributeSet set, int i) {
        super(context, set, i);
    }

    public EventSummaryItemBinding binding;

}
