/*
 * Lazily builds and caches a Curve and its CurveParameters, with subclasses supplying
 * createParameters; both getters synchronize on the instance.
 */
package unnamed;

public abstract class CurveCache {
    public Curve curve;
    public CurveParameters parameters;

    public abstract CurveParameters createParameters();

    public Curve createCurve() {
        // Calls createParameters again instead of reading the cached parameters field.
        return createParameters().getCurve();
    }

    public synchronized Curve getCurve() {
        if (this.curve == null) {
            this.curve = createCurve();
        }
        return this.curve;
    }

    public synchronized CurveParameters getParameters() {
        if (this.parameters == null) {
            this.parameters = createParameters();
        }
        return this.parameters;
    }
}
