/*
 * Each level of path takes the index segment at a shift lowered by 5 per level, and leaves hold 32
 * elements. next and previous only rebuild the levels below where index crossed a subtree
 * boundary, so most steps read from the cached leaf.
 */
package unnamed

/**
 * Bidirectional iterator over a persistent vector trie that keeps the path from the root
 * down to the leaf holding the current element.
 */
public class PersistentVectorIterator<E>(
vector: Array<Any?>,
offset: Int,
size: Int,
private var height: Int
) : VectorIteratorBase<E>(offset, size) {
private var path: Array<Any?> = arrayOfNulls<Any?>(height)
private var atEnd = false

init {
atEnd = offset == size
path[0] = vector
// At the end no element sits at index, so the path is built for the last element and previous can
// return it without realigning.
fillPath(index - if (offset == size) 1 else 0, 1)
}

@Suppress("UNCHECKED_CAST")
fun currentElement(): E {
val index = index and 0x1f
return (path[height - 1] as Array<Any?>)[index] as E
}

fun fillPath(newIndex: Int, fromLevel: Int) {
var shift = (height - fromLevel) * 5
for (level in fromLevel until height) {
path[level] = (path[level - 1] as Array<Any?>)[VectorIndexUtils.indexSegment(newIndex, shift)]
shift -= 5
}
}

/**
 * If [changedSegment] is the last segment in [index], realign the [path]
 * such that it corresponds to [index].
 */
fun alignPath(changedSegment: Int) {
// Counts trailing segments equal to changedSegment, each marking a changed level; for example,
// index 64 has segments 0 then 2, so only the leaf is refilled.
var rightEdgeSegments = 0
while (VectorIndexUtils.indexSegment(index, rightEdgeSegments) == changedSegment) {
rightEdgeSegments += 5
}
if (rightEdgeSegments > 0) {
val fromLevel = height - 1 - (rightEdgeSegments / 5)
fillPath(index, fromLevel + 1)
}
}

@Suppress("UNCHECKED_CAST")
override fun next(): E {
if (!hasNext()) {
SharedHelpers.throwNoSuchElement()
return null as E
}
val result = currentElement()
index++
when {
// At size the path is left on the last leaf for a later previous.
index == size -> atEnd = true
else -> alignPath(0)
}
return result
}

@Suppress("UNCHECKED_CAST")
override fun previous(): E {
if (!hasPrevious()) {
SharedHelpers.throwNoSuchElement()
return null as E
}
index--
when {
atEnd -> {
atEnd = false
}
else -> alignPath(31)
}
return currentElement()
}

internal fun reset(vector: Array<Any?>, offset: Int, size: Int, height: Int) {
this.index = offset
this.size = size
this.height = height

// The path array is only ever grown and reused; slots above height are ignored.
if (path.size < height) {
path = arrayOfNulls(height)
}
path[0] = vector

val fromLevel = 1
val adjustedOffset = offset - if (offset == size) 1 else 0
atEnd = offset == size
fillPath(adjustedOffset, fromLevel)
}
}
