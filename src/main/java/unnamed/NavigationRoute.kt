/*
 * Holds one route's id, path, optional name and per-key localized paths.
 */
package unnamed

data class NavigationRoute(
  val id: Int,
  val path: String,
  val name: String?,
  val localePath: Map<String, String>?
)
