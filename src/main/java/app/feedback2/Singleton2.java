/*
 * Holds the single instance, created when the class is initialized.
 */
package app.feedback2;

/**
 * Eagerly created singleton.
 */
public final class Singleton2 {
	public static final Singleton2 INSTANCE = new Singleton2();

	private Singleton2() {}
}
