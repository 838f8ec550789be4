package app.markdown.coil;

import android.text.Spanned;
import android.widget.TextView;

import coil.ImageLoader;

import io.noties.markwon.MarkwonSpansFactory;
import io.noties.markwon.a_2;
import io.noties.markwon.image.b_2;
import io.noties.markwon.image.e_2;
import io.noties.markwon.image.f_2;
import io.noties.markwon.image.g_2;
import io.noties.markwon.image.h_2;
import io.noties.markwon.image.i_2;

import zp.o_2;

/**
 * Markwon plugin that loads image spans through Coil and hooks into the TextView's lifecycle.
 */
public final class CoilImageSpanPlugin extends a_2 {
    public final CoilImageCallbacks imageCallbacks;

    public CoilImageSpanPlugin(CoilImageStore store, ImageLoader imageLoader) {
        this.imageCallbacks = new CoilImageCallbacks(store, imageLoader);
    }

    @Override
    public final void beforeSetText(TextView textView, Spanned markdown) {
        // Runs before the new text is set so the previous spans can be handled.
        h_2.b(textView);
    }

    @Override
    public final void afterSetText(final TextView textView) {
        // Skip rescheduling when the text has not changed since the last call;
        // 2131428522 tags the last text hash, 2131428521 the attach listener
        final Integer textTagObj = (Integer) textView.getTag(2131428522);
        final int hash = textView.getText().hashCode();
        if (textTagObj != null
                && textTagObj == hash) {
            return;
        }
        textView.setTag(2131428522, hash);
        // With no image spans there is nothing to schedule, but the hash is already stored, so
        // identical text later is skipped.
        final i_2[] spans = h_2.a(textView);
        if(spans == null || spans.length<=0){
            return;
        }
        // Adds the attach-state listener only once per TextView, using the tag as its marker.
        if (textView.getTag(2131428521) == null) {
            final e_2 attachListener = new e_2(textView);
            textView.addOnAttachStateChangeListener(attachListener);
            textView.setTag(2131428521, attachListener);
        }

        // One scheduler listener is shared by every span in this text.
        g_2 imageSchedulerListener = new g_2(textView);
        for(i_2 span:spans){
            b_2 drawable = span.b;
            // Passes the current bounds so each drawable's callback can redraw the TextView.
            drawable.c(new f_2(textView,imageSchedulerListener,drawable.getBounds()));
        }
    }

    @Override
    public final void configureSpansFactory(MarkwonSpansFactory.Builder builder) {
        builder.setFactory(o_2.class, new io.noties.markwon.image.o_2());
    }

    @Override
    public final void configureConfiguration(Kn.b_2 builder) {
        // Makes this plugin's callbacks the image loader for the configuration.
        builder.b = imageCallbacks;
    }
}
