// Stands in for androidx.databinding.DataBindingComponent, which the data binding compiler
// generates for each app (the runtime only names it): the app's bindings only pass it along.
package androidx.databinding;

public interface DataBindingComponent {
}
