/*
 * Base binding that holds one EditText for TextInputBinding and passes 0 to the v_2 constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

public abstract class EditTextBindingBase extends v_2
{
    public static final int sLocalFieldCount = 0;
    public final EditText editText;
    
    public EditTextBindingBase(final DataBindingComponent dataBindingComponent, final View view, final EditText editText) {
        super(view, 0, dataBindingComponent);
        this.editText = editText;
    }
}
