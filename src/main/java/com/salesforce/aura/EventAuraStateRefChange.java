/*
 * Mutable event that holds an entity string and a component event string; nothing checks either
 * for null, and the setters let one instance be reused with new values.
 */
package com.salesforce.aura;

/**
 * Carries an Aura state change: the entity and the component event.
 */
public class EventAuraStateRefChange {
    public String entity;
    public String componentEvent;

    public EventAuraStateRefChange(String entity, String componentEvent) {
        this.entity = entity;
        this.componentEvent = componentEvent;
    }

    public String getComponentEvent() {
        return componentEvent;
    }

    public String getEntity() {
        return entity;
    }


    public void setComponentEvent(String componentEvent) {
        this.componentEvent = componentEvent;
    }


    public void setEntity(String entity) {
        this.entity = entity;
    }
}
