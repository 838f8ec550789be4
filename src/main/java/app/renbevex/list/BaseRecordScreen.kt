package app.renbevex.list

import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.core.view.iterator
import app.data.DataSource2

/**
 * Base record screen that provides functionality common to all types of records (Contact, Lead,
 * etc).
 */
open class BaseRecordScreen: BaseSalesScreenFragment() {
    /**
     * ClickHandler is created only when first accessed.
     */
    val lazyHelper = lazy(ClickHandler(this, 16))
    private var addedMenuItem: MenuItem? = null

    /**
     * Final so subclasses cannot skip the toolbar changes that onPause reverses.
     */
    final override fun onResume() {
        super.onResume()

        val toolbar = requireActivity().findViewById<Toolbar>(R.id.renbeVexToolbar)
        // Items are matched by localized title, so a title change in resources stops them being
        // hidden.
        if (toolbar != null && toolbar.menu != null) {
            // Hide these two toolbar items while this screen is shown
            toolbar.menu.iterator().forEach {
                if (it.title == getString(R.string.back) || it.title == getString(R.string.forward)) {
                    it.isVisible = false
                }
            }
        }

        val objType = arguments?.getString("objectApiName")
        if (objType == "Contact") {
            val renbeVexToolbar =
                requireActivity().findViewById<Toolbar>(R.id.renbeVexToolbar)
            // The findItem check keeps repeated resumes from adding a duplicate create item.
            if (renbeVexToolbar != null && renbeVexToolbar.menu.findItem(R.id.actionCreateContact) == null) {
                val menuItem = renbeVexToolbar.menu.add(
                    Menu.NONE,
                    R.id.actionCreateContact,
                    Menu.NONE,
                    R.string.create_contact
                )
                // Inflated with a null parent, so layout params from the XML root are not applied.
                menuItem.actionView =
                    LayoutInflater.from(requireContext()).inflate(R.layout.create_contact, null)

                // Bind the click listener
                menuItem.actionView?.setOnClickListener {
                    // The captured objType is always "Contact" here.
                    openCreateRecord(objType)
                }

                menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)

                // Track the item so we can remove it when this fragment is paused
                addedMenuItem = menuItem
            }
        }
    }

    /**
     * Also final, pairing with onResume so every hide or add is undone.
     */
    final override fun onPause() {
        super.onPause()

        // The item is removed by id but addedMenuItem is not cleared, so later pauses remove by
        // the same id again.
        addedMenuItem?.let {
            requireActivity().findViewById<Toolbar>(R.id.renbeVexToolbar)
                .menu.removeItem(it.itemId)
        }

        // As in onResume, a host without the toolbar has nothing to show again.
        val toolbar = requireActivity().findViewById<Toolbar>(R.id.renbeVexToolbar)

        // Show the toolbar items again that onResume hid
        toolbar?.menu?.iterator()?.forEach {
            if (it.title == getString(R.string.back) || it.title == getString(R.string.forward)) {
                it.isVisible = true
            }
        }
    }

    override fun getLayout(): RenbeVexLayout {
        // determine which layout to show based on passed object api name
        val objApiName = arguments?.getString("objectApiName")
        // Unknown names and a null name both fall back to the generic record home file.
        return when(objApiName) {
            "Contact" -> "sales_cloud_record_home_contact.json"
            "Lead" -> "sales_cloud_record_home_lead.json"
            "Task" -> "sales_cloud_record_home_task.json"
            "Event" -> "sales_cloud_record_home_event.json"
            "Opportunity" -> "sales_cloud_record_home_opportunity.json"
            null -> "sales_cloud_record_home.json"
            else -> "sales_cloud_record_home.json"
        }.let { RenbeVexLayout(it, DataSource2.LOCAL) }
    }
}
