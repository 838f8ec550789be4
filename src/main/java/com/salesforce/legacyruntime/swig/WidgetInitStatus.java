/*
 * Enum whose constants carry an integer code for native calls, assigned by a counter while the
 * constants are built. swigValue exposes the code, and swigToEnum maps a code back to its constant
 * or throws.
 */
package com.salesforce.legacyruntime.swig;

public enum WidgetInitStatus {
	Successful,
	InvalidStep;

	public final int swigValue() {
		return swigValue;
	}

	public static WidgetInitStatus swigToEnum(int swigValue) {
		// Fast path: if the code is a valid index whose constant holds that same code, return it
		// directly, so 1 yields InvalidStep. Otherwise every constant is scanned, and an unknown
		// code such as 5 throws.
		WidgetInitStatus[] swigValues = WidgetInitStatus.class.getEnumConstants();
		if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
			return swigValues[swigValue];
		for (WidgetInitStatus swigEnum : swigValues)
			if (swigEnum.swigValue == swigValue)
				return swigEnum;
		throw new IllegalArgumentException("No enum " + WidgetInitStatus.class + " with value " + swigValue);
	}

	@SuppressWarnings("unused")
	private WidgetInitStatus() {
		// Codes come from a shared counter starting at 0, giving Successful 0 and InvalidStep 1.
		// The counter lives in a nested class because enum constructors cannot read the enum's own
		// static fields.
		this.swigValue = SwigNext.next++;
	}

	@SuppressWarnings("unused")
	private WidgetInitStatus(int swigValue) {
		this.swigValue = swigValue;
		SwigNext.next = swigValue+1;
	}

	@SuppressWarnings("unused")
	private WidgetInitStatus(WidgetInitStatus swigEnum) {
		this.swigValue = swigEnum.swigValue;
		SwigNext.next = this.swigValue+1;
	}

	private final int swigValue;

	public static class SwigNext {
		private static int next = 0;

		private SwigNext() {}
	}
}
