/*
 * ViewPager that opens a PDF through the engine and shows one page per pager item. openFile
 * installs a PagesAdapter whose count comes from the open document. For each item the adapter
 * creates, it inflates the page layout, tags it with its index and calls loadPage. loadPage finds
 * the view by that tag, renders the page into a fresh bitmap and reports success or failure to the
 * optional listener. closeFile drops the document and the adapter.
 */
package com.belrozo.videobox.pdf;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belrozo.pdfengine.PdfDocument;

import us.zoom.videomeetings.R;

/**
 * The pages of a PDF document, one per page of the pager, drawn by the PDF engine.
 */
public class PDFViewPage extends ViewPager {

    public interface PDFViewPageListener {
        /** a page was drawn anew */
        void onPDFDisplayRefresh();

        void onRenderPageErr(int page);

        void onLoaderPageErr(int page);

        /** a tap on the page */
        void onClickEvent();
    }

    private PdfDocument mDocument;
    private PDFViewPageListener mListener;

    public PDFViewPage(Context context) {
        super(context);
    }

    public PDFViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPDFViewPageListener(PDFViewPageListener listener) {
        mListener = listener;
    }

    public boolean openFile(String path, String password) {
        // A null result means the open failed; the method then returns before any adapter is set.
        mDocument = PdfDocument.open(path, password);
        if (mDocument == null) {
            return false;
        }
        setAdapter(new PagesAdapter());
        return true;
    }

    public int getPageCount() {
        return mDocument == null ? 0 : mDocument.getPageCount();
    }

    public void closeFile() {
        mDocument = null;
        setAdapter(null);
    }

    /**
     * Draws the page into its view, if the pager holds it now.
     */
    public void loadPage(int index) {
        // instantiateItem sets an Integer tag and findViewWithTag matches by equals, so the boxed
        // index finds that page. Pages the pager has not created give null and are skipped. The
        // cast needs the page layout's root to be an ImageView.
        ImageView pageView = (ImageView) findViewWithTag(index);
        if (pageView == null || mDocument == null) {
            return;
        }
        // Before layout the size is 0, so a width of 600 and a height of four thirds of the width
        // are used: an unmeasured pager renders 600 by 800, and a width of 900 gives 1200.
        int width = getWidth() > 0 ? getWidth() : 600;
        int height = getHeight() > 0 ? getHeight() : width * 4 / 3;
        // A new 4-byte-per-pixel bitmap on every call; 600 by 800 takes 1,920,000 bytes.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // A failed draw here is reported as onLoaderPageErr, while renderPage reports
        // onRenderPageErr.
        if (!mDocument.renderPage(index, bitmap)) {
            if (mListener != null) {
                mListener.onLoaderPageErr(index);
            }
            return;
        }
        pageView.setImageBitmap(bitmap);
        if (mListener != null) {
            mListener.onPDFDisplayRefresh();
        }
    }

    /**
     * Draws the page into the bitmap, as a thumbnail for example.
     */
    public boolean renderPage(int index, Bitmap bitmap) {
        // Also false when no document is open, which the listener hears as a render error too.
        boolean done = mDocument != null && mDocument.renderPage(index, bitmap);
        if (!done && mListener != null) {
            mListener.onRenderPageErr(index);
        }
        return done;
    }

    private class PagesAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return getPageCount();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key object, so identity is the
            // match.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = LayoutInflater.from(getContext()).inflate(R.layout.zm_pdf_page, container, false);
            // loadPage finds this view again through this tag.
            page.setTag(position);
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onClickEvent();
                    }
                }
            });
            // Added before loadPage runs, because findViewWithTag searches only views already
            // inside the pager.
            container.addView(page);
            loadPage(position);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
