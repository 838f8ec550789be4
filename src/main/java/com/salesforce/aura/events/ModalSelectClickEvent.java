/*
 * Immutable value carrying a single int position, read through the field or getPosition().
 */
package com.salesforce.aura.events;

public class ModalSelectClickEvent {

    public final int position;

    public ModalSelectClickEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return this.position;
    }
}
