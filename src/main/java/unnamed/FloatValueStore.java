/*
 * Keeps per-object, per-attribute float arrays indexed by dimension, and returns NaN for anything
 * never stored. Objects act as map keys through their equals and hashCode.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public class FloatValueStore {
    public final HashMap<Object, HashMap<String, float[]>> values = new HashMap<>();

    /**
     * Returns NaN when the object, the attribute or the array is missing, or when the dimension
     * lies past the end of the array. Slots below a stored dimension read 0.0, not NaN.
     */
    public float getFloatValue(Object view, String attr, int dimension) {
        if (this.values.containsKey(view)) {
            HashMap<String, float[]> attrMap = this.values.get(view);
            if (attrMap != null && attrMap.containsKey(attr)) {
                float[] floats = attrMap.get(attr);
                if (floats == null) {
                    return Float.NaN;
                }
                return floats.length > dimension ? floats[dimension] : Float.NaN;
            }
            return Float.NaN;
        }
        return Float.NaN;
    }

    public void setFloatValue(Object view, String attr, int dimension, float value) {
        if (!this.values.containsKey(view)) {
            HashMap<String, float[]> attrMap = new HashMap<>();
            // New arrays are sized dimension + 1 and zero-filled, so setting dimension 2 to 5.0 on
            // a fresh attribute yields {0, 0, 5}.
            float[] floats = new float[dimension + 1];
            floats[dimension] = value;
            attrMap.put(attr, floats);
            this.values.put(view, attrMap);
            return;
        }
        HashMap<String, float[]> attrMap2 = this.values.get(view);
        if (attrMap2 == null) {
            attrMap2 = new HashMap<>();
        }
        if (!attrMap2.containsKey(attr)) {
            float[] floats2 = new float[dimension + 1];
            floats2[dimension] = value;
            attrMap2.put(attr, floats2);
            this.values.put(view, attrMap2);
            return;
        }
        float[] floats3 = attrMap2.get(attr);
        if (floats3 == null) {
            floats3 = new float[0];
        }
        // Arrays only grow. Given {0, 0, 5} and dimension 4, copyOf pads the array to {0, 0, 5, 0,
        // value}, while a smaller dimension overwrites in place.
        float[] newFloats = floats3.length > dimension ? floats3 : Arrays.copyOf(floats3, dimension + 1);
        newFloats[dimension] = value;
        attrMap2.put(attr, newFloats);
    }
}
