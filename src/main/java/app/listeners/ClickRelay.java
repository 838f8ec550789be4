package app.listeners;

import android.view.View;

import app.branding2.NavClickHolder;

/**
 * Click listener that hands each click on to its target; kind selects the target's type.
 */
public final class ClickRelay implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickRelay(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: {
                // The toolbar's navigation button: the listener the holder has now, if any.
                NavClickHolder holder = (NavClickHolder) target;
                if (holder.listener.isPresent()) {
                    holder.listener.get().onNavigationClick();
                }
                return;
            }
            default:
                return;
        }
    }
}
