package com.salesforce.lmr.console

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.devsupport.AppLogger
import com.salesforce.devsupport.LayoutIds
import com.salesforce.devsupport.ViewIds

class TaskViewerActivity : AppCompatActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.tasks_view)
        // Tasks are read once at creation, so the list does not refresh while the screen is open.
        AppLogger.allTasks.let { tasks ->
            findViewById<RecyclerView>(ViewIds.list_tasks).apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = TaskAdapter(this@TaskViewerActivity, tasks)
            }
        }
    }

}
