// Stands in for the shrunk class b_2 under the preference library's package into which the shrinker
// merged small spinner selection listeners; the app's code makes only kind 1, the operator spinner of
// the dashboard's dimension filter sheet, whose positions follow the pages of the sheet's pager (a
// pager that can't be swiped), so a chosen operator turns the pager to its page.
package androidx.preference;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.FilterPagerBinding;

public final class b_2 implements AdapterView.OnItemSelectedListener {
    private final FilterPagerBinding binding;

    public b_2(FilterPagerBinding binding, int kind) {
        if (kind != 1) {
            throw new IllegalArgumentException("Unknown listener kind " + kind);
        }
        this.binding = binding;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        binding.pager.setCurrentItem(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
