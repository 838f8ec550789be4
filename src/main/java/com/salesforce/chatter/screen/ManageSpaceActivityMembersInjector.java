/*
 * Static helper that sets a ChatterManageSpaceActivity's userProvider field directly during member
 * injection.
 */
package com.salesforce.chatter.screen;

import com.salesforce.msdkabstraction.interfaces.UserProvider;

import dagger.MembersInjector;

public abstract class ManageSpaceActivityMembersInjector implements MembersInjector< ChatterManageSpaceActivity > {

    public static void injectUserProvider( ChatterManageSpaceActivity managerSpaceActivity, UserProvider userProvider ) {
        managerSpaceActivity.userProvider = userProvider;
    }
}
