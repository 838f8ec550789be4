/*
 * Bundles the services an extension can reach as public fields, each set once by a constructor.
 * Three convenience constructors funnel into the eleven-argument one. The no-argument form passes
 * every argument as null with an all-bits mask, the eight-argument form passes mask 0, and the
 * masked form nulls out selected arguments. Instrumentation, eventing and uiRendering stay null on
 * every path except a direct call to the eleven-argument constructor.
 */
package com.salesforce.mobile.extension.sdk.api;

import app.network3.SecureNetwork;
import app.permissions.ActivityPermissions;
import app.services.ServiceRegistry;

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
import usercontext.UserContext;

public class PlatformAPI {
    public final Navigation navigation;

    public final Network network;

    public final Cache cache;

    public final Instrumentation instrumentation;

    public final Eventing eventing;

    public final UIRendering uiRendering;

    public final Logger logger;

    public final UserContext userContext;

    public final ContextHolder contextHolder;

    /**
     * This is the only non-final field, so permissions can be replaced after construction while
     * the others cannot.
     */
    public Permissions permissions;

    public final ServiceProvider serviceProvider;

    public PlatformAPI() {
        // 2047 is 0x7FF, which covers every bit the masked constructor tests (0x1 to 0x400), so
        // all fields end up null.
        this(null, null, null, null, null, null, null, null, 2047);
    }

    /**
     * The host's form with every argument given (no mask), as the main tab bar builds the agent's
     * API.
     */
    public PlatformAPI(Navigation navigation,
                       SecureNetwork network,
                       Cache cache,
                       Logger logger,
                       UserContext userContext,
                       ContextHolder contextHolder,
                       ActivityPermissions permissions,
                       ServiceRegistry serviceProvider) {
        // Mask 0 sets no bit, so each argument is kept as passed, nulls included.
        this(navigation, network, cache, logger, userContext, contextHolder, permissions, serviceProvider, 0);
    }

    // Each set bit in mask replaces the matching argument with null.
    public PlatformAPI(Navigation navigation,
                       SecureNetwork network,
                       Cache cache,
                       Logger logger,
                       UserContext userContext,
                       ContextHolder contextHolder,
                       ActivityPermissions permissions,
                       ServiceRegistry serviceProvider,
                       int mask) {
        // Bits 0x1, 0x2 and 0x4 govern navigation, network and cache, and bits 0x40 to 0x400
        // govern logger, userContext, contextHolder, permissions and serviceProvider. Bits 0x8,
        // 0x10 and 0x20 have no effect because the three middle slots are always null. For
        // example, mask 0x41 drops navigation and logger and keeps the rest. SecureNetwork,
        // ActivityPermissions and ServiceRegistry are passed where Network, Permissions and
        // ServiceProvider are expected.
        this((mask & 1) != 0 ? null : navigation, (mask & 2) != 0 ? null : network, (mask & 4) != 0 ? null : cache,
                null, null, null,
                (mask & 0x40) != 0 ? null : logger, (mask & 0x80) != 0 ? null : userContext,
                (mask & 0x100) != 0 ? null : contextHolder, (mask & 0x200) != 0 ? null : permissions,
                (mask & 0x400) != 0 ? null : serviceProvider);
    }

    public PlatformAPI(Navigation navigation,
                       Network network,
                       Cache cache,
                       Instrumentation instrumentation,
                       Eventing eventing,
                       UIRendering uiRendering,
                       Logger logger,
                       UserContext userContext,
                       ContextHolder contextHolder,
                       Permissions permissions,
                       ServiceProvider serviceProvider) {
        this.navigation = navigation;
        this.network = network;
        this.cache = cache;
        this.instrumentation = instrumentation;
        this.eventing = eventing;
        this.uiRendering = uiRendering;
        this.logger = logger;
        this.userContext = userContext;
        this.contextHolder = contextHolder;
        this.permissions = permissions;
        this.serviceProvider = serviceProvider;
    }
}
