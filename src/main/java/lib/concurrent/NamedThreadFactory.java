package lib.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Creates threads whose names are prefixed with a user-specified name,
 * optionally marking them as daemon threads.
 */
public class NamedThreadFactory implements ThreadFactory {
  // The delegate to use for creating threads
  private final ThreadFactory delegate = Executors.defaultThreadFactory();
  private final String namePrefix;
  private final boolean isDaemon;
  
  public NamedThreadFactory(String namePrefix, boolean isDaemon) {
  	// A null prefix is rejected up front, since otherwise every thread name would begin with
  	// "null".
  	if (namePrefix == null) {
  		throw new IllegalArgumentException("namePrefix cannot be null");
  	}
  	
  	this.namePrefix = namePrefix;
  	this.isDaemon = isDaemon;
  }

	public NamedThreadFactory(String namePrefix) {
		// Threads are daemons by default, so they never keep the JVM alive on their own.
		this(namePrefix, true);
	}

	public Thread newThread(Runnable r) {
    Thread t = delegate.newThread(r);
    // Keeps the default name as a suffix, e.g. prefix "io" gives "io-pool-1-thread-1".
    t.setName(namePrefix + "-" + t.getName());
    if (isDaemon) {
    	t.setDaemon(true);
    }
    return t;
	}
}
