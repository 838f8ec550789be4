/*
 * increment adds one through the subclass's getter and setter, so it needs a non-null counter.
 */
package support;

public abstract class Counter {
    public abstract int    getCount();
    public abstract void setCount(int  count);

    public static void increment(Counter clientList) {
        clientList.setCount(clientList.getCount() + 1);
    }

    public abstract Object getValue();
}
