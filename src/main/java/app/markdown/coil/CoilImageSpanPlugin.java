/*
 * Markwon plugin that wires Coil image loading into rendering. It registers the shared loader in
 * the configuration and maps Image nodes to ImageSpanFactory spans. Around each setText it
 * unschedules and then reschedules the async drawables of the TextView.
 */
package app.markdown.coil;

import android.text.Spanned;
import android.widget.TextView;

import coil.ImageLoader;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.MarkwonSpansFactory;
import io.noties.markwon.image.AsyncDrawableScheduler;
import io.noties.markwon.image.ImageSpanFactory;

import org.commonmark.node.Image;

public final class CoilImageSpanPlugin extends AbstractMarkwonPlugin {
    /**
     * One loader per plugin, so every TextView rendered through this plugin shares its disposables
     * map.
     */
    public final CoilImageCallbacks imageCallbacks;

    public CoilImageSpanPlugin(CoilImageStore store, ImageLoader imageLoader) {
        this.imageCallbacks = new CoilImageCallbacks(store, imageLoader);
    }

    @Override
    public final void beforeSetText(TextView textView, Spanned markdown) {
        // Drops the drawables scheduled for the previous text before that text is replaced.
        AsyncDrawableScheduler.unschedule(textView);
    }

    @Override
    public final void afterSetText(final TextView textView) {
        // Schedules the image spans of the new text; identical text since the last call is
        // skipped, and the attach-state listener is added only once per TextView.
        AsyncDrawableScheduler.schedule(textView);
    }

    @Override
    public final void configureSpansFactory(MarkwonSpansFactory.Builder builder) {
        // Image nodes are rendered as spans built by ImageSpanFactory.
        builder.setFactory(Image.class, new ImageSpanFactory());
    }

    @Override
    public final void configureConfiguration(MarkwonConfiguration.Builder builder) {
        // Markwon then calls load, cancel and placeholder of this loader for each image span.
        builder.asyncDrawableLoader(imageCallbacks);
    }
}
