/*
 * Declares the single subscribe entry point that ice wraps and forwards to.
 */
package unnamed;

public interface iee<T> {
    void subscribe(ode<? super T> observer);
}
