package unnamed;

/**
 * Provides a key for an item.
 */
public interface KeyProvider<T> {

   /**
    * Returns the key for [item] within [scope].
    */
   String key(T item,KeyScope scope);

}
