package components;

import java.util.concurrent.Executor;

/**
 * Pairs a runnable with the executor it is meant to run on.
 */
public final class ExecutorTask
{
	public final Executor executor;
	public final Runnable runnable;

	/**
	 * The parameter order is runnable then executor, the reverse of the field declaration order.
	 */
	public ExecutorTask(Runnable runnable, Executor executor)
	{
		this.executor = executor;
		this.runnable = runnable;
	}
}
