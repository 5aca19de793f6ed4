/*
 * Serializes long arrays element by element through the primitive-array base class. writeContent
 * encodes each long at its index, readElement decodes one long into a LongArrayBuilder, and empty
 * and toBuilder supply the starting points.
 */
package unnamed;

public final class LongArraySerializer extends PrimitiveArraySerializer<Long, long[], LongArrayBuilder> {
    /**
     * Shared instance, built on the element serializer for Long.
     */
    public static final LongArraySerializer INSTANCE = new LongArraySerializer(BuiltinSerializersKt.serializer(LongCompanionObject.INSTANCE));

    public LongArraySerializer(KSerializer serializer) {
        super(serializer);
    }

    @Override
    public long[] empty() {
        return new long[0];
    }

    @Override
    public int collectionSize(long[] array) {
        array.getClass();
        return array.length;
    }

    @Override
    public LongArrayBuilder toBuilder(long[] array) {
        array.getClass();
        return new LongArrayBuilder(array);
    }

    @Override
    public void readElement(CompositeDecoder decoder, int index, LongArrayBuilder builder, boolean checkIndex) {
        decoder.getClass();
        builder.getClass();
        builder.append$kotlinx_serialization_core(decoder.decodeLongElement(getDescriptor(), index));
    }

    @Override
    public void writeContent(CompositeEncoder encoder, long[] content, int size) {
        encoder.getClass();
        content.getClass();
        // Encodes only indexes below size, so size must not exceed content.length or the loop
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < size; i++) {
            encoder.encodeLongElement(getDescriptor(), i, content[i]);
        }
    }
}
