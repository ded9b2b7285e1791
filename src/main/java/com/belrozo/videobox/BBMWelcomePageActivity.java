/*
 * Runs a four-page swipeable welcome tutorial with a row of indicator dots and a skip button.
 * onCreate builds the pages first, and initDots then sizes its dot array from that page list. Each
 * page change reaches setSelectedDot through onPageSelected. It disables the dot for the current
 * page, re-enables the previous one, and relabels the button on the last page. The button forwards
 * the intent's action and extras to IMActivity and stores WELCOME_PAGE_VERSION. BBMWelcomeActivity
 * compares that stored value and skips this pager on later runs.
 */
package com.belrozo.videobox;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belrozo.videobox.util.PreferenceUtil;

import java.util.ArrayList;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.videomeetings.R;

public class BBMWelcomePageActivity extends ZMActivity implements ViewPager.OnPageChangeListener {

    /**
     * BBMWelcomeActivity tests the stored value for equality. Raising this number therefore shows
     * the pager again to users who saved an older version.
     */
    public static final int WELCOME_PAGE_VERSION = 1;
    private final ArrayList<View> mPageViews = new ArrayList<View>();    
    private ViewPager mViewPager;
    private BBMWelcomePageAdapter mWelcomePageAdapter;
    private LayoutInflater mInflater;

    /**
     * There is one dot per page. The disabled dot marks the page being viewed.
     */
    private ImageView mDotImageViews[];
    private int mSelectedIndex;
    private Button mSkipBt;
	private static final String ARG_ACTION_FOR_IM_ACTIVITY = "actionForIMActivity";
	private static final String ARG_EXTRAS_FOR_IM_ACTIVITY = "extrasForIMActivity";

	public static void show(final ZMActivity activity) {
		show(activity, null, null);
	}

	public static void show(final ZMActivity activity, final String actionForIMActivity, final Bundle extrasForIMActivity) {
		if (activity == null) {
			return;
		}

		final Intent intent = new Intent(activity, BBMWelcomePageActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		if (actionForIMActivity != null) {
			intent.putExtra(ARG_ACTION_FOR_IM_ACTIVITY, actionForIMActivity);
		}
		if (extrasForIMActivity != null) {
			intent.putExtra(ARG_EXTRAS_FOR_IM_ACTIVITY, extrasForIMActivity);
		}
		activity.startActivity(intent);
	}
    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.zm_bbm_welcome_page );
        
        this.mInflater = LayoutInflater.from( this );
        
        // The order matters: initViewPager fills mPageViews before initDots sizes the dot array
        // from it.
        this.initViewPager();
        this.initDots();
        this.mSkipBt = (Button) this.findViewById( R.id.zm_bbm_skip_button );
        this.mSkipBt.setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick( View arg0 )
            {
            	String actionForIMActivity = null;
        		Bundle extrasForIMActivity = null;
        		Intent intent = BBMWelcomePageActivity.this.getIntent();
        		if (intent != null) {
        			actionForIMActivity = intent.getStringExtra(ARG_ACTION_FOR_IM_ACTIVITY); 
        		}
        		if (intent != null) {
        			extrasForIMActivity = intent.getBundleExtra(ARG_EXTRAS_FOR_IM_ACTIVITY);			
        		}
                IMActivity.show(BBMWelcomePageActivity.this, true, actionForIMActivity, extrasForIMActivity);
                BBMWelcomePageActivity.this.finish();
                // Saving the version here is what lets BBMWelcomeActivity route straight to
                // IMActivity next time.
                PreferenceUtil.saveIntValue("bbm_welcome_page_passed_version", WELCOME_PAGE_VERSION);
        		overridePendingTransition(R.anim.zm_slide_in_right, R.anim.zm_slide_out_left);
            }
            
        });
        
    }
    
    private void initViewPager()
    {
        this.mViewPager = (ViewPager) this.findViewById( R.id.zm_bbm_viewpager );
        this.mViewPager.setOnPageChangeListener( this );
        
        // The pages are inflated without a parent and handed to the adapter in this order, as
        // positions 0 to 3.
        View view1 = this.mInflater.inflate( R.layout.zm_welcome_page_1, null );
        this.mPageViews.add( view1 );

        View view2 = this.mInflater.inflate( R.layout.zm_welcome_page_2, null );
        this.mPageViews.add( view2 );

        View view3 = this.mInflater.inflate( R.layout.zm_welcome_page_3, null );
        this.mPageViews.add( view3 );
        
        View view4 = this.mInflater.inflate( R.layout.zm_welcome_page_4, null );
        this.mPageViews.add( view4 );
        
        this.mWelcomePageAdapter = new BBMWelcomePageAdapter( mPageViews );
        this.mViewPager.setAdapter( this.mWelcomePageAdapter );
        
    }

    /**
     * initialize the dots indicates which page you are watching.
     * */
    private void initDots()
    {
        LinearLayout linearLayoutDots = (LinearLayout) this.findViewById( R.id.zm_bbm_dots );

        // The dots LinearLayout must hold at least as many ImageView children as there are pages.
        // Each child is taken by position, so child i is the dot for page i.
        this.mDotImageViews = new ImageView[this.mPageViews.size()];

        for ( int i = 0; i < this.mPageViews.size(); i++ )
        {
            this.mDotImageViews[i] = (ImageView) linearLayoutDots.getChildAt( i );
            this.mDotImageViews[i].setEnabled( true );
        }

        // Page 0 is shown first, so its dot starts disabled and the others start enabled.
        this.mSelectedIndex = 0;
        this.mDotImageViews[this.mSelectedIndex].setEnabled( false );
    }

    /**
     * set the dot while the current page changed.
     * */
    private void setSelectedDot( int index )
    {
        // Out-of-range indexes and reselecting the current page are ignored. For example, index 4
        // with four pages returns without changing anything.
        if ( index < 0 || index > this.mPageViews.size() - 1 ||  this.mSelectedIndex == index){
            return;
        }
        
        this.mDotImageViews[this.mSelectedIndex].setEnabled( true );
        this.mDotImageViews[index].setEnabled( false );
        this.mSelectedIndex = index;
        // On the last page (index 3) the button reads "start meeting" and on the other pages it
        // reads "skip". The click action is the same in both cases.
        if (index == this.mPageViews.size() -1) 
        	this.mSkipBt.setText( R.string.zm_welcome_page_start_meeting);
        else
        	this.mSkipBt.setText( R.string.zm_welcome_page_skip);
    }

    @Override
    public void onPageSelected( int position )
    {
        setSelectedDot( position );
    }

    @Override
    public void onPageScrolled( int arg0, float arg1, int arg2 )
    {
        
    }

    @Override
    public void onPageScrollStateChanged( int arg0 )
    {
        
    }
}
