/*
 * Shows the shared AppLogger messages in a list, in the reverse of the order the logger returns
 * them, and lets the user filter them with five toggle buttons and copy what is shown. onCreate
 * builds the adapter once, and every toggle change re-reads the logger and replaces the adapter's
 * logMessages with the filtered result. The options menu's copy action reads that same adapter
 * list, so it exports exactly the messages currently displayed.
 */
package com.salesforce.lmr.console

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.CompoundButton
import android.widget.Toast
import android.widget.ToggleButton
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.devsupport.AppLogger
import com.salesforce.devsupport.CacheCategory
import com.salesforce.devsupport.LayoutIds
import com.salesforce.devsupport.getExported
import com.salesforce.devsupport.LogLevel
import com.salesforce.devsupport.MenuIds
import com.salesforce.devsupport.ModuleType2
import com.salesforce.devsupport.StringResources
import com.salesforce.devsupport.ViewIds

class LogViewerActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.logs_view)
        findViewById<RecyclerView>(ViewIds.list_logs).let { view ->
            view.layoutManager = LinearLayoutManager(this)
            // The first display is unfiltered, whatever the toggles' initial states are; filtering
            // only starts after a toggle changes.
            val adapter = LogMessageAdapter(this, AppLogger.getLogMessages().reversed())
            view.adapter = adapter
            val infoButton = findViewById<ToggleButton>(ViewIds.toggle_info)
            val warningButton = findViewById<ToggleButton>(ViewIds.toggle_warning)
            val errorButton = findViewById<ToggleButton>(ViewIds.toggle_error)
            val perfButton = findViewById<ToggleButton>(ViewIds.toggle_perf)
            val binaryButton = findViewById<ToggleButton>(ViewIds.toggle_binary)
            val buttons: List<ToggleButton> = listOf(
                infoButton,
                warningButton,
                errorButton,
                perfButton,
                binaryButton
            )
            // Only the three level toggles are keyed here; the perf and binary toggles are read
            // directly inside the filter.
            val levelButtons = mapOf(
                LogLevel.info to infoButton,
                LogLevel.warning to warningButton,
                LogLevel.error to errorButton,
            )
            // The listener ignores which button changed and rebuilds from the full current log, so
            // messages logged since the screen opened also appear.
            val listener = { _: CompoundButton, _: Boolean ->
                val messages = AppLogger.getLogMessages().reversed().filter { msg ->
                    val enabledLevels = listOf(LogLevel.info, LogLevel.warning, LogLevel.error).filter {
                        // The map holds an entry for each of the three levels, so this lookup
                        // never yields null.
                        levelButtons[it]!!.isChecked
                    }
                    // Performance messages depend only on the perf toggle, whatever their level.
                    // Binary-subsystem messages need both the binary toggle and their level's
                    // toggle; e.g. a warning from the binary subsystem is hidden while binary is
                    // off, even if warning is on.
                    if(msg.category == CacheCategory.performance) {
                        perfButton.isChecked
                    } else if(msg.subSystem == ModuleType2.binary) {
                        binaryButton.isChecked && enabledLevels.contains(msg.level)
                    } else {
                        enabledLevels.contains(msg.level)
                    }

                }
                adapter.logMessages = messages
            }
            for (button in buttons) {
                button.setOnCheckedChangeListener(listener)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.log_viewer_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        return when(menuItem.itemId) {
            // Returns true for this item even when the list or adapter cannot be found, so the
            // event is treated as handled either way.
            ViewIds.action_copy_logs -> {
                findViewById<RecyclerView>(ViewIds.list_logs)?.let { view ->
                    (view.adapter as? LogMessageAdapter)?.let { adapter ->
                        if(adapter.logMessages.isEmpty()) {
                            Toast.makeText(
                                this,
                                getString(StringResources.no_data_to_copy_to_clipboard),
                                Toast.LENGTH_LONG
                            ).show()
                        } else {
                            // The clipboard label counts the displayed messages, e.g. 5 displayed
                            // log messages.
                            copyToClipboard(
                                this,
                                "${adapter.logMessages.size} displayed log messages",
                                adapter.logMessages.getExported()
                            )
                        }
                    }
                }
                true
            }
            else -> super.onOptionsItemSelected(menuItem)
        }
    }
}
