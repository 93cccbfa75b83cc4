/*
 * Bitwise OR of two flag sets, for example combine(0b01, 0b10) gives 0b11.
 */
package bits;

public final class BitOps {
    public static int combine(int bits, int more) {
        return bits | more;
    }
}
