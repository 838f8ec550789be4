/*
 * Backs a fragment pager with an observable list of PageInfo2 entries, creating each tab's
 * fragment on demand and caching it by position. The constructor registers PageListChangeListener,
 * so changes to the main list reach the pager; the filtered list has no such callback. addPage and
 * lastIndex use whichever list showFiltered selects, while count, titles, fragments and tag
 * lookups always read the main list.
 */
package app.pager;

import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class TabPagerAdapter extends FragmentStatePagerAdapter {
    public final ObservableArrayList pages;
    public final HashMap fragmentCache;
    public final ArrayList filteredPages;
    public final FragmentActivity fragmentFactory;
    public boolean showFiltered;
    public boolean appendAtEnd;

    public TabPagerAdapter(FragmentActivity fragmentFactory, FragmentManager fragmentManager) {
        super(fragmentManager, 0);
        ObservableArrayList pages = new ObservableArrayList();
        this.fragmentFactory = fragmentFactory;
        this.fragmentCache = new HashMap();
        this.pages = pages;
        this.filteredPages = new ArrayList();
        // Registered last, after every field is set, so each later change to pages refreshes the
        // pager.
        pages.addOnListChangedCallback(new PageListChangeListener(this));
    }

    public final int addPage(PageInfo2 page) {
        List target = showFiltered ? filteredPages : pages;
        // With appendAtEnd set and a non-empty list, the page goes just before the current last
        // entry: with 3 pages it is inserted at 2 and the old last moves to 3. Otherwise it is
        // appended at the end.
        int index = appendAtEnd && !target.isEmpty() ? lastIndex() : target.size();
        target.add(index, page);
        return index;
    }

    /**
     * Gives size - 1 when appendAtEnd is set and -1 otherwise; an empty list with appendAtEnd also
     * gives -1.
     */
    public final int lastIndex() {
        List target = showFiltered ? filteredPages : pages;
        return appendAtEnd ? target.size() - 1 : -1;
    }

    /**
     * Linear scan for the first page with an equal tag, returning -1 if none match. The argument
     * must be non-null because equals is called on it.
     */
    public final int indexOfTag(String tag) {
        if (pages != null) {
            int i = 0;
            for (PageInfo2 page : (AbstractCollection<PageInfo2>) pages) {
                if (!tag.equals(page.tag)) {
                    i += 1;
                } else {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Negative or out-of-range positions return null instead of throwing.
     */
    public final String tagAt(int i) {
        ObservableArrayList local = pages;
        return (local != null && i >= 0 && i < local.size())
                ? ((PageInfo2) local.get(i)).tag : null;
    }

    @Override
    public final int getCount() {
        return pages.size();
    }

    @Override
    public final Fragment getItem(int position) {
        PageInfo2 page = (PageInfo2) pages.get(position);
        Class fragClass = page.fragmentClass;
        // Cache is keyed by position; an entry is reused only if it was made for this page's
        // class and args.
        Fragment cached = (Fragment) fragmentCache.get(position);
        Bundle args = page.args;
        // Arguments are compared by identity, so an equal but distinct Bundle does not count as a
        // match.
        if (cached != null && cached.getClass() == fragClass && cached.getArguments() == args) {
            cached.setArguments(args);
            return cached;
        }
        // Otherwise a new fragment is created by class name with the page's arguments and replaces
        // the cache entry, so a different page now at this position gets a fresh fragment.
        String name = page.fragmentClass.getName();
        Fragment html = Fragment.instantiate(fragmentFactory, name, args);
        fragmentCache.put(position, html);
        cached = html;
        return cached;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return ((PageInfo2) pages.get(position)).title;
    }
}
