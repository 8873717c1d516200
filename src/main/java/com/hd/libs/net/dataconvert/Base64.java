package com.hd.libs.net.dataconvert;

/**
 * Base64 for the key and cipher texts: encoding gives one line with no wrapping, decoding skips
 * whitespace and line breaks.
 */
public final class Base64 {

    private Base64() {
    }

    public static byte[] encode(byte[] data) {
        return java.util.Base64.getEncoder().encode(data);
    }

    public static byte[] decode(byte[] data) {
        return java.util.Base64.getMimeDecoder().decode(data);
    }
}
