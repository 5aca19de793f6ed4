/*
 * Base serializer for values written as JSON strings: schema and format-visitor calls always
 * report a string type, and typed output places the subclass's serialize call between a type
 * prefix and a type suffix.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;

public abstract class StringLikeSerializer<T> extends BaseSerializer<T> {
    /**
     * The boolean argument is ignored, and the unchecked cast lets callers pass a wildcard class.
     */
    public StringLikeSerializer(Class<?> cls, boolean z) {
        super((Class<T>) cls);
    }

    public StringLikeSerializer(StringLikeSerializer<?> stringLikeSerializer) {
        super(stringLikeSerializer);
    }

    public StringLikeSerializer(Class<T> cls) {
        super(cls);
    }

    @Override
    public void acceptJsonFormatVisitor(FormatVisitorWrapper visitor, TypeDescriptor typeHint) throws MappingException {
        visitStringFormat(visitor, typeHint);
    }

    @Override
    public SchemaNode getSchema(SerializerContext provider, Type type) throws MappingException {
        return createSchemaNode("string", true);
    }

    @Override
    public void serializeWithType(T t, OutputGenerator generator, SerializerContext provider, TypeInfoSerializer typeSerializer) throws IOException {
        // The type id is built with VALUE_STRING to match a scalar string, and the returned token
        // must be passed to writeTypeSuffix to close the same wrapper.
        TypeIdToken writeTypePrefix = typeSerializer.writeTypePrefix(generator, typeSerializer.typeId(t, TokenKind.VALUE_STRING));
        serialize(t, generator, provider);
        typeSerializer.writeTypeSuffix(generator, writeTypePrefix);
    }
}
