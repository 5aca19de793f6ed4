/*
 * An immutable value pairing an effect id with a send level, where two instances are equal only
 * when both fields match.
 */
package unnamed;

public final class AuxEffectSend {
    public static final int NO_AUX_EFFECT_ID = 0;
    public final int effectId;
    public final float sendLevel;

    public AuxEffectSend(int effectId, float sendLevel) {
        this.effectId = effectId;
        this.sendLevel = sendLevel;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AuxEffectSend.class != obj.getClass()) {
            return false;
        }
        AuxEffectSend auxEffectSend = (AuxEffectSend) obj;
        // Float.compare rather than == counts NaN levels as equal and keeps 0.0f and -0.0f apart,
        // which agrees with floatToIntBits in hashCode.
        return this.effectId == auxEffectSend.effectId && Float.compare(auxEffectSend.sendLevel, this.sendLevel) == 0;
    }

    @Override
    public int hashCode() {
        // For example, effectId 0 and sendLevel 0f give (527 + 0) * 31 + 0 = 16337.
        return Float.floatToIntBits(this.sendLevel) + ((527 + this.effectId) * 31);
    }
}
