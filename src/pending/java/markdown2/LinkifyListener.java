/*
 * Markwon text listener that runs Android Linkify over each added text run using the given mask.
 * It then turns every URLSpan it finds into the spans built by the configured Link factory and
 * places them on the document builder. Offsets found in the local copy are shifted by the run's
 * start so they land on the right range of the whole rendered text.
 */
package markdown2;

import io.noties.markwon.SpannableBuilder;

import links.LinkProps;

import android.text.SpannableStringBuilder;
import android.text.style.URLSpan;
import android.text.util.Linkify;

import io.noties.markwon.MarkwonVisitor;
import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;
import io.noties.markwon.core.CorePlugin;

import org.commonmark.node.Link;

public class LinkifyListener implements CorePlugin.OnTextAddedListener {
    public final int linkifyMask;

    public LinkifyListener(int linkifyMask) {
        this.linkifyMask = linkifyMask;
    }

    @Override
    public final void onTextAdded(MarkwonVisitor visitor, String text, int start) {
        // Without a factory registered for Link, no link spans can be built, so the text stays
        // unlinked.
        SpanFactory factory = visitor.configuration().g.get(Link.class);
        if (factory != null) {
            SpannableStringBuilder spannable = new SpannableStringBuilder(text);
            // addLinks returns false when nothing matched, so runs with no links are left without
            // link spans.
            if (Linkify.addLinks(spannable, this.linkifyMask)) {
                int length = spannable.length();
                URLSpan[] spans = spannable.getSpans(0, length, URLSpan.class);
                if (spans != null && spans.length > 0) {
                    RenderProps props = visitor.renderProps();
                    SpannableBuilder builder = visitor.builder();
                    URLSpan[] urlSpans = spans;
                    int count = spans.length;

                    for (int index = 0; index < count; ++index) {
                        URLSpan span = urlSpans[index];
                        // Each URL is written into the shared render props before the factory is
                        // called, so the factory sees the current link's URL.
                        props.set(LinkProps.LINK, span.getURL());
                        Object linkSpans = factory.getSpans(visitor.configuration(), props);
                        int spanStart = spannable.getSpanStart(span) + start;
                        int spanEnd = spannable.getSpanEnd(span) + start;
                        SpannableBuilder.setSpans(builder, linkSpans, spanStart, spanEnd);
                    }

                }
            }
        }
    }
}
