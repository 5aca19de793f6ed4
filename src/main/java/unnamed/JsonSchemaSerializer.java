/*
 * Declares a deprecated contract for writing a bean property as a field and for depositing its
 * schema, either as a legacy node or through a visitor.
 */
package unnamed;

@Deprecated
public interface JsonSchemaSerializer {
    public void serializeAsField(Object bean, JsonOutput generator, SerializerSource provider, SchemaVisitorProvider writer) throws Exception;

    @Deprecated
    void depositSchemaProperty(SchemaVisitorProvider writer, LegacyType node, SerializerSource provider) throws SchemaMappingException;

    void depositSchemaProperty(SchemaVisitorProvider writer, SchemaType visitor, SerializerSource provider) throws SchemaMappingException;
}
