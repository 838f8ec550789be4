/*
 * A checked exception that carries only a message and no cause.
 */
package mobilehome.bridge;

public final class AppException extends Exception
{
	public AppException(String msg)
	{
		super(msg);
	}
}
