// Stands in for androidx.appcompat's AlertDialog.Builder under the name the app's code uses, with
// the builder's parameter object (its private field P) as params.
package dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import java.lang.reflect.Field;

public class AlertDialogBuilder extends AlertDialog.Builder {

    /** The parameters create() builds the dialog from (the library's AlertController.AlertParams). */
    public final Object params;

    public AlertDialogBuilder(Context context) {
        super(context);
        params = readParams();
    }

    public AlertDialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
        params = readParams();
    }

    private Object readParams() {
        try {
            Field field = AlertDialog.Builder.class.getDeclaredField("P");
            field.setAccessible(true);
            return field.get(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
