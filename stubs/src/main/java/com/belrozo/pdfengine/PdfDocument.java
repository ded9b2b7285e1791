/*
 * Stand-in for the PDF engine, which can't be had here (the platform's renderer does not run under
 * Robolectric). It opens a PDF file, counts its pages from the file's page objects, and renders a
 * page as a plain white page with its number.
 */
package com.belrozo.pdfengine;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PdfDocument {

    /** A page object: "/Type /Page", not "/Type /Pages". */
    private static final Pattern PAGE_OBJECT = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");

    private final int mPageCount;

    private PdfDocument(int pageCount) {
        mPageCount = pageCount;
    }

    /**
     * The document of that file, or null when it is not a readable PDF. The password is for
     * encrypted files, which this engine does not read.
     */
    public static PdfDocument open(String path, String password) {
        try {
            byte[] data = Files.readAllBytes(new File(path).toPath());
            String text = new String(data, StandardCharsets.ISO_8859_1);
            if (!text.startsWith("%PDF-") || text.contains("/Encrypt")) {
                return null;
            }
            Matcher m = PAGE_OBJECT.matcher(text);
            int pages = 0;
            while (m.find()) {
                pages++;
            }
            return new PdfDocument(pages);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    public int getPageCount() {
        return mPageCount;
    }

    /**
     * Draws the page into the bitmap: white, with its number in the middle. False for a page the
     * document lacks.
     */
    public boolean renderPage(int index, Bitmap bitmap) {
        if (index < 0 || index >= mPageCount || bitmap == null) {
            return false;
        }
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(Math.max(8, Math.min(bitmap.getWidth(), bitmap.getHeight()) / 4f));
        canvas.drawText(String.valueOf(index + 1), bitmap.getWidth() / 2f,
                bitmap.getHeight() / 2f - (paint.descent() + paint.ascent()) / 2, paint);
        return true;
    }
}
