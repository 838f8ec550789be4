/*
 * A frameless dialog fragment with the EdgeToEdgeStylesDialog theme and the
 * Animation_DialogSlideUp window animation. Both show and showNow register it under its class name
 * and return early if the given manager already holds a fragment with that tag.
 */
package dashboard.visualization;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public  class StyledDialogFragment extends DialogFragment {

  public StyledDialogFragment() {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs before onCreateDialog builds the dialog, so the dialog picks up this style.
    setStyle(STYLE_NO_FRAME, R.style.EdgeToEdgeStylesDialog);
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    Window window = dialog.getWindow();
    // getWindow can return null, so the animation is set only when a window and its attributes
    // exist.
    if (window != null && window.getAttributes() != null) {
      window.getAttributes().windowAnimations = R.style.Animation_DialogSlideUp;
    }
    return dialog;
  }

  // The tag argument is ignored; the class name is used so only one instance is shown.
  @Override
  public void show(@NonNull FragmentManager manager, @Nullable String tag) {
    if (manager.findFragmentByTag(getClass().getName()) != null) {
      return;
    }
    super.show(manager, getClass().getName());
  }

  @Override
  public void showNow(@NonNull FragmentManager manager, @Nullable String tag) {
    // The tag is the runtime class name, so two different subclasses can be open together but two
    // of the same class cannot.
    if (manager.findFragmentByTag(getClass().getName()) != null) {
      return;
    }
    super.showNow(manager, getClass().getName());
  }

  public StyledDialogFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

}
