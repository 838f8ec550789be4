/*
 * Creates, at class load, composition locals for a ContactRecord and a Position through
 * ComposableRowHost.provide.
 */
package app.sort;

import androidx.compose.runtime.ProvidableCompositionLocal;

import app.encoders.ComposableRowHost;
import com.salesforce.contacts.model.ContactRecord;

public abstract class SortKeyHolder {

  public static final ProvidableCompositionLocal<ContactRecord> firstSpec = ComposableRowHost.provide(NullSupplierTwo.INSTANCE);

  public static final ProvidableCompositionLocal<Position> lastSpec = ComposableRowHost.provide(NullSupplierThree.INSTANCE);

  /**
   * The same object as lastSpec, so providing either one sets the value both read.
   */
  public static final ProvidableCompositionLocal<Position> secondSpec = lastSpec;
}
