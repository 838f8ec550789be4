// Kinds of another version that nothing in this tree builds; kept out of the build.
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

  @Override
  public final void run() {
      switch (kind) {
          case 0:
              TimeoutInterval.runTimeoutTask(
                  callback,
                  interval,
                  array,
                  index,
                  delay
              );
              break;
      }
  }
}
