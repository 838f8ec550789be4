package locks;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * One lock per key (a file version, an upload queue entry), shared by the file jobs so that only
 * one job works on a key at a time. A job takes the key's lock from {@link #locks} and gives it
 * back through the registry by the same key.
 */
public final class JobLockRegistry {

    /** The locks by key; a job adds the key's lock with putIfAbsent when there is none yet. */
    public final ConcurrentHashMap<String, ReentrantLock> locks = new ConcurrentHashMap<>();

    /**
     * Unlocks the key's lock when the calling thread holds it; the lock stays registered so the
     * jobs waiting on it go on with the same lock.
     */
    public void unlock(String key) {
        ReentrantLock lock = locks.get(key);
        if (lock != null && lock.isHeldByCurrentThread()) {
            lock.unlock();
        }
    }

    /** Same as {@link #unlock(String)}, under the name the upload job uses. */
    public void release(String key) {
        unlock(key);
    }
}
