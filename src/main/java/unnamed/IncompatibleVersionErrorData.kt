/*
 * Immutable holder of four versions sharing one generic type, plus a file path and class id;
 * data-class equality compares all six.
 */
package unnamed

public data class IncompatibleVersionErrorData<T>(
    @JvmField
    public val actualVersion: T,
    @JvmField
    public val compilerVersion: T,
    @JvmField
    public val languageVersion: T,
    @JvmField
    public val expectedVersion: T,
    @JvmField
    public val filePath: String,
    @JvmField
    public val classId: ClassId
)
