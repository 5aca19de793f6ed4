/*
 * Describes a type alias declaration. Besides the members shared by classifiers with type
 * parameters, it exposes an underlying type, an expanded type and a class descriptor. It also
 * narrows the return types of substitute and getOriginal.
 */
package unnamed;

import java.util.List;

public interface TypeAliasDescriptor extends ClassifierDescriptorWithTypeParameters {
  ClassDescriptor getClassDescriptor();

  @Override
  TypeAliasBase substitute(TypeSubstitutor typeSubstitutor);

  @Override
  ArgumentName getName();

  @Override
  List getDeclaredTypeParameters();

  /**
   * The expanded type and the underlying type are separate accessors, so implementations may
   * return different types from them.
   */
  KotlinType getExpandedType();

  @Override
  DeclarationDescriptor getContainingDeclaration();

  @Override
  TypeConstructor getTypeConstructor();

  @Override
  DeclarationDescriptor getOriginalDeclaration();

  @Override
  SourceElement getSource();

  @Override
  AnnotationSet getAnnotations();

  @Override
  DescriptorVisibility getVisibility();

  @Override
  boolean isActual();

  @Override
  boolean isExpect();

  @Override
  boolean isExternal();

  @Override
  boolean isInner();

  @Override
  Modality getModality();

  KotlinType getUnderlyingType();

  @Override
  KotlinType getDefaultType();

  @Override
  DescriptorOriginal getOriginal();

  @Override
  Object accept(DeclarationDescriptorVisitor declarationDescriptorVisitor, Object obj);
}
