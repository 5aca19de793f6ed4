/*
 * Maps a cw4 by calling scaleX on it with the scale given at construction.
 */
package unnamed;

public class ScaleTransform implements gw4 {

    protected final cv4 scale;

    public ScaleTransform(cv4 scale) {
        this.scale = scale;
    }

    @Override
    public cw4 map(cw4 source) {
        return source.scaleX(this.scale);
    }
}
