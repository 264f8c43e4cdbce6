package com.njgdmm.lib.tools;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for the vendor's tools library (not served by any registry): encryption is the
 * lower-case hex MD5 of the text with a fixed salt. The stub server checks tokens the same way.
 */
public class MMTools {
  private static final String SALT = "njgdmm";

  public static String encryption(String text) {
    try {
      byte[] digest = MessageDigest.getInstance("MD5").digest((text + SALT).getBytes(StandardCharsets.UTF_8));
      return String.format("%032x", new BigInteger(1, digest));
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }
}
