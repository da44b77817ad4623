/*
 * Stand-in for TakePhoto's TImage (com.jph.takephoto.model, photo picker library): one picked
 * image file.
 */
package com.jph.takephoto.model;

public class TImage {
    private final String originalPath;

    public TImage(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }
}
