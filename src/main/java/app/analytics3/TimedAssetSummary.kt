/*
 * Measures one asset's processing and rendering as single start/end pairs and reports them through
 * AssetSummary, with fixed counts of one table and no fit modes. Each start records only its first
 * call. Each end takes effect only after a start and only until a nonzero time is stored.
 */
package app.analytics3

/**
 * A generic timed asset summary
 *
 */
class TimedAssetSummary(assetType: String) : AssetSummary(assetType, ExplorerEventLogger()) {
    // Duration-related fields
    private var processStart: Long? = null
    private var recordCount: Int = 0
    private var processTime: Long = 0
    private var renderStart: Long? = null
    private var renderTime: Long = 0

    fun endProcess(resultCount: Int) {
        // Example: startProcess at 1000 ms and endProcess(250) at 1400 ms give processTime 400 and
        // recordCount 250, and later endProcess calls keep these values.
        if (processStart != null && processTime == 0L) {
            recordCount = resultCount
            processTime = System.currentTimeMillis() - processStart!!
        }
    }

    fun startProcess(){
        if (processStart == null) {
            processStart = System.currentTimeMillis()
        }
    }

    fun endRender(){
        if (renderStart != null && renderTime == 0L) {
            renderTime = System.currentTimeMillis() - renderStart!!
        }
    }

    fun startRender(){
        if(renderStart == null) {
            renderStart = System.currentTimeMillis()
        }
    }

    override val avgRecordCount: Int
        get() = recordCount

    override val avgProcessTime: Long
        get() = processTime

    /**
     * Constant values: one table, counted as rendered, processed and scrolled.
     */
    override val scrolledCount: Int = 1

    override val fitDataCount: Int = 0

    override val fitWidgetCount: Int = 0

    override val tableCount: Int = 1

    override val avgRenderTime: Long
        get() = renderTime

    override val renderedCount: Int = 1

    override val resultProcessedCount: Int = 1
}
