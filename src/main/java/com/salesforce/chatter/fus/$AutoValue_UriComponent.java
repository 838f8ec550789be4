/*
 * Immutable wrapper for one component string, which the constructor rejects if null. equals
 * compares it, case-sensitively, with the string of any UriComponent, and hashCode is 1000003 XOR
 * the string's hash. PageValues and S1Values rely on this equality for their entity, subpage,
 * baseType and action fields.
 */
package com.salesforce.chatter.fus;

public abstract class $AutoValue_UriComponent extends UriComponent {

  private final String componentString;

  public $AutoValue_UriComponent(
      String componentString) {
    if (componentString == null) {
      throw new NullPointerException("Null componentString");
    }
    this.componentString = componentString;
  }

  @Override
  public String getComponentString() {
    return componentString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UriComponent) {
      UriComponent that = (UriComponent) o;
      return (this.componentString.equals(that.getComponentString()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= componentString.hashCode();
    return h$;
  }

}
