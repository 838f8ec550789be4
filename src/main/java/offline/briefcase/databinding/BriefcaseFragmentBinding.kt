/*
 * Binds the offline briefcase screen: a search field, three included cards inside a MotionLayout,
 * and a list. Changes are recorded as bits in dirtyFlags under a lock. Those bits come from
 * setViewModel, from changes to the observed download state, and from invalidateAll.
 * executeBindings then reads and clears the bits and updates only what they cover. The download
 * state picks which cards are visible, and text typed in the search field filters the view model's
 * items by title into its adapter.
 */
package offline.briefcase.databinding

import android.text.TextWatcher
import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.a_2
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import binding.TextChangedListenerBridge
import briefcase.sync.DownloadState
import com.salesforce.android.common.ui.EditTextWithSearchIconView
import com.salesforce.nitro.data.model.BriefcaseRecord
import com.salesforce.offline.R
import com.salesforce.offline.generated.callback.OnTextChanged
import com.salesforce.offline.ui.OfflineBriefcaseViewModel
import androidx.databinding.ViewDataBinding.IncludedLayouts

class BriefcaseFragmentBinding private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : OfflineBriefcaseBinding(component, view, (os[1] as EditTextWithSearchIconView), (os[3] as ConstraintLayoutBinding), (os[4] as OfflineBriefcaseLabelBinding), (os[2] as MotionLayout), (os[6] as RecyclerView), (os[5] as OfflineBriefcaseDetailBinding)), OnTextChanged.Listener {

    /**
     * Bits 1, 2, 4 and 8 mark changes to observed fields 0 to 3, 16 marks a new view model, and 32
     * marks a full invalidation. Starting at -1 sets every bit.
     */
    var dirtyFlags: Long
    val listener: TextChangedListenerBridge

    init {
        this.dirtyFlags = -1L
        this.listener = TextChangedListenerBridge(this)
        (os[0] as ConstraintLayout).tag = null
        this.motionLayout.tag = null
        this.searchView.tag = null
        setContainedBinding(downloadingBinding)
        setContainedBinding(incompleteBinding)
        setContainedBinding(detailBinding)
        setRootTag(view)
        // Sets the flags to 32, so the first executeBindings attaches the search watcher and binds
        // the cards.
        invalidateAll()
    }

    /**
     * Work is pending when this binding has any dirty bit or when any of the three included
     * bindings is itself pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true
            }
        }
        var a2: Boolean
        if (downloadingBinding.hasPendingBindings() || incompleteBinding.hasPendingBindings() || detailBinding.hasPendingBindings()) {
            a2 = true
        } else {
            a2 = false
        }
        return a2
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This replaces the bits rather than adding to them. The value 32 alone selects every
            // update in executeBindings, because the masks 50, 48 and 32 all include it.
            this.dirtyFlags = 32
        }
        downloadingBinding.invalidateAll()
        incompleteBinding.invalidateAll()
        detailBinding.invalidateAll()
        requestRebind()
    }

    /**
     * Each change to field 0, 1, 2 or 3 sets bit 1, 2, 4 or 8 respectively. Returning true makes
     * the base class request a rebind.
     */
    protected override fun onFieldChange(i: Int, `obj`: Any?, i2: Int): Boolean {
        var a: Boolean
        when (i) {
            0 -> {
                // Only the whole-object change id 0 counts, and other property ids are ignored.
                if (i2 != 0) {
                    return false
                }
                synchronized(this) {
                    this.dirtyFlags = dirtyFlags or 1
                }
                a = true
            }
            1 -> {
                if (i2 != 0) {
                    return false
                }
                synchronized(this) {
                    this.dirtyFlags = dirtyFlags or 2
                }
                a = true
            }
            2 -> {
                if (i2 != 0) {
                    return false
                }
                synchronized(this) {
                    this.dirtyFlags = dirtyFlags or 4
                }
                a = true
            }
            3 -> {
                if (i2 != 0) {
                    return false
                }
                synchronized(this) {
                    this.dirtyFlags = dirtyFlags or 8
                }
                a = true
            }
            else -> a = false
        }
        return a
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        downloadingBinding.setLifecycleOwner(lifecycleOwner)
        incompleteBinding.setLifecycleOwner(lifecycleOwner)
        detailBinding.setLifecycleOwner(lifecycleOwner)
    }

    override fun setVariable(i: Int, `obj`: Any?): Boolean {
        var a: Boolean
        // Variable id 37 is the only one taken, and it is handled as the view model. Any other id
        // returns false.
        if (37 == i) {
            setViewModel(obj as OfflineBriefcaseViewModel?)
            a = true
        } else {
            a = false
        }
        return a
    }

    override fun setViewModel(offlineBriefcaseViewModel: OfflineBriefcaseViewModel?) {
        this.viewModel = offlineBriefcaseViewModel
        synchronized(this) {
            this.dirtyFlags = dirtyFlags or 16
        }
        // Bit 16 makes the next pass rebind card visibility and the cards' view models.
        notifyPropertyChanged(37)
        requestRebind()
    }

    protected override fun executeBindings() {
        var j: Long
        val c0: OfflineBriefcaseViewModel?
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change arriving during this pass
            // sets fresh bits for the next one.
            j = this.dirtyFlags
            this.dirtyFlags = 0
        }
        c0 = this.viewModel
        // Mask 50 covers bits 32, 16 and 2: a full invalidation, a new view model, or a change to
        // the observed download state.
        val z4 = j and 50
        var z2: Boolean = false
        var z3: Boolean = false
        var z5: Boolean = false
        var inflate: Int = 0
        var i2: Int = 0
        if (z4 != 0L) {
            val c2 = c0?.state
            // Observes the state under field id 1, so its later changes arrive through
            // onFieldChange as bit 2, which mask 50 includes. A null view model passes null and
            // leaves all three state flags false, which hides every card.
            updateLiveDataRegistration(1, c2)
            val bVar: DownloadState? = c2?.value as DownloadState?
            if (bVar == DownloadState.COMPLETE) {
                z2 = true
            }
            if (bVar == DownloadState.DOWNLOADING) {
                z3 = true
            }
            if (bVar == DownloadState.INCOMPLETE) {
                z5 = true
            }
            if (z2) {
                j = j or 8192L
            } else {
                j = j or 4096L
            }
            if (j and 50 != 0L) {
                if (z3) {
                    j = j or 2048L
                } else {
                    j = j or 1024L
                }
            }
            if (j and 50 != 0L) {
                if (z5) {
                    j = j or 128L
                } else {
                    j = j or 64L
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE. The downloading card shows only while the
            // state is DOWNLOADING, and the incomplete card only while it is INCOMPLETE.
            if (z3) {
                inflate = 0
            } else {
                inflate = 8
            }
            if (z5) {
                i2 = 0
            } else {
                i2 = 8
            }
        }
        val z6 = j and 50
        var detailVisibility: Int = 0
        if (z6 != 0L) {
            // The synced card shows for a complete or an incomplete download.
            var showDetail: Boolean = true
            if (!z2) {
                showDetail = z5
            }
            if (showDetail) {
                j = j or 512L
            } else {
                j = j or 256L
            }
            if (showDetail) {
                detailVisibility = 0
            } else {
                detailVisibility = 8
            }
        }
        // Only a full invalidation reattaches the watcher. The previous one, kept in the
        // textWatcher tag, is removed first, so the search field never holds two.
        if (j and 32 != 0L) {
            val aVar: a_2 = a_2(this.listener)
            val a: TextWatcher? = this.searchView.getTag(R.id.textWatcher) as TextWatcher?
            this.searchView.setTag(R.id.textWatcher, aVar)
            if (a != null) {
                this.searchView.removeTextChangedListener(a)
            }
            this.searchView.addTextChangedListener(aVar)
        }
        if (j and 50 != 0L) {
            this.downloadingBinding.getRoot().setVisibility(inflate)
            this.incompleteBinding.getRoot().setVisibility(i2)
            this.detailBinding.getRoot().setVisibility(detailVisibility)
            // The synced card is expanded only for COMPLETE. An INCOMPLETE state shows it
            // collapsed beside the incomplete card.
            this.detailBinding.setExpanded(z2)
        }
        // The view model reaches the incomplete and synced cards only on bit 16 or 32, and the
        // downloading card gets none from here.
        if (j and 48 != 0L) {
            this.incompleteBinding.setViewModel(c0)
            this.detailBinding.setViewModel(c0)
        }
        // The included bindings run their own pending work on every pass, whatever bits this one
        // had.
        this.downloadingBinding.executePendingBindings()
        this.incompleteBinding.executePendingBindings()
        this.detailBinding.executePendingBindings()
    }

    companion object {
        /**
         * Seven views are mapped. Index 0 is the root, 1 the search field, and 2 the MotionLayout
         * holding the three included cards at 3 to 5. Index 6 is the list, found by its view id.
         */
        private val INCLUDES: IncludedLayouts = IncludedLayouts(7)
        @JvmField
        val VIEW_IDS: SparseIntArray

        init {
            INCLUDES.setIncludes(
                2,
                arrayOf("briefcase_downloading_card", "briefcase_incomplete_card", "briefcase_synced_card"),
                intArrayOf(3, 4, 5),
                intArrayOf(R.layout.briefcase_downloading_card, R.layout.briefcase_incomplete_card, R.layout.briefcase_synced_card)
            )
            VIEW_IDS = SparseIntArray()
            VIEW_IDS.put(R.id.scrollable_content, 6)
        }
    }


    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 7, INCLUDES, VIEW_IDS))

    /**
     * Keeps the items whose title contains the typed text, case-sensitively, and hands them to the
     * adapter. Empty text keeps every item, and without a view model nothing happens. For example,
     * typing "Acc" keeps "Accounts" but drops "accounts".
     */
    override fun _internalCallbackOnTextChanged(sourceId: Int, charSequence: CharSequence, i2: Int, i3: Int, i4: Int) {
        val aVar: OfflineBriefcaseViewModel? = viewModel
        if (aVar != null) {
            val d = aVar.adapter
            val e = aVar.items
            val arrayList = ArrayList<BriefcaseRecord>()
            for (o in e) {
                // Each item must be a BriefcaseRecord, or the cast throws.
                val a: BriefcaseRecord = o as BriefcaseRecord
                val string: String = a.title
                if (string.contains(charSequence)) {
                    arrayList.add(a)
                }
            }
            d?.setItems(arrayList)
        }
    }
}
