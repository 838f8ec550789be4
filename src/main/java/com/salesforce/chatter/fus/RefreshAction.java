/*
 * Forwards a swipe-to-refresh gesture or an RxJava completion to a target held as Object, casting
 * it to the type the chosen path needs.
 */
package com.salesforce.chatter.fus;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.reactivex.functions.Action;

public final class RefreshAction implements Action, SwipeRefreshLayout.OnRefreshListener
{
    public final int selector;
    public final Object target;
    
    @Override
    public void onRefresh() {
        // onRefresh ignores the selector and always casts the target to OrgSwitcherFragment, so it
        // works only when built with one.
        final OrgSwitcherFragment orgSwitcherFragment = (OrgSwitcherFragment)this.target;
        OrgSwitcherFragment.refreshOrgs(orgSwitcherFragment);
    }
    
    @Override
    public void run() {
        // Selector 0 needs a BaseUserLaunch target and any other value needs a
        // CommunitiesSwitchDialog, or the cast throws ClassCastException.
        switch (this.selector) {
            default: {
                CommunitiesSwitchDialog.invokeShowDialog((CommunitiesSwitchDialog)this.target);
                break;
            }
            case 0: {
                UserLauncher.BaseUserLaunch.closeDatabasesAndPreviews((UserLauncher.BaseUserLaunch)this.target);
                break;
            }
        }
    }
    
    public RefreshAction(final Object target, final int selector) {
        this.selector = selector;
        this.target = target;
    }
}
