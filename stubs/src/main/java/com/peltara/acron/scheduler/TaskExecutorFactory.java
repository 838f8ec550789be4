// Stand-in for the vendor security SDK's TaskExecutorFactory, which no registry serves. A task's
// executor factory class must implement it; the code calls none of its members.
package com.peltara.acron.scheduler;

public interface TaskExecutorFactory {
}
