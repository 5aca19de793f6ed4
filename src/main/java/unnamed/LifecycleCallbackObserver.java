/*
 * Reacts to lifecycle events in one of two ways chosen by variant. Variant 0 runs a callback on
 * each resume and keeps its result in a shared ObjectRef until the next pause. Any other variant
 * adds a MenuProvider to a MenuHostHelper and removes it again as the lifecycle moves.
 */
package unnamed;

import java.io.Serializable;

import kotlin.jvm.functions.Function1;

public final class LifecycleCallbackObserver implements androidx.lifecycle.l {
    // Selects which observer behaviour this instance applies.
    public final int variant;
    public final Object target;
    public final Serializable extra;
    public final Object callback;

    public LifecycleCallbackObserver(Object obj, Serializable serializable, Object obj2, int i) {
        this.variant = i;
        this.target = obj;
        this.extra = serializable;
        this.callback = obj2;
    }

    @Override // androidx.lifecycle.l
    public final void onStateChanged(bt8 owner, androidx.lifecycle.h.a aVar) {
        switch (this.variant) {
            case 0:
                kt8 effectScope = (kt8) this.target;
                ObjectRef objectRef = (ObjectRef) this.extra;
                Function1 function1 = (Function1) this.callback;
                switch (aVar) {
                    case ON_RESUME:
                        // The callback's result replaces whatever the ref held, and it is the only
                        // value the pause branch will act on.
                        objectRef.element = function1.invoke(effectScope);
                        break;
                    case ON_PAUSE:
                        dt8 effectResult = (dt8) objectRef.element;
                        if (effectResult != null) {
                            effectResult.runPauseOrOnDisposeEffect();
                        }
                        // Clearing the ref after running the pause effect means a further ON_PAUSE
                        // with no resume in between does nothing.
                        objectRef.element = null;
                        break;
                    default:
                        break;
                }
                break;
            default:
                MenuHostHelper menuHost = (MenuHostHelper) this.target;
                androidx.lifecycle.h.b bVar = (androidx.lifecycle.h.b) this.extra;
                final MenuProvider menuProvider = (MenuProvider) this.callback;
                if (aVar == androidx.lifecycle.h.a.upTo(bVar)) {
                    menuHost.addMenuProvider(menuProvider);
                } else if (aVar == androidx.lifecycle.h.a.ON_DESTROY) {
                    menuHost.removeMenuProvider(menuProvider);
                } else if (aVar == androidx.lifecycle.h.a.downFrom(bVar)) {
                    menuHost.b.remove(menuProvider);
                    menuHost.a.run();
                }
                break;
        }
    }
}
