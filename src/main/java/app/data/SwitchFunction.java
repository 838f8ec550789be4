package app.data;

import com.salesforce.nitro.data.model.CalendarEventLayout;

import identity.AuthIdentifier;

import io.reactivex.functions.Function;
import io.requery.BlockingEntityStore;
import io.requery.query.Scalar;

/**
 * One class serving two functions, picked by type.
 */
public final class SwitchFunction implements Function, io.requery.util.function.Function {
    public final int type;

    public SwitchFunction(int i) {
        this.type = i;
    }

    // Type 0 converts a string; any other type deletes all calendar event layouts from the store.
    @Override // io.requery.util.function.Function
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                return AuthIdentifier.fromString((String) obj);
            default:
                // Returns the number of rows deleted.
                return (Integer) ((Scalar) ((BlockingEntityStore) obj).delete(CalendarEventLayout.class).get()).value();
        }
    }
}
