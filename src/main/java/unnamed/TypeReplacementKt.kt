/*
 * Rebuilds a type with new type arguments and annotations, and returns the receiver itself when
 * nothing would change. The KotlinType overload turns the annotations into attributes and unwraps
 * the type. A flexible type has each bound rebuilt separately, the lower bound with newArguments
 * and the upper with upperArguments. Both bound rebuilds go through the SimpleType overload.
 */
package unnamed

internal fun SimpleType.replace(
    newArguments: List<TypeProjection> = arguments,
    newAttributes: TypeAttributes = attributes
): SimpleType {
    return when {
        newArguments.isEmpty() && newAttributes === attributes -> this
        // An empty newArguments list changes only the attributes and leaves the current arguments
        // to replaceAttributes.
        newArguments.isEmpty() -> replaceAttributes(newAttributes)
        this is ArgumentReplaceable -> replaceArguments(newArguments)
        else -> KotlinTypeFactory.simpleType(
            newAttributes,
            constructor,
            newArguments,
            isMarkedNullable
        )
    }
}

internal fun KotlinType.asSimpleType(): SimpleType =
    unwrap() as? SimpleType ?: fail(this, "This is should be simple type: ")

@JvmOverloads
internal fun KotlinType.replace(
    newArguments: List<TypeProjection> = arguments,
    newAnnotations: AnnotationSet = annotations,
    upperArguments: List<TypeProjection> = newArguments,
): KotlinType {
    // Arguments count as unchanged when the list is empty or is the very same list object, so an
    // equal but distinct list still forces a rebuild.
    if (newArguments.isEmpty() || newArguments === arguments) {
        if (newAnnotations === annotations) return this
    }

    // An empty composed annotation set is swapped for AnnotationSet.EMPTY.
    val newAttributes = attributes.replaceAnnotations(
        newAnnotations.takeUnless { it is ComposedAnnotations && it.isEmpty() } ?: AnnotationSet.EMPTY
    )

    val type = when(val unwrappedType = unwrap()) {
        is FlexibleType -> {
            KotlinTypeFactory.flexibleType(
                unwrappedType.lowerBound.replace(newArguments, newAttributes),
                unwrappedType.upperBound.replace(upperArguments, newAttributes)
            )
        }

        is SimpleType -> unwrappedType.replace(newArguments, newAttributes)

        else -> Assertions.noWhenBranchMatched()
    }

    return type
}
