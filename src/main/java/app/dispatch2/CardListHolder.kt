/*
 * Bottom sheet dialog that lists items in a one-column grid and reports errors from the
 * activity-scoped MobileHomeViewModel. onCreateDialog runs the whole setup in order: inject
 * dependencies, inflate the layout, build an expanded sheet, attach the adapter to the recycler
 * and observe errorLiveData. The view model is first read only at that last step, after injection.
 */
package app.dispatch2

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.calendar.CallbackAdapter
import app.dispatch.DispatchFunction
import app.mobilehome.MobileHomeInstrumentation
import bindingutils.ViewLookup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.salesforce.mobilehome.viewmodel.MobileHomeViewModel
import com.xwray.groupie.e_2
import io.reactivex.internal.operators.observable.w3_2
import mobilehome.di.MobileHomeHolder
import javax.inject.Inject

class CardListHolder: BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: MobileHomeInstrumentation
    /**
     * The view model lives in the activity's store, so it is shared with the activity and outlives
     * this dialog; it is created on first access.
     */
    val viewModel by ViewModelLazy(MobileHomeViewModel::class, { requireActivity().viewModelStore }, DispatchLambda(this, 0) as () -> androidx.lifecycle.ViewModelProvider.Factory, { requireActivity().defaultViewModelCreationExtras })
    val items = ArrayList<Any>()
    val adapter = e_2().apply { c = 1 }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // If mobileHomeComponent is null, injection is skipped and viewModelFactory stays
        // uninitialized, so reading it throws UninitializedPropertyAccessException.
        MobileHomeHolder.INSTANCE.mobileHomeComponent?.inject(this)

        // Inflated without a parent because the dialog supplies the container through
        // setContentView.
        val view = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_cards, null, false)

        val recycler = ViewLookup.findChildViewById(R.id.recycler, view) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recycler))
        val root = view as ConstraintLayout
        w3_2(root, recycler)
        val dialog = BottomSheetDialog(requireContext(), R.style.StyledBottomSheetDialog).apply {
            setContentView(root)
            // The sheet opens expanded, sizes to its content and skips the collapsed state, so
            // dragging down hides it instead of stopping half-open.
            with(behavior) {
                skipCollapsed = true
                isFitToContents = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        // A span count of 1 gives each row a single column, with span sizes taken from the
        // adapter.
        recycler.layoutManager = GridLayoutManager(context, 1).apply {
            spanSizeLookup = adapter.f
        }
        recycler.adapter = adapter

        adapter.b = CallbackAdapter(this, 4)
        // The observer is tied to the fragment's lifecycle, so it stops receiving errors once the
        // fragment is destroyed.
        viewModel.errorLiveData.observe(this, FunctionObserver(DispatchFunction(this, 1)))
        return dialog
    }

}
