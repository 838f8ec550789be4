/*
 * Adapts an Android view click to one of two listener types. The constructor that is called
 * records which type it is as variant 0 or 1 and stores the listener in one shared field.
 */
package binding;

import android.view.View;

import androidx.databinding.v_2;

import com.salesforce.chatter.generated.callback.OnClickListener;

public final class ClickListenerBridge
  implements View.OnClickListener
{
  public final int variant;

  public final v_2 listener;

  public ClickListenerBridge(com.salesforce.offline.generated.callback.OnClickListener.Listener listener)
  {
    this.variant = 0;
    // This cast throws ClassCastException at construction if the listener is not also of the
    // stored field type.
    this.listener = (v_2) listener;
  }

  public ClickListenerBridge(OnClickListener.Listener listener) {
    this.variant = 1;
    this.listener = (v_2) listener;
  }

  @Override
  public final void onClick(View view) {
    // Each branch casts the stored listener back to its own type and forwards the view with a
    // fixed first argument of 1.
    switch (this.variant)
    { case 0:
      ((com.salesforce.offline.generated.callback.OnClickListener.Listener) this.listener)
        ._internalCallbackOnClick(1, view);
      return;
    default:
      ((OnClickListener.Listener) this.listener)
        ._internalCallbackOnClick(1, view);
      return;
    }
  }
}
