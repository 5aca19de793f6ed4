/*
 * Supplies a synthetic clone() member for the containing class, shaped like
 * java.lang.Object.clone(): it takes no parameters, returns Any, and is open and protected.
 */
package unnamed

internal class CloneMethodProvider(
    context: ResolveContext,
    containingClass: ClassDescriptor
) : SyntheticClassScope(context, containingClass) {

    /**
     * Each call builds a fresh descriptor with no extension receiver. It uses the containing class
     * as its dispatch receiver and has no source element behind it.
     */
    override fun computeDeclaredFunctions(): List<FunctionDescriptor> {
        return listOf(
            SimpleFunctionDescriptorImpl.create(
                containingClass,
                Annotations.EMPTY,
                CLONE_NAME,
                CallableMemberDescriptor.Kind.DECLARATION,
                SourceElement.NO_SOURCE
            ).apply {
                initialize(
                    null,
                    containingClass.thisAsReceiverParameter,
                    emptyList(),
                    emptyList(),
                    emptyList(),
                    containingClass.getBuiltIns().getAnyType(),
                    Modality.OPEN,
                    Visibilities.PROTECTED
                )
            }
        )
    }

    companion object {
        val CLONE_NAME: Name = Name.identifier("clone")
    }
}
