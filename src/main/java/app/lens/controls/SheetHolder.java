/*
 * Mutable holder for a sheet behavior, a lens presenter and a row binding; SheetRevealTask reads
 * the behavior and the binding.
 */
package app.lens.controls;

import app.databinding.AbstractAlphaRowBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.salesforce.easdk.impl.ui.lens.LensPresenter;

public class SheetHolder {

    public BottomSheetBehavior sheetBehavior;
    public LensPresenter lensController;
    public AbstractAlphaRowBinding listener;

}
