package com.peltara.restclient.rate;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class RateLimiter {

    public static final long DEFAULT_RETRY_TIME = 1800;

    /**
     * Indicates that a request made through the web services has exceeded the predefined limits
     * for API requests.
     */
    public static final int RATE_LIMIT_CODE = 429;

    /**
     * Sent when the service is unavailable to handle requests due to a temporary overload or needed
     * maintenance
     */
    public static final int LOAD_SHED_CODE = 503;
    public static final String REASON = "reason";
    public static final String RETRY_AFTER_IN_SECONDS = "Retry-After";

    /**
     * The default reason in case we can't parse the json.
     */
    public static final String DEFAULT_REASON = "Unknown";

    private final Map<String, LoadShedPolicy> policies;
    private static final Random random = new Random();

    public RateLimiter() {
        this(new HashMap<String, LoadShedPolicy>());
    }

    public RateLimiter(Map<String, LoadShedPolicy> policies) {
        this.policies = policies;
    }

    /**
     * A policy whose remaining wait has reached 0 is dropped, so callers never see an expired one;
     * a null name is ignored.
     */
    private synchronized void removeExpiredPolicy(String serviceName) {
        if (serviceName == null) {
            return;
        }
        LoadShedPolicy policy = policies.get(serviceName);
        if (policy != null) {
            if (policy.getWaitTime() == 0) {
                policies.remove(serviceName);
            }
        }
    }

    /**
     * Policies without a service name are discarded because the map is keyed by name.
     */
    public synchronized void addPolicyIfNeeded(LoadShedPolicy policyToBeAdded) {
        String serviceName = policyToBeAdded.getServiceName();
        if (serviceName == null) {
            return;
        }
        removeExpiredPolicy(serviceName);
        LoadShedPolicy existingPolicy = policies.get(serviceName);
        // An equal policy is left in place, so a repeated response does not replace the one
        // already stored.
        if (existingPolicy == null || !existingPolicy.equals(policyToBeAdded)) {
            policies.put(serviceName, policyToBeAdded);
        }
    }

    public synchronized LoadShedPolicy getPolicy(String serviceName) {
        removeExpiredPolicy(serviceName);
        return policies.get(serviceName);
    }

    /**
     * Parse the response to the policy received. The params of Retry-After and Reason are defaulted
     * to reasonable values, if either is not found. Rather than not create a policy, we err on the
     * side of caution.
     *
     * @param serviceName the service that we are calling.
     * @param headers[required] the headers with which the request is returned.
     * @param responseString the response that was returned.
     * @return the policy which tells us when we can send another request.
     */
    public LoadShedPolicy parseRateLimitResponse(final String serviceName,
            final Map<String, String> headers,
            final String responseString) {
        // Used when the Retry-After header is absent or unparsable: 1800 seconds, or 30 minutes
        // before jitter.
        long retryTime = DEFAULT_RETRY_TIME;
        if (headers.get(RETRY_AFTER_IN_SECONDS) != null) {
            try {
                // A non-numeric header value, such as an HTTP date, is ignored and the default
                // retry time is kept.
                retryTime = Long.parseLong(headers.get(RETRY_AFTER_IN_SECONDS));
            } catch (NumberFormatException exception) {
                // If the exception is thrown, retryTime will default to DEFAULT_RETRY_TIME.
            }
        }

        String reason = DEFAULT_REASON;
        try {
            JSONObject json = new JSONObject(responseString);
            reason = json.getString(REASON);
        } catch (JSONException e) {
            // In case of exception, reason will default to DEFAULT_REASON.
        }
        // Add a randomized wait, to smooth out the load.
        long waitTime = retryTime + (long) (random.nextDouble() * retryTime);

        // Header values are seconds and the policy holds milliseconds, e.g. 2700 s becomes 2700000
        // ms.
        return new LoadShedPolicy(serviceName, TimeUnit.SECONDS.toMillis(waitTime), reason);
    }

    /**
     * Get the time before we can take the next request.
     *
     * @return the amount of time we have to wait before sending the next request, specified in
     * milliseconds.
     */
    public long requestWaitTime(final String serviceName) {
        // With no name or no live policy the caller may send at once.
        if (serviceName == null) {
            return 0;
        }
        // The expiry pass and the map read both run under the lock, through getPolicy.
        LoadShedPolicy policy = getPolicy(serviceName);
        if (policy == null) {
            return 0;
        }
        return policy.getWaitTime();
    }
}
