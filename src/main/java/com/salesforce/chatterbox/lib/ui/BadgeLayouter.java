package com.salesforce.chatterbox.lib.ui;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.chatterbox.lib.view.AvatarView;
import com.salesforce.chatterbox.lib.view.ImmutableRectF;

import java.util.logging.Logger;

/**
 * Layouts an overlay view on top of a given {@link AvatarView} based on its current border rectangle. It's intended to
 * reposition the {@link ImageView} whenever the {@link AvatarView} is updated with a new bitmap or laid out
 */
public class BadgeLayouter implements AvatarView.OnBitmapChangedListener,
        View.OnLayoutChangeListener, Runnable {

    private static final Logger LOGGER = LogFactory.getLogger(BadgeLayouter.class);

    private final ImageView badge;
    private final AvatarView image;
    private final float badgeOffsetInPx;

    public BadgeLayouter(ImageView badge, AvatarView image, int badgeOffsetInDp) {
        Resources res = badge.getContext().getResources();
        DisplayMetrics metrics = res.getDisplayMetrics();
        // dp is converted to px once, using the density at construction; for example 4 dp at
        // density 2.0 gives 8 px.
        this.badgeOffsetInPx = badgeOffsetInDp * metrics.density;
        this.badge = badge;
        this.image = image;

        // This replaces any bitmap listener already set on the avatar, since the setter holds a
        // single listener.
        image.setOnBitmapChangedListener(this);
        image.addOnLayoutChangeListener(this);
    }

    @Override
    public void onBitmapChanged(AvatarView image) {
        repositionBadge();
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right,
            int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        repositionBadge();
    }

    /**
     * Nothing happens until the avatar has a border rect, so a badge laid out before the first
     * bitmap stays where it was.
     */
    private void repositionBadge() {
        final ImmutableRectF border = image.getBorderRect();
        if (border != null) {
            // The badge must sit in a RelativeLayout, or this cast throws.
            final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) badge.getLayoutParams();
            // The badge sits up and to the left of the border by the offset; with border.left 20
            // and an 8 px offset, the left margin is 12.
            final int marginleft = (int) (border.left - badgeOffsetInPx);
            final int marginTop = (int) (border.top - badgeOffsetInPx);
            // Margins are compared first so that an unchanged position posts no layout request,
            // avoiding an endless layout loop.
            if ((marginleft != params.leftMargin) || (marginTop != params.topMargin)) {
                params.setMargins(marginleft, marginTop, 0, 0);
                LOGGER.finer("repositionBadge border=" + border +
                        " marginleft=" + params.leftMargin +
                        " marginTop=" + params.topMargin);
                // Do NOT request layout here, since this may run during layout; defer it to the message queue.
                badge.post(this);
            }
        }

    }

    @Override
    public void run() {
        // posted to message queue
        badge.requestLayout();
    }
}
