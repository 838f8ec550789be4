package markdown2;

import io.noties.markwon.MarkwonPlugin;
import io.noties.markwon.core.CorePlugin;

public final class LinkifyPlugin extends io.noties.markwon.AbstractMarkwonPlugin {
    /** Linkify mask: web URLs, e-mail addresses and phone numbers. */
    public final int linkifyMask = 7;

    @Override
    public final void configure(MarkwonPlugin.Registry registry) {
        // require makes CorePlugin a dependency and runs the action on it to attach the linkify
        // listener.
        registry.require(CorePlugin.class, new LinkifyPluginAction(this));
    }
}
