/*
 * Holds four constant int arrays of lengths zero, two, one and three, all built once in the static
 * initializer.
 */
package app.download;

public final class Styleables {
    public static final int[] attrsEmpty;
    public static final int[] attrsPair;
    public static final int[] attrsSingle;
    public static final int[] attrsTriple;

    static {
        attrsEmpty  = new int[0];
        attrsPair   = new int[]{2130969583, 2130969584};
        attrsSingle = new int[]{2130969346};
        attrsTriple = new int[]{2130969019, 2130969093, 2130969094};
    }
}
