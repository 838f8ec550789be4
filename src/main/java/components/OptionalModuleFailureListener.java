/*
 * Logs a failed feature-availability check as an error under the OptionalModuleUtils tag and does
 * nothing else.
 */
package components;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class OptionalModuleFailureListener implements OnFailureListener
{
	@Override
	public final void onFailure(Exception e)
	{
		Log.e("OptionalModuleUtils", "Failed to check feature availability", e);
	}
}
