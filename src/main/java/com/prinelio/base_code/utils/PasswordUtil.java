/*
 * Hashes the UTF-8 bytes of the text with MD5 and renders the digest as hex.
 */
package com.prinelio.base_code.utils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Passwords leave the app only as their MD5 digest, 32 lower-case hex characters.
 */
public class PasswordUtil {

    public static String encrypt(String plain) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(plain.getBytes(StandardCharsets.UTF_8));
            // Signum 1 keeps the number positive, and %032x pads with leading zeros, so a digest
            // starting with a zero byte still gives 32 characters.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
