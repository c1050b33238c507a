/*
 * Maps layout resources to their binding classes for the data binding library. A static
 * SparseIntArray turns each R.layout id into a local number from 1 to 25. getDataBinder switches
 * on that number, checks the root view's tag against the one string expected for that layout and
 * constructs the matching binding. getLayoutId runs the other way through InnerLayoutIdLookup,
 * from tag string to R.layout id, and convertBrIdToString names BR ids through InnerBrLookup.
 * collectDependencies hands the framework one more mapper, from the library's base adapters, to
 * use alongside this one.
 */
package com.elnomex.help;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnomex.help.databinding.ActivityAgreementBindingImpl;
import com.elnomex.help.databinding.ActivityCountryBindingImpl;
import com.elnomex.help.databinding.ActivityDealerBindingImpl;
import com.elnomex.help.databinding.ActivityLanguageBindingImpl;
import com.elnomex.help.databinding.ActivityMainBindingImpl;
import com.elnomex.help.databinding.ActivityNearmeDetailBindingImpl;
import com.elnomex.help.databinding.ActivityOpenLicenseBindingImpl;
import com.elnomex.help.databinding.ActivitySettingBindingImpl;
import com.elnomex.help.databinding.CellLangItemBindingImpl;
import com.elnomex.help.databinding.CellNearItemBindingImpl;
import com.elnomex.help.databinding.CellSelectionItemBindingImpl;
import com.elnomex.help.databinding.DialogConfirmBindingImpl;
import com.elnomex.help.databinding.DialogSelectionBindingImpl;
import com.elnomex.help.databinding.DialogSelectionStateBindingImpl;
import com.elnomex.help.databinding.DialogTwoButtonBindingImpl;
import com.elnomex.help.databinding.FragmentCountryBindingImpl;
import com.elnomex.help.databinding.FragmentDealerListBindingImpl;
import com.elnomex.help.databinding.FragmentNearmeListBindingImpl;
import com.elnomex.help.databinding.LayoutHeaderMenuBindingImpl;
import com.elnomex.help.databinding.LayoutHeaderMenuFindLocationBindingImpl;
import com.elnomex.help.databinding.LayoutTitlebarBindingImpl;
import com.elnomex.help.databinding.SpinnerListitemLangBindingImpl;
import com.elnomex.help.databinding.ViewCountryBtnOffBindingImpl;
import com.elnomex.help.databinding.ViewSettingBtnOffBindingImpl;
import com.elnomex.help.databinding.ViewSettingBtnOnBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats only values above 0 as known layouts. Adding a layout needs a fresh
   * positive number here, an entry in the lookup below and a case in the switch.
   */
  private static final int LAYOUT_ACTIVITYAGREEMENT = 1;

  private static final int LAYOUT_ACTIVITYCOUNTRY = 2;

  private static final int LAYOUT_ACTIVITYDEALER = 3;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYNEARMEDETAIL = 6;

  private static final int LAYOUT_ACTIVITYOPENLICENSE = 7;

  private static final int LAYOUT_ACTIVITYSETTING = 8;

  private static final int LAYOUT_CELLLANGITEM = 9;

  private static final int LAYOUT_CELLNEARITEM = 10;

  private static final int LAYOUT_CELLSELECTIONITEM = 11;

  private static final int LAYOUT_DIALOGCONFIRM = 12;

  private static final int LAYOUT_DIALOGSELECTION = 13;

  private static final int LAYOUT_DIALOGSELECTIONSTATE = 14;

  private static final int LAYOUT_DIALOGTWOBUTTON = 15;

  private static final int LAYOUT_FRAGMENTCOUNTRY = 16;

  private static final int LAYOUT_FRAGMENTDEALERLIST = 17;

  private static final int LAYOUT_FRAGMENTNEARMELIST = 18;

  private static final int LAYOUT_LAYOUTHEADERMENU = 19;

  private static final int LAYOUT_LAYOUTHEADERMENUFINDLOCATION = 20;

  private static final int LAYOUT_LAYOUTTITLEBAR = 21;

  private static final int LAYOUT_SPINNERLISTITEMLANG = 22;

  private static final int LAYOUT_VIEWCOUNTRYBTNOFF = 23;

  private static final int LAYOUT_VIEWSETTINGBTNOFF = 24;

  private static final int LAYOUT_VIEWSETTINGBTNON = 25;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above; the capacity covers the
   * 25 entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Filled once during class initialization, so the table is complete before any getDataBinder
    // call reads it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country, LAYOUT_ACTIVITYCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dealer, LAYOUT_ACTIVITYDEALER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nearme_detail, LAYOUT_ACTIVITYNEARMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_license, LAYOUT_ACTIVITYOPENLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_lang_item, LAYOUT_CELLLANGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_near_item, LAYOUT_CELLNEARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_selection_item, LAYOUT_CELLSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_selection, LAYOUT_DIALOGSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_selection_state, LAYOUT_DIALOGSELECTIONSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_two_button, LAYOUT_DIALOGTWOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_country, LAYOUT_FRAGMENTCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dealer_list, LAYOUT_FRAGMENTDEALERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nearme_list, LAYOUT_FRAGMENTNEARMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_menu, LAYOUT_LAYOUTHEADERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_menu_find_location, LAYOUT_LAYOUTHEADERMENUFINDLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_titlebar, LAYOUT_LAYOUTTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_listitem_lang, LAYOUT_SPINNERLISTITEMLANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_country_btn_off, LAYOUT_VIEWCOUNTRYBTNOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_setting_btn_off, LAYOUT_VIEWSETTINGBTNOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_setting_btn_on, LAYOUT_VIEWSETTINGBTNON);
  }

  /**
   * Builds the binding for a single inflated root view. Returns null when layoutId is not one of
   * the 25 listed layouts. Throws when the layout is known but the view's tag is missing or does
   * not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unlisted id yields 0 here, which fails the test below and ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a known layout whose root has no tag fails with
      // RuntimeException rather than the per-layout IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Calling equals on the literal keeps the test valid for any tag object, since
        // String.equals returns false for non-String values.
        case  LAYOUT_ACTIVITYAGREEMENT: {
          if ("layout/activity_agreement_0".equals(tag)) {
            return new ActivityAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUNTRY: {
          if ("layout/activity_country_0".equals(tag)) {
            return new ActivityCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_country is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEALER: {
          if ("layout/activity_dealer_0".equals(tag)) {
            return new ActivityDealerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dealer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new ActivityLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        // Example: R.layout.activity_main looks up 5. A tag equal to "layout/activity_main_0"
        // yields ActivityMainBindingImpl, while "layout/activity_main_1" or any other value
        // throws. Every case follows this pattern with its own tag.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEARMEDETAIL: {
          if ("layout/activity_nearme_detail_0".equals(tag)) {
            return new ActivityNearmeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nearme_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENLICENSE: {
          if ("layout/activity_open_license_0".equals(tag)) {
            return new ActivityOpenLicenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_license is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLLANGITEM: {
          if ("layout/cell_lang_item_0".equals(tag)) {
            return new CellLangItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_lang_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLNEARITEM: {
          if ("layout/cell_near_item_0".equals(tag)) {
            return new CellNearItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_near_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSELECTIONITEM: {
          if ("layout/cell_selection_item_0".equals(tag)) {
            return new CellSelectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_selection_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRM: {
          if ("layout/dialog_confirm_0".equals(tag)) {
            return new DialogConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTION: {
          if ("layout/dialog_selection_0".equals(tag)) {
            return new DialogSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTIONSTATE: {
          if ("layout/dialog_selection_state_0".equals(tag)) {
            return new DialogSelectionStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_selection_state is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTWOBUTTON: {
          if ("layout/dialog_two_button_0".equals(tag)) {
            return new DialogTwoButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_two_button is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUNTRY: {
          if ("layout/fragment_country_0".equals(tag)) {
            return new FragmentCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_country is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEALERLIST: {
          if ("layout/fragment_dealer_list_0".equals(tag)) {
            return new FragmentDealerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dealer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEARMELIST: {
          if ("layout/fragment_nearme_list_0".equals(tag)) {
            return new FragmentNearmeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nearme_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEADERMENU: {
          if ("layout/layout_header_menu_0".equals(tag)) {
            return new LayoutHeaderMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_header_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEADERMENUFINDLOCATION: {
          if ("layout/layout_header_menu_find_location_0".equals(tag)) {
            return new LayoutHeaderMenuFindLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_header_menu_find_location is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEBAR: {
          if ("layout/layout_titlebar_0".equals(tag)) {
            return new LayoutTitlebarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_titlebar is invalid. Received: " + tag);
        }
        case  LAYOUT_SPINNERLISTITEMLANG: {
          if ("layout/spinner_listitem_lang_0".equals(tag)) {
            return new SpinnerListitemLangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spinner_listitem_lang is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOUNTRYBTNOFF: {
          if ("layout/view_country_btn_off_0".equals(tag)) {
            return new ViewCountryBtnOffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_country_btn_off is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSETTINGBTNOFF: {
          if ("layout/view_setting_btn_off_0".equals(tag)) {
            return new ViewSettingBtnOffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_setting_btn_off is invalid. Received: " + tag);
        }
        // Last case; the switch needs no default because every value stored in the lookup is one
        // of these 25 constants.
        case  LAYOUT_VIEWSETTINGBTNON: {
          if ("layout/view_setting_btn_on_0".equals(tag)) {
            return new ViewSettingBtnOnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_setting_btn_on is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unlisted layout ids, since every matched case either returns or throws.
    return null;
  }

  /**
   * Multi-root variant that returns null for every input. A null or empty array returns at once.
   * Otherwise the tag check runs, and it still throws RuntimeException when the layout is known
   * and the first view has no tag. None of the listed layouts gets a binding through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the rest of the array is not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag such as "layout/dialog_confirm_0" into
   * R.layout.dialog_confirm. Null and unknown tags both give 0, meaning no layout.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here runs its static initializer on first use, so the string
    // map is built only when a tag is first resolved.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id into its variable name: 0 gives "_all", 1 gives "data", and any other id gives
   * null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call returns a new one-element list holding a fresh instance of the base adapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the id-to-name table is built on the first convertBrIdToString call,
   * not when this mapper loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 3 is only a sizing hint; two entries are stored, matching the constants in
     * BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  /**
   * Tag-to-resource map for getLayoutId. Its keys are the same strings the switch in getDataBinder
   * expects, so a tag accepted there resolves back to the same layout here.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Each key ends in _0, the only variant the switch accepts.
      sKeys.put("layout/activity_agreement_0", com.elnomex.help.R.layout.activity_agreement);
      sKeys.put("layout/activity_country_0", com.elnomex.help.R.layout.activity_country);
      sKeys.put("layout/activity_dealer_0", com.elnomex.help.R.layout.activity_dealer);
      sKeys.put("layout/activity_language_0", com.elnomex.help.R.layout.activity_language);
      sKeys.put("layout/activity_main_0", com.elnomex.help.R.layout.activity_main);
      sKeys.put("layout/activity_nearme_detail_0", com.elnomex.help.R.layout.activity_nearme_detail);
      sKeys.put("layout/activity_open_license_0", com.elnomex.help.R.layout.activity_open_license);
      sKeys.put("layout/activity_setting_0", com.elnomex.help.R.layout.activity_setting);
      sKeys.put("layout/cell_lang_item_0", com.elnomex.help.R.layout.cell_lang_item);
      sKeys.put("layout/cell_near_item_0", com.elnomex.help.R.layout.cell_near_item);
      sKeys.put("layout/cell_selection_item_0", com.elnomex.help.R.layout.cell_selection_item);
      sKeys.put("layout/dialog_confirm_0", com.elnomex.help.R.layout.dialog_confirm);
      sKeys.put("layout/dialog_selection_0", com.elnomex.help.R.layout.dialog_selection);
      sKeys.put("layout/dialog_selection_state_0", com.elnomex.help.R.layout.dialog_selection_state);
      sKeys.put("layout/dialog_two_button_0", com.elnomex.help.R.layout.dialog_two_button);
      sKeys.put("layout/fragment_country_0", com.elnomex.help.R.layout.fragment_country);
      sKeys.put("layout/fragment_dealer_list_0", com.elnomex.help.R.layout.fragment_dealer_list);
      sKeys.put("layout/fragment_nearme_list_0", com.elnomex.help.R.layout.fragment_nearme_list);
      sKeys.put("layout/layout_header_menu_0", com.elnomex.help.R.layout.layout_header_menu);
      sKeys.put("layout/layout_header_menu_find_location_0", com.elnomex.help.R.layout.layout_header_menu_find_location);
      sKeys.put("layout/layout_titlebar_0", com.elnomex.help.R.layout.layout_titlebar);
      sKeys.put("layout/spinner_listitem_lang_0", com.elnomex.help.R.layout.spinner_listitem_lang);
      sKeys.put("layout/view_country_btn_off_0", com.elnomex.help.R.layout.view_country_btn_off);
      sKeys.put("layout/view_setting_btn_off_0", com.elnomex.help.R.layout.view_setting_btn_off);
      // Last of 25 entries, one for each local layout number in the SparseIntArray above.
      sKeys.put("layout/view_setting_btn_on_0", com.elnomex.help.R.layout.view_setting_btn_on);
    }
  }
}
