/*
 * Visibility for members visible to subclasses and the package. It normalizes to protected
 * visibility and ranks above private but below every other known visibility.
 */
package unnamed

object ProtectedAndPackageVisibility : Visibility("protected_and_package", isPublicAPI = true) {
    override val internalDisplayName: String
        get() = "protected/*protected and package*/"

    override fun normalize(): Visibility = Visibilities.Protected

    override fun compareTo(visibility: Visibility): Int? {
        if (this == visibility)
            return 0
        // Unknown visibility can't be ordered, so no comparison result is given.
        if (visibility === Visibilities.Unknown)
            return null
        if (Visibilities.isPrivate(visibility))
            return 1
        return -1
    }
}
