/*
 * Destination whose getOriginal and getOrg both return null; it keeps no state, so any two
 * instances behave alike.
 */
package destination;

import com.salesforce.mobile.extension.sdk.common.models.Destination;

import profile.UserProfile;

public final class NullDestination implements Destination {

    @Override
    public final Destination getOriginal() {
        return null;
    }

    @Override
    public final UserProfile getOrg() {
        return null;
    }
}
