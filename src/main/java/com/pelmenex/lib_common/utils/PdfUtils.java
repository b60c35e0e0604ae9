/*
 * Renders a list of bitmaps into a multi-page PDF at A4 width, one bitmap per page, and writes it
 * to a file in a given directory. The first bitmap sets both the scale and the page height for
 * every page, so the list must not be empty.
 */
package com.pelmenex.lib_common.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.print.PrintAttributes;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class PdfUtils {

    /**
     * 保存资源图片为pdf
     */
    public static File saveBitmapForPdf(List<Bitmap> bitmapList, String pdfFilePath, String pdfFileName) {

        // 创建PdfDocument
        PdfDocument pdfDocument = new PdfDocument();

        // a4纸的尺寸：595 * 842
        int pageWidth = PrintAttributes.MediaSize.ISO_A4.getWidthMils() * 72 / 1000;

        // For example, if the first bitmap is 1190 px wide, the scale is 595 / 1190 = 0.5.
        float scale = pageWidth / (float) bitmapList.get(0).getWidth();///以bitmap宽度为基准，得出放大/缩小后的比例。

        // Continuing the example, a height of 1684 gives a page height of 842. Every page uses
        // this height and scale, and each bitmap is drawn from the top-left corner.
        int pageHeight = (int) (bitmapList.get(0).getHeight() * scale); // 计算得到page的高度

        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);

        Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);//设置抗锯齿

        // 添加Page
        for (int i = 0; i < bitmapList.size(); i++) {
            // Pages are numbered from zero, in list order.
            PdfDocument.Page page = pdfDocument.startPage(new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, i).create());
            page.getCanvas().drawBitmap(bitmapList.get(i), matrix, bitmapPaint);
            pdfDocument.finishPage(page);
        }

        File targetDir = new File(pdfFilePath);
        if (!targetDir.exists()) {
            // Creates any missing parent directories before the file is opened.
            targetDir.mkdirs();
        }

        File resultFile = new File(pdfFilePath, pdfFileName);

        FileOutputStream fileOutputStream = null;
        // Write errors are printed but not rethrown, and the same File object is returned either
        // way.
        try {
            fileOutputStream = new FileOutputStream(resultFile);
            pdfDocument.writeTo(fileOutputStream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing the document releases its pages; the stream is closed separately afterwards.
            pdfDocument.close();
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return resultFile;
    }
}
