/*
 * Forwards create to one of three static factory methods, chosen by id. The two stored arguments
 * are cast to the types that method expects and are passed along with the container. A single
 * class can therefore stand in for several factory bodies, with the behaviour fixed at
 * construction.
 */
package unnamed;

import com.google.firebase.appcheck.playintegrity.FirebaseAppCheckPlayIntegrityRegistrar;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

/**
 * Dispatches one of several component factory bodies selected by {@code id}.
 */
public final class ComponentFactoryDispatch implements ComponentFactory {
    /**
     * Fixed at construction; 0 and 1 pick their own branches and every other value, negatives
     * included, takes the default branch.
     */
    public final int id;
    public final Object firstArg;
    public final Object secondArg;

    public ComponentFactoryDispatch(final int id, final Object firstArg, final Object secondArg) {
        this.id = id;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object create(final ComponentContainer componentContainer) {
        // The casts are not checked when the object is built, so an id paired with the wrong
        // argument types fails with ClassCastException only when create runs.
        return switch (id) {
            case 0 -> ComponentMonitor.a((String) firstArg, (Component) secondArg, componentContainer);
            case 1 -> FirebaseAppCheckPlayIntegrityRegistrar.a(
                (Qualified) firstArg,
                (Qualified) secondArg,
                componentContainer);
            default -> LibraryVersionComponent.a((String) firstArg, (LibraryVersionComponent.VersionExtractor) secondArg, componentContainer);
        };
    }
}
