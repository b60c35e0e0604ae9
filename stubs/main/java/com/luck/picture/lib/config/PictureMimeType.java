/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib, JitPack only, no registry serves it): the kinds of media to pick.
 */
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static int ofImage() {
        return 1;
    }
}
