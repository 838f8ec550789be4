/*
 * Hosts one tab's stack of child fragments inside R.id.fragmentContent. Push requests that arrive
 * before the view exists wait in pendingEvents and are replayed in arrival order once onCreateView
 * inflates the layout and sets initialized. That flag is saved in onSaveInstanceState and restored
 * in onCreate, and getCurrentTabFragment and popToTabRoot return null or false until it is true.
 * Both also return empty results when the TabStack singleton is absent.
 */
package app.tabstack;

import app.util.StringUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.a_2;

import com.salesforce.android.tabstack.EventTabStackPushFragment;
import com.salesforce.android.tabstack.TabStack;

import java.util.ArrayList;

public class TabStackFragment extends Fragment {
    private static final String STATE_INITIALISED = "fragmentInitialized";
    /**
     * Drained and cleared only in onCreateView; performPush itself never checks this list or the
     * initialized flag.
     */
    public final ArrayList<PushFragmentEvent> pendingEvents = new ArrayList<>();
    public boolean initialized;
    public boolean ready;

    public final Fragment getCurrentTabFragment() {
        TabStack tabStack = TabStack.getInstance();
        // When the tab bar is shown the lookup runs even if this fragment is not added; without a
        // tab bar the fragment must be added.
        if (tabStack != null && initialized && (isAdded() || tabStack.isShowTabBar())) {
            return getChildFragmentManager().findFragmentById(R.id.fragmentContent);
        }
        return null;
    }

    public final boolean popToTabRoot() {
        TabStack tabStack = TabStack.getInstance();
        if (tabStack != null) {
            // Flag 0 pops everything above the "tabRootBase" entry and keeps it; flag 1
            // (inclusive) also pops that entry, which happens when there is no tab bar. The result
            // is false when nothing was popped.
            return initialized && getChildFragmentManager().popBackStackImmediate("tabRootBase", tabStack.isShowTabBar() ? 0 : 1);
        }
        return false;
    }

    public final void performPush(EventTabStackPushFragment fragment, String tag) {
        FragmentManager fm = getChildFragmentManager();
        a_2 ft = StringUtils.beginTransaction(fm, fm);
        Fragment f = fragment.getFragment();
        // Dialog fragments are added under the tag "dialog" with no container, ignoring the
        // event's tag, back-stack and animation settings.
        if (f instanceof DialogFragment) {
            ft.h(0, f, "dialog", 1);
            ft.o(false);
        } else {
            // A back-stack entry named by tag is recorded only when the push asks for one and is
            // not a swap.
            if (fragment.getAddToBackStack() && !fragment.getSwapFragment()) {
                ft.b(tag);
            }
            // Custom animations apply only when in and out are both nonzero, and pop animations
            // only as a pair, otherwise both pop values are 0; with no in/out animations the fade
            // transition constant is set instead.
            if (fragment.getInAnimation() != 0 && fragment.getOutAnimation() != 0) {
                if (fragment.getPopInAnimation() != 0 && fragment.getPopOutAnimation() != 0) {
                    ft.l(fragment.getInAnimation(), fragment.getOutAnimation(), fragment.getPopInAnimation(), fragment.getPopOutAnimation());
                } else {
                    ft.l(fragment.getInAnimation(), fragment.getOutAnimation(), 0, 0);
                }
                ft.j(f, R.id.fragmentContent, tag);
                ft.o(false);
            } else {
                ft.j(f, R.id.fragmentContent, tag);
                ft.h = FragmentTransaction.TRANSIT_FRAGMENT_FADE;
                ft.o(false);
            }
        }
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            initialized = savedInstanceState.getBoolean(STATE_INITIALISED);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_stack, container, false);
        // Set before the replay so that, from here on, getCurrentTabFragment and popToTabRoot no
        // longer return null or false because of this flag.
        initialized = true;
        if (!pendingEvents.isEmpty()) {
            for (PushFragmentEvent event : pendingEvents) {
                performPush(event.fragment, event.tag);
            }
            // Cleared after the loop rather than inside it, so the list is not modified while it
            // is being iterated.
            pendingEvents.clear();
        }
        return view;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The saved flag lets a recreated fragment count as initialized from onCreate onward,
        // before its new view is inflated.
        outState.putBoolean(STATE_INITIALISED, initialized);
    }
}
