/*
 * Stand-in for TakePhoto's CropOptions (com.jph.takephoto.model, photo picker library): how a
 * picked photo is to be cropped. The stand-in picker hands the photo back as it is, uncropped.
 */
package com.jph.takephoto.model;

public class CropOptions {
    private final int outputX;
    private final int outputY;
    private final boolean withOwnCrop;

    private CropOptions(Builder builder) {
        this.outputX = builder.outputX;
        this.outputY = builder.outputY;
        this.withOwnCrop = builder.withOwnCrop;
    }

    public static class Builder {
        private int outputX;
        private int outputY;
        private boolean withOwnCrop;

        public Builder setOutputX(int outputX) {
            this.outputX = outputX;
            return this;
        }

        public Builder setOutputY(int outputY) {
            this.outputY = outputY;
            return this;
        }

        public Builder setWithOwnCrop(boolean withOwnCrop) {
            this.withOwnCrop = withOwnCrop;
            return this;
        }

        public CropOptions create() {
            return new CropOptions(this);
        }
    }
}
