/*
 * Fills an image and a title text from the HomeFolder held in a LensSaveAsVM's folder LiveData.
 * mDirtyFlags is a bitmask: 0x1 is set when the folder LiveData changes, 0x2 when a view model is
 * set, and 0x4 by i() during construction. b() snapshots and clears the mask under the lock, then
 * redraws both views whenever any of the three bits was set. A view model arrives through s() with
 * id 39 or through setViewModel, and m() routes local field 0 to onChangeViewModelFolder.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.salesforce.easdk.impl.data.home.HomeFolder;
import com.salesforce.easdk.impl.ui.lens.save.vm.LensSaveAsVM;
import com.salesforce.easdk.impl.util.UiHelper;
import app.drawable.ContextCompat2;

public final class FolderViewBinding extends SaveAsBinding {
  /**
   * Slots 3 to 10 go to the views passed to SaveAsBinding. Slots 0 to 2 (the CoordinatorLayout
   * root, the image and the title) have no entry and are read directly in the private constructor.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // view id -> binding index
    sViewsWithIds.put(R.id.tcrm_dialog_range_selector_toolbar, 3);
    sViewsWithIds.put(R.id.tcrm_fragment_lens_save_as_edit_text, 4);
    sViewsWithIds.put(R.id.tcrm_fragment_lens_save_as_edit_text_2, 5);
    sViewsWithIds.put(R.id.tcrm_fragment_lens_save_as_linear_layout_compat, 6);
    sViewsWithIds.put(R.id.tcrm_fragment_collection_add_asset_frame_layout, 7);
    sViewsWithIds.put(R.id.tcrm_fragment_collection_add_asset_linear_progress_indicator, 8);
    sViewsWithIds.put(R.id.tcrm_fragment_lens_save_as_linear_layout_compat_2, 9);
    sViewsWithIds.put(R.id.tcrm_fragment_lens_save_as_recycler_view, 10);
  }

  public final ImageView mboundView1;
  public final TextView mboundView2;

  /**
   * Starts at -1 so g() reports pending work; the constructor's i() call replaces it with 4.
   */
  public long mDirtyFlags = -1L;

  public FolderViewBinding(DataBindingComponent bindingComponent, View root) {
    // 11 is the slot count, covering indices 0 through 10 as read in the private constructor.
    this(bindingComponent, root, androidx.databinding.v_2.k(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private FolderViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts the slots in the order SaveAsBinding's constructor expects, not in slot order: 6, 9,
    // 5, 4, 7, 8, 10, 3.
    super(bindingComponent, root, (LinearLayoutCompat) bindings[6], (LinearLayoutCompat) bindings[9],
          (EditText) bindings[5], (EditText) bindings[4], (FrameLayout) bindings[7],
          (LinearProgressIndicator) bindings[8], (RecyclerView) bindings[10], (Toolbar) bindings[3]);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    // The image and title views are held here because b() writes to them.
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);

    q(root);

    // Sets bit 0x4, so the first b() pass runs even with no view model: it calls
    // UiHelper.loadImage with a null URL and sets a null title.
    i();
  }

  @Override
  public final boolean g() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Assigns 4 rather than ORing it in, so any 0x1 or 0x2 bit pending at that moment is replaced;
   * b() still redraws because it tests all three bits together.
   */
  @Override
  public final void i() {
    synchronized (this) {
      mDirtyFlags = 4;
    }
    o();
  }

  /**
   * Only variable id 39 is accepted; any other id returns false and leaves the view model
   * unchanged. The cast is unchecked, so passing a non-LensSaveAsVM with id 39 throws
   * ClassCastException.
   */
  @Override
  public final boolean s(int variableId, Object variable) {
    boolean variableSet = true;
    if (39 == variableId) {
      setViewModel((LensSaveAsVM) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the model before raising bit 0x2 under the lock, so a b() that sees the bit also reads
   * the new model. a receives the same id 39 that s() accepts.
   */
  @Override
  public final void setViewModel(LensSaveAsVM viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 2L;
    }
    a(39);
    o();
  }

  @Override
  public final void b() {
    long dirtyFlags;
    synchronized (this) {
      // The snapshot and the reset happen in one locked step, so a bit set after this point
      // survives for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LensSaveAsVM viewModel = this.viewModel;
    String folderBindTitleViewModelFolderGetValueTitle = null;
    String folderBindIconUrlViewModelFolderGetValueIconUrl = null;
    HomeFolder folderViewModelFolderValue = null;
    androidx.lifecycle.LiveData viewModelFolder = null;

    // Example: after setViewModel alone, dirtyFlags is 2 and 2 & 7 = 2, so this block runs; a
    // snapshot of 0 skips both blocks and leaves the views as they were.
    if ((dirtyFlags & 0x7L) != 0) {
      viewModelFolder = viewModel != null ? viewModel.getFolder() : null;
      // Passes the folder LiveData, which may be null, to t under local field id 0, the same id
      // that m() routes to onChangeViewModelFolder.
      t(0, viewModelFolder);
      // A null view model, a null LiveData or an empty LiveData all leave the folder null, so the
      // icon URL and the title both stay null.
      folderViewModelFolderValue = viewModelFolder != null ? (HomeFolder) viewModelFolder.getValue()
          : null;

      if (folderViewModelFolderValue != null) {
        folderBindIconUrlViewModelFolderGetValueIconUrl = folderViewModelFolderValue.getIconUrl();
        folderBindTitleViewModelFolderGetValueTitle = folderViewModelFolderValue.getTitle();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // This uses the same mask test as the block above, so the image and text are always
      // rewritten together. Even with a null URL, loadImage is called, with the
      // folder_binding_icon drawable in both drawable arguments.
      UiHelper.loadImage(this.mboundView1, folderBindIconUrlViewModelFolderGetValueIconUrl, ContextCompat2.getDrawable(mboundView1.getContext(), R.drawable.folder_binding_icon), ContextCompat2.getDrawable(mboundView1.getContext(), R.drawable.folder_binding_icon));
      TextViewBindingAdapter.setText(this.mboundView2, folderBindTitleViewModelFolderGetValueTitle);
    }
  }

  @Override
  public final boolean m(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelFolder((androidx.lifecycle.LiveData) object, fieldId);
    }
    return false;
  }

  /**
   * Only fieldId 0 sets bit 0x1 and reports a change; any other field id returns false and leaves
   * the flags untouched.
   */
  private boolean onChangeViewModelFolder(androidx.lifecycle.LiveData viewModelFolder, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
          return true;
    }
          return false;
  }
}
