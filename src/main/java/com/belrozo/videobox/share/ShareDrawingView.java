/*
 * Wraps an annotation canvas with a toolbar for spotlight, highlight, pen and erase, plus a popup
 * holding a color table and a line-width seek bar. init inflates the layout, routes the tool
 * buttons to this class's onClick and builds the popup. Each click changes the canvas mode or
 * erases it. updateSelection then re-syncs the button states, the cached width and the color
 * swatch from the canvas, and notifyRefresh signals the base view. Rendering and size for sharing
 * are delegated to the DrawingView, whose repaint callbacks are forwarded as refreshes.
 */
package com.belrozo.videobox.share;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.belrozo.videobox.view.ToolbarButton;

import us.zoom.androidlib.util.UIUtil;
import us.zoom.videomeetings.R;

public class ShareDrawingView extends ShareBaseView implements 
		IColorChangedListener,IDrawingViewListener, View.OnClickListener {
	private DrawingView mDrawingView;
	private ToolbarButton mSpotlight;
	private ToolbarButton mHighlight;
	private ToolbarButton mPen;
	private ToolbarButton mErase;
	private View mColorIndicator;
	private ColorSelectedImage mColorImage;
	private ImageView mCloseBtn;
	private PopupWindow mColorTableView;
	private ColorTable mColorTable;
	
	private View mToolbars;
	
	/**
	 * Width shown in the popup. The seek bar updates it live, but it reaches the canvas only when
	 * a drag ends.
	 */
	private int mLineWidth = 4;
	private SeekBar mLineWidthSeekBar;
	private TextView txtLineWidth;

	public ShareDrawingView(Context context) {
		super(context);
		init(context);
	}

	public ShareDrawingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public ShareDrawingView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}
	
	private void init(Context context) {
		View content = LayoutInflater.from(context).inflate(R.layout.zm_share_draw_view,null,false);
		
		mDrawingView = (DrawingView)content.findViewById(R.id.drawingView);
        mDrawingView.registerUpdateListener(this);
        mDrawingView.setEnabled(true);
        // Starts from the canvas's own width, so the initial 4 is replaced before any use.
        mLineWidth = mDrawingView.getCurrentWidth();
        
		mCloseBtn = (ImageView)content.findViewById(R.id.shareEditBtn);
		mCloseBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				notifyCloseView();
			}
		});
		
		mSpotlight = (ToolbarButton)content.findViewById(R.id.btnSpotlight);
		mHighlight = (ToolbarButton)content.findViewById(R.id.btnHighlight);
		mPen = (ToolbarButton)content.findViewById(R.id.btnPen);
		mErase = (ToolbarButton)content.findViewById(R.id.btnErase);
		mColorIndicator = content.findViewById(R.id.btnColorIndicator);
		mColorImage = (ColorSelectedImage) mColorIndicator
				.findViewById(R.id.colorImage);
		mSpotlight.setOnClickListener(this);
		mHighlight.setOnClickListener(this);
		mPen.setOnClickListener(this);
		mErase.setOnClickListener(this);
		mColorIndicator.setOnClickListener(this);
		
		mToolbars = content.findViewById(R.id.drawingtools);
		
		View view = inflate(getContext(), R.layout.zm_annocolorlayout, null);
		// Fills the width and is 100dp tall, converted to pixels for this display.
		mColorTableView = new PopupWindow(view,  ViewGroup.LayoutParams.MATCH_PARENT, UIUtil.dip2px(context,100));
		
		mColorTable = (ColorTable) view.findViewById(R.id.colorTable);
		txtLineWidth = (TextView) view.findViewById(R.id.txtLineWidth);
		
		// With a background set, the focusable popup closes on a touch outside it.
		mColorTableView.setBackgroundDrawable(getResources().getDrawable(R.drawable.zm_transparent));
		mColorTableView.setContentView(view);
		mColorTableView.setFocusable(true);
		mColorTableView.setOutsideTouchable(true);
		
        mColorTable.setOnColorChangedListener(this);
        mLineWidthSeekBar = (SeekBar) view.findViewById(R.id.seekbar);

        mLineWidthSeekBar
				.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {
						 // Applies the width once per drag instead of on every intermediate
						 // progress value, passing 0xffff as onColorPicked does.
						 mDrawingView.setCurrentWidth(0xffff,mLineWidth);
					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {
					}

					@Override
					public void onProgressChanged(SeekBar seekBar,
							int progress, boolean fromUser) {
						// Clamps to at least 1, so progress 0 gives width 1.
						mLineWidth = progress <= 0 ? 1 : progress;
						updateLineWidthPromt();
					}
				});
        // Syncs the buttons and swatch with the canvas's starting mode before the content is
        // attached.
        updateSelection();
        addView(content);
	}

	private void updateSelection() {
		// Spotlight keeps the cached width unchanged. A mode outside these three cases leaves the
		// buttons as they were.
		switch(mDrawingView.getCurrentMode())
		{
		case DrawingView.MODE_SPOTLIGHT:
			mSpotlight.setSelected(true);
			mHighlight.setSelected(false);
			mPen.setSelected(false);
			break;
		case DrawingView.MODE_HIGHLIGHT:
			mSpotlight.setSelected(false);
			mHighlight.setSelected(true);
			mPen.setSelected(false);
			mLineWidth = mDrawingView.getCurrentWidth();
			break;
		case DrawingView.MODE_PEN:
			mSpotlight.setSelected(false);
			mHighlight.setSelected(false);
			mPen.setSelected(true);
			mLineWidth = mDrawingView.getCurrentWidth();
			break;
		}
		// The swatch is updated in every mode.
		mColorImage.setColor(mDrawingView.getCurrentColor());

	}
	@Override
	public void onClick(View v) {
		if(v == mSpotlight)
		{
			mDrawingView.setCurrentMode(DrawingView.MODE_SPOTLIGHT);
		}
		else if(v == mHighlight)
		{
			mDrawingView.setCurrentMode(DrawingView.MODE_HIGHLIGHT);
		}
		else if(v == mPen)
		{
			mDrawingView.setCurrentMode(DrawingView.MODE_PEN);
		}
		else if(v == mErase)
		{
			// Clears the strokes and repaints before the shared refresh below.
			mDrawingView.eraseAll();
			mDrawingView.refresh();
			notifyRefresh();
		}
		else if(v == mColorIndicator)
		{
			// The popup toggles only in modes that take a color. Otherwise this click only
			// resyncs.
			if (mDrawingView.isCurrentModeSupportColor()) {
				if (mColorTableView.isShowing()) {
					mColorTableView.dismiss();
				} else {
					mColorTableView.showAsDropDown(mToolbars);
					// Runs after showing because updateLineWidthPromt writes nothing while the
					// popup is hidden.
					updateLineWidthPromt();
				}
			}
		}
		updateSelection();
		notifyRefresh();
	}
	
	private void updateLineWidthPromt() {
		// Skips the widgets while hidden. Showing the popup refreshes them.
		if (mColorTableView.isShowing()) {
			mLineWidthSeekBar.setProgress(mLineWidth);
			txtLineWidth.setText(String.valueOf(mLineWidth));
		}
	}
	@Override
	public void drawShareContent(Canvas canvas) {
		// A null canvas is ignored.
		if (canvas != null) {
			mDrawingView.drawShareContent(canvas);
		}
	}

	@Override
	public int getShareContentWidth() {
		// Reports the canvas size, not this container's.
		return mDrawingView.getWidth();
	}

	@Override
	public int getShareContentHeight() {
		return mDrawingView.getHeight();
	}

	@Override
	public void onColorChanged(View v, int newColor) {
	}

	@Override
	public void onColorPicked(View v, int newColor) {
		// The canvas always receives the color, but the swatch changes only if the current mode
		// supports color.
		mDrawingView.setCurrentColor(0xffff,newColor);
		if (mDrawingView.isCurrentModeSupportColor()) {
			mColorImage.setColor(newColor);
		}
	}

	@Override
	public void onRepaint() {
		// Every canvas repaint or bitmap change becomes a share refresh.
		notifyRefresh();
	}

	@Override
	public void onBitmapChanged(Canvas canvas) {
		notifyRefresh();
	}

}
