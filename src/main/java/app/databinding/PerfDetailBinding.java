/*
 * Shows one PerfData record on screen. Ids, counts and durations go into TextViews, and four
 * detail lists go into LinearLayouts through MetricsDialogFragmentKt.bindPerfDetailList, each with
 * a section title that is hidden when its list is empty. setPerfData() stores the record and sets
 * dirty bit 1, and i() sets bit 2. b() takes a snapshot of the flags, clears them, and rewrites
 * every view if either bit was set. The constructor ends with i(), so the first b() binds whatever
 * record is present, even a null one.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.salesforce.easdk.impl.analytic.perf.ApiDetail;
import com.salesforce.easdk.impl.analytic.perf.PerfData;
import com.salesforce.easdk.impl.analytic.perf.PerfInfo;
import com.salesforce.easdk.impl.analytic.perf.ProcessResultDetail;
import com.salesforce.easdk.impl.analytic.perf.QueryDetail;
import com.salesforce.easdk.impl.analytic.perf.RenderDetail;
import com.salesforce.easdk.impl.ui.data.MetricsDialogFragmentKt;

import java.util.List;

public final class PerfDetailBinding extends PerfDataBinding {
    /**
     * The -1 is replaced by 2 when the constructor calls i(); a later setPerfData() ORs in 1,
     * giving 3.
     */
    public long mDirtyFlags = -1L;
    public final TextView recordIdText;
    public final TextView bootstrapDurationText;
    public final TextView processResultDurationText;
    public final TextView renderDurationText;
    public final TextView eptText;
    public final TextView apiSectionTitle;
    public final LinearLayout apiDetailList;
    public final TextView querySectionTitle;
    public final LinearLayout queryDetailList;
    public final TextView resultSectionTitle;
    public final LinearLayout resultDetailList;
    public final TextView orgIdText;
    public final TextView renderSectionTitle;
    public final LinearLayout renderDetailList;
    public final TextView widgetCountText;
    public final TextView datasetCountText;
    public final TextView chartCountText;
    public final TextView stepCountText;
    public final TextView pageCountText;
    public final TextView apiDurationText;
    public final TextView layoutDurationText;

    public PerfDetailBinding(DataBindingComponent dataBindingComponent, View view) {
        super(view, 0, dataBindingComponent);
        // Slot 0 is the root LinearLayout and slots 1 to 21 hold the named views. Each cast must
        // match the layout, or construction throws ClassCastException.
        Object[] bindings = androidx.databinding.v_2.k(dataBindingComponent, view, 22, null, null);

        ((LinearLayout) bindings[0]).setTag(null);

        // Slots do not follow field order. Ids and counts sit in slots 1 to 7, durations in 8 to
        // 13, and the four sections in 14 to 21 as title-then-list pairs.
        this.recordIdText = (TextView) bindings[1];
        this.recordIdText.setTag(null);

        this.bootstrapDurationText = (TextView) bindings[10];
        this.bootstrapDurationText.setTag(null);

        this.processResultDurationText = (TextView) bindings[11];
        this.processResultDurationText.setTag(null);

        this.renderDurationText = (TextView) bindings[12];
        this.renderDurationText.setTag(null);

        this.eptText = (TextView) bindings[13];
        this.eptText.setTag(null);

        this.apiSectionTitle = (TextView) bindings[14];
        this.apiSectionTitle.setTag(null);

        this.apiDetailList = (LinearLayout) bindings[15];
        this.apiDetailList.setTag(null);

        this.querySectionTitle = (TextView) bindings[16];
        this.querySectionTitle.setTag(null);

        this.queryDetailList = (LinearLayout) bindings[17];
        this.queryDetailList.setTag(null);

        this.resultSectionTitle = (TextView) bindings[18];
        this.resultSectionTitle.setTag(null);

        this.resultDetailList = (LinearLayout) bindings[19];
        this.resultDetailList.setTag(null);

        this.orgIdText = (TextView) bindings[2];
        this.orgIdText.setTag(null);

        this.renderSectionTitle = (TextView) bindings[20];
        this.renderSectionTitle.setTag(null);

        this.renderDetailList = (LinearLayout) bindings[21];
        this.renderDetailList.setTag(null);

        this.widgetCountText = (TextView) bindings[3];
        this.widgetCountText.setTag(null);

        this.datasetCountText = (TextView) bindings[4];
        this.datasetCountText.setTag(null);

        this.chartCountText = (TextView) bindings[5];
        this.chartCountText.setTag(null);

        this.stepCountText = (TextView) bindings[6];
        this.stepCountText.setTag(null);

        this.pageCountText = (TextView) bindings[7];
        this.pageCountText.setTag(null);

        this.apiDurationText = (TextView) bindings[8];
        this.apiDurationText.setTag(null);

        this.layoutDurationText = (TextView) bindings[9];
        this.layoutDurationText.setTag(null);

        q(view);
        // i() runs last, so the first b() after construction sees bit 2 and writes every view.
        i();
    }

    @Override
    public final void b() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step. A setPerfData() that arrives while the
        // views are being written sets bit 1 again and is picked up by the next b().
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The record is read once into a local, so every view in this pass comes from the same
        // PerfData even if setPerfData() replaces it meanwhile.
        PerfData perfData = this.perfData;
        // Bit 1 (from setPerfData) and bit 2 (from i()) both mean a full rebind. For example,
        // construction plus one setPerfData gives 3 & 3 = 3, while a result of 0 skips all view
        // writes.
        long perfDataDirty = dirtyFlags & 3L;
        String recordIdString = null;
        int resultDetailsVisibility;
        int renderDetailsVisibility;
        String bootstrapDurationString;
        String layoutDurationString;
        String apiDurationString;
        String pageCountString;
        String datasetCountString;
        int apiDetailsVisibility;
        String chartCountString;
        List<QueryDetail> queryDetails;
        String stepCountString;
        String renderDurationString;
        String eptString;
        List<ProcessResultDetail> resultDetails;
        List<ApiDetail> apiDetails;
        int queryDetailsVisibility;
        String processResultDurationString;
        List<RenderDetail> renderDetails;
        String orgIdString;
        String widgetCountString;
        if (perfDataDirty != 0L) {
            int datasetCount;
            String recordId;
            int stepCount;
            PerfInfo perfInfo;
            int pageNumber;
            int widgetCount;
            int chartCount;
            String orgId;
            // With no record, every count becomes 0 and every id and list becomes null, so the
            // screen shows "Dataset Count: 0", "Org ID: null" and so on.
            if (perfData != null) {
                datasetCount = perfData.getDatasetCount();
                recordId = perfData.getRecordId();
                resultDetails = perfData.getResultDetails();
                stepCount = perfData.getStepCount();
                perfInfo = perfData.getPerfInfo();
                renderDetails = perfData.getRenderDetails();
                pageNumber = perfData.getPageNumber();
                widgetCount = perfData.getWidgetCount();
                apiDetails = perfData.getApiDetails();
                chartCount = perfData.getChartCount();
                queryDetails = perfData.getQueryDetails();
                orgId = perfData.getOrgId();
            } else {
                orgId = null;
                recordId = null;
                resultDetails = null;
                perfInfo = null;
                renderDetails = null;
                apiDetails = null;
                queryDetails = null;
                datasetCount = 0;
                stepCount = 0;
                pageNumber = 0;
                widgetCount = 0;
                chartCount = 0;
            }
            String datasetCountValue = String.valueOf(datasetCount);
            // A null id gives the text "Record ID: null", because the fallback leaves
            // recordId null.
            recordIdString = "Record ID: ".concat(String.valueOf(recordId));
            String stepCountValue = String.valueOf(stepCount);
            String pageNumberValue = String.valueOf(pageNumber);
            String widgetCountValue = String.valueOf(widgetCount);
            String chartCountValue = String.valueOf(chartCount);
            orgIdString = "Org ID: ".concat(String.valueOf(orgId));
            boolean resultDetailsEmpty;
            // A null list counts as not empty, so its section title stays visible and
            // bindPerfDetailList receives null. Only a non-null list with zero entries hides the
            // title.
            if (resultDetails != null) {
                resultDetailsEmpty = resultDetails.isEmpty();
            } else {
                resultDetailsEmpty = false;
            }
            if (perfDataDirty != 0L) {
                dirtyFlags |= resultDetailsEmpty ? 512L : 256L;
            }
            long apiDuration;
            long renderDuration;
            long processResultDuration;
            long layoutDuration;
            long bootstrapDuration;
            long ept;
            // Without PerfInfo every duration, EPT included, is 0, so each line reads for example
            // "Api duration: 0".
            if (perfInfo != null) {
                apiDuration = perfInfo.getApiDuration();
                renderDuration = perfInfo.getRenderDuration();
                processResultDuration = perfInfo.getProcessResultDuration();
                layoutDuration = perfInfo.getLayoutDuration();
                bootstrapDuration = perfInfo.getBootStrapDuration();
                ept = perfInfo.getEpt();
            } else {
                apiDuration = 0L;
                renderDuration = 0L;
                processResultDuration = 0L;
                layoutDuration = 0L;
                bootstrapDuration = 0L;
                ept = 0L;
            }
            boolean renderDetailsEmpty;
            if (renderDetails != null) {
                renderDetailsEmpty = renderDetails.isEmpty();
            } else {
                renderDetailsEmpty = false;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= renderDetailsEmpty ? 32L : 16L;
            }
            boolean apiDetailsEmpty;
            if (apiDetails != null) {
                apiDetailsEmpty = apiDetails.isEmpty();
            } else {
                apiDetailsEmpty = false;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= apiDetailsEmpty ? 8L : 4L;
            }
            boolean queryDetailsEmpty;
            if (queryDetails != null) {
                queryDetailsEmpty = queryDetails.isEmpty();
            } else {
                queryDetailsEmpty = false;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= queryDetailsEmpty ? 128L : 64L;
            }
            // Counts are written as plain decimals; a widget count of 12 gives "Widget Count: 12".
            // The page line shows the page number.
            datasetCountString = "Dataset Count: ".concat(datasetCountValue);
            stepCountString = "Step Count: ".concat(stepCountValue);
            pageCountString = "Page Count: ".concat(pageNumberValue);
            widgetCountString = "Widget Count: ".concat(widgetCountValue);
            chartCountString = "Chart Count: ".concat(chartCountValue);
            // Sections without details are hidden (GONE), others shown (VISIBLE).
            resultDetailsVisibility = resultDetailsEmpty ? 8 : 0;
            // Durations are longs written without a unit, so 1500 becomes "Api duration: 1500".
            String apiDurationValue = String.valueOf(apiDuration);
            String renderDurationValue = String.valueOf(renderDuration);
            String processResultDurationValue = String.valueOf(processResultDuration);
            String layoutDurationValue = String.valueOf(layoutDuration);
            String bootstrapDurationValue = String.valueOf(bootstrapDuration);
            String eptValue = String.valueOf(ept);
            // Each section's visibility depends only on its own list. For example, an empty render
            // list with three API entries hides the render title and shows the API title.
            renderDetailsVisibility = renderDetailsEmpty ? 8 : 0;
            apiDetailsVisibility = apiDetailsEmpty ? 8 : 0;
            queryDetailsVisibility = queryDetailsEmpty ? 8 : 0;
            apiDurationString = "Api duration: ".concat(apiDurationValue);
            renderDurationString = "Render duration: ".concat(renderDurationValue);
            processResultDurationString = "Process result duration: ".concat(processResultDurationValue);
            layoutDurationString = "Layout duration: ".concat(layoutDurationValue);
            bootstrapDurationString = "Bootstrap duration: ".concat(bootstrapDurationValue);
            eptString = "EPT: ".concat(eptValue);
        } else {
            // These values are never written: with neither bit set, the block below is skipped and
            // every view keeps its current content.
            renderDetails = null;
            widgetCountString = null;
            bootstrapDurationString = null;
            processResultDurationString = null;
            renderDurationString = null;
            eptString = null;
            apiDetails = null;
            queryDetails = null;
            resultDetails = null;
            orgIdString = null;
            datasetCountString = null;
            chartCountString = null;
            stepCountString = null;
            pageCountString = null;
            apiDurationString = null;
            layoutDurationString = null;
            queryDetailsVisibility = 0;
            resultDetailsVisibility = 0;
            renderDetailsVisibility = 0;
            apiDetailsVisibility = 0;
        }
        // Writes all 21 views together. Text goes through TextViewBindingAdapter.setText, each
        // section title gets its visibility, and each list is handed to bindPerfDetailList with
        // its container.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.recordIdText, recordIdString);
            TextViewBindingAdapter.setText(this.bootstrapDurationText, bootstrapDurationString);
            TextViewBindingAdapter.setText(this.processResultDurationText, processResultDurationString);
            TextViewBindingAdapter.setText(this.renderDurationText, renderDurationString);
            TextViewBindingAdapter.setText(this.eptText, eptString);
            this.apiSectionTitle.setVisibility(apiDetailsVisibility);
            MetricsDialogFragmentKt.bindPerfDetailList(this.apiDetailList, apiDetails);
            this.querySectionTitle.setVisibility(queryDetailsVisibility);
            MetricsDialogFragmentKt.bindPerfDetailList(this.queryDetailList, queryDetails);
            this.resultSectionTitle.setVisibility(resultDetailsVisibility);
            MetricsDialogFragmentKt.bindPerfDetailList(this.resultDetailList, resultDetails);
            TextViewBindingAdapter.setText(this.orgIdText, orgIdString);
            this.renderSectionTitle.setVisibility(renderDetailsVisibility);
            MetricsDialogFragmentKt.bindPerfDetailList(this.renderDetailList, renderDetails);
            TextViewBindingAdapter.setText(this.widgetCountText, widgetCountString);
            TextViewBindingAdapter.setText(this.datasetCountText, datasetCountString);
            TextViewBindingAdapter.setText(this.chartCountText, chartCountString);
            TextViewBindingAdapter.setText(this.stepCountText, stepCountString);
            TextViewBindingAdapter.setText(this.pageCountText, pageCountString);
            TextViewBindingAdapter.setText(this.apiDurationText, apiDurationString);
            TextViewBindingAdapter.setText(this.layoutDurationText, layoutDurationString);
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            // True while either bit is still pending, for example right after construction (2) or
            // after setPerfData (1 or 3).
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            // Sets rather than ORs, so a pending bit 1 is replaced by 2. Both values lead to the
            // same full rebind in b().
            mDirtyFlags = 2;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        // No field of PerfData is observed, so within this class only setPerfData() and i() set
        // dirty bits.
        return false;
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        // Only variable id 25 is accepted; it goes to setPerfData(), which passes the same id to
        // a(). Any other id returns false and changes nothing.
        if (25 != variableId) {
            return false;
        }
        setPerfData((PerfData) variable);
        return true;
    }

    @Override
    public final void setPerfData(PerfData perfData) {
        // The record is stored before bit 1 is set, and a(25) and o() run after the lock is
        // released.
        this.perfData = perfData;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        a(25);
        o();
    }
}
