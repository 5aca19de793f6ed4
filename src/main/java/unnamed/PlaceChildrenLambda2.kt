/*
 * Places a grid laid out as one row per child, with a menu item at the start of the first row. Row
 * tops are running sums of widths. Each row's column placeables go left to right from startX,
 * advancing by that column's width plus columnSpacing. Each row also gets one rowPlaceable set
 * offsetX above the row's bottom edge. The first row is placed separately at sizeState.value, with
 * menuWidth as its height. Later rows keep their running-sum offsets and do not move with it.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope

/**
* [sizeState] — вертикальное смещение первой строки
* [startX] — начало X координаты для всех плейсментов
* [columns] — кол-во колонок в матрице
* [columnSpacing] — расстояние между двумя соседними элементами в одной строке
* [rowSpacing] — вертикальный сдвиг элементов сетки относительно начала строки
* [spacings] — ширина каждой колонки
* [rowCount] — кол-во элементов в [rowPlaceables]
* [placeables] — упорядоченный список [Placeable] для строк
* [rowPlaceables] — [Placeable], по одному на строку
* [widths] — высота каждой строки
* [menuWidth] — высота первой строки
* [offsetX] — сдвиг вверх для [rowPlaceables] от нижнего края строки
* [menuPlaceable] — элемент в начале первой строки
*/
private class PlaceChildrenLambda2(
    private val sizeState: lgd,
    private val children: List<Any?>,
    private val startX: Int,
    private val columns: Int,
    private val placeables: ArrayList<Placeable>,
    private val rowSpacing: Int,
    private val spacings: List<Int>,
    private val columnSpacing: Int,
    private val rowCount: Int,
    private val rowPlaceables: ArrayList<Placeable>,
    private val widths: ArrayList<Int>,
    private val offsetX: Int,
    private val menuPlaceable: Placeable,
    private val menuWidth: Int
) : (PlacementScope) -> Unit {

    override fun invoke(placementScope: PlacementScope): Unit = with(placementScope) {
        val size = sizeState.value
        val offsets = IntArray(children.size)
        // Вертикальные смещения строк
        run {
            var offset = 0
            // For example, widths [40, 30, 50] give offsets [0, 40, 70]; widths needs at least
            // children.size entries.
            for (i in children.indices) {
                offsets[i] = offset
                offset += widths[i]
            }
        }
        //Раскидываем по сетке все строки, кроме первой
        for (i in 1 until children.size) {
            var currentSpacing = startX
            for (j in 0 until columns) {
                // Placeables are a flat row-major list of children.size * columns items; with 3
                // columns, row 2 uses indices 6, 7 and 8.
                placeables[i * columns + j].place(
                    currentSpacing,
                    offsets[i] + rowSpacing
                )
                // With startX 16, spacings [100, 80] and columnSpacing 8, the columns sit at x =
                // 16 and 124.
                currentSpacing += spacings[j] + columnSpacing
            }
        }
        //отображаем [rowPlaceables] для всех строк, кроме первой
        for (i in 1 until rowCount) {
            // Loops to rowCount, which may be smaller than children.size, so rowPlaceables needs
            // rowCount entries.
            rowPlaceables[i].place(startX, offsets[i] + widths[i] - offsetX)
        }

        // The menu sits at x = 0, not startX, at the top of the first row.
        menuPlaceable.place(0, size)

        // Первая строка размещается от [sizeState]
        var currentSpacing = startX
        for (i in 0 until columns) {
            placeables[i].place(currentSpacing, size + rowSpacing)
            currentSpacing += spacings[i] + columnSpacing
        }

        // Guarded because rowPlaceables may be empty. The first row's bottom is taken as size +
        // menuWidth.
        if (rowCount > 0) {
            rowPlaceables[0].place(startX, size + menuWidth - offsetX)
        }
    }
}
