/*
 * Event naming fragment classes to clear; the constructor keeps an unmodifiable view, so later
 * changes to the caller's list still show through, and null stays null.
 */
package app.tabstack;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.List;

public class ClearFragmentsEvent {

    public List<Class<? extends Fragment>> fragments;

    public ClearFragmentsEvent() { }

    public ClearFragmentsEvent(List<Class<? extends Fragment>> fragments) {
        this.fragments = fragments == null ? null : Collections.unmodifiableList(fragments);
    }
}
