// Kinds of another version that nothing in this tree builds; kept out of the build.
package app.collection.ui;

import app.search6.Navigator2;

public final class CollectionsComposeLambda implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Any kind other than 0 or 1 renders the navigator content.
        Composer composer4 = (Composer) p1;
        if ((((Number) p2).intValue() & 3) == 2 && composer4.getSkipping()) {
            composer4.skipToGroupEnd();
        } else {
            Navigator2.content(action, composer4, 0);
        }
        return Unit.INSTANCE;
    }
}
