/*
 * Reacts to the object list's search field gaining or losing focus. It posts a FocusEvent and a
 * toolbar event on the owner's event bus, then recolors the given view, and losing focus also
 * posts a ResetSectionsEvent. Nothing happens while the fragment is being removed.
 */
package app.search;

import android.view.View;

import app.branding2.EventBuilder2;
import app.branding2.EventFactory;

import events.FocusEvent;
import events.ResetSectionsEvent;

import org.greenrobot.eventbus.EventBus;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final ObjectListFragment owner;

    public final View view;

    public SearchFocusListener(ObjectListFragment owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ObjectListFragment owner = this.owner;
        if (!owner.isRemoving()) {
            FocusEvent focusEvent = new FocusEvent(hasFocus);
            // getGson returns the EventBus that receives every post below.
            EventBus eventBus = owner.getGson();
            eventBus.post(focusEvent);
            EventBuilder2 builder = EventFactory.builder();
            builder.resetTitle = false;
            builder.show = !hasFocus;
            // A second event, the top toolbar's: shown while the search field is unfocused, its title
            // kept.
            eventBus.post(builder.build());
            // A focused field gets the hover color and returns early. An unfocused field falls
            // through to the other color and the section reset.
            if (hasFocus) {
                this.view.setBackgroundColor(owner.context.getColor(R.color.pop_relay_hover_main));
                return;
            }
            this.view.setBackgroundColor(owner.context.getColor(R.color.GT_NG_reducing1));
            eventBus.post(new ResetSectionsEvent());
        }
    }
}
