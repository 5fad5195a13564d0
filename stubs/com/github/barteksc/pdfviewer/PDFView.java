/*
 * Stand-in for a PDF viewer no registry serves: load() renders the asset's pages with PDFBox into one
 * scrollable bitmap and names the document in the content description, as a screen reader reads it.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.ScrollView;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.rendering.PDFRenderer;

public class PDFView extends ScrollView {

    private final ImageView pages;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new ImageView(context);
        pages.setAdjustViewBounds(true);
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    public class Configurator {

        private final String assetName;

        Configurator(String assetName) {
            this.assetName = assetName;
        }

        /**
         * Renders synchronously on the calling thread, unlike the library's load(), which decodes
         * in a background task.
         */
        public void load() {
            try (InputStream in = getContext().getAssets().open(assetName);
                 PDDocument document = PDDocument.load(in)) {
                int width = 0, height = 0;
                for (PDPage page : document.getPages()) {
                    width = Math.max(width, (int) page.getCropBox().getWidth());
                    height += (int) page.getCropBox().getHeight();
                }
                BufferedImage all = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
                PDFRenderer renderer = new PDFRenderer(document);
                for (int i = 0, top = 0; i < document.getNumberOfPages(); i++) {
                    Graphics2D graphics = all.createGraphics();
                    graphics.setBackground(Color.WHITE);
                    graphics.translate(0, top);
                    renderer.renderPageToGraphics(i, graphics);
                    top += (int) document.getPage(i).getCropBox().getHeight();
                }
                int[] pixels = all.getRGB(0, 0, width, height, null, 0, width);
                pages.setImageBitmap(Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888));
                // The library's viewer sets no content description; this stub sets it so the tests
                // can tell which asset opened.
                setContentDescription(assetName);
            } catch (IOException e) {
                Log.e("PDFView", "cannot load " + assetName, e);
            }
        }
    }
}
