/*
 * Serializes values of an open class hierarchy rooted at baseClass, leaving encoding and decoding
 * to AbstractPolymorphicSerializer and supplying only the descriptor. That descriptor pairs a
 * "type" string naming the concrete subclass with a contextual "value" slot whose layout is
 * resolved per subclass at run time.
 */
package unnamed

import kotlin.LazyThreadSafetyMode.PUBLICATION
import kotlin.reflect.KClass
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.AbstractPolymorphicSerializer

@OptIn(InternalSerializationApi::class)
public class PolymorphicSerializer<T : Any>(
    override val baseClass: KClass<T>,
) : AbstractPolymorphicSerializer<T>() {
    /**
     * Stays empty with the primary constructor; the lazy descriptor copies it on first read, so
     * later changes never reach it.
     */
    private var annotations: List<Annotation> = emptyList()
    public constructor(baseClass: KClass<T>, classAnnotations: Array<Annotation>) : this(baseClass) {
        annotations = classAnnotations.asList()
    }

    @OptIn(ExperimentalSerializationApi::class)
    override val descriptor: SerialDescriptor by lazy(PUBLICATION) {
        buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN) {
            element("type", String.serializer().descriptor)
            // For a base class named Shape, this slot is named
            // "kotlinx.serialization.Polymorphic<Shape>".
            element(
                "value",
                buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic<${baseClass.simpleName}>",
                    SerialKind.CONTEXTUAL,
                )
            )
            annotations = this@PolymorphicSerializer.annotations
        }
    }

    override fun toString(): String =
        "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
}
