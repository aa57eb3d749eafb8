/*
 * Holds three public static string constants used as keys, read by their field names.
 */
package com.ly.easykit.constant;

public class PreferenceKeys {
    public static final String encodedKey="FKX033863CJUPEYUBSFQCD";
    public static final String recentIndex1Key="SP_RECENT_INDEX1";
    public static final String recentIndex2Key="SP_RECENT_INDEX2";
}
