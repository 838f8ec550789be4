/*
 * Routes a search result cursor to the counter stored under a hash of the search's non-blank
 * terms.
 */
package search.counter;

import app.text2.StringHelper;

import android.database.Cursor;
import android.util.SparseArray;

import com.salesforce.chatter.ept.SearchResultCounter;

import java.util.HashSet;

public class CounterRegistry {
    /**
     * Entries must be keyed with hashSearchTerms for addResults to find them.
     */
    public final SparseArray<SearchResultCounter> countersById = new SparseArray<>();

    /**
     * Returns false, leaving the cursor untouched, when no counter is stored or it is not started.
     * Otherwise the counter counts the cursor and is then ended.
     */
    public final boolean addResults(Cursor cursor, String[] strArr) {
        int key = hashSearchTerms(strArr);
        SearchResultCounter searchResultCounter = this.countersById.get(key);
        if (searchResultCounter == null || !searchResultCounter.isStarted()) {
            return false;
        }
        searchResultCounter.add(cursor).end();
        return true;
    }

    /**
     * Order and duplicates do not matter, and blanks are dropped: {"a", "", "b"} and {"b", "a",
     * "a"} both hash the set {a, b}.
     */
    public static int hashSearchTerms(String[] strArr) {
        HashSet<String> hashSet = new HashSet<>();
        for (String str : strArr) {
            if (!StringHelper.isBlank(str)) {
                hashSet.add(str);
            }
        }
        return hashSet.hashCode();
    }
}
