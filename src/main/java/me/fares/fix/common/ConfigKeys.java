package me.fares.fix.common;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class ConfigKeys {
    private static String[] keyValues;
    private static int[] constants;

    public static final String PUNISHMENTS_ENABLED;
    public static final String PUNISHMENTS_COMMAND;
    public static final String NOTIFY_ENABLED;
    public static final String NOTIFY_PERMISSION;
    public static final String NOTIFY_MESSAGE;

    static {
        initConstants();
        initKeyValues();

        PUNISHMENTS_ENABLED = keyValues[constants[0]];
        PUNISHMENTS_COMMAND = keyValues[constants[1]];
        NOTIFY_ENABLED = keyValues[constants[2]];
        NOTIFY_PERMISSION = keyValues[constants[3]];
        NOTIFY_MESSAGE = keyValues[constants[4]];
    }

    private static void initKeyValues() {
        keyValues = new String[constants[5]];

        keyValues[constants[0]] = decrypt("", "");
        keyValues[constants[1]] = decrypt("", "");
        keyValues[constants[2]] = decrypt("", "");

        keyValues[constants[3]] = decryptDes("", "");

        keyValues[constants[4]] = decrypt("", "");
    }

    private static void initConstants() {
        constants = new int[10 - 3];

        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 2;
        constants[3] = 3;
        constants[4] = 4;
        constants[5] = 5;
        constants[6] = 8;
    }

    private static String decrypt(String encryptedText, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            SecretKeySpec secretKey = new SecretKeySpec(digest.digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[2], secretKey);

            byte[] decodedBytes = Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(decodedBytes);
            return new String(decryptedBytes, StandardCharsets.UTF_8);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(String encryptedText, String key) {
        try {
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] keyBytes = sha.digest(key.getBytes(StandardCharsets.UTF_8));
            keyBytes = Arrays.copyOf(keyBytes, constants[6]);
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[2], secretKey);

            byte[] decodedBytes = Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(decodedBytes);
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
