/*
 * Extends h78 with access to its child serializers and its type parameter serializers.
 */
package unnamed;

public interface GenericSerializer<T> extends h78<T> {

    public static final class DefaultImpls {
        /**
         * Default body that returns the array held in fpb.EMPTY_SERIALIZER_ARRAY, for serializers
         * that have no type parameters.
         */
        public static <T> h78<?>[] typeParametersSerializers(GenericSerializer<T> genericSerializer) {
            return fpb.EMPTY_SERIALIZER_ARRAY;
        }
    }

    h78<?>[] childSerializers();

    @Override
    T deserialize(fz3 decoder);

    @Override
    lyd getDescriptor();

    @Override
    void serialize(w25 encoder, T t);

    h78<?>[] typeParametersSerializers();
}
