/*
 * Annotation set holding exactly one qualified name. Lookup succeeds only for that name, yet
 * iteration yields nothing while isEmpty reports false.
 */
package unnamed

import kotlin.collections.emptyList

class SingleAnnotations(
    private val annotation: QualifiedName
) : AnnotationSet {

    override fun findAnnotation(fqName: QualifiedName) = if (fqName == annotation) SingleAnnotationDescriptor else null

    override fun isEmpty() = false

    override fun iterator(): Iterator<AnnotationEntry> = emptyList<AnnotationEntry>().iterator()
}
