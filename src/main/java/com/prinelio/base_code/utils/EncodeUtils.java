package com.prinelio.base_code.utils;

import android.util.Base64;

/**
 * Base64 text that can stand in a URL.
 */
public class EncodeUtils {

    public static String encode(byte[] input) {
        return Base64.encodeToString(input, Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
