package binding;

import androidx.databinding.v_2;

/**
 * The included layouts of a binding class, by binding slot: their names, binding indexes and
 * layout ids.
 */
public class LayoutIncludes extends v_2.Includes {
    public LayoutIncludes(int bindingCount) {
        super(bindingCount);
    }
}
