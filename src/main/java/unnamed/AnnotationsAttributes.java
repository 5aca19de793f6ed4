/*
 * Reads the annotations attribute from TypeAttributes through a nullable accessor. getAnnotations
 * turns a missing attribute, or missing annotations, into the EMPTY instance.
 */
package unnamed;

public final class AnnotationsAttributes {
    /**
     * Array with a single property reference; element 0 is passed to the accessor as the property
     * key.
     */
    public static final PropertyRef<Object>[] annotationsAttributeProperties = {KClassFactory.property1(new PackagePropertyReference(KClassFactory.getOrCreateKotlinPackage(AnnotationsAttributes.class, "descriptors"), "annotationsAttribute", "getAnnotationsAttribute(Lorg/jetbrains/kotlin/types/TypeAttributes;)Lorg/jetbrains/kotlin/types/AnnotationsTypeAttribute;"))};
    public static final AttributeAccessor annotationsAttributeAccessor = TypeAttributes.Companion.generateNullableAccessor(KClassFactory.getOrCreateKotlinClass(AnnotationsTypeAttribute.class));

    public static final AnnotationsTypeAttribute getAnnotationsAttribute(TypeAttributes attributes) {
        return (AnnotationsTypeAttribute) annotationsAttributeAccessor.getValue(attributes, annotationsAttributeProperties[0]);
    }

    public static final Annotations getAnnotations(TypeAttributes attributes) {
        Annotations annotations;
        AnnotationsTypeAttribute annotationsAttribute = getAnnotationsAttribute(attributes);
        // Falls back to EMPTY when either the attribute or its annotations is null, so this method
        // never returns null.
        return (annotationsAttribute == null || (annotations = annotationsAttribute.getAnnotations()) == null) ? Annotations.Companion.getEMPTY() : annotations;
    }
}
