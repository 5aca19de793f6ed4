/*
 * Narrows Transitioning so getTransition returns a Transition.
 */
package unnamed;

public interface HasTransition extends Transitioning {
    @Override
    Transition getTransition();
}
