/*
 * Holds the shared intent extra keys, the space string used to trim names, and the three category
 * selector numbers.
 */
package dmg.sortedhistory.wwii;

public class Constants {
    public static String LABEL_PAIS="pais";
    public static String LABEL_FLAG="flag";
    public static String LABEL_CATEGORIA="Categoria";
    public static String SPACE=" ";

    public static int TYPE_COUNTRIES=1;
    public static int TYPE_FRONTS=2;
    public static int TYPE_BATTLES=3;

}
