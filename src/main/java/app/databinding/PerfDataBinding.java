/*
 * Base binding that carries a PerfData value. Subclasses must implement setPerfData, and the
 * constructor forwards its three arguments to v_2 unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.v_2;

import com.salesforce.easdk.impl.analytic.perf.PerfData;

public abstract class PerfDataBinding extends v_2 {
    public PerfData perfData;

    public abstract void setPerfData(PerfData perfData2);

    public PerfDataBinding(View view, int i, Object obj) {
        super(view, i, obj);
    }
}
