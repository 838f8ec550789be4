// Stands in for androidx.lifecycle.MediatorLiveData under the short name the app's code uses: m()
// is addSource, and d(), j() and l() are getValue, postValue and setValue as on Z_2.
package androidx.lifecycle;

public class X_2<T> extends MediatorLiveData<T> {
    public T d() {
        return getValue();
    }

    public void j(T value) {
        postValue(value);
    }

    public void l(T value) {
        setValue(value);
    }

    public <S> void m(LiveData<S> source, Observer<? super S> onChanged) {
        addSource(source, onChanged);
    }
}
