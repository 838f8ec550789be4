/*
 * Stateless class whose public constructor ignores its argument and delegates to the private one.
 */
package analytics;

public final class UtilityHolder {

	public UtilityHolder(int marker) {
		this();
	}

	private UtilityHolder() {
	}
}
