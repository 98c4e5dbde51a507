/*
 * Builds a QR code bitmap from a string with ZXing. The content is encoded into a square bit
 * matrix whose side is half the display width. Dark modules become opaque black pixels; all others
 * stay transparent. On a WriterException it logs the error and returns null.
 */
package com.milatec.friendcellphone.utils;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.milatec.frame.config.Settings;

import java.util.Hashtable;

public class QRCodeTool {
    /**
     * Set once, when the class initializes, from whatever Settings.displayWidth holds then; e.g.
     * 1080 gives 540 by 540.
     */
    private static int QR_WIDTH = (int) (Settings.displayWidth * 0.5);
    private static int QR_HEIGHT = (int) (Settings.displayWidth * 0.5);


    /**
     * @Desc 获取二维码图片
     */
    public static Bitmap getCodeImg(String contentString) {
        try {
            QRCodeWriter writer = new QRCodeWriter();
            BitMatrix martix = writer.encode(contentString,
                    BarcodeFormat.QR_CODE, QR_WIDTH, QR_HEIGHT);

            System.out.println("w:" + martix.getWidth() + "h:"
                    + martix.getHeight());

            Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
            // The UTF-8 hint makes non-ASCII content encode as UTF-8 bytes.
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");

            BitMatrix bitMatrix = new QRCodeWriter().encode(contentString,
                    BarcodeFormat.QR_CODE, QR_WIDTH, QR_HEIGHT, hst);
            int[] pixels = new int[QR_WIDTH * QR_HEIGHT];
            for (int y = 0; y < QR_HEIGHT; y++) {
                for (int x = 0; x < QR_WIDTH; x++) {
                    if (bitMatrix.get(x, y)) {
                        // Row-major index with stride QR_WIDTH, the same stride later passed to
                        // setPixels. 0x00ffffff has zero alpha, so light modules come out
                        // transparent.
                        pixels[y * QR_WIDTH + x] = 0xff000000;
                    } else {
                        pixels[y * QR_WIDTH + x] = 0x00ffffff;
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(QR_WIDTH, QR_HEIGHT,
                    Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, QR_WIDTH, 0, 0, QR_WIDTH, QR_HEIGHT);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

}
