/*
 * Action applied to the CorePlugin that the linkify plugin requires. It casts the plugin and hands
 * a new LinkifyListener, built with the owner's mask, to a.add.
 */
package markdown2;

import io.noties.markwon.MarkwonPlugin;
import io.noties.markwon.core.CorePlugin;

public final class LinkifyPluginAction implements MarkwonPlugin.Action {
    public final LinkifyPlugin owner;

    public LinkifyPluginAction(LinkifyPlugin owner) {
        this.owner = owner;
    }

    @Override
    public final void apply(MarkwonPlugin value) {
        CorePlugin corePlugin = (CorePlugin) value;
        LinkifyListener listener = new LinkifyListener(this.owner.linkifyMask);
        corePlugin.a.add(listener);
    }
}
