package unnamed;


public class DesignDefaults {
    public static final String DEFAULT_BG = "color://-1";
}
