/*
 * Collects the enum-constant fields that type declares and makes them accessible. As a
 * PrivilegedAction, run returns them as a Field array in declaration order.
 */
package json.adapters;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.security.PrivilegedAction;
import java.util.ArrayList;

public final class EnumConstantFieldsAction implements PrivilegedAction {

  public final Class type;

  public EnumConstantFieldsAction(Class type) {
    this.type = type;
  }

  @Override
  public final Object run() {
    Field[] declaredFields = type.getDeclaredFields();
    ArrayList<Field> fields = new ArrayList(declaredFields.length);
    Field[] allFields = declaredFields;
    int length = declaredFields.length;
    int index = 0;
    while (index < length) {
      Field item = allFields[index];
      // Keeps only enum constants and drops every other static or instance field of type.
      if (item.isEnumConstant()) {
        fields.add(item);
      }
      index++;
    }
    // The array is empty when type declares no enum constants.
    declaredFields = (Field[]) fields.toArray(new Field[0]);
    // The array form of setAccessible opens every collected field in one call.
    AccessibleObject.setAccessible(declaredFields, true);
    return declaredFields;
  }
}
