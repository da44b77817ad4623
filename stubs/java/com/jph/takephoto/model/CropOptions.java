/*
 * Stand-in for TakePhoto's CropOptions (com.jph.takephoto.model, photo picker library): how a
 * picked photo is to be cropped. The stand-in picker hands the photo back as it is, uncropped, so
 * the settings change nothing.
 */
package com.jph.takephoto.model;

public class CropOptions {

    private CropOptions() {
    }

    public static class Builder {

        public Builder setOutputX(int outputX) {
            return this;
        }

        public Builder setOutputY(int outputY) {
            return this;
        }

        public Builder setWithOwnCrop(boolean withOwnCrop) {
            return this;
        }

        public CropOptions create() {
            return new CropOptions();
        }
    }
}
