package backend;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * The server's side of the app's utils.des3.Des3: 3DES (DESede/CBC/PKCS5Padding), Base64 text.
 * KEY, IV and the charset must be the ones the app's Des3.encode uses.
 */
final class Des3 {

    static final String KEY = "kaibei@shop#captcha$key!";
    static final String IV = "kb201708";

    private Des3() {
    }

    static String decode(String text) throws Exception {
        SecretKeyFactory f = SecretKeyFactory.getInstance("desede");
        Cipher c = Cipher.getInstance("desede/CBC/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, f.generateSecret(new DESedeKeySpec(KEY.getBytes(StandardCharsets.UTF_8))),
                new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
        byte[] plain = c.doFinal(Base64.getMimeDecoder().decode(text));
        return new String(plain, StandardCharsets.UTF_8);
    }
}
