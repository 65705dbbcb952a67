/*
 * Turns an Android layout resource id plus an inflated root view into the matching data binding
 * object. A static SparseIntArray, filled once in the static initializer, translates each R.layout
 * id into a small local constant, and getDataBinder switches on that constant. Each case checks
 * the root view's tag against the expected "layout/<name>_0" string and then constructs the paired
 * binding class from the component and view. Layout ids missing from the table give null, which
 * tells the caller this mapper does not handle them. collectDependencies names one more mapper the
 * caller can also consult.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.databinding.ItemVideoBindingImpl;
import app.databinding.ShareVideoBindingImpl;
import app.databinding.AppBarBindingImpl;
import app.databinding.VideoDetailLayoutBinding;
import app.databinding.MainLayoutBinding;
import app.databinding.ViewPagerBinding;
import app.databinding.ActionTextsLayoutBinding;
import app.databinding.VideoHistoryLayoutBinding;
import app.databinding.MainBindingImpl;
import app.databinding.RepostActionsLayoutBinding;
import app.databinding.DownloadingListBinding;
import app.databinding.ProgressInfoLayoutBinding;
import app.databinding.ViewPagerCountBinding;
import app.databinding.SwipeRefreshLayoutBinding;
import app.databinding.InstaItemBinding;
import app.databinding.VideoListBinding;
import app.databinding.VideoItemBinding;
import app.databinding.MediaViewBinding;
import app.databinding.MediaItemBinding;
import app.databinding.UrlInputBinding;
import app.databinding.TabItemBinding;
import app.databinding.CardBinding;
import app.databinding.ImageItemBinding;
import app.databinding.ShareImageBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Every piece of state is static and is only read once the static block has run, so all instances
 * share the same table and hold no fields of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key. 0 must stay
   * unused, or the "> 0" checks in both getDataBinder methods would treat an unknown layout as
   * known.
   */
  private static final int LAYOUT_ACTIVITYFULLIMAGE = 1;

  private static final int LAYOUT_ACTIVITYFULLVIDEO = 2;

  private static final int LAYOUT_ACTIVITYBELREREX = 3;

  private static final int LAYOUT_ACTIVITYSHAREVIDEO = 4;

  private static final int LAYOUT_ACTIVITYWHATSAPP = 5;

  private static final int LAYOUT_FRAGMENTBELREREX = 6;

  private static final int LAYOUT_FRAGMENTINSTAHISTORY = 7;

  private static final int LAYOUT_FRAGMENTWHATSAPPSAVED = 8;

  private static final int LAYOUT_FRAGMENTWHATSAPPSTATUS = 9;

  private static final int LAYOUT_INSTACONTENTMEDIAVIEW = 10;

  private static final int LAYOUT_INSTAHEADING = 11;

  private static final int LAYOUT_INSTAHOWTODOWNLOAD = 12;

  private static final int LAYOUT_INSTAIMAGEPLAYER = 13;

  private static final int LAYOUT_INSTALAYOUTDOWNLOAD = 14;

  private static final int LAYOUT_INSTAMAINAPPBAR = 15;

  private static final int LAYOUT_INSTAMAINCONTENT = 16;

  private static final int LAYOUT_INSTAOPTIONMORE = 17;

  private static final int LAYOUT_INSTAVIDEOPLAYMORE = 18;

  private static final int LAYOUT_INSTAFLOATVIEW = 19;

  private static final int LAYOUT_INSTAGALLERYVIEWPAGER = 20;

  private static final int LAYOUT_INSTAITEMHISTORY = 21;

  private static final int LAYOUT_ITEMMYIMAGE = 22;

  private static final int LAYOUT_ITEMMYVIDEO = 23;

  /**
   * Highest local id. The values 1 to 24 are contiguous, and each one appears exactly once as a
   * put value below and once as a switch case in the single-view getDataBinder.
   */
  private static final int LAYOUT_WHATSAPPTAB = 24;

  /**
   * 24 is only the initial capacity and matches the entries below, since SparseIntArray grows past
   * it. A new layout needs a new constant, a put here and a case in getDataBinder.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Keys are resource ids from R and values are the local constants above. SparseIntArray.put
    // overwrites an existing key, so a second put for the same resource id would silently replace
    // the earlier mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fullimage, LAYOUT_ACTIVITYFULLIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fullvideo, LAYOUT_ACTIVITYFULLVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_belrerex, LAYOUT_ACTIVITYBELREREX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_video, LAYOUT_ACTIVITYSHAREVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_whatsapp, LAYOUT_ACTIVITYWHATSAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_belrerex, LAYOUT_FRAGMENTBELREREX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_instahistory, LAYOUT_FRAGMENTINSTAHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_whatsappsaved, LAYOUT_FRAGMENTWHATSAPPSAVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_whatsappstatus, LAYOUT_FRAGMENTWHATSAPPSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.insta_content_media_view, LAYOUT_INSTACONTENTMEDIAVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.insta_heading, LAYOUT_INSTAHEADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.insta_how_to_download, LAYOUT_INSTAHOWTODOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.insta_image_player, LAYOUT_INSTAIMAGEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.insta_layout_download, LAYOUT_INSTALAYOUTDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.insta_main_appbar, LAYOUT_INSTAMAINAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.insta_main_content, LAYOUT_INSTAMAINCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.insta_option_more, LAYOUT_INSTAOPTIONMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.insta_videoplay_more, LAYOUT_INSTAVIDEOPLAYMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.instafloat_view, LAYOUT_INSTAFLOATVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.instagallery_viewpager, LAYOUT_INSTAGALLERYVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.instaitem_history, LAYOUT_INSTAITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myimage, LAYOUT_ITEMMYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myvideo, LAYOUT_ITEMMYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.whatsapp_tab, LAYOUT_WHATSAPPTAB);
  }

  /**
   * Returns a one-element list holding the base adapters mapper from the data binding library. A
   * new list and a new mapper instance are built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves one root view in two stages: resource id to local id, then local id plus tag to a
   * binding. For example, R.layout.insta_heading looks up 11. The tag must then equal
   * "layout/insta_heading_0" and the result is a new UrlInputBinding. A tag such as
   * "layout/insta_heading_1" throws IllegalArgumentException with the received tag in the message.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get returns 0 for an id that was never put, and the check below treats 0 as unknown, so
    // unlisted layouts go straight to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts in the table, so an untagged view is accepted, with a
      // null result, when its layout is not one of these.
      final Object tag = view.getTag();
      // For a known layout a missing tag is treated as an error rather than a null result, because
      // the case selection below depends on the tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares with String.equals against the tag object. A tag that is not a String,
      // names a different layout, or carries a different numeric suffix falls to that case's throw
      // instead of returning.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFULLIMAGE: {
          // The tag must match the resource name used as the lookup key, here activity_fullimage.
          // The class built on the next line is the one paired with that layout in this table.
          if("layout/activity_fullimage_0".equals(tag)) {
            return new ShareImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fullimage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFULLVIDEO: {
          if("layout/activity_fullvideo_0".equals(tag)) {
            return new ShareVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fullvideo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBELREREX: {
          if("layout/activity_belrerex_0".equals(tag)) {
            return new AppBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_belrerex is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREVIDEO: {
          if("layout/activity_share_video_0".equals(tag)) {
            return new VideoDetailLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWHATSAPP: {
          if("layout/activity_whatsapp_0".equals(tag)) {
            return new MainLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_whatsapp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBELREREX: {
          if("layout/fragment_belrerex_0".equals(tag)) {
            return new DownloadingListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_belrerex is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSTAHISTORY: {
          if("layout/fragment_instahistory_0".equals(tag)) {
            return new VideoHistoryLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_instahistory is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWHATSAPPSAVED: {
          if("layout/fragment_whatsappsaved_0".equals(tag)) {
            return new SwipeRefreshLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_whatsappsaved is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWHATSAPPSTATUS: {
          if("layout/fragment_whatsappstatus_0".equals(tag)) {
            return new VideoListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_whatsappstatus is invalid. Received: " + tag);
        }
        case  LAYOUT_INSTACONTENTMEDIAVIEW: {
          if("layout/insta_content_media_view_0".equals(tag)) {
            return new MediaViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for insta_content_media_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INSTAHEADING: {
          if("layout/insta_heading_0".equals(tag)) {
            return new UrlInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for insta_heading is invalid. Received: " + tag);
        }
        case  LAYOUT_INSTAHOWTODOWNLOAD: {
          if("layout/insta_how_to_download_0".equals(tag)) {
            return new CardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for insta_how_to_download is invalid. Received: " + tag);
        }
        case  LAYOUT_INSTAIMAGEPLAYER: {
          if("layout/insta_image_player_0".equals(tag)) {
            return new ImageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for insta_image_player is invalid. Received: " + tag);
        }
        // Same pattern as every case above: one exact tag string, one binding class, otherwise an
        // exception naming the layout and the tag that was received.
        case  LAYOUT_INSTALAYOUTDOWNLOAD: {
          if("layout/insta_layout_download_0".equals(tag)) {
            return new ItemVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for insta_layout_download is invalid. Received: " + tag);
        }
        case  LAYOUT_INSTAMAINAPPBAR: {
          if("layout/insta_main_appbar_0".equals(tag)) {
            return new MainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for insta_main_appbar is invalid. Received: " + tag);
        }
        case  LAYOUT_INSTAMAINCONTENT: {
          if("layout/insta_main_content_0".equals(tag)) {
            return new ViewPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for insta_main_content is invalid. Received: " + tag);
        }
        case  LAYOUT_INSTAOPTIONMORE: {
          if("layout/insta_option_more_0".equals(tag)) {
            return new ActionTextsLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for insta_option_more is invalid. Received: " + tag);
        }
        case  LAYOUT_INSTAVIDEOPLAYMORE: {
          if("layout/insta_videoplay_more_0".equals(tag)) {
            return new RepostActionsLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for insta_videoplay_more is invalid. Received: " + tag);
        }
        case  LAYOUT_INSTAFLOATVIEW: {
          if("layout/instafloat_view_0".equals(tag)) {
            return new ProgressInfoLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for instafloat_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INSTAGALLERYVIEWPAGER: {
          if("layout/instagallery_viewpager_0".equals(tag)) {
            return new ViewPagerCountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for instagallery_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_INSTAITEMHISTORY: {
          if("layout/instaitem_history_0".equals(tag)) {
            return new InstaItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for instaitem_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYIMAGE: {
          if("layout/item_myimage_0".equals(tag)) {
            return new VideoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_myimage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYVIDEO: {
          if("layout/item_myvideo_0".equals(tag)) {
            return new MediaItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_myvideo is invalid. Received: " + tag);
        }
        // Last case, for local id 24. Together with the earlier cases it covers every value the
        // lookup can return above 0.
        case  LAYOUT_WHATSAPPTAB: {
          if("layout/whatsapp_tab_0".equals(tag)) {
            return new TabItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for whatsapp_tab is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0. Every local id from 1 to 24 has a case that either
    // returns a binding or throws, so none of them falls through to here.
    return null;
  }

  /**
   * Array form of getDataBinder. It takes the root views as an array, uses the same lookup table,
   * and reads the tag from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is touched. Without this guard the read
    // below would throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view form, with 0 meaning the layout is not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only element 0's tag is examined. Any later elements in the array are not inspected by
      // this method.
      final Object tag = views[0].getTag();
      // As in the single-view form, a known layout whose first view has no tag throws instead of
      // returning.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
