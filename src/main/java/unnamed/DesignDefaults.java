package unnamed;

public class DesignDefaults {
    // "color://N", N the ARGB colour as a decimal int.
    public static final String DEFAULT_BG = "color://-1";
}
