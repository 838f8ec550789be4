// Stands in for androidx.lifecycle.MutableLiveData under the short name the app's code uses:
// d() is getValue, j() postValue and l() setValue of the real class (j runs on io threads, e.g.
// after a save on the io scheduler; a value set by l is read back at once by d()).
package androidx.lifecycle;

public class Z_2<T> extends MutableLiveData<T> {
    public Z_2() {
        super();
    }

    public Z_2(T value) {
        super(value);
    }

    public T d() {
        return getValue();
    }

    public void j(T value) {
        postValue(value);
    }

    public void l(T value) {
        setValue(value);
    }
}
