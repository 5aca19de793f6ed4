/*
 * Turns an identifier, or a pair of parameter and memory-metrics strings, into an element through
 * the factory and saves it to the storage at once; ready-made lists go straight to storage. On
 * release, the factory is handed to the tag queue or the impression queue, chosen by the tagged
 * flag set at construction.
 */
package unnamed;

import java.util.List;

public class ElementSaver<T> implements ElementSink<T> {

    public final ItemStore<T> storage;
    public final ElementFactory<T> factory;
    public final boolean tagged;

    @Override
    public void saveElement(String identifier) {
        // Nothing is buffered here: every call creates and saves one element immediately, so
        // releaseElements only queues the factory and saves nothing itself.
        T element = factory.createElement(identifier);
        storage.saveItem(element);
    }

    @Override
    public void releaseElements() {
        if (tagged){
            storage.addToTagQueue(factory);
        }else {
            storage.addToimpressionQueue(factory);
        }
    }

    public ElementSaver(ItemStore<T> storage, ElementFactory<T> factory, boolean tagged) {
        this.storage = storage;
        this.factory = factory;
        this.tagged = tagged;
    }

    @Override
    public void saveElement(String params, String memoryMetrics) {
        T element = factory.createElement(params, memoryMetrics);
        storage.saveItem(element);
    }

    @Override
    public void saveElements(List<T> items) {
        storage.saveItems(items);
    }
}
