// Stand-in for the pay library's PayUtils (not served): the two helpers the app calls, doing their real
// work (a random nonce; WeChat Pay's MD5 signature).
package com.yuanli.play_library.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

public class PayUtils {

    /** 32 位随机串 */
    public static String createNonceStr() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * WeChat Pay signature: the parameters sorted by name (ASCII), those with an empty value and "sign"
     * left out, joined as k1=v1&k2=v2, then "&key=" + key appended; the MD5 of that (UTF-8) in
     * upper-case hex.
     */
    public static String createSign(Map<String, String> params, String key) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            String value = entry.getValue();
            if (value == null || value.isEmpty() || "sign".equals(entry.getKey())) {
                continue;
            }
            text.append(entry.getKey()).append('=').append(value).append('&');
        }
        text.append("key=").append(key);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
