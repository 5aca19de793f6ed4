/*
 * Adapts annotation descriptors to the AnnotationSourceBase contract. Each annotation is reported
 * by its qualified name and keyed by its resolved annotation class. Its meta-annotations are read
 * from that class. Enum entry names are pulled from its argument values, with nested arrays
 * flattened.
 */
package unnamed

internal class AnnotationArgumentCollector(moduleContext: ModuleContext) :
    AnnotationSourceBase<AnnotationDescriptor>(moduleContext) {

    override fun getFqName(annotation: AnnotationDescriptor): FqName? {
        return annotation.fqName
    }

    override fun getKey(annotation: AnnotationDescriptor): Any {
        return AnnotationUtils.getAnnotationClass(annotation)!!
    }

    override fun getMetaAnnotations(annotation: AnnotationDescriptor): Iterable<AnnotationDescriptor> {
        return AnnotationUtils.getAnnotationClass(annotation)?.annotations ?: emptyList()
    }

    override fun enumArguments(
        annotation: AnnotationDescriptor,
        defaultOnly: Boolean,
    ): Iterable<String> {
        // With defaultOnly set, only the argument named DEFAULT_ANNOTATION_MEMBER_NAME counts. For
        // example, an array holding two enum entries yields both identifiers, and a string
        // argument yields none.
        return annotation.allValueArguments.flatMap { (argName, value) ->
            if (defaultOnly && argName != StandardNames.DEFAULT_ANNOTATION_MEMBER_NAME)
                emptyList()
            else
                collectEnumEntryNames(value)
        }
    }

    companion object {
        private fun collectEnumEntryNames(constant: ConstantValue<*>): List<String> =
            when (constant) {
                is ArrayValue -> constant.value.flatMap(::collectEnumEntryNames)
                is EnumEntryValue -> listOf(constant.enumEntryName.identifier)
                else -> emptyList()
            }
    }
}
