/*
 * Policy provider whose policy map starts empty; every call returns that same mutable map.
 */
package app.security.audit;

import java.util.HashMap;

import providers.PackagedPolicyProvider;

public final class InitRunner extends PackagedPolicyProvider {
    public final HashMap policies = new HashMap();

    @Override
    public final HashMap getPolicies() {
        return this.policies;
    }
}
