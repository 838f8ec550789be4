package com.salesforce.chatterbox.lib.concurrent;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A map of named reentrant locks. Locks with the same name will return the same lock.
 * 
 */
public class NamedLocks {
    /**
     * Entries are never removed, so each distinct name keeps its lock for the lifetime of this
     * object.
     */
    private final ConcurrentHashMap<String, ReentrantLock> locks = new ConcurrentHashMap<String, ReentrantLock>();

    /**
     * Locks the lock for the given name, creating it, if necessary
     * 
     * @param name The name
     */
    public void lock(String name) {
        getLock(name).lock();
    }

    /**
     * Unlocks the lock for the given name, creating it, if necessary
     * 
     * @param name The name
     */
    public void unlock(String name) {
        getLock(name).unlock();
    }

    protected ReentrantLock getLock(String name) {
        ReentrantLock lock = locks.get(name);
        if (lock == null) {
            ReentrantLock newLock = new ReentrantLock();
            // Two threads may race past the null check; putIfAbsent keeps only the first lock
            // stored, so both end up holding the same instance.
            lock = locks.putIfAbsent(name, newLock);
            if (lock == null) {
                lock = newLock;
            }
        }
        return lock;
    }
}
