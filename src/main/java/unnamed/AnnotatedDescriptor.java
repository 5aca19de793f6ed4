/*
 * Interface that combines the annotation lookup it inherits from AnnotationOwner with access to
 * the declared type of the annotated element.
 */
package unnamed;

import java.util.Collection;

public interface AnnotatedDescriptor extends AnnotationOwner {
    @Override // unnamed.AnnotationOwner
    Annotation2 findAnnotation(FqName fqName);

    @Override // unnamed.AnnotationOwner
    Collection getAnnotations();

    DeclaredType getType();

    @Override // unnamed.AnnotationOwner
    boolean isDeprecatedInJavaDoc();
}
