/*
 * Firebase ComponentFactory used through one shared instance. Each create call builds a new
 * AttendeeListCard around the container's set of BaseDbHelper registrations, so the card gets the
 * whole set rather than a single helper.
 */
package app.galvinia;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import java.util.Set;

public final class ServiceSetFactory implements ComponentFactory {
    public static final ServiceSetFactory INSTANCE;

    private ServiceSetFactory() {}

    // Builds the component from every registered BaseDbHelper in the container.
    @Override
    public final Object create(ComponentContainer componentContainer) {
        Set set = componentContainer.setOf(BaseDbHelper.class);
        return new AttendeeListCard(set);
    }

    static {
        // The shared instance is created once, at class initialization.
        INSTANCE = new ServiceSetFactory();
    }
}
