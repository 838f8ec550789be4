// Stands in for androidx.databinding.ViewDataBinding.IncludedLayouts under the short name some of
// the app's binding classes use: i() is setIncludes.
package B0;

import androidx.databinding.v_2;

public class b_2 extends v_2.Includes {
    public b_2(int bindingCount) {
        super(bindingCount);
    }

    public void i(int index, String[] layouts, int[] indexes, int[] layoutIds) {
        setIncludes(index, layouts, indexes, layoutIds);
    }
}
