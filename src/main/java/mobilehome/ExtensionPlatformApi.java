/*
 * Concrete PlatformAPI built from eleven platform services, from navigation through the service
 * provider. It passes them unchanged and in the same order to the superclass constructor. It adds
 * no state or behaviour, so any change to the superclass constructor's parameter list must be
 * mirrored here.
 */
package mobilehome;

import com.salesforce.mobile.extension.sdk.api.PlatformAPI;
import com.salesforce.mobile.extension.sdk.api.app.Permissions;
import com.salesforce.mobile.extension.sdk.api.cache.Cache;
import com.salesforce.mobile.extension.sdk.api.logging.Eventing;
import com.salesforce.mobile.extension.sdk.api.logging.Instrumentation;
import com.salesforce.mobile.extension.sdk.api.logging.Logger;
import com.salesforce.mobile.extension.sdk.api.navigation.Navigation;
import com.salesforce.mobile.extension.sdk.api.network.Network;
import com.salesforce.mobile.extension.sdk.api.service.ServiceProvider;
import com.salesforce.mobile.extension.sdk.api.ui.UIRendering;

import usercontext.ContextHolder;
import usercontext.UserContext2;

public final class ExtensionPlatformApi extends PlatformAPI {

    public ExtensionPlatformApi(Navigation navigation,
                                Network network,
                                Cache cache,
                                Instrumentation instrumentation,
                                Eventing eventing,
                                UIRendering uiRendering,
                                Logger logger,
                                UserContext2 userContext,
                                ContextHolder contextHolder,
                                Permissions permissions,
                                ServiceProvider serviceProvider) {
        // Arguments are forwarded exactly as received; no null checks happen here.
        super(navigation, network, cache, instrumentation, eventing, uiRendering, logger, userContext, contextHolder,
                permissions, serviceProvider);
    }
}
