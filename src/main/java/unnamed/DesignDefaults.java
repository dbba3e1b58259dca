package unnamed;

public class DesignDefaults {
    // Opaque white, as "color://N" with N the ARGB colour as a decimal int.
    public static final String DEFAULT_BG = "color://-1";
}
