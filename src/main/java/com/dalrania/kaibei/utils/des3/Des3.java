/*
 * Encrypts text with Triple DES in CBC mode with PKCS5 padding, using a fixed key and IV, and
 * returns the ciphertext as unwrapped Base64.
 */
package com.dalrania.kaibei.utils.des3;

import android.util.Base64;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * 3DES 加密（DESede/CBC/PKCS5Padding），密文为 Base64 文本。
 * 发送验证码时加密 "手机号@类型"，服务端用同样的密钥和向量解密。
 */
public class Des3 {

    // 密钥，24 字节
    private final static String secretKey = "kaibei@shop#captcha$key!";
    // 向量，8 字节
    private final static String iv = "kb201708";
    // 加密使用的编码方式
    private final static String encoding = "utf-8";

    /**
     * 加密
     */
    public static String encode(String plainText) throws Exception {
        // The key spec uses the first 24 bytes of the UTF-8 key text; the CBC IV must be exactly 8
        // bytes, one DES block.
        DESedeKeySpec spec = new DESedeKeySpec(secretKey.getBytes(encoding));
        Key deskey = SecretKeyFactory.getInstance("desede").generateSecret(spec);
        Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, deskey, new IvParameterSpec(iv.getBytes(encoding)));
        // Padding rounds up to the next 8 bytes, e.g. 15 plaintext bytes become 16 cipher bytes
        // and 24 Base64 characters.
        byte[] encryptData = cipher.doFinal(plainText.getBytes(encoding));
        return Base64.encodeToString(encryptData, Base64.NO_WRAP);
    }
}
