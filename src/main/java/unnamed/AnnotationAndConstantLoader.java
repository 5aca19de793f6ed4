/*
 * Extends AnnotationLoader with two loaders that produce values of type C from property metadata.
 * It also redeclares the annotation loaders for classes, callables, enum entries, receivers,
 * fields, types, type parameters and value parameters with raw List results. Each loader takes a
 * ProtoContainer, or a NameResolver for type protos, that supplies the context needed to read the
 * message.
 */
package unnamed;

import java.util.List;

public interface AnnotationAndConstantLoader<A, C> extends AnnotationLoader<A> {
    /**
     * Returns the value of type C for an annotation parameter's default, read from the property
     * proto against the expected type.
     */
    C loadAnnotationDefaultValue(ProtoContainer container, PropertyProto property, TypeRef expectedType);

    @Override // unnamed.AnnotationLoader
    List loadCallableAnnotations(ProtoContainer container, ProtoMessage message, CallableKind kind);

    @Override // unnamed.AnnotationLoader
    List loadClassAnnotations(ProtoContainer.ClassContainer container);

    @Override // unnamed.AnnotationLoader
    List loadEnumEntryAnnotations(ProtoContainer container, EnumEntryProto enumEntry);

    @Override // unnamed.AnnotationLoader
    List loadExtensionReceiverParameterAnnotations(ProtoContainer container, ProtoMessage message, CallableKind kind);

    @Override // unnamed.AnnotationLoader
    List loadPropertyBackingFieldAnnotations(ProtoContainer container, PropertyProto property);

    /**
     * Returns the property's constant as type C, guided by expectedType.
     */
    C loadPropertyConstant(ProtoContainer container, PropertyProto property, TypeRef expectedType);

    @Override // unnamed.AnnotationLoader
    List loadPropertyDelegateFieldAnnotations(ProtoContainer container, PropertyProto property);

    @Override // unnamed.AnnotationLoader
    List loadTypeAnnotations(TypeProto type, NameResolver nameResolver);

    @Override // unnamed.AnnotationLoader
    List loadTypeParameterAnnotations(TypeParameterProto typeParameter, NameResolver nameResolver);

    /**
     * parameterIndex gives the parameter's position within the callable message, alongside its own
     * proto.
     */
    @Override // unnamed.AnnotationLoader
    List loadValueParameterAnnotations(ProtoContainer container, ProtoMessage message, CallableKind kind, int parameterIndex, ValueParameterProto parameter);
}
