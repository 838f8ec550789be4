// Stand-in for the vendor security SDK's LoadShedPolicy, which no registry serves: a server's
// request to hold off a service for a while (RateLimiter makes one from a 429/503 response). The
// wait counts down from when the policy is made and reaches 0 when it is over.
package com.peltara.restclient.rate;

import android.os.SystemClock;

public class LoadShedPolicy {

    private final String serviceName;
    private final long endTime;
    private final String reason;

    /**
     * @param waitTime how long to hold off, in milliseconds from now.
     */
    public LoadShedPolicy(String serviceName, long waitTime, String reason) {
        this.serviceName = serviceName;
        this.endTime = SystemClock.elapsedRealtime() + waitTime;
        this.reason = reason;
    }

    public String getServiceName() {
        return serviceName;
    }

    /** @return the milliseconds left to wait, 0 once the wait is over. */
    public long getWaitTime() {
        return Math.max(0L, endTime - SystemClock.elapsedRealtime());
    }

    /** Two policies are equal when they hold off the same service for the same reason. */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadShedPolicy)) {
            return false;
        }
        LoadShedPolicy policy = (LoadShedPolicy) other;
        return (serviceName == null ? policy.serviceName == null : serviceName.equals(policy.serviceName))
                && (reason == null ? policy.reason == null : reason.equals(policy.reason));
    }

    @Override
    public int hashCode() {
        return 31 * (serviceName == null ? 0 : serviceName.hashCode())
                + (reason == null ? 0 : reason.hashCode());
    }
}
