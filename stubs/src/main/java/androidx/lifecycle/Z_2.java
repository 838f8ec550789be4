// Stands in for androidx.lifecycle.MutableLiveData under the short name the app's code uses:
// d() is getValue, j() setValue and l() postValue of the real class.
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
        setValue(value);
    }

    public void l(T value) {
        postValue(value);
    }
}
