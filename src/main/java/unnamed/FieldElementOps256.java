/*
 * Arithmetic modulo the constant in modulus on 256-bit values held as eight 32-bit words, least
 * significant first. Products and squares are built at full 512-bit width in sixteen words and
 * folded back by reduce, which passes its leftover top word to reduce32. Single-width results get
 * at most one conditional subtraction through addReductionConstant, so inputs are expected already
 * below modulus. The Ext methods keep sixteen-word accumulators below modulusExt instead.
 */
package unnamed;

import java.math.BigInteger;

public class FieldElementOps256
{
    /**
     * Its top word is 0xFFFFFFFF, so any value with a smaller word 7 is already below it; methods
     * use that as a cheap test before gte.
     */
    public static final int[] modulus = new int[]{ 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0x00000000, 0x00000000, 0x00000000, 0x00000001, 0xFFFFFFFF };
    public static final int[] modulusExt = new int[]{ 0x00000001, 0x00000000, 0x00000000, 0xFFFFFFFE, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFE, 0x00000001, 0xFFFFFFFE, 0x00000001, 0xFFFFFFFE, 0x00000001, 0x00000001, 0xFFFFFFFE, 0x00000002, 0xFFFFFFFE };

    public static void add(int[] x, int[] y, int[] z){
        // A carry out means the sum passed 2^256; dropping it while adding the negated modulus
        // subtracts the modulus once.
        if(UInt256Ops.add(x, y, z) != 0 || (z[7] == 0xFFFFFFFF && UInt256Ops.gte(z, modulus))){
            addReductionConstant(z);
        }
    }

    public static void addExt(int[] xx, int[] yy, int[] zz){
        // (zz[15] >>> 1) >= 0x7FFFFFFF holds only when zz[15] is 0xFFFFFFFE or 0xFFFFFFFF
        // unsigned, the only top words that can reach modulusExt.
        if(NatShifter.add(16, xx, yy, zz) != 0 || (zz[15] >>> 1) >= 0x7FFFFFFF && NatShifter.gte(16, zz, modulusExt)){
            NatShifter.subFrom(16, modulusExt, zz);
        }
    }

    /**
     * The negated modulus has signed word digits +1, -1, -1, +1 at words 0, 3, 6 and 7, so only
     * those words get constants, and words 1-2 and 4-5 are touched only to pass a carry or borrow
     * along.
     */
    public static void addReductionConstant(int[] z){
        // Subtract the modulus by adding its negation
        long c = (z[0] & 0xFFFFFFFFL) + 0x00000001L;
        z[0] = (int)c;
        c >>= 32;
        if(c != 0L){
            c += (z[1] & 0xFFFFFFFFL);
            z[1] = (int)c;
            c >>= 32;
            c += (z[2] & 0xFFFFFFFFL);
            z[2] = (int)c;
            c >>= 32;
        }
        // c can go negative here; the arithmetic shift keeps a borrow as -1 for the next word.
        c += (z[3] & 0xFFFFFFFFL) - 0x00000001L;
        z[3] = (int)c;
        c >>= 32;
        if(c != 0L){
            c += (z[4] & 0xFFFFFFFFL);
            z[4] = (int)c;
            c >>= 32;
            c += (z[5] & 0xFFFFFFFFL);
            z[5] = (int)c;
            c >>= 32;
        }
        c += (z[6] & 0xFFFFFFFFL) - 0x00000001L;
        z[6] = (int)c;
        c >>= 32;
        c += (z[7] & 0xFFFFFFFFL) + 0x00000001L;
        z[7] = (int)c;
    }

    public static void addOne(int[] x, int[] z){
        if(NatShifter.inc(8, x, z) != 0 || (z[7] == 0xFFFFFFFF && UInt256Ops.gte(z, modulus))){
            addReductionConstant(z);
        }
    }

    public static int[] fromBigInteger(BigInteger x){
        int[] z = UInt256Ops.fromBigInteger(x);
        // One subtraction only, so the result is reduced only if the input was below twice the
        // modulus.
        if(z[7] == 0xFFFFFFFF && UInt256Ops.gte(z, modulus)){
            UInt256Ops.subFrom(modulus, z);
        }
        return z;
    }

    /**
     * Returns x/2 modulo modulus; the odd branch relies on modulus being odd, and x below modulus
     * keeps the sum within 257 bits, so c is the only extra bit.
     */
    public static void half(int[] x, int[] z){
        if((x[0] & 1) == 0){
            NatShifter.shiftDownBit(8, x, 0, z);
        }else{
            // add the modulus to make the value even, shifting the carry back in
            int c = UInt256Ops.add(x, modulus, z);
            NatShifter.shiftDownBit(8, z, c);
        }
    }

    public static void multiply(int[] x, int[] y, int[] z){
        int[] tt = UInt256Ops.createExt();
        UInt256Ops.mul(x, y, tt);
        reduce(tt, z);
    }

    public static void multiplyAddToExt(int[] x, int[] y, int[] zz){
        if(UInt256Ops.mulAddTo(x, y, zz) != 0 || (zz[15] >>> 1) >= 0x7FFFFFFF && NatShifter.gte(16, zz, modulusExt)){
            NatShifter.subFrom(16, modulusExt, zz);
        }
    }

    public static void negate(int[] x, int[] z){
        // Zero is special-cased because modulus minus zero would yield modulus itself, not a
        // reduced value.
        if(UInt256Ops.isZero(x)){
            UInt256Ops.zero(z);
        }else{
            UInt256Ops.sub(modulus, x, z);
        }
    }

    /**
     * Folds the high words xx[8..15] into the low eight using the sums t and s with signed
     * coefficients, accumulating each word in a signed long so borrows travel as negative carries.
     */
    public static void reduce(int[] xx, int[] z){
        long t0 = xx[8] & 0xFFFFFFFFL;
        long t1 = xx[9] & 0xFFFFFFFFL;
        long t2 = xx[10] & 0xFFFFFFFFL;
        long t3 = xx[11] & 0xFFFFFFFFL;
        long t4 = xx[12] & 0xFFFFFFFFL;
        long t5 = xx[13] & 0xFFFFFFFFL;
        long t6 = xx[14] & 0xFFFFFFFFL;
        long t7 = xx[15] & 0xFFFFFFFFL;

        // the -6 offset here is compensated by the +6 passed to reduce32
        long s0 = t0 - 6L;
        long s1 = t1 + t2;
        long s2 = t2 + t3 - t7;
        long s3 = t3 + t4;
        long s4 = t4 + t5;
        long s5 = t5 + t6;
        long s6 = t6 + t7;
        long s7 = s5 - (s0 + t1);

        long cc = 0;
        cc += (xx[0] & 0xFFFFFFFFL) - s3 - s7;
        z[0] = (int)cc; cc >>= 32;
        cc += (xx[1] & 0xFFFFFFFFL) + s1 - s4 - s6;
        z[1] = (int)cc; cc >>= 32;
        cc += (xx[2] & 0xFFFFFFFFL) + s2 - s5;
        z[2] = (int)cc; cc >>= 32;
        cc += (xx[3] & 0xFFFFFFFFL) + (s3 << 1) + s7 - s6;
        z[3] = (int)cc; cc >>= 32;
        cc += (xx[4] & 0xFFFFFFFFL) + (s4 << 1) + t6 - s1;
        z[4] = (int)cc; cc >>= 32;
        cc += (xx[5] & 0xFFFFFFFFL) + (s5 << 1) - s2;
        z[5] = (int)cc; cc >>= 32;
        cc += (xx[6] & 0xFFFFFFFFL) + (s6 << 1) + s7;
        z[6] = (int)cc; cc >>= 32;
        cc += (xx[7] & 0xFFFFFFFFL) + (t7 << 1) + s0 - s2 - s4;
        z[7] = (int)cc; cc >>= 32;

        reduce32((int)(cc + 6L), z);
    }

    /**
     * Adds x times the negated-modulus digits (x at words 0 and 7, minus x at 3 and 6), then one
     * conditional subtraction; with x equal to 0 only that final check runs.
     */
    public static void reduce32(int x, int[] z){
        long c = 0L;
        if(x != 0){
            c = x & 0xFFFFFFFFL;

            c += (z[0] & 0xFFFFFFFFL);
            z[0] = (int) c;
            c >>= 32;
            if(c != 0L){
                c += (z[1] & 0xFFFFFFFFL);
                z[1] = (int)c;
                c >>= 32;
                c += (z[2] & 0xFFFFFFFFL);
                z[2] = (int)c;
                c >>= 32;
            }
            c += (z[3] & 0xFFFFFFFFL) - (x & 0xFFFFFFFFL);
            z[3] = (int)c;
            c >>= 32;
            if(c != 0L){
                c += (z[4] & 0xFFFFFFFFL);
                z[4] = (int)c;
                c >>= 32;
                c += (z[5] & 0xFFFFFFFFL);
                z[5] = (int)c;
                c >>= 32;
            }
            c += (z[6] & 0xFFFFFFFFL) - (x & 0xFFFFFFFFL);
            z[6] = (int)c;
            c >>= 32;
            c += (z[7] & 0xFFFFFFFFL) + (x & 0xFFFFFFFFL);
            z[7] = (int) c;
            c >>= 32;
        }
        if(c != 0L || (z[7] == 0xFFFFFFFF && UInt256Ops.gte(z, modulus))){
            addReductionConstant(z);
        }
    }

    public static void square(int[] x, int[] z){
        int[] tt = UInt256Ops.createExt();
        UInt256Ops.square(x, tt);
        reduce(tt, z);
    }

    /**
     * Gives x to the power 2^n, e.g. n = 3 yields x^8; the first squaring is outside the loop, so
     * n of 0 or less still squares once.
     */
    public static void squareN(int[] x, int n, int[] z){
        int[] tt = UInt256Ops.createExt();
        UInt256Ops.square(x, tt);
        reduce(tt, z);
        while(--n > 0){
            UInt256Ops.square(z, tt);
            reduce(tt, z);
        }
    }

    public static void subtract(int[] x, int[] y, int[] z){
        // On a borrow z holds x - y + 2^256; adding the digits -1, +1, +1, -1 at words 0, 3, 6, 7
        // and dropping the carry turns it into x - y + modulus.
        if(UInt256Ops.sub(x, y, z) != 0){
            long c = (z[0] & 0xFFFFFFFFL) - 0x00000001L;
            z[0] = (int) c;
            c >>= 32;
            if(c != 0L){
                c += (z[1] & 0xFFFFFFFFL);
                z[1] = (int)c;
                c >>= 32;
                c += (z[2] & 0xFFFFFFFFL);
                z[2] = (int)c;
                c >>= 32;
            }
            c += (z[3] & 0xFFFFFFFFL) + 0x00000001L;
            z[3] = (int)c;
            c >>= 32;
            if(c != 0L){
                c += (z[4] & 0xFFFFFFFFL);
                z[4] = (int)c;
                c >>= 32;
                c += (z[5] & 0xFFFFFFFFL);
                z[5] = (int)c;
                c >>= 32;
            }
            c += (z[6] & 0xFFFFFFFFL) + 0x00000001L;
            z[6] = (int) c;
            c >>= 32;
            c += (z[7] & 0xFFFFFFFFL) - 0x00000001L;
            z[7] = (int)c;
        }
    }

    public static void subtractExt(int[] xx, int[] yy, int[] zz){
        if(NatShifter.sub(16, xx, yy, zz) != 0){
            NatShifter.addTo(16, modulusExt, zz);
        }
    }

    public static void twice(int[] x, int[] z){
        // The bit shifted out of word 7 plays the role of the carry in add.
        if(NatShifter.shiftUpBit(8, x, 0, z) != 0 || (z[7] == 0xFFFFFFFF && UInt256Ops.gte(z, modulus))){
            addReductionConstant(z);
        }
    }
}
