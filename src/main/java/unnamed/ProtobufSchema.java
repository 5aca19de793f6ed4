/*
 * Declares the operations for one message type: construction, merging, writing, sizing, equality,
 * hashing, initialization checks and freezing.
 */
package unnamed;

import java.io.IOException;

public interface ProtobufSchema<T> {
    boolean equals(T message, T other);

    int getSerializedSize(T message);

    int hashCode(T message);

    boolean isInitialized(T message);

    void makeImmutable(T message);

    void mergeFrom(T message, ulc reader, kd5 extensionRegistry) throws IOException;

    T newInstance();

    void writeTo(T message, fhh writer) throws IOException;

    /**
     * Reads only the part of input that starts at offset and spans length bytes.
     */
    void mergeFrom(T message, byte[] input, int offset, int length, tb0.b registers) throws IOException;

    void mergeFrom(T message, T other);
}
