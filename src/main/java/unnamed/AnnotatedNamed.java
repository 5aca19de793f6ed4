/*
 * A Named element that also carries an Annotation2 and an ArgumentName name.
 */
package unnamed;

public interface AnnotatedNamed extends Named {
    Annotation2 getAnnotation();

    @Override
    ArgumentName getName();
}
