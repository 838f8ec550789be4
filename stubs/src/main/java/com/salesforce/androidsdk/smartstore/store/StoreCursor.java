/*
 * Stand-in for the platform's mobile SDK class StoreCursor: pages through what a query of the
 * on-device document store finds. The short field names are the ones the app's code reads.
 */
package com.salesforce.androidsdk.smartstore.store;

import com.salesforce.androidsdk.selbedex.store.QuerySpec;
import com.salesforce.androidsdk.selbedex.store.SelbeDex;

import java.util.concurrent.atomic.AtomicInteger;

public class StoreCursor {

    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    /** Cursor id. */
    public final int a;
    /** The query. */
    public final QuerySpec b;
    /** Number of pages. */
    public final int c;
    /** Number of entries. */
    public final int d;
    /** Current page. */
    public int e;

    public StoreCursor(SelbeDex store, QuerySpec querySpec) {
        a = NEXT_ID.incrementAndGet();
        b = querySpec;
        d = store.c(querySpec);
        c = querySpec.b <= 0 ? 1 : (int) Math.ceil((double) d / querySpec.b);
        e = 0;
    }
}
