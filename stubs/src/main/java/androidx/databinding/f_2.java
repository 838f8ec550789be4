// Stands in for androidx.databinding.ListChangeRegistry under its short name: hands each short
// member on to the real ListChangeRegistry of the data binding runtime. a() adds, f() removes,
// j() notifies, i() makes the change to notify.
package androidx.databinding;

public class f_2 extends ListChangeRegistry {
    /** add. */
    public void a(ObservableList.OnListChangedCallback callback) {
        add(callback);
    }

    /** remove. */
    public void f(ObservableList.OnListChangedCallback callback) {
        remove(callback);
    }

    /** notifyCallbacks, with a change made by i() or none. */
    public void j(ObservableList list, int notificationType, Object changes) {
        notifyCallbacks(list, notificationType, (ListChanges) changes);
    }

    /** The change from start (to the position to, for a move) over count items. */
    public static Object i(int start, int to, int count) {
        ListChanges changes = new ListChanges();
        changes.start = start;
        changes.to = to;
        changes.count = count;
        return changes;
    }
}
