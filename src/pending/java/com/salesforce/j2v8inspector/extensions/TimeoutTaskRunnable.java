/*
 * Carries the arguments for one scheduled V8 timer callback. When run, it passes them all to
 * TimeoutInterval.runIntervalTask. Its fields are final and public, so the task's values are fixed
 * once it is built.
 */
package com.salesforce.j2v8inspector.extensions;

import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;

public final class TimeoutTaskRunnable implements Runnable {
  public final V8Function callback;
  public final TimeoutInterval interval;
  public final V8Array array;
  public final int index;
  public final long delay;
  public final int kind;

  public TimeoutTaskRunnable(V8Function callback, TimeoutInterval interval, V8Array array, int index, long delay, int kind) {
      this.kind = kind;
      this.callback = callback;
      this.interval = interval;
      this.array = array;
      this.index = index;
      this.delay = delay;
  }

  /**
   * Run task based on `kind` type
   * 0 : Timeout task
   * otherwise : Interval Task
   */
  @Override
  public final void run() {
      // The switch has only a default branch, so runIntervalTask receives the stored callback,
      // interval, array, index and delay for every task, whatever its kind.
      switch (kind) {
          default:
              TimeoutInterval.runIntervalTask(
                  callback,
                  interval,
                  array,
                  index,
                  delay
              );
      }
  }
}
