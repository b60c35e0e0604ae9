/*
 * Static bitmap helpers: loading a bitmap from the app's assets, recoloring and additively merging
 * images pixel by pixel, drawing images onto a copy of a base image, picking up to three main
 * colors from HSV histograms, comparing two HSV-style triples and rendering a View into a bitmap.
 * The pixel-level methods fill a packed RGB byte array, three bytes per pixel in row-major order.
 * They then pass it to rgb2Bitmap, which turns it into opaque ARGB ints through convertByteToColor
 * and convertByteToInt. The overlay methods draw onto a mutable ARGB_8888 copy, so the base bitmap
 * is not changed. No state is kept between calls.
 */
package com.pelmenex.lib_common.utils;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/*
 * 图片相关操作
 * */
public class BitmapUtils {

    /**
     * 获取assets目录下图片
     * @param fileName 文件名
     * @return
     */
    public static Bitmap getImageFromAssetsFile(String fileName)
    {
        Bitmap image = null;
        // Assets are read through the application object held by Utils, so no Context is passed
        // in. The result is null when the file cannot be opened or BitmapFactory cannot decode it.
        AssetManager am = Utils.getApp().getResources().getAssets();
        try
        {
            InputStream is = am.open(fileName);
            image = BitmapFactory.decodeStream(is);
            is.close();
        }
        catch (IOException e)
        {
            // The IOException is only printed, so callers see a failure only as a null return.
            e.printStackTrace();
        }

        return image;

    }

    /**
     * 修改图片颜色
     * @param bitmap 原图片
     * @param color 将要修改成的颜色
     * @return
     */
    public static Bitmap transferBitmap(Bitmap bitmap, int color) {
        // Recolors a light-on-dark image. Each pixel takes the target color scaled by its own
        // brightest channel, so the shading survives while the hue is replaced. Source alpha is
        // ignored and the result is fully opaque.
        int imgWidth = bitmap.getWidth();
        int imgHeight = bitmap.getHeight();
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        float alpha = 1;
        byte[] rgbArray = new byte[imgHeight * imgWidth * 3];

        for (int i = 0; i < imgHeight; i++) {
            for (int j = 0; j < imgWidth; j++) {
                int oldColor = bitmap.getPixel(j, i);
                int pixR = Color.red(oldColor);
                int pixG = Color.green(oldColor);
                int pixB = Color.blue(oldColor);
                int max = Math.max(Math.max(pixR, pixG), pixB);
                // Brightness factor in [0, 1]. For example, target (255, 0, 0) and pixel (128, 64,
                // 0) give max 128, alpha ≈ 0.502 and an output of (128, 0, 0).
                alpha = max / 255.f;

                // Pixels whose channels are all 5 or below are not written, so they stay zero in
                // the array and come out as opaque black.
                if (pixR > 5 || pixG > 5 || pixB > 5) {
                    int offset = (i * imgWidth + j) * 3;
                    // The cast keeps the low 8 bits, so 128 is stored as the byte -128 and
                    // convertByteToInt turns it back into 128. The products never exceed 255
                    // because alpha is at most 1.
                    rgbArray[offset] = (byte) (red * alpha);
                    rgbArray[offset + 1] = (byte) (green * alpha);
                    rgbArray[offset + 2] = (byte) (blue * alpha);
                }
            }
        }

        return rgb2Bitmap(rgbArray, imgWidth, imgHeight);
    }

    /**
     * 图片叠加
     * @param bitmap1 底部图片
     * @param bitmap2 顶上去的图片
     * @return
     */
    public static Bitmap mergeImage(Bitmap bitmap1, Bitmap bitmap2) {
        // The output size comes from bitmap1 only. bitmap2 must be at least as wide and tall, or
        // getPixel throws IllegalArgumentException. Alpha from both bitmaps is ignored.
        int imgWidth = bitmap1.getWidth();
        int imgHeight = bitmap1.getHeight();
        byte[] rgbArray = new byte[imgHeight * imgWidth * 3];

        for (int i = 0; i < imgHeight; i++) {
            for (int j = 0; j < imgWidth; j++) {
                int oldColor = bitmap1.getPixel(j, i);
                int pixR1 = Color.red(oldColor);
                int pixG1 = Color.green(oldColor);
                int pixB1 = Color.blue(oldColor);
                oldColor = bitmap2.getPixel(j, i);
                int pixR2 = Color.red(oldColor);
                int pixG2 = Color.green(oldColor);
                int pixB2 = Color.blue(oldColor);


                int pixR = pixR1, pixG = pixG1, pixB = pixB1;
                // A channel sum of 5 or less counts as empty. When both pixels are non-empty,
                // their channels add and clamp: (200, 100, 0) + (100, 100, 100) gives (255, 200,
                // 100). When only one is non-empty it shows alone, and otherwise the pixel is
                // black.
                if (pixR1 + pixG1 + pixB1 > 5 && pixR2 + pixG2 + pixB2 > 5) {
                    pixR = pixR1 + pixR2;
                    pixG = pixG1 + pixG2;
                    pixB = pixB1 + pixB2;

                    if (pixR > 255) pixR = 255;
                    if (pixG > 255) pixG = 255;
                    if (pixB > 255) pixB = 255;
                } else if (pixR1 + pixG1 + pixB1 > 5) {
                    pixR = pixR1;
                    pixG = pixG1;
                    pixB = pixB1;
                } else if (pixR2 + pixG2 + pixB2 > 5) {
                    pixR = pixR2;
                    pixG = pixG2;
                    pixB = pixB2;
                } else {
                    pixR = 0;
                    pixG = 0;
                    pixB = 0;
                }

                // Only pixels with some nonzero channel in either source are written. The rest
                // keep the array's zero, which becomes black.
                if (pixR1 > 0 || pixG1 > 0 || pixB1 > 0
                        || pixR2 > 0 || pixG2 > 0 || pixB2 > 0) {
                    int offset = (i * imgWidth + j) * 3;
                    rgbArray[offset] = (byte) (pixR);
                    rgbArray[offset + 1] = (byte) (pixG);
                    rgbArray[offset + 2] = (byte) (pixB);
                }
            }
        }

        return rgb2Bitmap(rgbArray, imgWidth, imgHeight);
    }

    /**
     * Returns null when the array is empty, which happens when width or height is 0. The stride
     * equals width because the rows are packed with no padding.
     */
    private static Bitmap rgb2Bitmap(byte[] rgb, int width, int height) {
        int[] colors = convertByteToColor(rgb);

        if (colors == null) {
            return null;
        }

        Bitmap bmp = Bitmap.createBitmap(colors, 0, width,
                width, height,
                Bitmap.Config.ARGB_8888);

        return bmp;
    }

    /**
     * Packs each group of three bytes into one opaque ARGB int, 0xFFRRGGBB. If the length is not a
     * multiple of 3, one extra element is added as opaque black and the one or two leftover bytes
     * are not read. For example, 7 bytes give 3 colors, the first two built from bytes 0 to 5.
     */
    private static int[] convertByteToColor(byte[] data) {
        int size = data.length;
        if (size == 0) {
            return null;
        }

        boolean arg = false;
        if (size % 3 != 0) {
            arg = true;
        }

        int[] color = new int[size / 3 + (arg ? 1 : 0)];

        int red, green, blue;

        if (arg) {
            for (int i = 0; i < color.length - 1; ++i) {
                red = convertByteToInt(data[i * 3]);
                green = convertByteToInt(data[i * 3 + 1]);
                blue = convertByteToInt(data[i * 3 + 2]);

                color[i] = (red << 16) | (green << 8) | blue | 0xFF000000;
            }

            color[color.length - 1] = 0xFF000000;
        } else {
            for (int i = 0; i < color.length; ++i) {
                red = convertByteToInt(data[i * 3]);
                green = convertByteToInt(data[i * 3 + 1]);
                blue = convertByteToInt(data[i * 3 + 2]);

                color[i] = (red << 16) | (green << 8) | blue | 0xFF000000;
            }
        }

        return color;
    }

    /**
     * Reads the byte as an unsigned 0 to 255 by recombining its two nibbles, and the mask on the
     * high nibble removes sign extension. For example, -1 gives 15 * 16 + 15 = 255 and -128 gives
     * 8 * 16 + 0 = 128.
     */
    private static int convertByteToInt(byte data) {
        int heightBit = (data >> 4) & 0x0F;
        int lowBit = 0x0F & data;

        return heightBit * 16 + lowBit;
    }


    /**
     * 合成图片
     *
     * @param bitmap1 ：
     * @param bitmap2 ：
     */
    public static Bitmap overlayBitmap(Bitmap bitmap1, Bitmap bitmap2) {

        // Drawing goes onto a mutable ARGB_8888 copy, so bitmap1 is left unchanged and the caller
        // gets a new bitmap.
        Bitmap copyBitmap = bitmap1.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(copyBitmap);
        Rect rect = new Rect(0, 0, bitmap1.getWidth(), bitmap1.getHeight());

        // The Rect arguments are left, top, right and bottom, not a size. This rect centers
        // bitmap2 on the base image at its own size.
        Rect dstRect = new Rect((bitmap1.getWidth() - bitmap2.getWidth()) / 2, (bitmap1.getHeight() - bitmap2.getHeight()) / 2,
                (bitmap1.getWidth() - bitmap2.getWidth()) / 2 + bitmap2.getWidth(), (bitmap1.getHeight() - bitmap2.getHeight()) / 2 + bitmap2.getHeight());

        // A null source rect draws all of bitmap2. For example, a 100x80 base and a 40x40 overlay
        // give dstRect (30, 20, 70, 60). A larger overlay gets negative offsets, and the canvas
        // clips whatever falls outside.
        canvas.drawBitmap(bitmap2, null, dstRect, null);
        canvas.save();
        canvas.restore();
        return copyBitmap;
    }

    /**
     * 合成图片
     *
     * @param bitmap1 ：底图
     * @param bitmap2 ：
     * @param startX  ：在底图中的x起始坐标
     * @param startY  ：在底图中的y起始坐标
     */
    public static Bitmap overlayBitmap(Bitmap bitmap1, Bitmap bitmap2, int startX, int startY) {

        Bitmap copyBitmap = bitmap1.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(copyBitmap);
        Rect rect = new Rect(0, 0, bitmap1.getWidth(), bitmap1.getHeight());
        // startX and startY place the top-left corner of bitmap2 in the base image. bitmap2 is
        // drawn at its own size.
        Rect dstRect = new Rect(startX, startY, startX + bitmap2.getWidth(), startY + bitmap2.getHeight());

        // Any part of bitmap2 that lands outside the base, including from negative start values,
        // is clipped by the canvas.
        canvas.drawBitmap(bitmap2, null, dstRect, null);
        canvas.save();
        canvas.restore();
        return copyBitmap;
    }

    /**
     * @param bitmap1 ：底图
     * @param list
     * @return
     */
    public static Bitmap overlayBitmap(Bitmap bitmap1, List<ElementBitmapModel> list) {

        // Each element's bitmap must be non-null, because its width and height set the destination
        // rect.
        Bitmap copyBitmap = bitmap1.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(copyBitmap);
        Rect rect = new Rect(0, 0, bitmap1.getWidth(), bitmap1.getHeight());
        for (ElementBitmapModel elementBitmap : list) {
            // Each element is drawn at (positionX, positionY) at its own width and height.
            // Elements are drawn in list order, so later ones cover earlier ones. An empty list
            // returns a plain copy.
            Rect dstRect = new Rect(elementBitmap.positionX, elementBitmap.positionY, elementBitmap.positionX + elementBitmap.bitmap.getWidth(), elementBitmap.positionY + elementBitmap.bitmap.getHeight());
            canvas.drawBitmap(elementBitmap.bitmap, null, dstRect, null);
        }

        return copyBitmap;
    }

    /**
     * 按HSV统计图片各色相的像素数，选出主要颜色
     */
    public static List<Integer> chooseColors(Bitmap bitmap) {
        // Builds HSV histograms over every pixel and returns up to three colors, one per chosen
        // hue bin. Each color is rebuilt from that bin's most common saturation bucket, value
        // bucket and fine hue step. It calls getPixel once per pixel, so the cost grows with the
        // pixel count.
        List<Integer> vibrantList = new ArrayList<>(16);
        int h = (int) (360 / 20f);
        // hueColors counts pixels per 36° hue bin. The 10x50 arrays count saturation and value
        // buckets 5/255 wide within each bin, and hueFineColorCounter counts 2° steps within each
        // bin (h is 18).
        int[] hueColors = new int[10];
        int[][] satColorCounter = new int[10][50];
        int[][] valColorCounter = new int[10][50];
        int[][] hueFineColorCounter = new int[10][h];

        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        int color;
        float[] hsl = new float[3];
        int satIndex;
        int valIndex;
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                color = bitmap.getPixel(j, i);
                Color.colorToHSV(color, hsl);

                // With hue in [0, 360), hue / 36 gives bins 0 to 9 and (hue / 2) % 18 gives the 2°
                // step inside the bin; for example, hue 200 gives bin 5 and step 10. Saturation
                // and value in [0, 1] map to buckets 0 to 51.
                int hueIndex = (int) (hsl[0] / 2f / 18.0);
                int hueFineIndex = (int) (hsl[0] / 2f % h);
                satIndex = (int) (hsl[1] * 255 / 5.0);
                valIndex = (int) (hsl[2] * 255 / 5.0);

                // Only saturation buckets 2 to 49 count toward a bin's saturation and hue totals.
                // This leaves out near-grey pixels and pixels with saturation of 250/255 or more.
                if (hueIndex < 10 && satIndex > 1 && satIndex < 50)
                    satColorCounter[hueIndex][satIndex]++;

                if (hueIndex < 10 && satIndex > 1 && satIndex < 50)
                    hueColors[hueIndex]++;
                // Fine steps are counted for every pixel, whatever its saturation.
                if (hueIndex < 10 && hueFineIndex >= 0 && hueFineIndex < h)
                    hueFineColorCounter[hueIndex][hueFineIndex]++;
                // 255 * 3 / 51 is 15 in integer arithmetic, so only value buckets 15 to 49 are
                // counted and dark pixels are left out.
                if (hueIndex < 10 && valIndex >= 255 * 3 / 51 && valIndex < 50)
                    valColorCounter[hueIndex][valIndex]++;
            }
        }

        // The strict ">" keeps the lower bin on a tie. If no pixel was counted, index1 stays 0 and
        // index2 to index4 also stay 0.
        int maxHueCount = 0;
        int index1 = 0;
        for (int i = 0; i < 10; i++) {
            if (hueColors[i] > maxHueCount) {
                maxHueCount = hueColors[i];
                index1 = i;
            }
        }

        int maxSatCount = 0;
        int maxFineCount = 0;
        int maxValCount = 0;
        int index2 = 0;
        int index3 = 0;
        int index4 = 0;
        if (index1 >= 0 && index1 < 10) {
            // index2, index3 and index4 become the most common saturation bucket, fine step and
            // value bucket inside the main bin.
            for (int j = 0; j < 50; j++) {
                if (satColorCounter[index1][j] > maxSatCount) {
                    maxSatCount = satColorCounter[index1][j];
                    index2 = j;
                }
            }
            for (int j = 0; j < h; j++) {
                if (hueFineColorCounter[index1][j] > maxFineCount) {
                    maxFineCount = hueFineColorCounter[index1][j];
                    index3 = j;
                }
            }
            for (int j = 0; j < 50; j++) {
                if (valColorCounter[index1][j] > maxValCount) {
                    maxValCount = valColorCounter[index1][j];
                    index4 = j;
                }
            }
        }
        // The second bin is the busiest bin other than the main one. index5 stays -1 when every
        // other bin is empty.
        int maxHueCount2 = 0;
        int index5 = -1;
        for (int i = 0; i < 10; i++) {
            if (i == index1) continue;
            if (hueColors[i] > maxHueCount2) {
                maxHueCount2 = hueColors[i];
                index5 = i;
            }
        }

        int maxSatCount2 = 0;
        int maxFineCount2 = 0;
        int index6 = -1;
        int index7 = 0;
        if (index5 >= 0 && index5 < 10) {
            for (int j = 0; j < 50; j++) {
                if (satColorCounter[index5][j] > maxSatCount2) {
                    maxSatCount2 = satColorCounter[index5][j];
                    index6 = j;
                }
            }

            for (int j = 0; j < h; j++) {
                if (hueFineColorCounter[index5][j] > maxFineCount2) {
                    maxFineCount2 = hueFineColorCounter[index5][j];
                    index7 = j;
                }
            }
        } else {
            // With no second bin, the second color comes from the main bin again, skipping the
            // saturation bucket and fine step already used. index6 falls back to index2 when no
            // other saturation bucket has counts.
            for (int j = 0; j < 50; j++) {
                if (j == index2) continue;
                if (satColorCounter[index1][j] > maxSatCount2) {
                    maxSatCount2 = satColorCounter[index1][j];
                    index6 = j;
                }
            }

            for (int j = 0; j < h; j++) {
                if (j == index3) continue;
                if (hueFineColorCounter[index1][j] > maxFineCount2) {
                    maxFineCount2 = hueFineColorCounter[index1][j];
                    index7 = j;
                }
            }
            index5 = index1;
            if (index6 < 0) {
                index6 = index2;
            }
        }

        int valIndex2 = 0;
        // valIndex2 is taken from whichever bin index5 now names, which may be the main bin after
        // the fallback.
        if (index5 >= 0 && index5 < 10) {
            int maxValCount2 = 0;
            for (int j = 0; j < 50; j++) {
                if (valColorCounter[index5][j] > maxValCount2) {
                    maxValCount2 = valColorCounter[index5][j];
                    valIndex2 = j;
                }
            }
        }

        int maxHueCount3 = 0;
        int index8 = -1;

        // The third pick skips the first two bins. index8 stays -1 when no remaining bin passes
        // the test below, and that leads to the fallback branch.
        for (int i = 0; i < 10; i++) {
            if (i == index1 || i == index5) continue;
            if (hueColors[i] > maxSatCount2) {
                maxHueCount3 = hueColors[i];
                index8 = i;
            }
        }
        int maxSatCount3 = 0;
        int index9 = -1;
        int index10 = 0;
        int valIndex3 = 0;

        int maxFineCount3 = 0;
        if (index8 >= 0 && index8 < 10) {
            for (int j = 0; j < 50; j++) {
                if (satColorCounter[index8][j] > maxSatCount3) {
                    maxSatCount3 = satColorCounter[index8][j];
                    index9 = j;
                }
            }
            for (int j = 0; j < h; j++) {
                if (hueFineColorCounter[index8][j] > maxFineCount3) {
                    maxFineCount3 = hueFineColorCounter[index8][j];
                    index10 = j;
                }
            }
        } else {
            // In the fallback, the third color reuses the second color's bin and skips saturation
            // bucket index6 and fine steps index3 and index7. index9 falls back to index6.
            for (int j = 0; j < 50; j++) {
                if (j == index6) continue;
                if (satColorCounter[index5][j] > maxSatCount3) {
                    maxSatCount3 = satColorCounter[index5][j];
                    index9 = j;
                }
            }
            for (int j = 0; j < h; j++) {
                if (j == index3 || j == index7) continue;
                if (hueFineColorCounter[index5][j] > maxFineCount3) {
                    maxFineCount3 = hueFineColorCounter[index5][j];
                    index10 = j;
                }
            }
            index8 = index5;
            if (index9 < 0) {
                index9 = index6;
            }
        }
        // valIndex3 is the most common value bucket of whichever bin index8 names.
        if (index8 >= 0 && index8 < 10) {
            int maxValCount3 = 0;
            for (int j = 0; j < 50; j++) {
                if (valColorCounter[index8][j] > maxValCount3) {
                    maxValCount3 = valColorCounter[index8][j];
                    valIndex3 = j;
                }
            }
        }
        if (index1 >= 0 && index5 >= 0 && index8 >= 0) {
            // Rebuilds a color from the bucket picks. For example, bin 5 with offset 10 gives a
            // hue of (90 + 10) * 2 = 200°. The saturation and value floats are bucket * 5,
            // divided back by 255.
            int color2 = Color.HSVToColor(new float[]{(int) ((index1 * 18 + index3) * 2.0), index2 * 5 / 255f, index4 * 5 / 255f});

            int color3 = Color.HSVToColor(new float[]{(int) ((index5 * 18 + index7) * 2.0), index6 * 5 / 255f, valIndex2 * 5 / 255f});
            // Built from the third bin's picks. The list is either empty or holds exactly 3
            // colors.
            int color4 = Color.HSVToColor(new float[]{(int) ((index8 * 18 + index10) * 2.0), index9 * 5 / 255f, valIndex3 * 5 / 255f});

            vibrantList.add(color2);
            vibrantList.add(color3);
            vibrantList.add(color4);
        }

        return vibrantList;
    }

    /**
     * Treats the first element of each array as a hue in degrees and the second and third as
     * fractions. Near the 0/360 wrap, hsl1[0] is rewritten in the caller's array, so 355 against 5
     * becomes 5 against 5 and matches. Hues within 10 always match. Hues within 20 match when
     * either of the other two elements differs by less than 0.05.
     */
    public static boolean checkColorSimilar(float[] hsl1, float[] hsl2) {
        if (hsl1[0] > 350 && hsl2[0] < 10) hsl1[0] = 360 - hsl1[0];
        if (Math.abs(hsl1[0] - hsl2[0]) < 10) return true;
        if (Math.abs(hsl1[0] - hsl2[0]) < 20 && Math.abs(hsl1[1] - hsl2[1]) < 0.05f) return true;
        if (Math.abs(hsl1[0] - hsl2[0]) < 20 && Math.abs(hsl1[2] - hsl2[2]) < 0.05f) return true;
        return false;
    }

    /**
     * 将一个view转换成Bitmap
     *
     * @return
     */
    public static Bitmap getBitmapView(View view, boolean isCropBottom) {
        // Uses the view's current size, so the view must already be laid out. A zero width, or a
        // height of 50dp or less when cropping, makes createBitmap throw IllegalArgumentException.
        int width = view.getWidth();
        int height = view.getHeight();

        // Cropping shortens the bitmap by 50dp while the view still draws at full height, so its
        // bottom 50dp falls outside the canvas.
        Bitmap bitmap = Bitmap.createBitmap(width, (isCropBottom ? height - ConvertUtils.dp2px(50) : height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The opaque black fill makes transparent parts of the view come out black.
        canvas.drawColor(Color.parseColor("#ff000000"));
        view.layout(0, 0, width, height);
        view.draw(canvas);
        return bitmap;
    }
}
