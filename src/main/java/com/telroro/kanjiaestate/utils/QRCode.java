/*
 * Turns a string into a square black-and-white QR code Bitmap using ZXing, with an optional logo
 * drawn over the center. Both paths encode with the UTF-8 character set into a BitMatrix of the
 * requested size. They map each set bit to opaque black and each clear bit to opaque white in a
 * row-major int array, then copy that into an ARGB_8888 bitmap. The logo path also asks for
 * error-correction level H and overwrites a central square with scaled logo pixels. A
 * WriterException is printed and turns into a null result, and the overloads without a size use
 * 500.
 */
package com.telroro.kanjiaestate.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

/**
 * 生成二维码的工具类
 */
public class QRCode {

    /**
     * This value is shared by all calls. createQRCodeWithLogo sets it to size / 10 on every call,
     * so the starting value 50 matches the default size of 500.
     */
    private static int IMAGE_HALFWIDTH = 50;//宽度值，影响中间图片大小

    /**
     * 生成不带logo的二维码
     *
     * @param content 字符串内容
     * @return
     */
    public static Bitmap createQRCode(String content) {
        return createQRCode(content, 500);
    }

    public static Bitmap createQRCode(String content, int size) {
        QRCodeWriter writer = new QRCodeWriter();
        try {
            Hashtable<EncodeHintType, String> hst = new Hashtable<>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");

            //参数顺序分别为编码内容，编码类型，生成图片宽度，生成图片高度，设置参数
            BitMatrix bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, size, size, hst);

            // Each pixel sits at index y * size + x, which matches the stride of size that
            // setPixels uses below.
            int[] pixelsArr = new int[size * size]; //原图像素
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixelsArr[y * size + x] = 0xff000000;
                    } else {
                        pixelsArr[y * size + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixelsArr, 0, size, 0, 0, size, size);

            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * @param content
     * @param logoBitmap logo
     * @return
     * @desc 生成带logo的二维码
     */
    public static Bitmap createQRCodeWithLogo(String content, Bitmap logoBitmap) {
        return createQRCodeWithLogo(content, 500, logoBitmap);
    }

    public static Bitmap createQRCodeWithLogo(String content, int size, Bitmap logoBitmap) {
        //使用zxing包
        try {
            // For a size of 500, this gives 50, so the logo covers a square about 100 pixels wide
            // in the middle.
            IMAGE_HALFWIDTH = size / 10;
            Hashtable<EncodeHintType, Object> hst = new Hashtable<>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // H is ZXing's highest error-correction level, which lets the code tolerate the most
            // damaged modules, such as those hidden under the logo.
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            //参数顺序分别为编码内容，编码类型，生成宽度，生成高度，设置参数
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hst);
            int w = bitMatrix.getWidth();
            int h = bitMatrix.getHeight();
            int centerW = w / 2;
            int centerH = h / 2;
            Matrix matrix = new Matrix();
            // The two scale factors stretch the logo to 2 * IMAGE_HALFWIDTH on each side, whatever
            // its shape. For example, a 200x100 logo at size 500 gets sx 0.5 and sy 1.0, giving
            // 100x100.
            float sx = (float) 2 * IMAGE_HALFWIDTH / logoBitmap.getWidth();
            float sy = (float) 2 * IMAGE_HALFWIDTH / logoBitmap.getHeight();
            matrix.setScale(sx, sy);//设置缩放信息
            //将logo图片按martix设置的信息缩放
            logoBitmap = Bitmap.createBitmap(logoBitmap, 0, 0, logoBitmap.getWidth(), logoBitmap.getHeight(), matrix, false);

            int[] pixelsArr = new int[size * size]; //原图像素
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    // The bounds are strict. With a center of 250 and a half width of 50, x runs
                    // from 201 to 299, so the logo offset x - 200 runs from 1 to 99 and stays
                    // inside the 100-wide scaled logo.
                    if (x > centerW - IMAGE_HALFWIDTH && x < centerW + IMAGE_HALFWIDTH
                            && y > centerH - IMAGE_HALFWIDTH && y < centerH + IMAGE_HALFWIDTH) {
                        pixelsArr[y * w + x] = logoBitmap.getPixel(x - centerW + IMAGE_HALFWIDTH, y - centerH + IMAGE_HALFWIDTH);
                        continue;
                    }

                    if (bitMatrix.get(x, y)) {
                        pixelsArr[y * size + x] = 0xff000000;
                    } else {
                        pixelsArr[y * size + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixelsArr, 0, size, 0, 0, size, size);

            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

}
