// Stand-in for the invented library name enums.EnumUtil: the hash of an enum kept as its int
// value (a plain working stand-in: the int's own hash).
package enums;

public final class EnumUtil {
    public static int hash(int value) {
        return Integer.hashCode(value);
    }
}
