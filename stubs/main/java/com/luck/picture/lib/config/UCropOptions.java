/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib, JitPack only, no registry serves it): the cropper's (uCrop) options beyond the selection's own.
 */
package com.luck.picture.lib.config;

public class UCropOptions {
}
