/*
 * Lists contact sort choices, each pairing a drawable resource, a text button index and an API
 * field name, where a leading minus marks descending order.
 */
package app.sort;

import com.salesforce.chatter.R;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SortOrder2 {
  /**
   * DEFAULT and NONE carry identical values, so only the constant itself tells them apart.
   */
  DEFAULT(R.drawable.sort_order_default, 0, ""),
  FIRST_NAME_ASC(R.drawable.sort_order_first_name_asc, 1, "FirstName"),
  FIRST_NAME_DES(R.drawable.sort_order_first_name_des, 1, "-FirstName"),
  LAST_NAME_ASC(R.drawable.sort_order_first_name_asc, 2, "LastName"),
  LAST_NAME_DES(R.drawable.sort_order_first_name_des, 2, "-LastName"),
  LAST_MODIFIED_DES(R.drawable.sort_order_first_name_des, 3, "-LastModifiedDate"),
  LAST_MODIFIED_ASC(R.drawable.sort_order_first_name_asc, 3, "LastModifiedDate"),
  NONE(R.drawable.sort_order_default, 0, "");

  @NotNull
  public final String apiField;

  @NotNull
  public static final EnumEntries<SortOrder2> entries;
  public final int icon;
  /**
   * Both directions of one field share an index: 1 for first name, 2 for last name, 3 for last
   * modified, and 0 for no sort.
   */
  public final int textButtonIndex;

  static {
    entries = EnumEntriesKt.enumEntries(values());
  }

  @NotNull
  public static EnumEntries<SortOrder2> getEntries() {
    return entries;
  }

  SortOrder2(int icon, int textButtonIndex, String apiField) {
    this.apiField = apiField;
    this.icon = icon;
    this.textButtonIndex = textButtonIndex;
  }

  @NotNull
  public final String getApiField() {
    return this.apiField;
  }

  public final int getIcon() {
    return this.icon;
  }

  public final int getTextButtonIndex() {
    return this.textButtonIndex;
  }
}
