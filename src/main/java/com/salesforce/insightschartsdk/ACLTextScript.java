/*
 * Wraps a native text-script object by its raw pointer, and defines the Script constants whose int
 * codes supportsScript passes to native code to compare a character's script with a font's script.
 * The no-argument constructor creates and owns a native object. delete frees that object at most
 * once, and finalize calls delete.
 */
package com.salesforce.insightschartsdk;

public class ACLTextScript {
  /**
   * A value of 0 means no native object is attached, either because none was given or because
   * delete has already run.
   */
  private transient long swigCPtr;
  /**
   * delete frees the native object only when this is true; a wrapper built with false refers to
   * memory it does not own.
   */
  protected transient boolean swigCMemOwn;

  public ACLTextScript(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null wrapper, so callers can hand an absent object to native methods as a 0
   * pointer.
   */
  public static long getCPtr(ACLTextScript obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the native delete and the pointer is zeroed afterwards. A second
   * call, or a later finalize, then finds 0 and does nothing, and synchronized keeps two threads
   * from freeing the same object.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        NativeChartJNI.delete_ACLTextScript(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public final static class Script {
    /**
     * These codes are explicit, so a code does not match its index in swigValues. For example,
     * swigToEnum(1) checks index 1 and finds SCRIPT_CYRILLIC with code 2. It then falls back to
     * the scan, which returns SCRIPT_COMMON at index 0.
     */
    public final static Script SCRIPT_COMMON = new Script("SCRIPT_COMMON", 1);
    public final static Script SCRIPT_CYRILLIC = new Script("SCRIPT_CYRILLIC", 2);
    public final static Script SCRIPT_GREEK = new Script("SCRIPT_GREEK", 4);
    public final static Script SCRIPT_HANGUL = new Script("SCRIPT_HANGUL", 16);
    public final static Script SCRIPT_HAN = new Script("SCRIPT_HAN", 32);
    public final static Script SCRIPT_HIRAGANA = new Script("SCRIPT_HIRAGANA", 64);
    public final static Script SCRIPT_INHERITED = new Script("SCRIPT_INHERITED", 128);
    public final static Script SCRIPT_KATAKANA = new Script("SCRIPT_KATAKANA", 240);
    public final static Script SCRIPT_LATIN = new Script("SCRIPT_LATIN", 256);
    public final static Script SCRIPT_SYRIAC = new Script("SCRIPT_SYRIAC", 512);
    public final static Script SCRIPT_THAI = new Script("SCRIPT_THAI", 1024);
    public final static Script SCRIPT_BRAILLE = new Script("SCRIPT_BRAILLE", 2048);
    public final static Script SCRIPT_CYPRIOT = new Script("SCRIPT_CYPRIOT", 3840);
    public final static Script SCRIPT_TAI_LE = new Script("SCRIPT_TAI_LE", 4096);
    public final static Script SCRIPT_NEW_TAI_LUE = new Script("SCRIPT_NEW_TAI_LUE", 8192);
    public final static Script SCRIPT_VAI = new Script("SCRIPT_VAI", 16384);
    public final static Script SCRIPT_TAI_THAM = new Script("SCRIPT_TAI_THAM", 32768);
    public final static Script SCRIPT_TAI_VIET = new Script("SCRIPT_TAI_VIET", 61440);

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static Script swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + Script.class + " with value " + swigValue);
    }

    private Script(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private Script(int swigValue) {
      this.swigName = "";
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private Script(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private Script(String swigName, Script swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }
    
    /**
     * The instance returned here is not in swigValues. Passing its code to swigToEnum later
     * returns a named constant if one has that code, and otherwise throws.
     */
    public static Script maskToEnum(int maskType) {
        return new Script(maskType);
    }

    private final String swigName;
    private final int swigValue;
    private static Script[] swigValues = { SCRIPT_COMMON, SCRIPT_CYRILLIC, SCRIPT_GREEK, SCRIPT_HANGUL, SCRIPT_HAN, SCRIPT_HIRAGANA, SCRIPT_INHERITED, SCRIPT_KATAKANA, SCRIPT_LATIN, SCRIPT_SYRIAC, SCRIPT_THAI, SCRIPT_BRAILLE, SCRIPT_CYPRIOT, SCRIPT_TAI_LE, SCRIPT_NEW_TAI_LUE, SCRIPT_VAI, SCRIPT_TAI_THAM, SCRIPT_TAI_VIET };
    private static int swigNext = 0;
  }

  /**
   * Only the int codes of the two arguments are sent, so an unnamed Script from maskToEnum works
   * here too. A null argument throws NullPointerException before any native call is made.
   */
  public static boolean supportsScript(Script charScript, Script fontScript) {
    return NativeChartJNI.ACLTextScript_supportsScript(charScript.swigValue(), fontScript.swigValue());
  }

  /**
   * The new native object is owned by this wrapper, so delete or finalization frees it.
   */
  public ACLTextScript() {
    this(NativeChartJNI.new_ACLTextScript(), true);
  }

}
