/*
 * Kotlin Function0 that records a string and signals a waiting thread: invoke appends value to the
 * shared list and then counts the latch down. Both kind values run the same steps. Because the
 * append happens before countDown, a thread returning from await on the latch sees the added
 * element.
 */
package com.salesforce.aura;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ListLatchFunction implements Function0<Unit> {
    public final int kind;
    public final ArrayList list;
    public final String value;
    public final CountDownLatch latch;

    public ListLatchFunction(ArrayList arrayList, String str, CountDownLatch countDownLatch, int i) {
        this.kind = i;
        this.list = arrayList;
        this.value = str;
        this.latch = countDownLatch;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        switch (this.kind) {
            case 0: {
                ArrayList arrayList = this.list;
                String str = this.value;
                CountDownLatch countDownLatch = this.latch;
                int i = BridgeWebChromeClient.defaultFlags;
                // Duplicates are kept: invoking twice adds the value twice and counts the latch
                // down twice.
                arrayList.add(str);
                countDownLatch.countDown();
                return Unit.INSTANCE;
            }
            default: {
                ArrayList arrayList = this.list;
                String str = this.value;
                CountDownLatch countDownLatch = this.latch;
                int i = BridgeWebChromeClient.defaultFlags;
                arrayList.add(str);
                countDownLatch.countDown();
                return Unit.INSTANCE;
            }
        }
    }
}
