package app.firebase;

import app.calendar.local.TaskDispatcher;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.components.b_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Component processor that re-creates every named component with its factory wrapped
 * in a {@link TaskDispatcher}.
 */
public class ComponentWrappingProcessor implements ComponentRegistrarProcessor {
    
    /**
     * Wrap the factories of the named components supplied by the componentRegistrar.
     * @param componentRegistrar registrar that will supply the components
     * @return List of components, the named ones wrapped
     */
    @Override
    public final List<b_2<?>> processRegistrar(ComponentRegistrar componentRegistrar) {
        // Output keeps the registrar's order and holds one entry per input component.
        final List<b_2<?>> componentList = new ArrayList<>();

        for(b_2<?> component: componentRegistrar.getComponents()) {
            final String componentName = component.a;
            // Components whose field a is null are added unchanged.
            if (componentName != null) {
                // The copy keeps every other field and replaces only the sixth argument with a
                // TaskDispatcher built around the original component.
                component = new b_2<>(
                        componentName,
                        component.b,
                        component.c,
                        component.d,
                        component.e,
                        new TaskDispatcher(component, 21, componentName),
                        component.g);
            }

            componentList.add(component);
        }

        return componentList;
    }
}
