package unnamed;


public class StyleReader {

    public static int getInt(ConfigStore style, String key) { return style.get(key, Integer.class, 0); }

    // Kept as "color://N", N the ARGB colour as a decimal int.
    public static int getColor(ConfigStore style, String key, String def) { return Integer.parseInt(style.get(key, String.class, def).substring(8)); }
}
