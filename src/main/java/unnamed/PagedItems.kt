/*
 * The paged list a game grid reads (GamesGridUi): Paging's LazyPagingItems.
 */
package unnamed

typealias PagedItems<T> = androidx.paging.compose.LazyPagingItems<T>
