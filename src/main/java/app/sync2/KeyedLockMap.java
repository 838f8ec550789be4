/*
 * Holds one ReentrantLock per string key and releases a key's lock on request. Creation goes
 * through putIfAbsent, so concurrent callers agree on a single lock instance.
 */
package app.sync2;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

public class KeyedLockMap {
    public final ConcurrentHashMap<String, ReentrantLock> locks = new ConcurrentHashMap<>();

    public final void unlock(String key) {
        ReentrantLock lock = locks.get(key);
        if (lock == null) {
            lock = new ReentrantLock();
            ReentrantLock existing = locks.putIfAbsent(key, lock);
            if (existing != null) {
                lock = existing;
            }
        }
        // ReentrantLock.unlock throws IllegalMonitorStateException unless the current thread holds
        // this key's lock.
        lock.unlock();
    }
}
