/*
 * Stand-in for the platform's mobile SDK class EventsObservable: the app-wide event bus that
 * passes SDK events (unlock, logout, ...) on to the registered observers.
 */
package com.salesforce.androidsdk.util;

import com.salesforce.androidsdk.util.test.EventsObserver;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Singleton bus: notifyEvent wraps type and data in an Event and calls each registered observer in
 * turn. This stub's EventType holds only five values, far fewer than the SDK's.
 */
public class EventsObservable {

    public enum EventType {
        AppUnlocked,
        ChatterScreenOnPostResume,
        LogoutComplete,
        MainActivityCreateComplete,
        RenditionComplete
    }

    public static class Event {
        public final EventType a;
        public final Object b;

        public Event(EventType type, Object data) {
            a = type;
            b = data;
        }

        public EventType getType() {
            return a;
        }

        public Object getData() {
            return b;
        }
    }

    /** The single instance. */
    public static final EventsObservable a = new EventsObservable();

    private final CopyOnWriteArrayList<EventsObserver> observers = new CopyOnWriteArrayList<>();

    public static EventsObservable get() {
        return a;
    }

    public void registerObserver(EventsObserver observer) {
        observers.addIfAbsent(observer);
    }

    public void unregisterObserver(EventsObserver observer) {
        observers.remove(observer);
    }

    public void notifyEvent(EventType type, Object data) {
        Event event = new Event(type, data);
        for (EventsObserver observer : observers) {
            observer.onEvent(event);
        }
    }

    public void notifyEvent(EventType type) {
        notifyEvent(type, null);
    }

    /** Same as {@link #notifyEvent(EventType, Object)}. */
    public void a(EventType type, Object data) {
        notifyEvent(type, data);
    }
}
