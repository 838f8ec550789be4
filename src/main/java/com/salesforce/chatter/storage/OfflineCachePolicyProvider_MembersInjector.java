/*
 * Assigns the org settings source to an OfflineCachePolicyProvider field, which resolvePolicy
 * later reads to decide whether offline caching applies.
 */
package com.salesforce.chatter.storage;

import com.salesforce.core.interfaces.OrgSettingsProvider;

import dagger.MembersInjector;

public abstract class OfflineCachePolicyProvider_MembersInjector implements MembersInjector<OfflineCachePolicyProvider> {
  public static void injectOrgSettingsProvider(OfflineCachePolicyProvider instance,
      OrgSettingsProvider orgSettingsProvider) {
    instance.orgSettingsProvider = orgSettingsProvider;
  }
}
