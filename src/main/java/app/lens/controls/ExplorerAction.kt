package app.lens.controls

// runs a redo, undo or view-details step and stores the resulting state

class ExplorerAction internal constructor(private val explorer: LensWidgetPresenter, private val kind: Int) : Runnable {
        override fun run() {
            // Kind 0 redoes, 1 undoes, and any other value shows details; each stores the engine's
            // returned JSON as the new state.
            when (kind) {
            0 -> {
                // redo
                explorer.stateJson = explorer.runtimeEngine.redo()
            }
                1 -> {
                // undo
                explorer.stateJson = explorer.runtimeEngine.undo()
            }
                else -> {
                // With no current presenter nothing runs and stateJson keeps its old value.
                explorer.currentPresenter?.let {
                    explorer.stateJson = explorer.runtimeEngine.viewDetails(it.filtersForDetails)
                }
            }
            }
        }

    }
