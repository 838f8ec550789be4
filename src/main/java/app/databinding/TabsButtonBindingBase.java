/*
 * Declares six view fields (an action button, a flipper, tabs, a search box, an empty-state text
 * and an empty-or-error state view) and assigns each once in the constructor, after the v_2
 * superclass call with the root and 0.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.salesforce.easdk.impl.ui.common.EmptyOrErrorStateView;

public abstract class TabsButtonBindingBase extends androidx.databinding.v_2 {
  /**
   * Zero, matching the second argument passed to the superclass constructor.
   */
  public static final int LOCAL_FIELD_COUNT;

  public final MaterialButton mActionButton;

  public final ViewFlipper mFlipper;

  public final TabLayout mTabLayout;

  public final SearchView mSearchView;

  /**
   * The subclass constructor passes this view in as emptyText; both names refer to the same
   * TextView.
   */
  public final TextView mEmptyTextView;

  public final EmptyOrErrorStateView mStateView;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * No argument is checked for null; each is stored exactly as given.
   */
  public TabsButtonBindingBase(final DataBindingComponent bindingComponent, View root_,
      final MaterialButton actionButton, final ViewFlipper flipper, final TabLayout tabLayout,
      final SearchView searchView, final TextView emptyTextView, final EmptyOrErrorStateView stateView) {
    super(root_, 0, bindingComponent);
    this.mActionButton = actionButton;
    this.mFlipper = flipper;
    this.mTabLayout = tabLayout;
    this.mSearchView = searchView;
    this.mEmptyTextView = emptyTextView;
    this.mStateView = stateView;
  }
}
