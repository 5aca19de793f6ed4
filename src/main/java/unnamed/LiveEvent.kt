/*
 * The view models' one-shot LiveData under its other name.
 */
package unnamed

typealias LiveEvent<T> = SingleLiveEvent<T>
