/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib, JitPack only, no registry serves it): a picked photo, with its cropped copy.
 */
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;
    private final String cutPath;

    public LocalMedia(String path, String cutPath) {
        this.path = path;
        this.cutPath = cutPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    public String getAndroidQToPath() {
        return path;
    }

    public String getOriginalPath() {
        return path;
    }

    public String getCompressPath() {
        return null;
    }
}
