/*
 * Hashes a string with MD5 and returns the digest as 32 lowercase hex characters.
 */
package com.milatec.friendcellphone.utils;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class EncryptionUtils {

    public static String MD5(String srcStrings){

        byte[] encryption = null;
        try {
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            // getBytes without a charset uses the platform default encoding.
            mdInst.update(srcStrings.getBytes());
            encryption = mdInst.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        String encryptionStrings = "";
        if(encryption != null){
            // Signum 1 keeps the value positive; toString(16) drops leading zeros, e.g. a digest
            // whose first byte is 0x0a gives 31 digits, and the loop pads it back to 32.
            BigInteger bigInteger = new BigInteger(1, encryption);
            encryptionStrings = bigInteger.toString(16);
        }

        // 补0到32位
        while (encryptionStrings.length() < 32) {
            encryptionStrings = "0" + encryptionStrings;
        }

        return encryptionStrings;
    }

}
