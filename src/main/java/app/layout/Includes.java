package app.layout;

import androidx.databinding.v_2;

/**
 * The included layouts of a binding class, by binding slot: their names, binding indexes and
 * layout ids.
 */
public class Includes extends v_2.Includes {
    public Includes(int bindingCount) {
        super(bindingCount);
    }
}
