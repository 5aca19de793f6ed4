/*
 * Runs the placement step of a layout in one of two ways, chosen by which constructor built the
 * object: either one child aligned inside a box, or each child of a column placed at a precomputed
 * position. The measure step creates the object from the sizes and positions it computed, and the
 * placement scope later calls invoke. Fields the other variant doesn't use stay null and are read
 * with !!, so the variant flag must match the constructor that ran.
 */
package unnamed

class PlaceChildrenLambda : (Placeable.PlacementScope) -> Unit {

    // 0 places a single child in a box, 1 places the children of a column
    private val constructorVariant: Int
    /**
     * Set only by the column constructor, together with columnPolicy and mainAxisPositions.
     */
    private var placeables: Array<Placeable>? = null
    private var columnPolicy: ColumnLayoutPolicy? = null
    private var mainAxisPositions: IntArray? = null
    /**
     * Set only by the box constructor, together with measurable and boxPolicy.
     */
    private var placeable: Placeable? = null
    private var measurable: ChildMeasurable? = null
    private var boxPolicy: BoxMeasurePolicy? = null
    private val measureScope: LayoutDirectionSource
    /**
     * Box width in variant 0, and the cross-axis space shared by all children in variant 1.
     */
    private val width: Int
    /**
     * Box height in variant 0. In variant 1 it is passed as the last argument of a child's own
     * cross-axis align call.
     */
    private val heightOrAlignmentLine: Int

    constructor(
        placeables: Array<Placeable>,
        columnPolicy: ColumnLayoutPolicy,
        width: Int,
        heightOrAlignmentLine: Int,
        measureScope: LayoutDirectionSource,
        mainAxisPositions: IntArray,
    ) : super() {
        this.constructorVariant = 1
        this.placeables = placeables
        this.columnPolicy = columnPolicy
        this.width = width
        this.heightOrAlignmentLine = heightOrAlignmentLine
        this.measureScope = measureScope
        this.mainAxisPositions = mainAxisPositions
    }

    constructor(
        placeable: Placeable,
        measurable: ChildMeasurable,
        measureScope: LayoutDirectionSource,
        width: Int,
        heightOrAlignmentLine: Int,
        boxPolicy: BoxMeasurePolicy,
    ) : super() {
        this.constructorVariant = 0
        this.placeable = placeable
        this.measurable = measurable
        this.measureScope = measureScope
        this.width = width
        this.heightOrAlignmentLine = heightOrAlignmentLine
        this.boxPolicy = boxPolicy
    }

    override fun invoke(placementScope: Placeable.PlacementScope) {
        val placeable: Placeable
        when (this.constructorVariant) {
            0 -> {
                placeable = this.placeable!!
                val measurable = this.measurable!!
                val boxPolicy = this.boxPolicy!!
                val layoutDirection = this.measureScope.layoutDirection
                val alignment = boxPolicy.alignment
                placeInBox(placementScope, placeable, measurable, layoutDirection, this.width, this.heightOrAlignmentLine, alignment)
            }
            else -> {
                val placeables = this.placeables!!
                val columnPolicy = this.columnPolicy!!
                val mainAxisPositions = this.mainAxisPositions!!
                var i = 0
                for (child in placeables) {
                    // A child's own cross-axis alignment from its parent data takes precedence;
                    // children without one fall back to the column's horizontalAlignment.
                    val rowColumnParentData = getRowColumnParentData(child)
                    val layoutDirection2 = this.measureScope.layoutDirection
                    val crossAxisAlignment = rowColumnParentData?.crossAxisAlignment
                    val crossAxisPosition = if (crossAxisAlignment != null) {
                        crossAxisAlignment.align(
                            this.width,
                            columnPolicy.crossAxisSize(child),
                            layoutDirection2,
                            child,
                            this.heightOrAlignmentLine,
                        )
                    } else {
                        columnPolicy.horizontalAlignment.align(columnPolicy.crossAxisSize(child), this.width, layoutDirection2)
                    }
                    // mainAxisPositions runs parallel to placeables, so the third child lands at y
                    // = mainAxisPositions[2]; it must hold at least one entry per child.
                    placementScope.place(child, crossAxisPosition, mainAxisPositions[i])
                    i++
                }
            }
        }
    }
}
