// Stands in for androidx.databinding.DataBinderMapperImpl, which the data binding compiler
// generates for each app and the runtime's DataBindingUtil creates: merges the app module's
// mapper, and through it the mappers that one names as dependencies. The app module's mapper is
// named by its package, so the runtime loads it when it first looks a layout up.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.salesforce.chatter");
    }
}
