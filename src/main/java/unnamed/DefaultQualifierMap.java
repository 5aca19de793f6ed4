/*
 * Holds an EnumMap from applicability type to DefaultQualifiers. get returns null for any type
 * without an entry, and the getter returns the same map instance passed to the constructor.
 */
package unnamed;

import java.util.EnumMap;

public final class DefaultQualifierMap {
    public final EnumMap<QualifierApplicabilityType, DefaultQualifiers> defaultQualifiers;

    public DefaultQualifierMap(EnumMap<QualifierApplicabilityType, DefaultQualifiers> defaultQualifiers) {
        this.defaultQualifiers = defaultQualifiers;
    }

    public final DefaultQualifiers get(QualifierApplicabilityType annotationQualifierApplicabilityType) {
        return this.defaultQualifiers.get(annotationQualifierApplicabilityType);
    }

    public final EnumMap<QualifierApplicabilityType, DefaultQualifiers> getDefaultQualifiers() {
        return this.defaultQualifiers;
    }
}
