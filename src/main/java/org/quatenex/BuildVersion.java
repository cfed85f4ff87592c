package org.quatenex;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class BuildVersion {

    /**
     * Version, build number and suffix are combined by getFullVersion, e.g. "1.0.0-SNAPSHOT
     * (0905.155747)".
     */
    public static final String VERSION = "1.0.0";
    public static final String buildNumber = "0905.155747";

    public static final String versionSuffix = "SNAPSHOT";

    public static final String versionName = VERSION;

    public static final String userPlaceholder = "%%__USER__%%";
    public static final String versionHash;
    public static final String userHash;
    public static final int hashSalt = -71330;

    /**
     * Lowercase hex MD5 of the UTF-8 bytes of the input.
     *
     * @return MD5 hash, or null if MD5 is unavailable
     */
    private static String md5Hex(String input) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] array = md.digest(input.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < array.length; ++i) {
                // OR-ing 0x100 forces three hex digits so substring keeps a leading zero, e.g.
                // byte 0x0A gives "10a", then "0a"; every byte yields exactly two characters.
                sb.append(Integer.toHexString((array[i] & 0xFF) | 0x100).substring(1, 3));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    static {
        // The two parts are joined with no separator, so the input is "1.0.00905.155747".
        versionHash = md5Hex(VERSION + buildNumber);
        userHash = md5Hex(String.valueOf(userPlaceholder));
    }

    /**
     * Sum of the characters of the version hash, or the salt if the hash is empty.
     */
    @Override
    public int hashCode() {
        int sum = 0;
        final String s = getVersionHash();
        // An MD5 hex string is 32 characters, so the loop returns the character sum at the last
        // index, e.g. "ab" gives 97 + 98 = 195.
        for (int i = 0; i < s.length(); i++) {
            sum += s.charAt(i);
            if (i == s.length() - 1) {
                return sum;
            }
        }
        // Reached only when the hash is empty.
        return hashSalt;
    }

    @Override
    public boolean equals(Object obj) {
        // hashCode depends only on the static hash, so any two BuildVersion instances compare
        // equal.
        if (obj.getClass() != getClass()) {
            return false;
        }
        return obj.hashCode() == hashCode();
    }

    /**
     * Full version with all extensions.
     *
     * @return Readable version.
     */
    public static String getFullVersion() {
        return VERSION + "-" + versionSuffix + " (" + buildNumber + ")";
    }

    /**
     * Version name without build number.
     *
     * @return Readable version.
     */
    public static String getVersionName() {
        return versionName;
    }

    /**
     * Version number without anything.
     *
     * @return Readable version.
     */
    public static String getVersion() {
        return VERSION;
    }

    /**
     * Get version suffix.
     *
     * @return Build suffix
     */
    public static String getVersionSuffix() {
        return versionSuffix;
    }

    /**
     * Get MD5 hash of the version and build number.
     *
     * @return MD5 hash
     */
    public static String getVersionHash() {
        return versionHash;
    }

    /**
     * Get MD5 hash of the user placeholder.
     *
     * @return MD5 hash
     */
    public static String getUserHash() {
        return userHash;
    }

    /**
     * Get build number
     *
     * @return Build number
     */
    public static String getBuildNumber() {
        return buildNumber;
    }
}
