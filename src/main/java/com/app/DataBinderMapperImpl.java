/*
 * Maps this app's Android layout resource ids to data binding objects, and maps layout tag strings
 * back to those resource ids. getDataBinder turns an R.layout id into a private sequential id
 * through INTERNAL_LAYOUT_ID_LOOKUP and checks the root view's tag. It then sends the id, in
 * blocks of fifty, to one of two switch helpers that construct the matching BindingImpl.
 * getLayoutId runs the other way through the nested InnerLayoutIdLookup table, and
 * convertBrIdToString reads the nested InnerBrLookup table. All tables are static, filled once
 * when their class initializes and only read afterwards; collectDependencies hands the data
 * binding runtime one further mapper from the androidx library.
 */
package com.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.databinding.ActivityBindAlipayNumber1BindingImpl;
import com.app.databinding.ActivityBrowserBindingImpl;
import com.app.databinding.ActivityCoin1BindingImpl;
import com.app.databinding.ActivityComment1BindingImpl;
import com.app.databinding.ActivityMain1BindingImpl;
import com.app.databinding.ActivityNewsDetailRecycleView1BindingImpl;
import com.app.databinding.ActivityProductionDetail1BindingImpl;
import com.app.databinding.ActivityRedpackageResult1BindingImpl;
import com.app.databinding.ActivitySession1BindingImpl;
import com.app.databinding.ActivitySetting1BindingImpl;
import com.app.databinding.ActivitySplash1BindingImpl;
import com.app.databinding.ActivityTinyVideo11BindingImpl;
import com.app.databinding.ActivityTinyVideo21BindingImpl;
import com.app.databinding.ActivityVideoItemDeatil1BindingImpl;
import com.app.databinding.ActivityWithdrawals1BindingImpl;
import com.app.databinding.BookmarkFragmentBindingImpl;
import com.app.databinding.BrowserHomeFragmentBindingImpl;
import com.app.databinding.BrowserTaskFragmentBindingImpl;
import com.app.databinding.BrowserWindowFragmentBindingImpl;
import com.app.databinding.ChildBannerRecycleview1BindingImpl;
import com.app.databinding.ChildBannerView11BindingImpl;
import com.app.databinding.ChildBannerView2BindingImpl;
import com.app.databinding.CommentPanel1BindingImpl;
import com.app.databinding.ContactFragment1BindingImpl;
import com.app.databinding.DialogMenuBindingImpl;
import com.app.databinding.FragmentBrowserWebView1BindingImpl;
import com.app.databinding.FragmentHome1BindingImpl;
import com.app.databinding.FragmentNewestTask1BindingImpl;
import com.app.databinding.FragmentTinyVideo1BindingImpl;
import com.app.databinding.FragmentTinyVideoTab1BindingImpl;
import com.app.databinding.FragmentUser1BindingImpl;
import com.app.databinding.FragmentVideoDetail1BindingImpl;
import com.app.databinding.GalleryActivity1BindingImpl;
import com.app.databinding.GalleryAdView1BindingImpl;
import com.app.databinding.GalleryItem1BindingImpl;
import com.app.databinding.GalleryRecommend1BindingImpl;
import com.app.databinding.GalleryRecommendView1BindingImpl;
import com.app.databinding.HeaderGroup1BindingImpl;
import com.app.databinding.HeaderGroupJoin1BindingImpl;
import com.app.databinding.HistoryFragmentBindingImpl;
import com.app.databinding.HomeHeader1BindingImpl;
import com.app.databinding.LayoutCommonComment1BindingImpl;
import com.app.databinding.LayoutContentTitle1BindingImpl;
import com.app.databinding.LayoutNavigation1BindingImpl;
import com.app.databinding.LayoutRefreshRecyclerView1BindingImpl;
import com.app.databinding.LayoutSeach1BindingImpl;
import com.app.databinding.LayoutTabMenu1BindingImpl;
import com.app.databinding.ListFragmentBindingImpl;
import com.app.databinding.ListitemHotTitle1BindingImpl;
import com.app.databinding.ListitemRedPacket1BindingImpl;
import com.app.databinding.ListitemShortVideo1BindingImpl;
import com.app.databinding.LoginActivity1BindingImpl;
import com.app.databinding.TimerLayout1BindingImpl;
import com.app.databinding.TimerView1BindingImpl;
import com.app.databinding.TinyVideoActivity1BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout handled here is listed in four places that must stay in step: a LAYOUT_ constant, a
 * put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the helper for its block, and a tag entry in
 * InnerLayoutIdLookup. Leaving out the put makes getDataBinder return null for that layout,
 * leaving out the case makes the helper return null, and leaving out the tag entry makes
 * getLayoutId return 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1 and run without gaps to 55. SparseIntArray.get returns 0 for an absent
   * key and getDataBinder treats any value not above 0 as an unknown layout, so a layout given
   * internal id 0 could never be bound.
   */
  private static final int LAYOUT_ACTIVITYBINDALIPAYNUMBER1 = 1;

  private static final int LAYOUT_ACTIVITYBROWSER = 2;

  private static final int LAYOUT_ACTIVITYCOIN1 = 3;

  private static final int LAYOUT_ACTIVITYCOMMENT1 = 4;

  private static final int LAYOUT_ACTIVITYMAIN1 = 5;

  private static final int LAYOUT_ACTIVITYNEWSDETAILRECYCLEVIEW1 = 6;

  private static final int LAYOUT_ACTIVITYPRODUCTIONDETAIL1 = 7;

  private static final int LAYOUT_ACTIVITYREDPACKAGERESULT1 = 8;

  private static final int LAYOUT_ACTIVITYSESSION1 = 9;

  private static final int LAYOUT_ACTIVITYSETTING1 = 10;

  private static final int LAYOUT_ACTIVITYSPLASH1 = 11;

  private static final int LAYOUT_ACTIVITYTINYVIDEO11 = 12;

  private static final int LAYOUT_ACTIVITYTINYVIDEO21 = 13;

  private static final int LAYOUT_ACTIVITYVIDEOITEMDEATIL1 = 14;

  private static final int LAYOUT_ACTIVITYWITHDRAWALS1 = 15;

  private static final int LAYOUT_BOOKMARKFRAGMENT = 16;

  private static final int LAYOUT_BROWSERHOMEFRAGMENT = 17;

  private static final int LAYOUT_BROWSERTASKFRAGMENT = 18;

  private static final int LAYOUT_BROWSERWINDOWFRAGMENT = 19;

  private static final int LAYOUT_CHILDBANNERRECYCLEVIEW1 = 20;

  private static final int LAYOUT_CHILDBANNERVIEW11 = 21;

  private static final int LAYOUT_CHILDBANNERVIEW2 = 22;

  private static final int LAYOUT_COMMENTPANEL1 = 23;

  private static final int LAYOUT_CONTACTFRAGMENT1 = 24;

  private static final int LAYOUT_DIALOGMENU = 25;

  private static final int LAYOUT_FRAGMENTBROWSERWEBVIEW1 = 26;

  private static final int LAYOUT_FRAGMENTHOME1 = 27;

  private static final int LAYOUT_FRAGMENTNEWESTTASK1 = 28;

  private static final int LAYOUT_FRAGMENTTINYVIDEO1 = 29;

  private static final int LAYOUT_FRAGMENTTINYVIDEOTAB1 = 30;

  private static final int LAYOUT_FRAGMENTUSER1 = 31;

  private static final int LAYOUT_FRAGMENTVIDEODETAIL1 = 32;

  private static final int LAYOUT_GALLERYACTIVITY1 = 33;

  private static final int LAYOUT_GALLERYADVIEW1 = 34;

  private static final int LAYOUT_GALLERYITEM1 = 35;

  private static final int LAYOUT_GALLERYRECOMMEND1 = 36;

  private static final int LAYOUT_GALLERYRECOMMENDVIEW1 = 37;

  private static final int LAYOUT_HEADERGROUP1 = 38;

  private static final int LAYOUT_HEADERGROUPJOIN1 = 39;

  private static final int LAYOUT_HISTORYFRAGMENT = 40;

  private static final int LAYOUT_HOMEHEADER1 = 41;

  private static final int LAYOUT_LAYOUTCOMMONCOMMENT1 = 42;

  private static final int LAYOUT_LAYOUTCONTENTTITLE1 = 43;

  private static final int LAYOUT_LAYOUTNAVIGATION1 = 44;

  private static final int LAYOUT_LAYOUTREFRESHRECYCLERVIEW1 = 45;

  private static final int LAYOUT_LAYOUTSEACH1 = 46;

  private static final int LAYOUT_LAYOUTTABMENU1 = 47;

  private static final int LAYOUT_LISTFRAGMENT = 48;

  private static final int LAYOUT_LISTITEMHOTTITLE1 = 49;

  private static final int LAYOUT_LISTITEMREDPACKET1 = 50;

  /**
   * 51 is the first id of the second block: (51 - 1) / 50 = 1, so this layout and every later one
   * are built by internalGetViewDataBinding1 rather than internalGetViewDataBinding0.
   */
  private static final int LAYOUT_LISTITEMSHORTVIDEO1 = 51;

  private static final int LAYOUT_LOGINACTIVITY1 = 52;

  private static final int LAYOUT_TIMERLAYOUT1 = 53;

  private static final int LAYOUT_TIMERVIEW1 = 54;

  /**
   * The highest internal id, 55, equals the number of layouts and matches the initial capacity
   * given to both lookup tables; adding layouts past that capacity only makes the tables grow.
   */
  private static final int LAYOUT_TINYVIDEOACTIVITY1 = 55;

  /**
   * Keys are R.layout resource ids and values are the internal ids above; the static block below
   * fills it once and every later access only reads it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(55);

  static {
    // Each put pairs one layout resource with its internal id. If two layouts shared an internal
    // id, both would reach one switch case, whose tag check would then reject every view of the
    // other layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_alipay_number1, LAYOUT_ACTIVITYBINDALIPAYNUMBER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browser, LAYOUT_ACTIVITYBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coin1, LAYOUT_ACTIVITYCOIN1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment1, LAYOUT_ACTIVITYCOMMENT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main1, LAYOUT_ACTIVITYMAIN1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_detail_recycle_view1, LAYOUT_ACTIVITYNEWSDETAILRECYCLEVIEW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_production_detail1, LAYOUT_ACTIVITYPRODUCTIONDETAIL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_redpackage_result1, LAYOUT_ACTIVITYREDPACKAGERESULT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_session1, LAYOUT_ACTIVITYSESSION1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting1, LAYOUT_ACTIVITYSETTING1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash1, LAYOUT_ACTIVITYSPLASH1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tiny_video11, LAYOUT_ACTIVITYTINYVIDEO11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tiny_video21, LAYOUT_ACTIVITYTINYVIDEO21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_item_deatil1, LAYOUT_ACTIVITYVIDEOITEMDEATIL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawals1, LAYOUT_ACTIVITYWITHDRAWALS1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookmark_fragment, LAYOUT_BOOKMARKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.browser_home_fragment, LAYOUT_BROWSERHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.browser_task_fragment, LAYOUT_BROWSERTASKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.browser_window_fragment, LAYOUT_BROWSERWINDOWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_banner_recycleview1, LAYOUT_CHILDBANNERRECYCLEVIEW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_banner_view11, LAYOUT_CHILDBANNERVIEW11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_banner_view2, LAYOUT_CHILDBANNERVIEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_panel1, LAYOUT_COMMENTPANEL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_fragment1, LAYOUT_CONTACTFRAGMENT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_menu, LAYOUT_DIALOGMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_browser_web_view1, LAYOUT_FRAGMENTBROWSERWEBVIEW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home1, LAYOUT_FRAGMENTHOME1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_newest_task1, LAYOUT_FRAGMENTNEWESTTASK1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tiny_video1, LAYOUT_FRAGMENTTINYVIDEO1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tiny_video_tab1, LAYOUT_FRAGMENTTINYVIDEOTAB1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user1, LAYOUT_FRAGMENTUSER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_detail1, LAYOUT_FRAGMENTVIDEODETAIL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_activity1, LAYOUT_GALLERYACTIVITY1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_ad_view1, LAYOUT_GALLERYADVIEW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_item1, LAYOUT_GALLERYITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_recommend1, LAYOUT_GALLERYRECOMMEND1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_recommend_view1, LAYOUT_GALLERYRECOMMENDVIEW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_group1, LAYOUT_HEADERGROUP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_group_join1, LAYOUT_HEADERGROUPJOIN1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_fragment, LAYOUT_HISTORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_header1, LAYOUT_HOMEHEADER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_comment1, LAYOUT_LAYOUTCOMMONCOMMENT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_content_title1, LAYOUT_LAYOUTCONTENTTITLE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_navigation1, LAYOUT_LAYOUTNAVIGATION1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_refresh_recycler_view1, LAYOUT_LAYOUTREFRESHRECYCLERVIEW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_seach1, LAYOUT_LAYOUTSEACH1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tab_menu1, LAYOUT_LAYOUTTABMENU1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_fragment, LAYOUT_LISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_hot_title1, LAYOUT_LISTITEMHOTTITLE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_red_packet1, LAYOUT_LISTITEMREDPACKET1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_short_video1, LAYOUT_LISTITEMSHORTVIDEO1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity1, LAYOUT_LOGINACTIVITY1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timer_layout1, LAYOUT_TIMERLAYOUT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timer_view1, LAYOUT_TIMERVIEW1);
    // This last put covers internal id 55, so the table ends with 55 entries, one per LAYOUT_
    // constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tiny_video_activity1, LAYOUT_TINYVIDEOACTIVITY1);
  }

  /**
   * Handles internal ids 1 through 50. Each case accepts the view only when its tag equals that
   * layout's tag literal, of the form "layout/<name>_0", and then builds the binding class for it;
   * any other tag throws. The tag arrives as Object, so String.equals returns false for a tag that
   * is not a String and that case throws as well. An id with no case falls out of the switch and
   * returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYBINDALIPAYNUMBER1: {
        if ("layout/activity_bind_alipay_number1_0".equals(tag)) {
          return new ActivityBindAlipayNumber1BindingImpl(component, view);
        }
        // Throwing here instead of returning null stops a binding from being built over a view
        // whose tag names a different layout than the resource id passed in.
        throw new IllegalArgumentException("The tag for activity_bind_alipay_number1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBROWSER: {
        if ("layout/activity_browser_0".equals(tag)) {
          return new ActivityBrowserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_browser is invalid. Received: " + tag);
      }
      // Worked case: internal id 3 lands here; a root tagged "layout/activity_coin1_0" yields a
      // new ActivityCoin1BindingImpl, while a root tagged "layout/activity_browser_0" reaches the
      // throw below and the message carries that received tag.
      case  LAYOUT_ACTIVITYCOIN1: {
        if ("layout/activity_coin1_0".equals(tag)) {
          return new ActivityCoin1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coin1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENT1: {
        if ("layout/activity_comment1_0".equals(tag)) {
          return new ActivityComment1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN1: {
        if ("layout/activity_main1_0".equals(tag)) {
          return new ActivityMain1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSDETAILRECYCLEVIEW1: {
        if ("layout/activity_news_detail_recycle_view1_0".equals(tag)) {
          return new ActivityNewsDetailRecycleView1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_detail_recycle_view1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTIONDETAIL1: {
        if ("layout/activity_production_detail1_0".equals(tag)) {
          return new ActivityProductionDetail1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_production_detail1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREDPACKAGERESULT1: {
        if ("layout/activity_redpackage_result1_0".equals(tag)) {
          return new ActivityRedpackageResult1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_redpackage_result1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSESSION1: {
        if ("layout/activity_session1_0".equals(tag)) {
          return new ActivitySession1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_session1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING1: {
        if ("layout/activity_setting1_0".equals(tag)) {
          return new ActivitySetting1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH1: {
        if ("layout/activity_splash1_0".equals(tag)) {
          return new ActivitySplash1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTINYVIDEO11: {
        if ("layout/activity_tiny_video11_0".equals(tag)) {
          return new ActivityTinyVideo11BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tiny_video11 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTINYVIDEO21: {
        if ("layout/activity_tiny_video21_0".equals(tag)) {
          return new ActivityTinyVideo21BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tiny_video21 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOITEMDEATIL1: {
        if ("layout/activity_video_item_deatil1_0".equals(tag)) {
          return new ActivityVideoItemDeatil1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_item_deatil1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWALS1: {
        if ("layout/activity_withdrawals1_0".equals(tag)) {
          return new ActivityWithdrawals1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdrawals1 is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKMARKFRAGMENT: {
        if ("layout/bookmark_fragment_0".equals(tag)) {
          return new BookmarkFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bookmark_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BROWSERHOMEFRAGMENT: {
        if ("layout/browser_home_fragment_0".equals(tag)) {
          return new BrowserHomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for browser_home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BROWSERTASKFRAGMENT: {
        if ("layout/browser_task_fragment_0".equals(tag)) {
          return new BrowserTaskFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for browser_task_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BROWSERWINDOWFRAGMENT: {
        if ("layout/browser_window_fragment_0".equals(tag)) {
          return new BrowserWindowFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for browser_window_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHILDBANNERRECYCLEVIEW1: {
        if ("layout/child_banner_recycleview1_0".equals(tag)) {
          return new ChildBannerRecycleview1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for child_banner_recycleview1 is invalid. Received: " + tag);
      }
      case  LAYOUT_CHILDBANNERVIEW11: {
        if ("layout/child_banner_view11_0".equals(tag)) {
          return new ChildBannerView11BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for child_banner_view11 is invalid. Received: " + tag);
      }
      case  LAYOUT_CHILDBANNERVIEW2: {
        if ("layout/child_banner_view2_0".equals(tag)) {
          return new ChildBannerView2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for child_banner_view2 is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMENTPANEL1: {
        if ("layout/comment_panel1_0".equals(tag)) {
          return new CommentPanel1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_panel1 is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTACTFRAGMENT1: {
        if ("layout/contact_fragment1_0".equals(tag)) {
          return new ContactFragment1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_fragment1 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMENU: {
        if ("layout/dialog_menu_0".equals(tag)) {
          return new DialogMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBROWSERWEBVIEW1: {
        if ("layout/fragment_browser_web_view1_0".equals(tag)) {
          return new FragmentBrowserWebView1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_browser_web_view1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME1: {
        if ("layout/fragment_home1_0".equals(tag)) {
          return new FragmentHome1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWESTTASK1: {
        if ("layout/fragment_newest_task1_0".equals(tag)) {
          return new FragmentNewestTask1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_newest_task1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTINYVIDEO1: {
        if ("layout/fragment_tiny_video1_0".equals(tag)) {
          return new FragmentTinyVideo1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tiny_video1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTINYVIDEOTAB1: {
        if ("layout/fragment_tiny_video_tab1_0".equals(tag)) {
          return new FragmentTinyVideoTab1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tiny_video_tab1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSER1: {
        if ("layout/fragment_user1_0".equals(tag)) {
          return new FragmentUser1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEODETAIL1: {
        if ("layout/fragment_video_detail1_0".equals(tag)) {
          return new FragmentVideoDetail1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_detail1 is invalid. Received: " + tag);
      }
      case  LAYOUT_GALLERYACTIVITY1: {
        if ("layout/gallery_activity1_0".equals(tag)) {
          return new GalleryActivity1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gallery_activity1 is invalid. Received: " + tag);
      }
      case  LAYOUT_GALLERYADVIEW1: {
        if ("layout/gallery_ad_view1_0".equals(tag)) {
          return new GalleryAdView1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gallery_ad_view1 is invalid. Received: " + tag);
      }
      case  LAYOUT_GALLERYITEM1: {
        if ("layout/gallery_item1_0".equals(tag)) {
          return new GalleryItem1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gallery_item1 is invalid. Received: " + tag);
      }
      case  LAYOUT_GALLERYRECOMMEND1: {
        if ("layout/gallery_recommend1_0".equals(tag)) {
          return new GalleryRecommend1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gallery_recommend1 is invalid. Received: " + tag);
      }
      case  LAYOUT_GALLERYRECOMMENDVIEW1: {
        if ("layout/gallery_recommend_view1_0".equals(tag)) {
          return new GalleryRecommendView1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gallery_recommend_view1 is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERGROUP1: {
        if ("layout/header_group1_0".equals(tag)) {
          return new HeaderGroup1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_group1 is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERGROUPJOIN1: {
        if ("layout/header_group_join1_0".equals(tag)) {
          return new HeaderGroupJoin1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_group_join1 is invalid. Received: " + tag);
      }
      case  LAYOUT_HISTORYFRAGMENT: {
        if ("layout/history_fragment_0".equals(tag)) {
          return new HistoryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for history_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEHEADER1: {
        if ("layout/home_header1_0".equals(tag)) {
          return new HomeHeader1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_header1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMMONCOMMENT1: {
        if ("layout/layout_common_comment1_0".equals(tag)) {
          return new LayoutCommonComment1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_comment1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONTENTTITLE1: {
        if ("layout/layout_content_title1_0".equals(tag)) {
          return new LayoutContentTitle1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_content_title1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNAVIGATION1: {
        if ("layout/layout_navigation1_0".equals(tag)) {
          return new LayoutNavigation1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_navigation1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREFRESHRECYCLERVIEW1: {
        if ("layout/layout_refresh_recycler_view1_0".equals(tag)) {
          return new LayoutRefreshRecyclerView1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_refresh_recycler_view1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEACH1: {
        if ("layout/layout_seach1_0".equals(tag)) {
          return new LayoutSeach1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_seach1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTABMENU1: {
        if ("layout/layout_tab_menu1_0".equals(tag)) {
          return new LayoutTabMenu1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tab_menu1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTFRAGMENT: {
        if ("layout/list_fragment_0".equals(tag)) {
          return new ListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHOTTITLE1: {
        if ("layout/listitem_hot_title1_0".equals(tag)) {
          return new ListitemHotTitle1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_hot_title1 is invalid. Received: " + tag);
      }
      // Internal id 50 is the last one this helper handles, since (50 - 1) / 50 = 0 in
      // getDataBinder; the next id, 51, goes to the second helper.
      case  LAYOUT_LISTITEMREDPACKET1: {
        if ("layout/listitem_red_packet1_0".equals(tag)) {
          return new ListitemRedPacket1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_red_packet1 is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case above, such as an id from the second block;
    // getDataBinder never passes one here because it chooses the helper by block.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0 for internal ids 51 through 55: the tag must
   * match exactly or IllegalArgumentException is thrown, and an id without a case returns null.
   * Going past 100 layouts would need a third helper and a matching case 2 in getDataBinder.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // getDataBinder routes id 51 here, since (51 - 1) / 50 = 1.
      case  LAYOUT_LISTITEMSHORTVIDEO1: {
        if ("layout/listitem_short_video1_0".equals(tag)) {
          return new ListitemShortVideo1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_short_video1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINACTIVITY1: {
        if ("layout/login_activity1_0".equals(tag)) {
          return new LoginActivity1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_activity1 is invalid. Received: " + tag);
      }
      case  LAYOUT_TIMERLAYOUT1: {
        if ("layout/timer_layout1_0".equals(tag)) {
          return new TimerLayout1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timer_layout1 is invalid. Received: " + tag);
      }
      case  LAYOUT_TIMERVIEW1: {
        if ("layout/timer_view1_0".equals(tag)) {
          return new TimerView1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timer_view1 is invalid. Received: " + tag);
      }
      case  LAYOUT_TINYVIDEOACTIVITY1: {
        if ("layout/tiny_video_activity1_0".equals(tag)) {
          return new TinyVideoActivity1BindingImpl(component, view);
        }
        // The message names the expected layout and shows the tag actually found, which points to
        // a view paired with the wrong layout id.
        throw new IllegalArgumentException("The tag for tiny_video_activity1 is invalid. Received: " + tag);
      }
    }
    // Any id from the first block lands here if passed directly, as this switch has cases only for
    // 51 through 55.
    return null;
  }

  /**
   * Main lookup for a single root view; layoutId is an R.layout resource id, not an internal id.
   * It returns null for a layout absent from INTERNAL_LAYOUT_ID_LOOKUP, throws RuntimeException if
   * the root has no tag, and otherwise returns whatever the block helper builds or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a resource id that is not in the table, and the check below
    // turns that 0 into a null result.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so a view passed with an unknown layout id may be
      // untagged without error.
      final Object tag = view.getTag();
      // A null tag fails here before either helper runs, so the helpers never receive a null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles a block of 50 internal layout ids
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked routing: internal id 27 gives (27 - 1) / 50 = 0 and goes to the first helper;
      // internal id 55 gives 54 / 50 = 1 and goes to the second. With ids capped at 55 no other
      // index arises, and any other would fall through to the null below.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Unknown layouts end here with null, the same result a helper gives for an id it has no case
    // for.
    return null;
  }

  /**
   * Variant taking several root views. It returns null for a null or empty array and for an
   * unknown layout. For a known layout it throws RuntimeException when the first view has no tag
   * and otherwise returns null, because no helper is called on this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The empty check comes first so that views[0] below cannot throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view variant: a result of 0 skips the tag check and leads
    // straight to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that does not throw ends here with null.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string, such as "layout/fragment_home1_0", to its
   * R.layout id. A null tag and a tag not in the table both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so without this early exit a null tag would simply miss and
    // still give 0; the check returns that 0 without touching the table.
    if (tag == null) {
      return 0;
    }
    // Referring to InnerLayoutIdLookup here loads that nested class on first use, so its map is
    // built on the first call and not when this outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing entry becomes 0
    // before returning.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name. Only id 0 is registered, with the name "_all";
   * SparseArray.get returns null for any other id, and that null is returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on. The only entry is the base adapters mapper from
   * the androidx data binding library, and a new instance of it is created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the one mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding variable names keyed by id; like the layout table, it is loaded on first use,
   * here by convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 is only an initial size; the static block adds a single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-resource table for getLayoutId. Each key is the same literal a helper case
   * compares against, so a tag string changed in one place must change in the other.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 55 is only the initial capacity; more entries make the map grow and do not change lookups.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(55);

    static {
      // Each key has the form "layout/" + layout name + "_0" and each value is the R.layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP maps forward. So the id getLayoutId returns for a tag, when
      // passed back to getDataBinder, reaches the case that accepts that same tag.
      sKeys.put("layout/activity_bind_alipay_number1_0", R.layout.activity_bind_alipay_number1);
      sKeys.put("layout/activity_browser_0", R.layout.activity_browser);
      sKeys.put("layout/activity_coin1_0", R.layout.activity_coin1);
      sKeys.put("layout/activity_comment1_0", R.layout.activity_comment1);
      sKeys.put("layout/activity_main1_0", R.layout.activity_main1);
      sKeys.put("layout/activity_news_detail_recycle_view1_0", R.layout.activity_news_detail_recycle_view1);
      sKeys.put("layout/activity_production_detail1_0", R.layout.activity_production_detail1);
      sKeys.put("layout/activity_redpackage_result1_0", R.layout.activity_redpackage_result1);
      sKeys.put("layout/activity_session1_0", R.layout.activity_session1);
      sKeys.put("layout/activity_setting1_0", R.layout.activity_setting1);
      sKeys.put("layout/activity_splash1_0", R.layout.activity_splash1);
      sKeys.put("layout/activity_tiny_video11_0", R.layout.activity_tiny_video11);
      sKeys.put("layout/activity_tiny_video21_0", R.layout.activity_tiny_video21);
      sKeys.put("layout/activity_video_item_deatil1_0", R.layout.activity_video_item_deatil1);
      sKeys.put("layout/activity_withdrawals1_0", R.layout.activity_withdrawals1);
      sKeys.put("layout/bookmark_fragment_0", R.layout.bookmark_fragment);
      sKeys.put("layout/browser_home_fragment_0", R.layout.browser_home_fragment);
      sKeys.put("layout/browser_task_fragment_0", R.layout.browser_task_fragment);
      sKeys.put("layout/browser_window_fragment_0", R.layout.browser_window_fragment);
      sKeys.put("layout/child_banner_recycleview1_0", R.layout.child_banner_recycleview1);
      sKeys.put("layout/child_banner_view11_0", R.layout.child_banner_view11);
      sKeys.put("layout/child_banner_view2_0", R.layout.child_banner_view2);
      sKeys.put("layout/comment_panel1_0", R.layout.comment_panel1);
      sKeys.put("layout/contact_fragment1_0", R.layout.contact_fragment1);
      sKeys.put("layout/dialog_menu_0", R.layout.dialog_menu);
      sKeys.put("layout/fragment_browser_web_view1_0", R.layout.fragment_browser_web_view1);
      sKeys.put("layout/fragment_home1_0", R.layout.fragment_home1);
      sKeys.put("layout/fragment_newest_task1_0", R.layout.fragment_newest_task1);
      sKeys.put("layout/fragment_tiny_video1_0", R.layout.fragment_tiny_video1);
      sKeys.put("layout/fragment_tiny_video_tab1_0", R.layout.fragment_tiny_video_tab1);
      sKeys.put("layout/fragment_user1_0", R.layout.fragment_user1);
      sKeys.put("layout/fragment_video_detail1_0", R.layout.fragment_video_detail1);
      sKeys.put("layout/gallery_activity1_0", R.layout.gallery_activity1);
      sKeys.put("layout/gallery_ad_view1_0", R.layout.gallery_ad_view1);
      sKeys.put("layout/gallery_item1_0", R.layout.gallery_item1);
      sKeys.put("layout/gallery_recommend1_0", R.layout.gallery_recommend1);
      sKeys.put("layout/gallery_recommend_view1_0", R.layout.gallery_recommend_view1);
      sKeys.put("layout/header_group1_0", R.layout.header_group1);
      sKeys.put("layout/header_group_join1_0", R.layout.header_group_join1);
      sKeys.put("layout/history_fragment_0", R.layout.history_fragment);
      sKeys.put("layout/home_header1_0", R.layout.home_header1);
      sKeys.put("layout/layout_common_comment1_0", R.layout.layout_common_comment1);
      sKeys.put("layout/layout_content_title1_0", R.layout.layout_content_title1);
      sKeys.put("layout/layout_navigation1_0", R.layout.layout_navigation1);
      sKeys.put("layout/layout_refresh_recycler_view1_0", R.layout.layout_refresh_recycler_view1);
      sKeys.put("layout/layout_seach1_0", R.layout.layout_seach1);
      sKeys.put("layout/layout_tab_menu1_0", R.layout.layout_tab_menu1);
      sKeys.put("layout/list_fragment_0", R.layout.list_fragment);
      sKeys.put("layout/listitem_hot_title1_0", R.layout.listitem_hot_title1);
      sKeys.put("layout/listitem_red_packet1_0", R.layout.listitem_red_packet1);
      sKeys.put("layout/listitem_short_video1_0", R.layout.listitem_short_video1);
      sKeys.put("layout/login_activity1_0", R.layout.login_activity1);
      sKeys.put("layout/timer_layout1_0", R.layout.timer_layout1);
      sKeys.put("layout/timer_view1_0", R.layout.timer_view1);
      // Last of the 55 entries, one per layout, matching the count in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/tiny_video_activity1_0", R.layout.tiny_video_activity1);
    }
  }
}
