/*
 * Mutable static switches shared by every extraction in the JVM, so a test that flips one must
 * restore it.
 */
package extracting;

/**
 * Which orders ResourceAbstractedLandmarkExtraction extracts between landmarks.
 */
public class Config {
    public static boolean EXTRACT_NATURAL_ORDERS = true;
    public static boolean EXTRACT_NECESSARY_ORDERS = true;
    public static boolean EXTRACT_DESTRUCTIVE_NECESSARY_ORDERS = true;
    public static boolean EXTRACT_WEAKLY_REASONABLE_ORDERS = false;
}
