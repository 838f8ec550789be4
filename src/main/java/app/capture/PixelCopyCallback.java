/*
 * Turns the PixelCopy finish callback into a result for a suspended caller. The caller supplies
 * the continuation, the target bitmap and a handler thread, and this listener resumes the caller
 * and shuts that thread down.
 */
package app.capture;

import android.graphics.Bitmap;
import android.os.HandlerThread;
import android.view.PixelCopy;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

// Resumes the continuation with the copied bitmap, or null if the copy failed.
public final class PixelCopyCallback implements PixelCopy.OnPixelCopyFinishedListener
{
	public final SafeContinuation continuation;
	public final Bitmap bitmap;
	public final HandlerThread handlerThread;

	public PixelCopyCallback(SafeContinuation continuation, Bitmap bitmap, HandlerThread handlerThread)
	{
		this.continuation = continuation;
		this.bitmap = bitmap;
		this.handlerThread = handlerThread;
	}

	@Override
	public final void onPixelCopyFinished(int copyResult)
	{
		Continuation continuation = this.continuation;
		// Zero is PixelCopy.SUCCESS. Any other code, such as a timeout or an invalid source,
		// resumes with null.
		if (copyResult == 0)
		{
			continuation.resumeWith(this.bitmap);
		}
		else
		{
			continuation.resumeWith(null);
		}

		// Runs after either branch, so the thread is released on success and on failure.
		// quitSafely lets messages already queued on its looper finish first.
		this.handlerThread.quitSafely();
	}
}
