// Stand-in for renamed third-party internals (not served): called members only.
package adapters;

public class ExtractorsDefaults {
    public static com.lormetix.adn.x.n_2[] createFor(com.lormetix.adn.x.r_2 a, android.net.Uri b, java.util.Map<String, java.util.List<String>> c) { return null; }
    public static com.lormetix.adn.x.r_2 withFlags(com.lormetix.adn.x.r_2 a, int b) { return null; }
    public static com.lormetix.adn.x.r_2 withOption(com.lormetix.adn.x.r_2 a, com.lormetix.adn.I.n_2.b_2 b) { return null; }
    public static com.lormetix.adn.x.r_2 withEnabled(com.lormetix.adn.x.r_2 a, boolean b) { return null; }
}
