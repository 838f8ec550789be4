// Stands in for androidx.databinding.BaseObservable under the short name that some of the app's
// bindable classes extend.
package androidx.databinding;

public class a_2 extends BaseObservable {
}
