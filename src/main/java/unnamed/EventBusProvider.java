/*
 * Lazily creates one shared EventBus on the first getBus call and forwards register and unregister
 * calls to that instance.
 */
package unnamed;

public final class EventBusProvider extends EventBusBase {
    public static EventBus instance;

    public static EventBus getBus() {
        if (instance == null) {
            instance = new EventBus();
        }

        return instance;
    }

    @Override
    public void register(Object subscriber) {
        getBus().register(subscriber);
    }

    @Override
    public void unregister(Object subscriber) {
        getBus().unregister(subscriber);
    }
}
