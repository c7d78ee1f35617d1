/*
 * Copies the components of a registrar into a new list in the same order, swapping each component
 * that has a name for a new Component built around a ListenerAdapter of kind 0 that holds the
 * original. Components with a null name are added unchanged.
 */
package callbacks;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import components.Component;
import components.Dependency;

public final class ComponentMapper {
    // Rebuilds every named component so that its factory runs inside a trace section.
    public final List<Component<?>> buildComponents(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        for (Component component : componentRegistrar.getComponents()) {
            String name = component.name;
            if (name != null) {
                // The adapter keeps the original component, whose factory it calls later.
                ListenerAdapter adapter = new ListenerAdapter(0, name, component);
                int type = component.type;
                Set publishedEvents = component.publishedEvents;
                Set providedInterfaces = component.providedInterfaces;
                Set<Dependency> dependencies = component.dependencies;
                int instantiation = component.instantiation;
                component = new Component(name, providedInterfaces, dependencies, instantiation, type, adapter, publishedEvents);
            }
            arrayList.add(component);
        }
        return arrayList;
    }
}
