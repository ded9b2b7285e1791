/*
 * Shows an opened PDF as swipeable pages and, for sharing, draws the page container onto a
 * supplied canvas. setPdfFile opens the file, records the page count and decides whether the seek
 * bar is used, which happens only for more than four pages. A swipe loads the selected page and
 * moves the seek bar to match. Dragging the bar updates a page-number label and, after a 100 ms
 * pause on the main-thread handler, renders a thumbnail of the target page into a reused bitmap;
 * releasing the bar jumps to that page. Page render and load errors show a toast.
 */
package com.belrozo.videobox.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.belrozo.videobox.pdf.PDFViewPage;

import us.zoom.videomeetings.R;

public class SharePDFView extends ShareBaseView {
    private static final String TAG = SharePDFView.class.getSimpleName();

    private Context mContext;
    private PDFViewPage mPageView;
    private FrameLayout mPageContainer;
    private SeekBar mSeekBar;
    private View mToolbar;
    private View mThumInfo;
    private ImageView mThumImageView;
    private TextView mPageNumView;
    private Bitmap mThumbImageBitmap;
    private int mPageCount = 0;
    private boolean mSuccess = false;
    private int mCurrentPage = 0;

    private Handler mHandler = new Handler();

    /**
     * Posted with a 100 ms delay from onProgressChanged, so a thumbnail is rendered only once
     * dragging pauses rather than on every progress step.
     */
    private Runnable mThumbImageRenderRunnable = new Runnable() {

        @Override
        public void run() {
            showPageThumb();
        }
    };

    private PDFViewPage.PDFViewPageListener mPDFViewPageListener = new PDFViewPage.PDFViewPageListener() {

        @Override
        public void onPDFDisplayRefresh() {
            notifyRefresh();
        }

        @Override
        public void onRenderPageErr(int page) {
            showPageErrorInfo(page);
        }

        @Override
        public void onLoaderPageErr(int page) {
            showPageErrorInfo(page);
        }

        @Override
        public void onClickEvent() {
            // Taps toggle the seek bar only for documents with more than four pages; INVISIBLE
            // keeps its layout space, so the page area does not shift.
            if (needShowSeekBar()) {
                if (mSeekBar.getVisibility() == View.VISIBLE) {
                    mSeekBar.setVisibility(INVISIBLE);
                } else {
                    mSeekBar.setVisibility(VISIBLE);
                }
            }
        }
    };

    private ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            notifyRefresh();
        }

        @Override
        public void onPageSelected(int position) {
            // setProgress fires onProgressChanged when the value changes, so mCurrentPage also
            // follows swipes.
            mPageView.loadPage(position);
            notifyRefresh();
            if (needShowSeekBar()) {
                mSeekBar.setProgress(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

    };

    private SeekBar.OnSeekBarChangeListener mSeekBarListener = new SeekBar.OnSeekBarChangeListener() {

        public void onStopTrackingTouch(SeekBar seekBar) {
            if (!needShowSeekBar() || seekBar != mSeekBar) {
                return;
            }
            // Cancels any pending thumbnail render and hides the preview before jumping.
            mHandler.removeCallbacks(mThumbImageRenderRunnable);
            mThumInfo.setVisibility(View.GONE);
            if (mSuccess) {
                // The jump happens only when the file opened and the index lies in
                // 0..mPageCount-1.
                if (mCurrentPage >= 0 && mCurrentPage < mPageCount) {
                    mPageView.setCurrentItem(mCurrentPage);
                }
            }
        }

        public void onStartTrackingTouch(SeekBar seekBar) {
            if (!needShowSeekBar() || seekBar != mSeekBar) {
                return;
            }
            mThumInfo.setVisibility(View.VISIBLE);
        }

        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Clamps progress to the range 0..mPageCount. For example, with 10 pages, progress 3
            // gives mCurrentPage 3, and the label shows page 4 because it is one-based.
            if (progress >= mPageCount) {
                mCurrentPage = mPageCount;
            } else {
                mCurrentPage = progress;
            }
            if (mCurrentPage < 0) {
                mCurrentPage = 0;
            }
            if (mPageNumView.getVisibility() == View.VISIBLE) {
                mPageNumView.setText(mContext.getString(R.string.zm_lbl_pdf_page_number, (mCurrentPage + 1)));
            }
            // Each change removes and reposts the runnable, which restarts the 100 ms wait.
            mHandler.removeCallbacks(mThumbImageRenderRunnable);
            mHandler.postDelayed(mThumbImageRenderRunnable, 100);
        }
    };

    public SharePDFView(Context context) {
        super(context);
        init(context);
    }

    public SharePDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SharePDFView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // Inflated without a parent and then added as a child, so this view hosts the whole
        // layout.
        View view = LayoutInflater.from(context).inflate(R.layout.zm_share_pdf_view, null, false);
        mPageView = (PDFViewPage) view.findViewById(R.id.pdfPageView);
        mPageContainer = (FrameLayout) view.findViewById(R.id.pageContainer);

        mSeekBar = (SeekBar) view.findViewById(R.id.pdfSeekBar);
        mSeekBar.setOnSeekBarChangeListener(mSeekBarListener);
        mPageView.setPDFViewPageListener(mPDFViewPageListener);
        mPageView.setOnPageChangeListener(mPageChangeListener);
        mToolbar = view.findViewById(R.id.sharePdfToolbar);
        mThumInfo = view.findViewById(R.id.thumbInfo);
        mThumImageView = (ImageView) view.findViewById(R.id.thumbImage);
        mPageNumView = (TextView) view.findViewById(R.id.pageNum);

        addView(view);
    }

    /**
     * Returns true only if the file opens and has at least one page. The seek bar max is
     * mPageCount-1, so progress maps directly to a zero-based page index: 12 pages give 0..11.
     * Files with four or fewer pages hide the bar.
     */
    public boolean setPdfFile(String filePath, String psw) {
        mSuccess = mPageView.openFile(filePath, psw);
        if (mSuccess) {
            mPageCount = mPageView.getPageCount();
            if (mPageCount > 0) {
                if (needShowSeekBar()) {
                    mSeekBar.setMax(mPageCount - 1);
                } else {
                    mSeekBar.setVisibility(INVISIBLE);
                }
                return true;
            }
        }

        return false;
    }

    @Override
    public void stop() {
        // Closes only after a successful open. Resetting the count makes needShowSeekBar false
        // afterwards, while mSuccess keeps its value.
        if (mSuccess) {
            mPageView.closeFile();
            mPageCount = 0;
        }
    }

    @Override
    public void drawShareContent(Canvas canvas) {
        // A null canvas is ignored; otherwise the container's current state is drawn into it.
        if (canvas != null) {
            mPageContainer.draw(canvas);
        }
    }

    @Override
    public int getShareContentWidth() {
        return mPageView.getWidth();
    }

    @Override
    public int getShareContentHeight() {
        return mPageView.getHeight();
    }

    @Override
    public void setDrawingMode(boolean drawingMode) {
        // Entering drawing mode shows the toolbar and hides the seek bar. Leaving it hides the
        // toolbar but leaves the seek bar hidden until a tap toggles it back.
        if (drawingMode) {
            mToolbar.setVisibility(VISIBLE);
            mSeekBar.setVisibility(INVISIBLE);
        } else {
            mToolbar.setVisibility(GONE);
        }
    }

    public boolean hasBottomBar() {
        return needShowSeekBar();
    }

    private boolean needShowSeekBar() {
        // For example, 5 pages use the seek bar and 4 pages do not.
        return mPageCount > 4;
    }

    /**
     * Keeps a single bitmap matching the thumbnail view's size. It is reused while the size
     * matches and recycled and replaced when the size changes. It is cleared when the view has no
     * size yet.
     */
    private void checkThumbImage() {
        int width = mThumImageView.getWidth();
        int height = mThumImageView.getHeight();
        if (width <= 0 || height <= 0) {
            mThumbImageBitmap = null;
            mThumImageView.setImageBitmap(null);
            return;
        }
        if (mThumbImageBitmap != null) {
            if (mThumbImageBitmap.getWidth() == width && mThumbImageBitmap.getHeight() == height) {
                return;
            } else {
                mThumbImageBitmap.recycle();
            }
        }
        mThumbImageBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888); //创建一个类型为ARGB_8888的位图;
        mThumImageView.setImageBitmap(mThumbImageBitmap);
    }

    private void showPageThumb() {
        // Skips rendering while the thumbnail image is hidden, so no bitmap is created or filled
        // then.
        if (mThumImageView.getVisibility() != View.VISIBLE) {
            return;
        }
        checkThumbImage();
        if (mThumbImageBitmap != null) {
            mPageView.renderPage(mCurrentPage, mThumbImageBitmap);
            // The bitmap is filled in place, so the view needs invalidate to redraw it.
            mThumImageView.invalidate();
        }
    }

    private void showPageErrorInfo(int index) {
        // The page index is inserted into the message exactly as the PDF listener reported it.
        String info = mContext.getResources().getString(R.string.zm_msg_pdf_page_err, index);
        Toast.makeText(mContext, info, Toast.LENGTH_LONG).show();
    }
}
