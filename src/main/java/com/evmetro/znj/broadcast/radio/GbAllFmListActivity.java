/*
 * Shows each channel name from the intent as a swipeable page under a tab strip, plus a panel
 * listing every channel. The intent's list feeds three places: the pager adapter, the tab strip
 * (built from the adapter's titles) and the panel entries. An empty or missing list shows the
 * error view instead. Choosing a panel entry jumps to its page and closes the panel, and showPanel
 * is the one switch for the panel, its background and which arrow is visible.
 */
package com.evmetro.znj.broadcast.radio;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.broadcast.radio.widget.PagerSlidingTabStrip;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.error.ErrorView;
import com.evmetro.znj.radio.shortvideo.widget.FmNavTopBar;

import java.util.ArrayList;

/**
 * All channels: a page per channel under sliding tabs; the pull-down arrow opens the panel of all
 * channels, the pull-up arrow closes it.
 */
public class GbAllFmListActivity extends BaseActivity<Void> {
  /** The channel names (String ArrayList). */
  public static final String EXTRA_CHANNELS = "radio_channels";

  PagerSlidingTabStrip mSlidingTabStrip;
  ViewPager mPager;
  ImageView mIvPullDown;
  ImageView mIvPullUp;
  LinearLayout mLlShowPullDown;
  LinearLayout mLlShowPullUp;
  View mBgView;
  FmNavTopBar mFmNavTopBar;
  LinearLayout mLayoutNormal;
  ErrorView mErrorView;
  private ArrayList<String> mChannels;

  @Override
  protected void parserIntent() {
    // A missing extra becomes an empty list, so the rest of the class can call size and get
    // without null checks.
    mChannels = getIntent().getStringArrayListExtra(EXTRA_CHANNELS);
    if (mChannels == null) {
      mChannels = new ArrayList<>();
    }
  }

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_gb_all_fm_list);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mFmNavTopBar.setTitle(getString(R.string.radio_all_channels));
    // An empty list hides the normal layout and shows the error view, but the pager and tabs are
    // still set up with zero pages.
    mErrorView.setVisibility(mChannels.isEmpty() ? View.VISIBLE : View.GONE);
    mLayoutNormal.setVisibility(mChannels.isEmpty() ? View.GONE : View.VISIBLE);
    mPager.setAdapter(new PagerAdapter() {
      @Override
      public int getCount() {
        return mChannels.size();
      }

      @Override
      public CharSequence getPageTitle(int position) {
        return mChannels.get(position);
      }

      @Override
      public Object instantiateItem(ViewGroup container, int position) {
        // Each page is just a TextView holding its channel's name; it is added to the container
        // here and removed in destroyItem.
        TextView page = new TextView(container.getContext());
        page.setText(mChannels.get(position));
        container.addView(page);
        return page;
      }

      @Override
      public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
      }

      @Override
      public boolean isViewFromObject(View view, Object object) {
        return view == object;
      }
    });
    // Must come after setAdapter, because the strip reads the page count and titles from the
    // adapter.
    mSlidingTabStrip.setViewPager(mPager);
    for (int i = 0; i < mChannels.size(); i++) {
      TextView channel = new TextView(this);
      channel.setText(mChannels.get(i));
      // A final copy per iteration, so each click listener captures its own index.
      final int page = i;
      channel.setOnClickListener(v -> {
        mPager.setCurrentItem(page);
        showPanel(false);
      });
      mLlShowPullDown.addView(channel);
    }
    // The panel starts closed, with the pull-down arrow showing.
    showPanel(false);
  }

  public void onViewClicked(View v) {
    // Only the pull-down arrow opens the panel; any other view routed here closes it.
    showPanel(v.getId() == R.id.iv_pull_down);
  }

  /** The all-channels panel (with its dimmed background) and which arrow shows. */
  private void showPanel(boolean show) {
    mLlShowPullDown.setVisibility(show ? View.VISIBLE : View.GONE);
    mBgView.setVisibility(show ? View.VISIBLE : View.GONE);
    mIvPullUp.setVisibility(show ? View.VISIBLE : View.GONE);
    mLlShowPullUp.setVisibility(show ? View.GONE : View.VISIBLE);
    mIvPullDown.setVisibility(show ? View.GONE : View.VISIBLE);
  }
}
