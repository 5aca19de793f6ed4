package unnamed

/**
 * State holder for path calculations.
 */
class PathState(
    val checkPath: GraphicsPath = Path(),
    val pathMeasure: GraphicsPathMeasure = PathMeasure(),
    val pathToDraw: GraphicsPath = Path()
)
