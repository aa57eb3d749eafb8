package top.zibin.luban;

/**
 * Replacement for Luban's filter: only paths it accepts are compressed.
 */
public interface CompressionPredicate {
    boolean apply(String path);
}
