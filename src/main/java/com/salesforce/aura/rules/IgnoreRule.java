/*
 * No-op rule with null controller, activity and result; call() returns null.
 */
package com.salesforce.aura.rules;

public class IgnoreRule extends AuraCallable {
    public IgnoreRule() {
        super(null, null, null);
    }
    @Override
    public Void call() {
        return  null;
    }
}
