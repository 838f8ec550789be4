/*
 * The public constructor ignores its int and delegates to the private one.
 */
package ui.card;

public final class Defaults {

	public Defaults(int i) {
		this();
	}

	private Defaults() {
	}
}
