/*
 * Mutable string builder with chained appends, plus static helpers for one-off concatenation.
 */
package app.text;

/**
 * Builds resource URIs and names piece by piece.
 */
public class ResourceUriBuilder {
    public final StringBuilder builder;

    public ResourceUriBuilder(String start) {
        builder = new StringBuilder(start);
    }

    public static ResourceUriBuilder of(String start) {
        return new ResourceUriBuilder(start);
    }

    /**
     * Appends to the one shared StringBuilder and returns this, so of("it_").append(2).append("_")
     * gives "it_2_".
     */
    public ResourceUriBuilder append(String text) {
        builder.append(text);
        return this;
    }

    public ResourceUriBuilder append(int number) {
        builder.append(number);
        return this;
    }

    @Override
    public String toString() {
        return builder.toString();
    }

    public static String joinText(String a, String b) {
        return a + b;
    }

    public static String joinNumber(String a, int n) {
        return a + n;
    }

    /**
     * Text comes first and the prefix second: prefix("a", "b") gives "ba".
     */
    public static String prefix(String text, String prefix) {
        return prefix + text;
    }
}
