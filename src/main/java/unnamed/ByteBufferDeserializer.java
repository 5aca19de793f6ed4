/*
 * Turns the current binary token into a ByteBuffer, either as a new buffer or by streaming
 * base64-decoded bytes into a buffer the caller supplies.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public class ByteBufferDeserializer extends ScalarValueDeserializer<ByteBuffer> {
    private static final long serialVersionUID = 1L;

    @Override
    public ByteBuffer deserialize(TokenParser parser,
                                  DeserializeContext context) throws IOException {
        // ByteBuffer.wrap does not copy, so the result is backed by the array the parser returns,
        // positioned at 0.
        return ByteBuffer.wrap(parser.getBinaryValue());
    }

    public ByteBufferDeserializer() {
        super(ByteBuffer.class);
    }

    @Override
    public ByteBuffer deserialize(TokenParser parser,
                                  DeserializeContext context, ByteBuffer intoValue) throws IOException {
        OutputStream out = new ByteBufferOutputStream(intoValue);
        // Bytes are written through the stream into intoValue itself, and that same instance is
        // returned.
        parser.readBinaryValue(context.getBase64Variant(), out);
        out.close();
        return intoValue;
    }

    @Override
    public LogicalKind logicalType() {
        return LogicalKind.Binary;
    }
}
