/*
 * Holds one composition local for a ContactListview, created at class load by
 * ComposableRowHost.provide with NullSupplierOne.INSTANCE as its argument.
 */
package app.sort;

import androidx.compose.runtime.ProvidableCompositionLocal;

import app.encoders.ComposableRowHost;
import com.salesforce.contacts.model.ContactListview;

public abstract class DefaultSortHolder {

  public static final ProvidableCompositionLocal<ContactListview> defaultSpec = ComposableRowHost.provide(NullSupplierOne.INSTANCE);
}
