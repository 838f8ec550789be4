package com.salesforce.feedsdk.ui.mentions;

import android.text.Annotation;
import android.text.Selection;
import android.text.SpanWatcher;
import android.text.Spannable;
import android.text.Spanned;
import android.widget.MultiAutoCompleteTextView;

import androidx.annotation.NonNull;

import com.salesforce.feedsdk.EntityId;
import com.salesforce.feedsdk.UserContext;
import com.salesforce.feedsdk.ui.layout.FeedLayoutCoordinator;

public class AtMentionBehavior {

    private final MultiAutoCompleteTextView textView;

    private final FeedLayoutCoordinator layoutCoordinator;

    private final UserContext userContext;

    // The target Id for the feed fragment, i.e. group or record
    private final EntityId targetId;

    /**
     * This class encapsulates the core behavior for @mentions.
     * This class is responsible for setting the proper tokenizer, the proper adapter,
     * and for setting up a listener to ensure that trackable entities can be selected properly.
     *
     * @param textView                       view which is to be configured for at mentions
     * @param layoutCoordinator              required to perform queries for at mentions
     * @param targetId                       id of record to be used for queries
     */
    public AtMentionBehavior(final MultiAutoCompleteTextView textView,
                             FeedLayoutCoordinator layoutCoordinator,
                             @NonNull EntityId targetId,
                             UserContext userContext) {
        this.targetId = targetId;
        this.textView = textView;
        this.layoutCoordinator = layoutCoordinator;
        this.userContext = userContext;

        // The watcher widens any selection edge that lands inside a mention span to that span's
        // full bounds, so a mention is selected or deleted as a whole.
        SpanWatcher watcher = new SpanWatcher() {
            @Override
            public void onSpanAdded(Spannable text, Object what, int start, int end) { }
            @Override
            public void onSpanRemoved(Spannable text, Object what, int start, int end) { }

            @Override
            public void onSpanChanged(Spannable text, Object what, int ostart, int oend, int nstart, int nend)
            {
                // Only selection movement matters; edits to other spans are ignored.
                if (what == Selection.SELECTION_START || what == Selection.SELECTION_END) {

                    int nail = textView.getSelectionStart();
                    int tail = textView.getSelectionEnd();

                    Object[] annotations = text.getSpans(nail, tail, Annotation.class);
                    int newStart = nail;
                    int newEnd = tail;
                    for (Object object : annotations) {
                        int start = textView.getText().getSpanStart(object);
                        int end = textView.getText().getSpanEnd(object);
                        if (start == tail || end == nail) {
                            continue;
                        }
                        newStart = Math.min(newStart, start);
                        newEnd = Math.max(newEnd, end);
                    }

                    // Only the edge that moved is adjusted, so the other edge stays where the user
                    // placed it.
                    if (what == Selection.SELECTION_START) {
                        if (newStart != nail) {
                            // setSelection fires this watcher again, but the new edge now sits on
                            // a span boundary, so the second pass changes nothing and the
                            // recursion stops.
                            textView.setSelection(newStart, tail);
                        }
                    } else if (what == Selection.SELECTION_END) {
                        if (newEnd != tail) {
                            textView.setSelection(nail, newEnd);
                        }
                    }
                }
            }
        };

        // An inclusive zero-length span at 0 is attached to the whole text as it grows; it is set
        // on the Editable current at construction time.
        textView.getText().setSpan(watcher, 0, 0, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    }

    /**
     * Must be called for suggestions to appear; the constructor only installs the selection
     * watcher.
     */
    public void attachToTextView() {
        textView.setAdapter(new AtMentionAdapter(textView.getContext(), layoutCoordinator, userContext, targetId));
        textView.setTokenizer(new AtMentionBehavior.AtMentionTokenizer(textView));
    }

    /**
     * Tokenizes a view based on the @ symbol. This simply searches backwards, if it finds an @ then all characters and spaces
     * with that token are used for search suggestions.
     */
    public static class AtMentionTokenizer implements MultiAutoCompleteTextView.Tokenizer {

        final private MultiAutoCompleteTextView textView;

        public AtMentionTokenizer(MultiAutoCompleteTextView textView) {
            this.textView = textView;
        }

        /**
         * True when position falls in (start, end] of any annotation, meaning the char before
         * position is inside an existing mention.
         */
        private boolean isCursorInAMentionSpan(int position) {
            Spanned text = textView.getText();
            Annotation[] annotations = text.getSpans(0, textView.length(), Annotation.class);
            for (Annotation a : annotations) {
                int end = text.getSpanEnd(a);
                int start = text.getSpanStart(a);

                // A start equal to position does not count, so the character just before a mention
                // is not treated as inside it.
                if (end >= position && start < position) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int findTokenStart(CharSequence text, int cursor) {
            // Returning cursor unchanged means there is no token, so no suggestions are requested.
            int i = cursor;

            // search backwards to find the "@"
            while (i > 0) {
                i--;
                char c = text.charAt(i);
                if (c == '@') {
                    return i;
                } else if (isCursorInAMentionSpan(i) ||
                        c == '\n' || c == '\r') {
                    return cursor;
                }
            }

            return cursor;
        }

        @Override
        public int findTokenEnd(CharSequence text, int cursor) {
            // The token always runs up to the cursor; text after it is never part of the search.
            return cursor;
        }

        @Override
        public CharSequence terminateToken(CharSequence text) {
            // Nothing is appended because the mention span already ends with its own space.
            return text;
        }

    }
}
