/*
 * Bundles two paths and a path measurer, each fresh by default.
 */
package unnamed

class PathBundle(
    val checkPath: Path = Path(),
    val pathMeasure: PathMeasure = PathMeasure(),
    val pathToDraw: Path = Path(),
)
