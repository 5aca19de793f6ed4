/*
 * Implements elliptic-curve point arithmetic in Jacobian coordinates (X, Y, Z) over a 256-bit
 * prime field, working directly on int-array limbs through Nat256 and Sec256Field. add and twice
 * hold the core formulas, threeTimes and twicePlus are built from them, and negate and detach
 * produce derived points. Every result is a new JacobianPoint that keeps this point's curve and
 * compression flag. add and twice skip multiplications when a Z coordinate is one. Scratch arrays
 * are reused between steps, so the order of field operations inside each method matters.
 */
package unnamed;

public class JacobianPoint extends EcPoint.FpPoint {
    public JacobianPoint(EllipticCurve curve, FieldElement x, FieldElement y, boolean withCompression) {
        super(curve, x, y);
        // x and y must be both null or both set; a point with only one of them is rejected.
        if ((x == null) != (y == null)) {
            ArrangementKt.fail("Exactly one of the field elements is null");
            throw null;
        }
        this.withCompression = withCompression;
    }

    public JacobianPoint(EllipticCurve curve, FieldElement x, FieldElement y, FieldElement[] zs, boolean withCompression) {
        super(curve, x, y, zs);
        this.withCompression = withCompression;
    }

    public JacobianPoint(EllipticCurve curve, FieldElement x, FieldElement y) {
        this(curve, x, y, false);
    }

    @Override
    public EcPoint add(EcPoint b) {
        if (isInfinity()) {
            return b;
        }
        if (b.isInfinity()) {
            return this;
        }

        if (this == b) {
            return twice();
        }

        EllipticCurve curve = getCurve();

        ModularFieldElement X1 = ((ModularFieldElement) this.x);
        ModularFieldElement Y1 = ((ModularFieldElement) this.y);
        ModularFieldElement X2 = ((ModularFieldElement) b.getXCoord());
        ModularFieldElement Y2 = ((ModularFieldElement) b.getYCoord());

        ModularFieldElement Z1 = ((ModularFieldElement) this.zs[0]);
        ModularFieldElement Z2 = ((ModularFieldElement) b.getZCoord(0));

        int[] tt1 = Nat256.createExt();
        int[] t2 = Nat256.create();
        int[] t3 = Nat256.create();
        int[] t4 = Nat256.create();

        boolean Z1IsOne = Z1.isOne();
        int[] u2 = X2.x;
        int[] s2 = Y2.x;
        // When Z1 is one, U2 and S2 are simply X2 and Y2 and four multiplications are saved;
        // otherwise t3 holds Z1², then Z1³, then S2.
        if (!Z1IsOne) {
            Sec256Field.square(Z1.x, t3);
            u2 = t2;
            Sec256Field.multiply(t3, X2.x, u2);
            Sec256Field.multiply(t3, Z1.x, t3);
            s2 = t3;
            Sec256Field.multiply(t3, Y2.x, s2);
        }

        boolean Z2IsOne = Z2.isOne();
        int[] u1 = X1.x;
        int[] s1 = Y1.x;
        if (!Z2IsOne) {
            Sec256Field.square(Z2.x, t4);
            u1 = tt1;
            Sec256Field.multiply(t4, X1.x, u1);
            Sec256Field.multiply(t4, Z2.x, t4);
            s1 = t4;
            Sec256Field.multiply(t4, Y1.x, s1);
        }

        int[] h = Nat256.create();
        Sec256Field.subtract(u1, u2, h);
        // r overwrites t2, which held U2; U2 is no longer needed once H is computed.
        int[] r = t2;
        Sec256Field.subtract(s1, s2, r);

        if (Nat256.isZero(h)) {
            if (Nat256.isZero(r)) {
                // this == b, i.e. this must be doubled
                return this.twice();
            }

            // this == -b, i.e. the result is the point at infinity
            return curve.getInfinity();
        }

        int[] tt2 = t3;
        Sec256Field.square(h, tt2);

        int[] tm = Nat256.create();
        Sec256Field.multiply(tt2, h, tm);

        int[] tt3 = tt2;
        Sec256Field.multiply(tt2, u1, tt3);

        // tm becomes −H³, so the later sum is 2V − H³ with V = H²·U1; S1·(−H³) stays unreduced in
        // the double-width tt1, which overwrites U1 only after U1 was used for V.
        Sec256Field.negate(tm, tm);
        Nat256.mul(s1, tm, tt1);

        Sec256Field.reduce32(Nat256.addBothTo(tt3, tt3, tm), tm);

        // X3 = R² − (2V − H³) = R² + H³ − 2V; it reuses t4, so S1, which may live in t4, must be
        // consumed before this point.
        ModularFieldElement X3 = new ModularFieldElement(t4);
        Sec256Field.square(r, X3.x);
        Sec256Field.subtract(X3.x, tm, X3.x);

        ModularFieldElement Y3 = new ModularFieldElement(tm);
        Sec256Field.subtract(tt3, X3.x, Y3.x);

        // Y3 = (V − X3)·R − S1·H³, accumulated at double width and reduced once.
        Sec256Field.multiplyAddToExt(Y3.x, r, tt1);
        Sec256Field.reduce(tt1, Y3.x);

        // Z3 = H·Z1·Z2, leaving out any factor that equals one.
        ModularFieldElement Z3 = new ModularFieldElement(h);
        if (!Z1IsOne) {
            Sec256Field.multiply(Z3.x, Z1.x, Z3.x);
        }
        if (!Z2IsOne) {
            Sec256Field.multiply(Z3.x, Z2.x, Z3.x);
        }

        FieldElement[] zs = new FieldElement[] {Z3};

        return new JacobianPoint(curve, X3, Y3, zs, withCompression);
    }

    @Override
    public EcPoint detach() {
        // Uses the three-argument constructor, so the result has no curve, compression off and
        // this point's affine coordinates.
        return new JacobianPoint(null, getAffineXCoord(), getAffineYCoord());
    }

    @Override
    public EcPoint negate() {
        if (isInfinity()) {
            return this;
        }

        // Only y is negated; x and the Z array are handed to the new point unchanged.
        return new JacobianPoint(curve, x, y.negate(), zs, withCompression);
    }

    @Override
    public EcPoint threeTimes() {
        // With y zero, doubling gives infinity, so 3P equals P and this is returned.
        if (isInfinity() || y.isZero()) {
            return this;
        }

        // NOTE: Be careful about recursions between twicePlus and threeTimes
        return twice().add(this);
    }

    @Override
    public EcPoint twice() {
        if (isInfinity()) {
            return this;
        }

        EllipticCurve curve = getCurve();

        ModularFieldElement Y1 = ((ModularFieldElement) this.y);
        if (Y1.isZero()) {
            return curve.getInfinity();
        }

        ModularFieldElement X1 = ((ModularFieldElement) this.x);
        ModularFieldElement Z1 = ((ModularFieldElement) this.zs[0]);

        int[] t1 = Nat256.create();
        int[] t2 = Nat256.create();
        int[] t3 = Nat256.create();

        Sec256Field.square(Y1.x, t3);

        int[] t4 = Nat256.create();
        Sec256Field.square(t3, t4);

        boolean Z1IsOne = Z1.isOne();

        int[] t5 = Z1.x;
        if (!Z1IsOne) {
            t5 = t2;
            Sec256Field.square(Z1.x, t5);
        }

        Sec256Field.subtract(X1.x, t5, t1);

        int[] t6 = t2;
        Sec256Field.add(X1.x, t5, t6);
        Sec256Field.multiply(t6, t1, t2);

        // addBothTo leaves 3·t2 plus a carry word, which reduce32 folds back into the field.
        Sec256Field.reduce32(Nat256.addBothTo(t2, t2, t2), t2);

        int[] t7 = t3;
        Sec256Field.multiply(t3, X1.x, t7);

        // Shifting left 2 bits multiplies X1·Y1² by 4 to give S; the next line shifts Y1⁴ by 3
        // bits into t1 (8·Y1⁴), after t1's earlier value X1 − Z1² has been used.
        Sec256Field.reduce32(Nat.shiftUpBits(8, t7, 2, 0), t7);

        Sec256Field.reduce32(Nat.shiftUpBits(8, t4, 3, 0, t1), t1);

        ModularFieldElement X3 = new ModularFieldElement(t4);
        Sec256Field.square(t2, X3.x);
        Sec256Field.subtract(X3.x, t7, X3.x);
        Sec256Field.subtract(X3.x, t7, X3.x);

        ModularFieldElement Y3 = new ModularFieldElement(t7);
        Sec256Field.subtract(t7, X3.x, Y3.x);
        Sec256Field.multiply(Y3.x, t2, Y3.x);
        Sec256Field.subtract(Y3.x, t1, Y3.x);

        ModularFieldElement Z3 = new ModularFieldElement(t2);
        Sec256Field.twice(Y1.x, Z3.x);
        if (!Z1IsOne) {
            Sec256Field.multiply(Z3.x, Z1.x, Z3.x);
        }

        return new JacobianPoint(curve, X3, Y3, new FieldElement[]{ Z3 }, withCompression);
    }

    @Override
    public EcPoint twicePlus(EcPoint b) {
        // b being this same object means 2P + P, which threeTimes handles.
        if (this == b) {
            return threeTimes();
        }
        if (isInfinity()) {
            return b;
        }
        if (b.isInfinity()) {
            return twice();
        }
        // With y zero, twice() is infinity, so 2P + b is just b.
        if (y.isZero()) {
            return b;
        }

        return twice().add(b);
    }
}
