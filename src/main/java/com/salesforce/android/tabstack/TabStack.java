package com.salesforce.android.tabstack;

import app.tabstack.ClearFragmentsEvent;
import app.tabstack.EventTabStackFragmentPopped;
import app.tabstack.PushFragmentEvent;
import app.tabstack.RemoveTopFragmentEvent;
import app.tabstack.TabStackEvent;
import app.tabstack.TabStackFragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.text2.StringHelper;

import com.salesforce.android.tabstack.dagger.TabStackComponent;
import com.salesforce.android.tabstack.interfaces.TabStackSwapException;

import dagger.modules.ComponentHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * This class manages per-tab navigation stacks of fragments.
 * <p>
 * IMPORTANT: TabStack registers itself with the EventBus in {@link #restoreState(Bundle)} to receive events
 */
public abstract class TabStack {

    // An object to hold a re-usable TabStack object
    public static TabStack INSTANCE;

    /**
     * Tab hosts keyed by tab key; saveState and restoreState write them under "fragKey" plus this
     * key.
     */
    public final HashMap<String, TabStackFragment> tabs = new HashMap<>();
    /**
     * The visible tab, or null when there is none; pushes without a root key are dropped while
     * this is null.
     */
    public TabStackFragment currentTab;

    /**
     * Defaults are one tab, no tab bar and no pop-all; the event bus comes from the global
     * component, which must be set first.
     */
    public static TabStackBuilder builder(final FragmentManager fragmentManager) {
        TabStackBuilder builder = new TabStackBuilder();
        if (fragmentManager == null) {
            throw new NullPointerException("Null fragmentManager");
        }
        builder.fragmentManager = fragmentManager;
        builder.tabCount = 1;
        // Both flags get the same Boolean.FALSE value.
        builder.popAllFragments = builder.showTabBar = Boolean.FALSE;
        final TabStackComponent component = ComponentHolder.INSTANCE.component;

        if (component == null) {
            throw new IllegalStateException("Your application code must create and set a component with setComponent()");
        }
        EventBus eventBus = component.eventBus();
        if (eventBus == null) {
            throw new NullPointerException("Null eventBus");
        }
        builder.eventBus = eventBus;
        return builder;
    }

    /**
     * Returns the shared instance, or null if none was assigned; reads synchronize on the class.
     */
    public static synchronized TabStack getInstance() {
        return INSTANCE;
    }

    /**
     * Retrieves a currentTab fragment in the current stack. This is a thread safe method to acquire
     * the fragment. This method is not guaranteed to return a fragment state. Please use judgment on
     * the usage of this method.
     *
     * @return fragment in its current state
     */
    public static synchronized Fragment getCurrentFragment() {
        TabStack tabStack = TabStack.getInstance();
        return tabStack == null ? null : tabStack.getCurrentTabFragment();
    }

    /**
     * Makes this the shared instance that getInstance() returns; the bottom tab bar calls it when
     * its tabs resume.
     */
    public void setup() {
        synchronized (TabStack.class) {
            INSTANCE = this;
        }
    }

    /**
     * Drops the shared instance (when it is this one, as app.holder.TabStackManager.onPause does),
     * this stack's event bus registration and its tabs; the bottom tab bar calls it when its tabs
     * are released.
     */
    public void clear() {
        synchronized (TabStack.class) {
            if (INSTANCE == this) {
                INSTANCE = null;
            }
        }
        if (getEventBus().isRegistered(this)) {
            getEventBus().unregister(this);
        }
        tabs.clear();
        currentTab = null;
    }

    public abstract EventBus getEventBus();

    public abstract FragmentManager getFragmentManager();

    public abstract int getTabCount();

    public abstract boolean isPopAllFragments();

    public abstract boolean isShowTabBar();

    /**
     * Null when no tab is current.
     */
    public Fragment getCurrentTabFragment() {
        return currentTab != null ? currentTab.getCurrentTabFragment() : null;
    }

    /**
     * True when there is no tab, or when the tab is added, has no base root fragment (or is not
     * initialized yet), and shows no current fragment.
     */
    public boolean isAtRoot() {
        return currentTab == null || (currentTab.isAdded()
                && (!currentTab.initialized || currentTab.getChildFragmentManager().findFragmentByTag("tabRootBase") == null)
                && currentTab.getCurrentTabFragment() == null);
    }

    /**
     * Handles back press events by either propagating a back press to a fragment that handles {@link OnBackKeyListener}s
     * or popping a fragment off of the stack, in that order. If {@link TabStackFragment} is null or our
     * {@link #getCurrentTabFragment()} is not an {@link OnBackKeyListener}, it will attempt
     * to pop off the stack.
     *
     * @return boolean signifying whether the event was taken (true) or the back event should continue
     * its chain through the app
     */
    public boolean handleBackPress() {
        // The current fragment gets the back press first; the stack is popped only when the
        // fragment does not consume it.
        boolean isBackHandled = false;

        final Fragment currentFragment = getCurrentTabFragment();
        if (currentFragment instanceof OnBackKeyListener) {
            isBackHandled = ((OnBackKeyListener) currentFragment).onBackPressed();
        }

        if (!isBackHandled && currentTab != null) {
            isBackHandled = popTopFragment();
        }
        return isBackHandled;
    }

    /**
     * Push a fragment to our {@link TabStack} using an {@link EventTabStackPushFragment} event.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void pushFragment(EventTabStackPushFragment tabStackEvent) {
        // Sticky delivery means a push posted before registration still arrives once this object
        // is registered.
        if (tabStackEvent == null) {
            return;
        }
        // Consume the sticky event so it is not delivered again
        if (getEventBus() != null) {
            // The sticky event is removed so it is not delivered again after a later re-register.
            getEventBus().removeStickyEvent(tabStackEvent);
        }
        // Check if we have a currentTab holder, If we do not have one fail-out to prevent a potential crash.
        if (currentTab == null) {
            // A root key can create a missing tab when none is current; without one the push is
            // dropped.
            if (tabStackEvent.getRootFragmentKey() != null) {
                TabStackFragment root;
                // Retrieve our pre-existing root fragment, if null we will construct one.
                if ((root = tabs.get(tabStackEvent.getRootFragmentKey())) == null) {
                    root = new TabStackFragment();
                    tabs.put(tabStackEvent.getRootFragmentKey(), root);
                }
                currentTab = root;
            } else {
                return;
            }
        }

        // The ignore check looks at the newest pending push first, because it will be on top once
        // the pending pushes run.
        if (isPopAllFragments() && tabStackEvent.getIgnoreHandler() != null) {
            EventTabStackPushFragment.IgnoreIfPresentsHandler ignoreHandler = tabStackEvent.getIgnoreHandler();
            Fragment topPendingFragment = null;
            if (currentTab != null) {
                List<PushFragmentEvent> pendingFragments = Collections.unmodifiableList(currentTab.pendingEvents);
                if (pendingFragments.isEmpty()) {
                    topPendingFragment = currentTab.getCurrentTabFragment();
                } else {
                    topPendingFragment = pendingFragments.get(pendingFragments.size() - 1).fragment.getFragment();
                }
            }

            if (ignoreHandler.isIgnore(topPendingFragment, tabStackEvent.getFragment())) {
                return;
            }
        }

        // For a swap, the top entry is popped first and the same fragment is then pushed normally;
        // fragments implementing TabStackSwapException skip this.
        if (tabStackEvent.getSwapFragment() && !(tabStackEvent.getFragment() instanceof TabStackSwapException)) {
            //If this is a swap fragment and not fulfilled by @TabStackSwapException, we need to pop it off the stack as the first action
            currentTab.ready = true;
            if (currentTab.isAdded()) {
                currentTab.getChildFragmentManager().popBackStackImmediate();
            }
            currentTab.ready = false;
            //Convert the event from a swap fragment to a normal push of the same fragment.

            EventTabStackPushFragment normalPushEvent = EventTabStackPushFragment.builderFor(tabStackEvent.getFragment()).build();
            tabStackEvent = normalPushEvent;
        }

        //Get our currentTab fragment to interact with the localFragmentManager.
        Fragment currentTabFrgmt = currentTab.getCurrentTabFragment();
        //Using the passed in fragment data attempt to find any fragments with the same tag in the manager.
        Fragment matchingFragment = (currentTab.getActivity() != null ? currentTab.getChildFragmentManager().findFragmentByTag(tabStackEvent.getFragment().getTag()) : null);
        // A live reference, so adding to it queues pushes directly on the tab.
        ArrayList<PushFragmentEvent> pendingEvents = currentTab.pendingEvents;

        // The tag decides the key: an explicit tag, then the tag of a matching fragment, then
        // "tabRootBase" for an empty tab, or "tabRootPushed" otherwise.
        String fragKey;

        // Here we take the provided fragment tag, if it exists we continue on
        if (tabStackEvent.getTag() != null) {

            fragKey = tabStackEvent.getTag();
            // If there isn't a fragment tag but there is a fragment with the same tag, we reuse its tag
        } else if (matchingFragment != null) {

            fragKey = matchingFragment.getTag();

            // A matching fragment without a usable tag is treated as a pushed fragment.
            if (fragKey == null || StringHelper.isBlank(fragKey)) {
                fragKey = "tabRootPushed";
            }
            // If there isn't a foundFragment and currentTabFrgmt is null or removing with no push pending, this is our tab root

        } else if ((currentTabFrgmt == null || currentTabFrgmt.isRemoving()) && pendingEvents.isEmpty()) {
            fragKey = "tabRootBase";
        } else {
            fragKey = "tabRootPushed";
        }

        // Pushes made before the tab has an activity, or before it is ready, are queued; if the
        // activity is already destroyed, the push is dropped.
        if (currentTab.getActivity() == null) {
            // If our activity is null we add the fragment push to our list of pending fragments.
            pendingEvents.add(new PushFragmentEvent(tabStackEvent, fragKey));
        } else if (currentTab.initialized && currentTab.isAdded()) {
            //Check to see if we are attached and initialized then we can perform our push.
            currentTab.performPush(tabStackEvent, fragKey);
        } else if (!currentTab.getActivity().isDestroyed()) {
            // Our currentTab is not initialized or not attached yet,
            // enqueue this in our pending list to be served later.
            pendingEvents.add(new PushFragmentEvent(tabStackEvent, fragKey));
        }
    }

    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    public void clearFragments(final ClearFragmentsEvent clearFragmentsEvent) {
        if (currentTab != null) {
            // A null tag list means everything is cleared down to the tab root.
            // The fragments' back stack entries are named by their class's simple name, the tag
            // their pushes give them.
            List<String> tags = clearFragmentsEvent.fragments == null ? null
                    : clearFragmentsEvent.fragments.stream().map(Class::getSimpleName).collect(java.util.stream.Collectors.toList());
            if (tags != null) {
                for (String tag : tags) {
                    // Pops asynchronously, including the entry with each given tag.
                    currentTab.getChildFragmentManager().popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);

                }
            } else {
                currentTab.popToTabRoot();
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void swapFragment(final TabStackEvent tabStackEvent) {

    }

    /**
     * Removes the current fragment in a transaction, if there is one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removeTopFragment(final RemoveTopFragmentEvent tabStackEvent) {
        if (tabStackEvent == null || currentTab == null || currentTab.getCurrentTabFragment() == null) {
            return;
        }
        FragmentManager childFragmentManager = currentTab.getChildFragmentManager();
        FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
        fragmentTransaction.remove(currentTab.getCurrentTabFragment());
        fragmentTransaction.commit();
    }

    /**
     * Removes every tab stack except the given ones.
     *
     * @param tabsToSave keys of the tab stacks that should not be removed, or null if all should be removed
     */

    public void clearTabsExcept(List<String> tabsToSave) {

        // The keys are copied so entries can be removed from tabs while looping.
        List<String> keys = new ArrayList<>(tabs.keySet());
        if (tabsToSave != null) {
            // A null list keeps no tabs, so all of them are removed.
            keys.removeAll(tabsToSave);
        }

        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        for (String key : keys) {
            TabStackFragment tabStackFragment = tabs.get(key);
            if (tabStackFragment != null) {
                //Remove the fragment
                fragmentTransaction.remove(tabStackFragment);
                if (currentTab == tabStackFragment) {
                    // The current tab is cleared when it is removed, so later pushes do not reach
                    // a detached host.
                    currentTab = null;
                }
            }
            tabs.remove(key);
        }
        // The commit allows state loss, so this may run after state is saved without throwing.
        fragmentTransaction.commitAllowingStateLoss();
    }


    /**
     * Shows the tab stack for the given key, creating it if needed, and hides the current one.
     */
    public void switchTab(String key) {
        TabStackFragment toSwitch;
        if ((toSwitch = tabs.get(key)) == null) {
            toSwitch = new TabStackFragment();
            tabs.put(key, toSwitch);
        }
        FragmentTransaction transaction = getFragmentManager().beginTransaction();

        if (currentTab != null) {
            transaction.hide(currentTab);
        }

        // An existing host added under this key is shown; otherwise it is added to the container
        // under the key.
        if (getFragmentManager().findFragmentByTag(key) == toSwitch) {
            transaction.show(toSwitch);
        } else {
            transaction.add(R.id.container, toSwitch, key);
        }
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // The current tab changes at once, before the commit runs.
        currentTab = toSwitch;
        transaction.commit();
    }

    /**
     * Assumes currentTab is non-null; handleBackPress checks this before calling.
     */
    public boolean popTopFragment() {
        boolean ret = false;
        TabStackFragment tabStackFragment = currentTab;

        // With the tab bar shown, any entry may be popped, including the root.
        boolean backstackOnly = isShowTabBar();
        if (tabStackFragment.isAdded()) {
            FragmentManager childFragmentManager = tabStackFragment.getChildFragmentManager();
            if (backstackOnly) {
                ret = childFragmentManager.popBackStackImmediate();
            } else {
                /**
                 * If only the Tab root is on the backstack, we don't allow the user to pop it
                 */
                if (childFragmentManager.getBackStackEntryCount() == 1) {
                    Fragment rootFragment = childFragmentManager.findFragmentByTag("tabRootBase");
                    if (rootFragment != null) {
                        return false;
                    }
                }
                if (childFragmentManager.getBackStackEntryCount() != 0) {
                    ret = childFragmentManager.popBackStackImmediate();
                }
            }
        }

        Fragment currentFragment = getCurrentTabFragment();
        /**
         * If there was a pop and there is a fragment to target, find the associated fragment request code
         * and publish a FragmentResult event to the event bus
         **/
        if (ret && currentFragment != null) {

            // Missing argument keys read as 0 and a null Intent; this needs the fragment to have
            // arguments, which build() guarantees for pushed fragments.
            int requestCode = currentFragment.getArguments().getInt("EventTabStackPushFragment.REQUEST_CODE");
            int resultCode = currentFragment.getArguments().getInt("EventTabStackPushFragment.RESULT_CODE");
            Intent resultData = currentFragment.getArguments().getParcelable("EventTabStackPushFragment.RESULT_DATA");

            EventBus eventBus = getEventBus();
            TabStackResultBuilder resultBuilder = new TabStackResultBuilder();
            resultBuilder.requestCode = requestCode;
            resultBuilder.resultCode = resultCode;
            resultBuilder.resultData = resultData;
            // requestCode was just set from an int, so this check never fails.
            String missing = "";
            if (resultBuilder.requestCode == null) {
                missing = " requestCode";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            eventBus.post(new EventTabStackFragmentPopped(
                    resultBuilder.requestCode,
                    resultBuilder.resultCode,
                    resultBuilder.resultData
            ));
        }
        return ret;
    }

    /**
     * Save fragment state from all tab stacks to the passed in {@link Bundle}.
     *
     * @param saveState bundle to store tab stack states to
     */
    public void saveState(final Bundle saveState) {
        // Only hosts currently registered in the fragment manager are saved.
        Iterator<Map.Entry<String, TabStackFragment>> iterator = tabs.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, TabStackFragment> entry = iterator.next();
            Fragment hostFragment = entry.getValue();

            if (getFragmentManager().findFragmentByTag(hostFragment.getTag()) != null) {
                // Stored under "fragKey" plus the tab key so restoreState can recover the key.
                getFragmentManager().putFragment(saveState, "fragKey" + entry.getKey(), hostFragment);
            }
        }
    }

    /**
     * Restore the state of our fragments from passed in {@link Bundle}
     *
     * @param state containing the fragment states from a previous session your TabStackFragments
     */
    public void restoreState(final Bundle state) {
        if (state != null) {
            Set<String> keys = state.keySet();
            for (String key : keys) {
                if (key.startsWith("fragKey")) {
                    TabStackFragment tabStackFragment = (TabStackFragment) getFragmentManager().getFragment(state, key);

                    if (tabStackFragment != null) {
                        // Removes the 7-character "fragKey" prefix and leaves the tab key.
                        key = key.substring(7);
                        tabs.put(key, tabStackFragment);

                    }
                }
            }
        }
        // Registering here starts sticky delivery of pending pushes; the isRegistered check
        // prevents registering twice when restoreState runs again.
        if (!getEventBus().isRegistered(this)) {
            getEventBus().register(this);
        }
    }

    public abstract static class TabStackBuilderBase {

    }

}
