/*
 * Wraps a Bundle in an inline value class whose methods write typed entries straight into it. Each
 * put maps onto the Bundle setter of the same type, and a key written twice keeps only the last
 * value, whatever its type. The list writers first pass through toArrayListUnsafe, because
 * Bundle's list setters take an ArrayList.
 */
package unnamed

import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import android.util.SparseArray
import java.io.Serializable
import kotlin.jvm.JvmInline

/**
 * Being inline, the writer usually compiles to the bare Bundle; it is boxed only where it is used
 * as a generic, nullable or interface type.
 */
@JvmInline
value class SavedStateWriter(val source: Bundle) {
    fun clear() = source.clear()

    /**
     * Copies every entry of the given bundle in, and incoming values overwrite keys that are
     * already present.
     */
    fun putAll(bundle: Bundle) = source.putAll(bundle)

    fun putBinder(key: String, binder: IBinder) = source.putBinder(key, binder)

    fun putBoolean(key: String, value: kotlin.Boolean) = source.putBoolean(key, value)

    fun putBooleanArray(key: String, value: BooleanArray) = source.putBooleanArray(key, value)

    fun putChar(key: String, value: Char) = source.putChar(key, value)

    fun putCharArray(key: String, value: CharArray) = source.putCharArray(key, value)

    fun putCharSequence(key: String, value: CharSequence) = source.putCharSequence(key, value)

    fun putCharSequenceArray(key: String, value: Array<CharSequence>) = source.putCharSequenceArray(key, value)

    /**
     * Bundle stores CharSequence lists only as an ArrayList, hence the conversion before the call.
     */
    fun putCharSequenceList(key: String, value: kotlin.collections.List<CharSequence>) =
        source.putCharSequenceArrayList(key, value.toArrayListUnsafe())

    fun putDouble(key: String, value: Double) = source.putDouble(key, value)

    fun putDoubleArray(key: String, value: DoubleArray) = source.putDoubleArray(key, value)

    fun putFloat(key: String, value: Float) = source.putFloat(key, value)

    fun putFloatArray(key: String, value: FloatArray) = source.putFloatArray(key, value)

    fun putInt(key: String, value: Int) = source.putInt(key, value)

    fun putIntArray(key: String, value: IntArray) = source.putIntArray(key, value)

    fun putIntList(key: String, value: kotlin.collections.List<Int>) =
        source.putIntegerArrayList(key, value.toArrayListUnsafe())

    fun <T : Serializable> putJavaSerializable(key: String, serializable: T) =
        source.putSerializable(key, serializable)

    fun putLong(key: String, value: Long) = source.putLong(key, value)

    fun putLongArray(key: String, value: LongArray) = source.putLongArray(key, value)

    /**
     * Writes a null string, so the key is present with a null value rather than absent.
     */
    fun putNull(key: String) = source.putString(key, null)

    fun <T : Parcelable> putParcelable(key: String, parcelable: T) = source.putParcelable(key, parcelable)

    fun <T : Parcelable> putParcelableArray(key: String, parcelables: Array<out T?>) =
        source.putParcelableArray(key, parcelables)

    fun <T : Parcelable> putParcelableList(key: String, value: List<T?>) =
        source.putParcelableArrayList(key, value.toArrayListUnsafe())

    fun putSavedState(key: String, value: Bundle) = source.putBundle(key, value)

    /**
     * Bundle is itself Parcelable, so arrays and lists of saved states reuse the parcelable
     * writers.
     */
    fun putSavedStateArray(key: String, value: Array<Bundle?>) = putParcelableArray(key, value)

    fun putSavedStateList(key: String, value: List<Bundle?>) = putParcelableList(key, value)

    fun putSize(key: String, value: Size) = source.putSize(key, value)

    fun putSizeF(key: String, value: SizeF) = source.putSizeF(key, value)

    fun <T : Parcelable> putSparseParcelableArray(key: String, array: SparseArray<T?>) =
        source.putSparseParcelableArray(key, array)

    fun putString(key: String, value: String) = source.putString(key, value)

    fun putStringArray(key: String, value: Array<String?>) = source.putStringArray(key, value)

    fun putStringList(key: String, value: List<String?>) =
        source.putStringArrayList(key, value.toArrayListUnsafe())

    /**
     * Removing a key that is absent does nothing.
     */
    fun remove(key: String) = source.remove(key)
}
