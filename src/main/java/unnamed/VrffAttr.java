/*
 * Holds a single public static int field that is not final and has a fixed initial value.
 */
package unnamed;

public final class VrffAttr {
    public static int vrff_pulse = 2130772032;
}
