/*
 * Reads an InputStream to the end in 4 KB chunks, closes it even when a read throws, and decodes
 * the collected bytes as UTF-8.
 */
package com.demo.pickerview.uitls;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 读取文件内容的工具
 */
public class FileUtil {

    /**
     * 把输入流全部读成 UTF-8 文本，读完后关闭流。
     */
    public static String inputStream2String(InputStream inputStream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[4096];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } finally {
            inputStream.close();
        }
        // Decoding once after the loop keeps multi-byte characters intact when a chunk boundary
        // splits them.
        return out.toString("UTF-8");
    }
}
