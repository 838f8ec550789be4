/*
 * Forwards each text-change event from the data-binding adapter to the fragment binding it holds,
 * passing the text, the three int values and a fixed first argument of 1.
 */
package binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import offline.briefcase.databinding.BriefcaseFragmentBinding;

public final class TextChangedListenerBridge
  implements TextViewBindingAdapter.OnTextChanged
{
  public final BriefcaseFragmentBinding target;

  public TextChangedListenerBridge(BriefcaseFragmentBinding target)
  {
    this.target = target;
  }

  @Override
  public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    this.target._internalCallbackOnTextChanged(1, charSequence, i, i1, i2);
  }
}
