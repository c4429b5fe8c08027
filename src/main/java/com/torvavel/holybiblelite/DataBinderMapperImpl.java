/*
 * Turns Android layout resource ids into generated data-binding objects for this module's 23
 * layouts, and answers the reverse and name lookups the data binding runtime asks for. A call to
 * getDataBinder passes through INTERNAL_LAYOUT_ID_LOOKUP, which turns the resource id into a local
 * constant from 1 to 23; the switch then checks that the view's tag is the exact expected string
 * before building the matching BindingImpl. getLayoutId works the other way, from a tag string to
 * a resource id through InnerLayoutIdLookup, and convertBrIdToString names binding variable ids
 * through InnerBrLookup. collectDependencies supplies mappers from two other libraries for layouts
 * this class does not know.
 */
package com.torvavel.holybiblelite;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvavel.holybiblelite.databinding.AdPureViewBindingImpl;
import com.torvavel.holybiblelite.databinding.AppTitleLayoutBindingImpl;
import com.torvavel.holybiblelite.databinding.ChurchInviteActivityBindingImpl;
import com.torvavel.holybiblelite.databinding.ChurchPhotoItemView1BindingImpl;
import com.torvavel.holybiblelite.databinding.ChurchPhotoItemView2BindingImpl;
import com.torvavel.holybiblelite.databinding.ChurchPhotoItemViewBindingImpl;
import com.torvavel.holybiblelite.databinding.CommonDialogBindingImpl;
import com.torvavel.holybiblelite.databinding.CommunityChurchDetailActivityBindingImpl;
import com.torvavel.holybiblelite.databinding.CommunityChurchItemView1BindingImpl;
import com.torvavel.holybiblelite.databinding.CommunityChurchSearchFragmentBindingImpl;
import com.torvavel.holybiblelite.databinding.CommunityChutchItemViewBindingImpl;
import com.torvavel.holybiblelite.databinding.ConversationGroupFooterViewBindingImpl;
import com.torvavel.holybiblelite.databinding.DialogFloatGuideBindingImpl;
import com.torvavel.holybiblelite.databinding.DialogTimePickerBindingImpl;
import com.torvavel.holybiblelite.databinding.ImConversationItemViewBindingImpl;
import com.torvavel.holybiblelite.databinding.ImConversationSimpleItemViewBindingImpl;
import com.torvavel.holybiblelite.databinding.LayoutDialogCalendarRemindBindingImpl;
import com.torvavel.holybiblelite.databinding.LayoutGuideTipsBindingImpl;
import com.torvavel.holybiblelite.databinding.LayoutMarkProgressBindingImpl;
import com.torvavel.holybiblelite.databinding.PagePlanIntroductionBindingImpl;
import com.torvavel.holybiblelite.databinding.PagePlanListBindingImpl;
import com.torvavel.holybiblelite.databinding.PagePlanListItemBindingImpl;
import com.torvavel.holybiblelite.databinding.PastorActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1, not 0, because SparseIntArray.get returns 0 for a missing key;
   * 0 therefore means "not one of this module's layouts", and the checks on localizedLayoutId > 0
   * depend on no layout using it.
   */
  private static final int LAYOUT_ADPUREVIEW = 1;

  private static final int LAYOUT_APPTITLELAYOUT = 2;

  private static final int LAYOUT_CHURCHINVITEACTIVITY = 3;

  private static final int LAYOUT_CHURCHPHOTOITEMVIEW = 4;

  private static final int LAYOUT_CHURCHPHOTOITEMVIEW1 = 5;

  private static final int LAYOUT_CHURCHPHOTOITEMVIEW2 = 6;

  private static final int LAYOUT_COMMONDIALOG = 7;

  private static final int LAYOUT_COMMUNITYCHURCHDETAILACTIVITY = 8;

  private static final int LAYOUT_COMMUNITYCHURCHITEMVIEW1 = 9;

  private static final int LAYOUT_COMMUNITYCHURCHSEARCHFRAGMENT = 10;

  private static final int LAYOUT_COMMUNITYCHUTCHITEMVIEW = 11;

  private static final int LAYOUT_CONVERSATIONGROUPFOOTERVIEW = 12;

  private static final int LAYOUT_DIALOGFLOATGUIDE = 13;

  private static final int LAYOUT_DIALOGTIMEPICKER = 14;

  private static final int LAYOUT_IMCONVERSATIONITEMVIEW = 15;

  private static final int LAYOUT_IMCONVERSATIONSIMPLEITEMVIEW = 16;

  private static final int LAYOUT_LAYOUTDIALOGCALENDARREMIND = 17;

  private static final int LAYOUT_LAYOUTGUIDETIPS = 18;

  private static final int LAYOUT_LAYOUTMARKPROGRESS = 19;

  private static final int LAYOUT_PAGEPLANINTRODUCTION = 20;

  private static final int LAYOUT_PAGEPLANLIST = 21;

  private static final int LAYOUT_PAGEPLANLISTITEM = 22;

  private static final int LAYOUT_PASTORACTIVITY = 23;

  /**
   * Keyed by R.layout resource id with the local constant as value; the capacity of 23 matches the
   * number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // A layout is handled only if it appears in three places that must agree: here, as a case in
    // the getDataBinder switch, and as a tag entry in InnerLayoutIdLookup. If it is missing here,
    // getDataBinder returns null for it without checking the tag. If it is here but has no case,
    // the switch matches nothing and the method also returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_pure_view, LAYOUT_ADPUREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_title_layout, LAYOUT_APPTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.church_invite_activity, LAYOUT_CHURCHINVITEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.church_photo_item_view, LAYOUT_CHURCHPHOTOITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.church_photo_item_view1, LAYOUT_CHURCHPHOTOITEMVIEW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.church_photo_item_view2, LAYOUT_CHURCHPHOTOITEMVIEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog, LAYOUT_COMMONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_church_detail_activity, LAYOUT_COMMUNITYCHURCHDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_church_item_view1, LAYOUT_COMMUNITYCHURCHITEMVIEW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_church_search_fragment, LAYOUT_COMMUNITYCHURCHSEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_chutch_item_view, LAYOUT_COMMUNITYCHUTCHITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_group_footer_view, LAYOUT_CONVERSATIONGROUPFOOTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_float_guide, LAYOUT_DIALOGFLOATGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_picker, LAYOUT_DIALOGTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_conversation_item_view, LAYOUT_IMCONVERSATIONITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_conversation_simple_item_view, LAYOUT_IMCONVERSATIONSIMPLEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_calendar_remind, LAYOUT_LAYOUTDIALOGCALENDARREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_guide_tips, LAYOUT_LAYOUTGUIDETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mark_progress, LAYOUT_LAYOUTMARKPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_plan_introduction, LAYOUT_PAGEPLANINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_plan_list, LAYOUT_PAGEPLANLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_plan_list_item, LAYOUT_PAGEPLANLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pastor_activity, LAYOUT_PASTORACTIVITY);
  }

  /**
   * Builds a new two-element list on every call: the base adapters mapper from the data binding
   * library and the mapper from com.chad.library. Both are returned so binding ids this module
   * does not cover can be resolved by them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in InnerBrLookup, so ids 0 to 4 give a variable name and any other id gives
   * null, since SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String localizedName = InnerBrLookup.sKeys.get(localId);
    return localizedName;
  }

  /**
   * Gets its result in two steps: the resource id is first mapped to a local constant, and then
   * the view's tag is checked for the one string that layout expects. For example,
   * R.layout.common_dialog maps to 7, and case 7 accepts only the tag "layout/common_dialog_0"
   * before returning a new CommonDialogBindingImpl. An id from another module maps to 0, so it
   * skips all checks and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here, so a view with no tag throws
      // only for this module's layouts. For foreign ids the method returns null without reading
      // the tag at all.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the string constant rather than on the tag. A tag of another
      // type, such as an Integer, is therefore simply unequal and reaches the
      // IllegalArgumentException, whose message shows the tag through its toString.
      switch(localizedLayoutId) {
        case  LAYOUT_ADPUREVIEW: {
          // The accepted string is the same one stored for this layout in InnerLayoutIdLookup. If
          // a tag is renamed, it has to change in both places, or getLayoutId and this check will
          // disagree.
          if ("layout/ad_pure_view_0".equals(tag)) {
            return new AdPureViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_pure_view is invalid. Received: " + tag);
        }
        case  LAYOUT_APPTITLELAYOUT: {
          if ("layout/app_title_layout_0".equals(tag)) {
            return new AppTitleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_title_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHURCHINVITEACTIVITY: {
          if ("layout/church_invite_activity_0".equals(tag)) {
            return new ChurchInviteActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for church_invite_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CHURCHPHOTOITEMVIEW: {
          if ("layout/church_photo_item_view_0".equals(tag)) {
            return new ChurchPhotoItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for church_photo_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CHURCHPHOTOITEMVIEW1: {
          if ("layout/church_photo_item_view1_0".equals(tag)) {
            return new ChurchPhotoItemView1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for church_photo_item_view1 is invalid. Received: " + tag);
        }
        case  LAYOUT_CHURCHPHOTOITEMVIEW2: {
          if ("layout/church_photo_item_view2_0".equals(tag)) {
            return new ChurchPhotoItemView2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for church_photo_item_view2 is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOG: {
          if ("layout/common_dialog_0".equals(tag)) {
            return new CommonDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYCHURCHDETAILACTIVITY: {
          if ("layout/community_church_detail_activity_0".equals(tag)) {
            return new CommunityChurchDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_church_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYCHURCHITEMVIEW1: {
          if ("layout/community_church_item_view1_0".equals(tag)) {
            return new CommunityChurchItemView1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_church_item_view1 is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYCHURCHSEARCHFRAGMENT: {
          if ("layout/community_church_search_fragment_0".equals(tag)) {
            return new CommunityChurchSearchFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_church_search_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYCHUTCHITEMVIEW: {
          if ("layout/community_chutch_item_view_0".equals(tag)) {
            return new CommunityChutchItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_chutch_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CONVERSATIONGROUPFOOTERVIEW: {
          if ("layout/conversation_group_footer_view_0".equals(tag)) {
            return new ConversationGroupFooterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conversation_group_footer_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFLOATGUIDE: {
          if ("layout/dialog_float_guide_0".equals(tag)) {
            return new DialogFloatGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_float_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIMEPICKER: {
          if ("layout/dialog_time_picker_0".equals(tag)) {
            return new DialogTimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_IMCONVERSATIONITEMVIEW: {
          if ("layout/im_conversation_item_view_0".equals(tag)) {
            return new ImConversationItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_conversation_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_IMCONVERSATIONSIMPLEITEMVIEW: {
          if ("layout/im_conversation_simple_item_view_0".equals(tag)) {
            return new ImConversationSimpleItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_conversation_simple_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGCALENDARREMIND: {
          if ("layout/layout_dialog_calendar_remind_0".equals(tag)) {
            return new LayoutDialogCalendarRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_calendar_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGUIDETIPS: {
          if ("layout/layout_guide_tips_0".equals(tag)) {
            return new LayoutGuideTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_guide_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMARKPROGRESS: {
          if ("layout/layout_mark_progress_0".equals(tag)) {
            return new LayoutMarkProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mark_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEPLANINTRODUCTION: {
          if ("layout/page_plan_introduction_0".equals(tag)) {
            return new PagePlanIntroductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_plan_introduction is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEPLANLIST: {
          if ("layout/page_plan_list_0".equals(tag)) {
            return new PagePlanListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_plan_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEPLANLISTITEM: {
          if ("layout/page_plan_list_item_0".equals(tag)) {
            return new PagePlanListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_plan_list_item is invalid. Received: " + tag);
        }
        // The last of the 23 cases. There is no default branch, so a local constant with no case
        // falls out of the switch and ends at the null return below.
        case  LAYOUT_PASTORACTIVITY: {
          if ("layout/pastor_activity_0".equals(tag)) {
            return new PastorActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pastor_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id not in INTERNAL_LAYOUT_ID_LOOKUP, which returns 0 for it, and for
    // a constant with no case. Every case that does match either returns a binding or throws, so
    // it never gets here.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a tag such as "layout/pastor_activity_0" gives
   * R.layout.pastor_activity. A null tag, or any string not in the map, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag, so the value is kept boxed and tested before it
    // is unboxed. Returning tmpVal directly would throw NullPointerException on unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for layouts that inflate to several root views; only views[0] is used to read the tag.
   * A null or empty array returns null before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The switch below has no cases, so for a layout known here the result is null once views[0]
    // has a tag, and a RuntimeException if it has none. Ids from other modules return null without
    // reading the tag.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Holds the binding variable names in a nested class, so the table is filled by its static
   * initializer only when convertBrIdToString first touches it. Id 0 is "_all"; ids 1 to 4 are the
   * variables darkMode, hideLine, hideTitle and titleName.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "darkMode");
      sKeys.put(2, "hideLine");
      sKeys.put(3, "hideTitle");
      sKeys.put(4, "titleName");
    }
  }

  /**
   * Maps each expected root tag string to its layout resource id. It holds the same 23 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, and as a nested class it is filled on the first call to
   * getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Each key is exactly the string that the matching case in getDataBinder compares against
      // the view's tag. Changing a key here without changing that case, or the other way round,
      // makes the two lookups disagree for that layout.
      sKeys.put("layout/ad_pure_view_0", R.layout.ad_pure_view);
      sKeys.put("layout/app_title_layout_0", R.layout.app_title_layout);
      sKeys.put("layout/church_invite_activity_0", R.layout.church_invite_activity);
      sKeys.put("layout/church_photo_item_view_0", R.layout.church_photo_item_view);
      sKeys.put("layout/church_photo_item_view1_0", R.layout.church_photo_item_view1);
      sKeys.put("layout/church_photo_item_view2_0", R.layout.church_photo_item_view2);
      sKeys.put("layout/common_dialog_0", R.layout.common_dialog);
      sKeys.put("layout/community_church_detail_activity_0", R.layout.community_church_detail_activity);
      sKeys.put("layout/community_church_item_view1_0", R.layout.community_church_item_view1);
      sKeys.put("layout/community_church_search_fragment_0", R.layout.community_church_search_fragment);
      sKeys.put("layout/community_chutch_item_view_0", R.layout.community_chutch_item_view);
      sKeys.put("layout/conversation_group_footer_view_0", R.layout.conversation_group_footer_view);
      sKeys.put("layout/dialog_float_guide_0", R.layout.dialog_float_guide);
      sKeys.put("layout/dialog_time_picker_0", R.layout.dialog_time_picker);
      sKeys.put("layout/im_conversation_item_view_0", R.layout.im_conversation_item_view);
      sKeys.put("layout/im_conversation_simple_item_view_0", R.layout.im_conversation_simple_item_view);
      sKeys.put("layout/layout_dialog_calendar_remind_0", R.layout.layout_dialog_calendar_remind);
      sKeys.put("layout/layout_guide_tips_0", R.layout.layout_guide_tips);
      sKeys.put("layout/layout_mark_progress_0", R.layout.layout_mark_progress);
      sKeys.put("layout/page_plan_introduction_0", R.layout.page_plan_introduction);
      sKeys.put("layout/page_plan_list_0", R.layout.page_plan_list);
      sKeys.put("layout/page_plan_list_item_0", R.layout.page_plan_list_item);
      // Last of the 23 entries, matching the capacity given to the HashMap above; adding a layout
      // means adding an entry here as well as in the lookup and switch above.
      sKeys.put("layout/pastor_activity_0", R.layout.pastor_activity);
    }
  }
}
