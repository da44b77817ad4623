/*
 * Stand-in for TakePhoto's TResult (com.jph.takephoto.model, photo picker library): the outcome
 * of a pick, with the picked image (null when the pick failed).
 */
package com.jph.takephoto.model;

public class TResult {
    private final TImage image;

    private TResult(TImage image) {
        this.image = image;
    }

    public static TResult of(TImage image) {
        return new TResult(image);
    }

    public TImage getImage() {
        return image;
    }
}
