/*
 * Runs a contact picker that loads contacts off the main thread, shows them in a searchable
 * RecyclerView, tracks which ones are checked and submits them. startContactsSelectionSession
 * posts setupViews to the main thread. setupViews wires the toolbar, buttons, search watcher and
 * scroll listener, then starts the first refreshContacts. Worker threads hand their results back
 * through mainHandler, and refreshGeneration drops results from refreshes that a newer one has
 * replaced. binding is set in onCreateView and must exist before a session starts.
 */
package com.salesforce.nimbus.plugin.contactsservice

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import contactsbinding.DefaultContactsSelectionFragmentBinding
import java.util.Locale

class ContactsSelectionFragment2 : ContactsSelectionFragment() {
    /**
     * Checked contacts in the order they were checked. The adapter reads it through
     * isContactSelected, and onGetPressed passes it to a worker thread.
     */
    private val selectedContacts = mutableListOf<Contact>()
    @Volatile
    private var contactsList: List<BottomSheetView> = ArrayList()
    /**
     * Only changed on the main thread. Typing "a" then "ab" starts generations 1 and 2; if thread
     * 1 finishes late, its posted check sees 1 != 2 and leaves the views alone.
     */
    private var refreshGeneration = 0
    /**
     * Kept so setupViews can detach the previous watcher and listener, so a repeated session
     * doesn't stack duplicate callbacks.
     */
    private var searchWatcher: TextWatcher? = null
    private var scrollListener: RecyclerView.OnScrollListener? = null

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal lateinit var binding: DefaultContactsSelectionFragmentBinding

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun onGetPressed(context: Context) {
        // Hides the list and search while details load; this method never shows them again.
        binding.apply {
            progressSpinner.visibility = VISIBLE
            searchContactsLinearLayout.visibility = GONE
            contactRecyclerview.visibility = GONE
        }
        // Repository work runs on a new thread; submitResults runs back on the main thread.
        Thread(Runnable {
            ContactsRepository.populateContactsDetails(context, selectedContacts)
            mainHandler.post {
                submitResults(selectedContacts.toTypedArray(), null)
            }
        }).start()
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun onCancelPressed() {
        cancelContactsSelectionSession()
    }

    override fun startContactsSelectionSession() {
        // Any exception while wiring views ends the session with an empty result and an
        // unknownReason failure.
        mainHandler.post {
            try {
                setupViews()
            } catch (e: Exception) {
                submitResults(emptyArray<Contact>(), ContactsServiceFailure.unknownReason(e.toString()))
            }
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun toggleContactSelection(isChecked: Boolean, contact: Contact) {
        // Adding only when absent keeps each contact at most once, and removing an absent one does
        // nothing. The Get button is re-evaluated after every toggle.
        if (isChecked) {
            if (!isContactSelected(contact)) {
                selectedContacts.add(contact)
            }
        } else {
            if (isContactSelected(contact)) {
                selectedContacts.remove(contact)
            }
        }
        setGetButtonVisibility()
    }

    private fun isContactSelected(contact: Contact) = selectedContacts.contains(contact)

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshContacts(context: Context, searchPattern: String = "") {
        binding.apply {
            progressSpinner.visibility = VISIBLE
            noContactsLinearLayout.visibility = GONE
            searchContactsLinearLayout.visibility = GONE
            contactRecyclerview.visibility = GONE
        }
        // Captured per refresh so the posted steps can tell whether a newer refresh has started.
        val generation = ++refreshGeneration

        Thread(Runnable {
            if (contactsList.isEmpty()) contactsList = ContactsRepository.getContactsToSelect(context)
            if (contactsList.isNotEmpty()) {
                val displayList = mutableListOf<BottomSheetView>()
                displayList.addAll(contactsList)
                // A single contact is always shown, whatever the pattern. Otherwise matching is a
                // case-insensitive substring test via Locale.ROOT uppercase, so "an" matches
                // "Joanna".
                if (contactsList.size > 1 && searchPattern.isNotEmpty()) {
                    displayList.retainAll { contactOption ->
                        contactOption.displayName.uppercase(
                            Locale.ROOT
                        ).contains(
                            searchPattern.uppercase(
                                Locale.ROOT
                            )
                        )
                    }
                }
                // A search that matches nothing still goes through updateAdapterList, which keeps
                // the search box visible. showEmptyState, used only when there are no contacts at
                // all, hides it.
                mainHandler.post {
                    if (generation == refreshGeneration) updateAdapterList(displayList)
                }
            } else {
                mainHandler.post { if (generation == refreshGeneration) showEmptyState() }
            }
        }).start()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateAdapterList(displayList: MutableList<BottomSheetView>) {
        // If the adapter isn't a ContactsAdapter, the list isn't updated, but the visibility
        // changes below still run.
        val contactsAdapter = binding.contactRecyclerview.adapter as? ContactsAdapter
        // The scroll to the top waits for the submitted list to be committed.
        contactsAdapter?.submitList(displayList) {
            scrollListToTop()
        }
        // Rebinds every row, so checkbox states follow the current isContactSelected answer.
        contactsAdapter?.notifyDataSetChanged()

        binding.apply {
            progressSpinner.visibility = GONE
            searchContactsLinearLayout.visibility = VISIBLE
            if (displayList.isNotEmpty()) {
                noContactsLinearLayout.visibility = GONE
                contactRecyclerview.visibility = VISIBLE
            } else {
                noContactsLinearLayout.visibility = VISIBLE
                contactRecyclerview.visibility = GONE
            }
        }
    }

    private fun scrollListToTop() {
        binding.contactRecyclerview.scrollToPosition(0)
    }

    private fun showEmptyState() {
        binding.apply {
            progressSpinner.visibility = GONE
            noContactsLinearLayout.visibility = VISIBLE
            searchContactsLinearLayout.visibility = GONE
            contactRecyclerview.visibility = GONE
        }
    }

    private fun setGetButtonVisibility() {
        // Get is shown only when at least one contact is checked.
        if (selectedContacts.size > 0) binding.getButton.visibility = VISIBLE
        else binding.getButton.visibility = GONE
    }

    private fun setupViews() {
        val hostActivity = activity
        // Without an AppCompatActivity host nothing is wired and no contacts load. No result is
        // submitted here either.
        if (hostActivity is AppCompatActivity) {
            hostActivity.setSupportActionBar(binding.selectContactsToolbar)
            hostActivity.supportActionBar?.setDisplayHomeAsUpEnabled(false)
            hostActivity.supportActionBar?.setTitle("")
        } else {
            return
        }

        binding.getButton.setOnClickListener { onGetPressed(hostActivity) }
        binding.cancelButton.setOnClickListener { onCancelPressed() }

        //Add search text watcher
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Any change to the search text unchecks everything and hides Get before the new
                // filter runs.
                selectedContacts.clear()
                setGetButtonVisibility()
                refreshContacts(hostActivity, s.toString())
            }

        }
        searchWatcher?.let { binding.searchContactsEdittext.removeTextChangedListener(it) }
        searchWatcher = watcher
        binding.searchContactsEdittext.addTextChangedListener(watcher)

        val recyclerview = binding.contactRecyclerview
        // The adapter calls back into this fragment for toggling and for the checked state; it is
        // replaced on every setupViews.
        val adapter = ContactsAdapter(this::toggleContactSelection, this::isContactSelected)
        recyclerview.adapter = adapter

        val listener = object : RecyclerView.OnScrollListener() {
            // Fires on every scroll state change, including settling to idle.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                //Hide keyboard on scrolling listview
                val imm = hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE)
                        as InputMethodManager
                imm.hideSoftInputFromWindow(binding.searchContactsEdittext.windowToken, 0)
            }
        }
        scrollListener?.let { binding.contactRecyclerview.removeOnScrollListener(it) }
        scrollListener = listener
        binding.contactRecyclerview.addOnScrollListener(listener)

        refreshContacts(hostActivity)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Not attached to container; the caller adds the returned root.
        binding = DefaultContactsSelectionFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    companion object {
        /** The step refreshContacts posts to the main thread: shows [displayList] in [fragment]'s list. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun updateAdapterList(fragment: ContactsSelectionFragment2, displayList: List<*>) {
            fragment.updateAdapterList(displayList as MutableList<BottomSheetView>)
        }

        /** The body of onGetPressed's thread: fills in the selected contacts' details, then submits them on the main thread. */
        @JvmStatic
        fun populateDetailsAndPost(context: Context, fragment: ContactsSelectionFragment2) {
            // Unlike onGetPressed, this starts no thread and changes no visibility; the repository
            // work runs on the caller's thread.
            ContactsRepository.populateContactsDetails(context, fragment.selectedContacts)
            fragment.mainHandler.post {
                fragment.submitResults(fragment.selectedContacts.toTypedArray(), null)
            }
        }
    }
}
