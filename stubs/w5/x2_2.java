// Stand-in for GMS measurement's flag list (not served), shrunk w5.x2_2: K a string flag with an empty default.
package w5;

public final class x2_2 {
    public static final w2_2 K = new w2_2("measurement.config.string_flag", "");
}
