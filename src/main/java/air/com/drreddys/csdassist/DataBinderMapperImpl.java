/*
 * Turns Android layout resource ids and root-view tags into concrete data binding objects for the
 * 55 bound layouts listed below. A layout id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to
 * a dense internal number from 1 to 55. getDataBinder then sends that number to one of two switch
 * methods in blocks of 50, and the matching case compares the root view's tag string to choose the
 * default class or the layout-sw720dp class, throwing when the tag matches neither. getLayoutId
 * goes the other way, turning a tag back into a layout resource id, and convertBrIdToString gives
 * names for bindable-property ids. All tables are static, filled during class initialization and
 * shared by every instance, so an instance carries no state of its own.
 */
package air.com.drreddys.csdassist;

import air.com.drreddys.csdassist.databinding.ActivityHomeBindingImpl;
import air.com.drreddys.csdassist.databinding.ActivityLoginBindingImpl;
import air.com.drreddys.csdassist.databinding.ActivityLoginBindingSw720dpImpl;
import air.com.drreddys.csdassist.databinding.ActivityOnBoardingBindingImpl;
import air.com.drreddys.csdassist.databinding.ActivitySplashBindingImpl;
import air.com.drreddys.csdassist.databinding.BottomsheetAttachmentBindingImpl;
import air.com.drreddys.csdassist.databinding.BottomsheetAttachmentBindingSw720dpImpl;
import air.com.drreddys.csdassist.databinding.BottomsheetChildCategoryOptionBindingImpl;
import air.com.drreddys.csdassist.databinding.BottomsheetChildCategoryOptionBindingSw720dpImpl;
import air.com.drreddys.csdassist.databinding.BottomsheetLoginBindingImpl;
import air.com.drreddys.csdassist.databinding.BottomsheetLoginBindingSw720dpImpl;
import air.com.drreddys.csdassist.databinding.BottomsheetNavbarBindingImpl;
import air.com.drreddys.csdassist.databinding.BottomsheetNavbarBindingSw720dpImpl;
import air.com.drreddys.csdassist.databinding.ContentHomeBindingImpl;
import air.com.drreddys.csdassist.databinding.FragmentCategoriesBindingImpl;
import air.com.drreddys.csdassist.databinding.FragmentContactUsBindingImpl;
import air.com.drreddys.csdassist.databinding.FragmentContactUsBindingSw720dpImpl;
import air.com.drreddys.csdassist.databinding.FragmentFeedbackBindingImpl;
import air.com.drreddys.csdassist.databinding.FragmentFeedbackBindingSw720dpImpl;
import air.com.drreddys.csdassist.databinding.FragmentFormSubmittedBindingImpl;
import air.com.drreddys.csdassist.databinding.FragmentFormSubmittedBindingSw720dpImpl;
import air.com.drreddys.csdassist.databinding.FragmentHelpArticleBindingImpl;
import air.com.drreddys.csdassist.databinding.FragmentHelpArticleBindingSw720dpImpl;
import air.com.drreddys.csdassist.databinding.FragmentHelpBindingImpl;
import air.com.drreddys.csdassist.databinding.FragmentHelpFolderBindingImpl;
import air.com.drreddys.csdassist.databinding.FragmentHelpFolderBindingSw720dpImpl;
import air.com.drreddys.csdassist.databinding.FragmentHomeBindingImpl;
import air.com.drreddys.csdassist.databinding.FragmentHomeFilterBindingImpl;
import air.com.drreddys.csdassist.databinding.FragmentHomeFilterBindingSw720dpImpl;
import air.com.drreddys.csdassist.databinding.FragmentItemChoiceBindingImpl;
import air.com.drreddys.csdassist.databinding.FragmentRecentTicketsBindingImpl;
import air.com.drreddys.csdassist.databinding.FragmentRecentTicketsBindingSw720dpImpl;
import air.com.drreddys.csdassist.databinding.FragmentRequestDetailBindingImpl;
import air.com.drreddys.csdassist.databinding.FragmentRequestDetailBindingSw720dpImpl;
import air.com.drreddys.csdassist.databinding.FragmentRequestFormBindingImpl;
import air.com.drreddys.csdassist.databinding.FragmentRequestFormBindingSw720dpImpl;
import air.com.drreddys.csdassist.databinding.FragmentResetPasswordBindingImpl;
import air.com.drreddys.csdassist.databinding.FragmentServiceBindingImpl;
import air.com.drreddys.csdassist.databinding.FragmentServiceBindingSw720dpImpl;
import air.com.drreddys.csdassist.databinding.FragmentServiceCategoryBindingImpl;
import air.com.drreddys.csdassist.databinding.FragmentServiceCategoryBindingSw720dpImpl;
import air.com.drreddys.csdassist.databinding.FragmentServiceRequestBindingImpl;
import air.com.drreddys.csdassist.databinding.FragmentServiceRequestBindingSw720dpImpl;
import air.com.drreddys.csdassist.databinding.LayoutCategoryItemChoiceBindingImpl;
import air.com.drreddys.csdassist.databinding.LayoutConversationAttachmentBindingImpl;
import air.com.drreddys.csdassist.databinding.LayoutConversationItemLeftBindingImpl;
import air.com.drreddys.csdassist.databinding.LayoutConversationItemRightBindingImpl;
import air.com.drreddys.csdassist.databinding.LayoutHeaderBindingImpl;
import air.com.drreddys.csdassist.databinding.LayoutHeaderBindingSw720dpImpl;
import air.com.drreddys.csdassist.databinding.LayoutItemAddAttachmentBindingImpl;
import air.com.drreddys.csdassist.databinding.LayoutItemAddAttachmentBindingSw720dpImpl;
import air.com.drreddys.csdassist.databinding.LayoutItemAddAttachmentFooterBindingImpl;
import air.com.drreddys.csdassist.databinding.LayoutItemAttachmentBindingImpl;
import air.com.drreddys.csdassist.databinding.LayoutItemAttachmentBindingSw720dpImpl;
import air.com.drreddys.csdassist.databinding.LayoutItemCategoryBindingImpl;
import air.com.drreddys.csdassist.databinding.LayoutItemCategoryBindingSw720dpImpl;
import air.com.drreddys.csdassist.databinding.LayoutItemCategoryHBindingImpl;
import air.com.drreddys.csdassist.databinding.LayoutItemCategoryHBindingSw720dpImpl;
import air.com.drreddys.csdassist.databinding.LayoutItemFeedbackBindingImpl;
import air.com.drreddys.csdassist.databinding.LayoutItemFeedbackBindingSw720dpImpl;
import air.com.drreddys.csdassist.databinding.LayoutItemHelpBindingImpl;
import air.com.drreddys.csdassist.databinding.LayoutItemHelpBindingSw720dpImpl;
import air.com.drreddys.csdassist.databinding.LayoutItemRecentTicketBindingImpl;
import air.com.drreddys.csdassist.databinding.LayoutItemRecentTicketBindingSw720dpImpl;
import air.com.drreddys.csdassist.databinding.LayoutItemRequestsFormBindingImpl;
import air.com.drreddys.csdassist.databinding.LayoutItemServiceCategoryBindingImpl;
import air.com.drreddys.csdassist.databinding.LayoutItemServiceCategoryBindingSw720dpImpl;
import air.com.drreddys.csdassist.databinding.LayoutItemServiceCategorySearchBindingImpl;
import air.com.drreddys.csdassist.databinding.LayoutItemServiceCategorySearchBindingSw720dpImpl;
import air.com.drreddys.csdassist.databinding.LayoutItemServiceRequestBindingImpl;
import air.com.drreddys.csdassist.databinding.LayoutItemServiceRequestBindingSw720dpImpl;
import air.com.drreddys.csdassist.databinding.LayoutRequestFormFieldCheckboxBindingImpl;
import air.com.drreddys.csdassist.databinding.LayoutRequestFormFieldCheckboxBindingSw720dpImpl;
import air.com.drreddys.csdassist.databinding.LayoutRequestFormFieldDateBindingImpl;
import air.com.drreddys.csdassist.databinding.LayoutRequestFormFieldDateBindingSw720dpImpl;
import air.com.drreddys.csdassist.databinding.LayoutRequestFormItemDropdownBindingImpl;
import air.com.drreddys.csdassist.databinding.LayoutRequestFormItemDropdownBindingSw720dpImpl;
import air.com.drreddys.csdassist.databinding.LayoutRequestFormItemInputBindingImpl;
import air.com.drreddys.csdassist.databinding.LayoutRequestFormItemInputBindingSw720dpImpl;
import air.com.drreddys.csdassist.databinding.LayoutSingleButtonDialogBindingImpl;
import air.com.drreddys.csdassist.databinding.LayoutSolutionCategoryChiltRowBindingImpl;
import air.com.drreddys.csdassist.databinding.LayoutStatusInfoPopupBindingImpl;
import air.com.drreddys.csdassist.databinding.LayoutTicketDetailCustomField1BindingImpl;
import air.com.drreddys.csdassist.databinding.LayoutTicketDetailCustomField1BindingSw720dpImpl;
import air.com.drreddys.csdassist.databinding.LayoutTicketDetailCustomFieldBindingImpl;
import air.com.drreddys.csdassist.databinding.NavHeaderHomeBindingImpl;
import air.com.drreddys.csdassist.databinding.NavHeaderHomeBindingSw720dpImpl;
import air.com.drreddys.csdassist.databinding.ProgressBarBindingImpl;
import air.com.drreddys.csdassist.databinding.RowBannerSliderBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper that the data binding runtime asks for binding objects; every public method reads the
 * static tables below and nothing is written after class initialization, so one instance behaves
 * the same as any other.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run densely from 1 to 55 in this block. Zero is left unused on
   * purpose: SparseIntArray.get returns 0 for a missing key, so getDataBinder reads 0 as "not one
   * of these layouts". Each number must stay unique and greater than zero, or a real layout would
   * look unknown or reach the wrong case.
   */
  private static final int LAYOUT_ACTIVITYHOME = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYONBOARDING = 3;

  private static final int LAYOUT_ACTIVITYSPLASH = 4;

  private static final int LAYOUT_BOTTOMSHEETATTACHMENT = 5;

  private static final int LAYOUT_BOTTOMSHEETCHILDCATEGORYOPTION = 6;

  private static final int LAYOUT_BOTTOMSHEETLOGIN = 7;

  private static final int LAYOUT_BOTTOMSHEETNAVBAR = 8;

  private static final int LAYOUT_CONTENTHOME = 9;

  private static final int LAYOUT_FRAGMENTCATEGORIES = 10;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 11;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 12;

  private static final int LAYOUT_FRAGMENTFORMSUBMITTED = 13;

  private static final int LAYOUT_FRAGMENTHELP = 14;

  private static final int LAYOUT_FRAGMENTHELPARTICLE = 15;

  private static final int LAYOUT_FRAGMENTHELPFOLDER = 16;

  private static final int LAYOUT_FRAGMENTHOME = 17;

  private static final int LAYOUT_FRAGMENTHOMEFILTER = 18;

  private static final int LAYOUT_FRAGMENTITEMCHOICE = 19;

  private static final int LAYOUT_FRAGMENTRECENTTICKETS = 20;

  private static final int LAYOUT_FRAGMENTREQUESTDETAIL = 21;

  private static final int LAYOUT_FRAGMENTREQUESTFORM = 22;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 23;

  private static final int LAYOUT_FRAGMENTSERVICE = 24;

  private static final int LAYOUT_FRAGMENTSERVICECATEGORY = 25;

  private static final int LAYOUT_FRAGMENTSERVICEREQUEST = 26;

  private static final int LAYOUT_LAYOUTCATEGORYITEMCHOICE = 27;

  private static final int LAYOUT_LAYOUTCONVERSATIONATTACHMENT = 28;

  private static final int LAYOUT_LAYOUTCONVERSATIONITEMLEFT = 29;

  private static final int LAYOUT_LAYOUTCONVERSATIONITEMRIGHT = 30;

  private static final int LAYOUT_LAYOUTHEADER = 31;

  private static final int LAYOUT_LAYOUTITEMADDATTACHMENT = 32;

  private static final int LAYOUT_LAYOUTITEMADDATTACHMENTFOOTER = 33;

  private static final int LAYOUT_LAYOUTITEMATTACHMENT = 34;

  private static final int LAYOUT_LAYOUTITEMCATEGORY = 35;

  private static final int LAYOUT_LAYOUTITEMCATEGORYH = 36;

  private static final int LAYOUT_LAYOUTITEMFEEDBACK = 37;

  private static final int LAYOUT_LAYOUTITEMHELP = 38;

  private static final int LAYOUT_LAYOUTITEMRECENTTICKET = 39;

  private static final int LAYOUT_LAYOUTITEMREQUESTSFORM = 40;

  private static final int LAYOUT_LAYOUTITEMSERVICECATEGORY = 41;

  private static final int LAYOUT_LAYOUTITEMSERVICECATEGORYSEARCH = 42;

  private static final int LAYOUT_LAYOUTITEMSERVICEREQUEST = 43;

  private static final int LAYOUT_LAYOUTREQUESTFORMFIELDCHECKBOX = 44;

  private static final int LAYOUT_LAYOUTREQUESTFORMFIELDDATE = 45;

  private static final int LAYOUT_LAYOUTREQUESTFORMITEMDROPDOWN = 46;

  private static final int LAYOUT_LAYOUTREQUESTFORMITEMINPUT = 47;

  private static final int LAYOUT_LAYOUTSINGLEBUTTONDIALOG = 48;

  private static final int LAYOUT_LAYOUTSOLUTIONCATEGORYCHILTROW = 49;

  /**
   * Value 50 is the last number that internalGetViewDataBinding0 serves, because (50 - 1) / 50 =
   * 0; the next constant moves into the second block.
   */
  private static final int LAYOUT_LAYOUTSTATUSINFOPOPUP = 50;

  /**
   * Value 51 is the first number routed to internalGetViewDataBinding1, because (51 - 1) / 50 = 1.
   * A case for it in the first method would never be reached from getDataBinder.
   */
  private static final int LAYOUT_LAYOUTTICKETDETAILCUSTOMFIELD = 51;

  private static final int LAYOUT_LAYOUTTICKETDETAILCUSTOMFIELD1 = 52;

  private static final int LAYOUT_NAVHEADERHOME = 53;

  private static final int LAYOUT_PROGRESSBAR = 54;

  /**
   * Highest internal number. A new layout taking 56 would still fall in block 1 ((56 - 1) / 50 =
   * 1), so its case belongs in internalGetViewDataBinding1; the sizes of INTERNAL_LAYOUT_ID_LOOKUP
   * and of the tag map would also grow.
   */
  private static final int LAYOUT_ROWBANNERSLIDER = 55;

  /**
   * Maps each R.layout resource id to the internal number above. The initial capacity of 55
   * matches the 55 put calls in the static block, so filling it needs no array growth.
   * SparseIntArray keeps its keys sorted and looks them up by binary search, whatever order the R
   * ids happen to have.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(55);

  static {
    // Only the base layout name is registered, never a qualified folder, because both the default
    // and the sw720dp version of a layout share one R.layout id. Which variant was inflated is
    // decided later from the view's tag, not from this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.drreddys.csdassist.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.drreddys.csdassist.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.drreddys.csdassist.R.layout.activity_on_boarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.drreddys.csdassist.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.drreddys.csdassist.R.layout.bottomsheet_attachment, LAYOUT_BOTTOMSHEETATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.drreddys.csdassist.R.layout.bottomsheet_child_category_option, LAYOUT_BOTTOMSHEETCHILDCATEGORYOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.drreddys.csdassist.R.layout.bottomsheet_login, LAYOUT_BOTTOMSHEETLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.drreddys.csdassist.R.layout.bottomsheet_navbar, LAYOUT_BOTTOMSHEETNAVBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.drreddys.csdassist.R.layout.content_home, LAYOUT_CONTENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.drreddys.csdassist.R.layout.fragment_categories, LAYOUT_FRAGMENTCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.drreddys.csdassist.R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.drreddys.csdassist.R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.drreddys.csdassist.R.layout.fragment_form_submitted, LAYOUT_FRAGMENTFORMSUBMITTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.drreddys.csdassist.R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.drreddys.csdassist.R.layout.fragment_help_article, LAYOUT_FRAGMENTHELPARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.drreddys.csdassist.R.layout.fragment_help_folder, LAYOUT_FRAGMENTHELPFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.drreddys.csdassist.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.drreddys.csdassist.R.layout.fragment_home_filter, LAYOUT_FRAGMENTHOMEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.drreddys.csdassist.R.layout.fragment_item_choice, LAYOUT_FRAGMENTITEMCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.drreddys.csdassist.R.layout.fragment_recent_tickets, LAYOUT_FRAGMENTRECENTTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.drreddys.csdassist.R.layout.fragment_request_detail, LAYOUT_FRAGMENTREQUESTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.drreddys.csdassist.R.layout.fragment_request_form, LAYOUT_FRAGMENTREQUESTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.drreddys.csdassist.R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.drreddys.csdassist.R.layout.fragment_service, LAYOUT_FRAGMENTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.drreddys.csdassist.R.layout.fragment_service_category, LAYOUT_FRAGMENTSERVICECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.drreddys.csdassist.R.layout.fragment_service_request, LAYOUT_FRAGMENTSERVICEREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.drreddys.csdassist.R.layout.layout_category_item_choice, LAYOUT_LAYOUTCATEGORYITEMCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.drreddys.csdassist.R.layout.layout_conversation_attachment, LAYOUT_LAYOUTCONVERSATIONATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.drreddys.csdassist.R.layout.layout_conversation_item_left, LAYOUT_LAYOUTCONVERSATIONITEMLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.drreddys.csdassist.R.layout.layout_conversation_item_right, LAYOUT_LAYOUTCONVERSATIONITEMRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.drreddys.csdassist.R.layout.layout_header, LAYOUT_LAYOUTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.drreddys.csdassist.R.layout.layout_item_add_attachment, LAYOUT_LAYOUTITEMADDATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.drreddys.csdassist.R.layout.layout_item_add_attachment_footer, LAYOUT_LAYOUTITEMADDATTACHMENTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.drreddys.csdassist.R.layout.layout_item_attachment, LAYOUT_LAYOUTITEMATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.drreddys.csdassist.R.layout.layout_item_category, LAYOUT_LAYOUTITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.drreddys.csdassist.R.layout.layout_item_category_h, LAYOUT_LAYOUTITEMCATEGORYH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.drreddys.csdassist.R.layout.layout_item_feedback, LAYOUT_LAYOUTITEMFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.drreddys.csdassist.R.layout.layout_item_help, LAYOUT_LAYOUTITEMHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.drreddys.csdassist.R.layout.layout_item_recent_ticket, LAYOUT_LAYOUTITEMRECENTTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.drreddys.csdassist.R.layout.layout_item_requests_form, LAYOUT_LAYOUTITEMREQUESTSFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.drreddys.csdassist.R.layout.layout_item_service_category, LAYOUT_LAYOUTITEMSERVICECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.drreddys.csdassist.R.layout.layout_item_service_category_search, LAYOUT_LAYOUTITEMSERVICECATEGORYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.drreddys.csdassist.R.layout.layout_item_service_request, LAYOUT_LAYOUTITEMSERVICEREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.drreddys.csdassist.R.layout.layout_request_form_field_checkbox, LAYOUT_LAYOUTREQUESTFORMFIELDCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.drreddys.csdassist.R.layout.layout_request_form_field_date, LAYOUT_LAYOUTREQUESTFORMFIELDDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.drreddys.csdassist.R.layout.layout_request_form_item_dropdown, LAYOUT_LAYOUTREQUESTFORMITEMDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.drreddys.csdassist.R.layout.layout_request_form_item_input, LAYOUT_LAYOUTREQUESTFORMITEMINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.drreddys.csdassist.R.layout.layout_single_button_dialog, LAYOUT_LAYOUTSINGLEBUTTONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.drreddys.csdassist.R.layout.layout_solution_category_chilt_row, LAYOUT_LAYOUTSOLUTIONCATEGORYCHILTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.drreddys.csdassist.R.layout.layout_status_info_popup, LAYOUT_LAYOUTSTATUSINFOPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.drreddys.csdassist.R.layout.layout_ticket_detail_custom_field, LAYOUT_LAYOUTTICKETDETAILCUSTOMFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.drreddys.csdassist.R.layout.layout_ticket_detail_custom_field_1, LAYOUT_LAYOUTTICKETDETAILCUSTOMFIELD1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.drreddys.csdassist.R.layout.nav_header_home, LAYOUT_NAVHEADERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.drreddys.csdassist.R.layout.progress_bar, LAYOUT_PROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.drreddys.csdassist.R.layout.row_banner_slider, LAYOUT_ROWBANNERSLIDER);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. The caller has already checked that tag is
   * non-null. Each case either returns a new binding or throws, so the method only falls through
   * to null for a number outside 1 to 50.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // One case per internal number. The tag strings name the resource folder and layout file the
    // view was inflated from. Because the comparisons are literal.equals(tag), a tag that is not a
    // String, such as an Integer, matches nothing and ends in the exception rather than a
    // ClassCastException.
    switch(internalId) {
      // A single-variant layout accepts only its "layout/" tag. A view from this layout carrying
      // any other tag, including a layout-sw720dp one, makes the case throw.
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      // Two-variant layout: the tag tells which resource folder the system picked. On a device
      // whose smallest width is at least 720dp, the layout-sw720dp file is inflated and its tag
      // selects ActivityLoginBindingSw720dpImpl; otherwise the plain layout tag selects
      // ActivityLoginBindingImpl.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout-sw720dp/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingSw720dpImpl(component, view);
        }
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        // Reached only when the tag equals neither registered string. The message includes the
        // received tag so the mismatching folder or layout shows up in the stack trace.
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDING: {
        if ("layout/activity_on_boarding_0".equals(tag)) {
          return new ActivityOnBoardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_on_boarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      // Same choice for the attachment bottom sheet. The two classes are separate types, so code
      // using the result must go through the shared binding supertype or check which one it got.
      case  LAYOUT_BOTTOMSHEETATTACHMENT: {
        if ("layout-sw720dp/bottomsheet_attachment_0".equals(tag)) {
          return new BottomsheetAttachmentBindingSw720dpImpl(component, view);
        }
        if ("layout/bottomsheet_attachment_0".equals(tag)) {
          return new BottomsheetAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_attachment is invalid. Received: " + tag);
      }
      // Here the default tag is checked before the sw720dp one, unlike some cases above. The order
      // has no effect on the result because the two strings can never both equal the same tag.
      case  LAYOUT_BOTTOMSHEETCHILDCATEGORYOPTION: {
        if ("layout/bottomsheet_child_category_option_0".equals(tag)) {
          return new BottomsheetChildCategoryOptionBindingImpl(component, view);
        }
        if ("layout-sw720dp/bottomsheet_child_category_option_0".equals(tag)) {
          return new BottomsheetChildCategoryOptionBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_child_category_option is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETLOGIN: {
        if ("layout/bottomsheet_login_0".equals(tag)) {
          return new BottomsheetLoginBindingImpl(component, view);
        }
        if ("layout-sw720dp/bottomsheet_login_0".equals(tag)) {
          return new BottomsheetLoginBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_login is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETNAVBAR: {
        if ("layout-sw720dp/bottomsheet_navbar_0".equals(tag)) {
          return new BottomsheetNavbarBindingSw720dpImpl(component, view);
        }
        if ("layout/bottomsheet_navbar_0".equals(tag)) {
          return new BottomsheetNavbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_navbar is invalid. Received: " + tag);
      }
      // content_home has only a default variant, so a tablet-sized folder version of it would need
      // both a new tag branch here and a new entry in InnerLayoutIdLookup.
      case  LAYOUT_CONTENTHOME: {
        if ("layout/content_home_0".equals(tag)) {
          return new ContentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATEGORIES: {
        if ("layout/fragment_categories_0".equals(tag)) {
          return new FragmentCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTUS: {
        if ("layout-sw720dp/fragment_contact_us_0".equals(tag)) {
          return new FragmentContactUsBindingSw720dpImpl(component, view);
        }
        if ("layout/fragment_contact_us_0".equals(tag)) {
          return new FragmentContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACK: {
        if ("layout-sw720dp/fragment_feedback_0".equals(tag)) {
          return new FragmentFeedbackBindingSw720dpImpl(component, view);
        }
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new FragmentFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
      }
      // Like the other two-variant cases, an unknown tag falls through both comparisons to the
      // throw; no binding is created partway.
      case  LAYOUT_FRAGMENTFORMSUBMITTED: {
        if ("layout/fragment_form_submitted_0".equals(tag)) {
          return new FragmentFormSubmittedBindingImpl(component, view);
        }
        if ("layout-sw720dp/fragment_form_submitted_0".equals(tag)) {
          return new FragmentFormSubmittedBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_form_submitted is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHELP: {
        if ("layout/fragment_help_0".equals(tag)) {
          return new FragmentHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHELPARTICLE: {
        if ("layout-sw720dp/fragment_help_article_0".equals(tag)) {
          return new FragmentHelpArticleBindingSw720dpImpl(component, view);
        }
        if ("layout/fragment_help_article_0".equals(tag)) {
          return new FragmentHelpArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help_article is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHELPFOLDER: {
        if ("layout/fragment_help_folder_0".equals(tag)) {
          return new FragmentHelpFolderBindingImpl(component, view);
        }
        if ("layout-sw720dp/fragment_help_folder_0".equals(tag)) {
          return new FragmentHelpFolderBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help_folder is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // The filter screen has both variants. Construction uses the component passed to
      // getDataBinder, which may be null when the caller supplied none.
      case  LAYOUT_FRAGMENTHOMEFILTER: {
        if ("layout/fragment_home_filter_0".equals(tag)) {
          return new FragmentHomeFilterBindingImpl(component, view);
        }
        if ("layout-sw720dp/fragment_home_filter_0".equals(tag)) {
          return new FragmentHomeFilterBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITEMCHOICE: {
        if ("layout/fragment_item_choice_0".equals(tag)) {
          return new FragmentItemChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECENTTICKETS: {
        if ("layout-sw720dp/fragment_recent_tickets_0".equals(tag)) {
          return new FragmentRecentTicketsBindingSw720dpImpl(component, view);
        }
        if ("layout/fragment_recent_tickets_0".equals(tag)) {
          return new FragmentRecentTicketsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recent_tickets is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREQUESTDETAIL: {
        if ("layout/fragment_request_detail_0".equals(tag)) {
          return new FragmentRequestDetailBindingImpl(component, view);
        }
        if ("layout-sw720dp/fragment_request_detail_0".equals(tag)) {
          return new FragmentRequestDetailBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_request_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREQUESTFORM: {
        if ("layout/fragment_request_form_0".equals(tag)) {
          return new FragmentRequestFormBindingImpl(component, view);
        }
        if ("layout-sw720dp/fragment_request_form_0".equals(tag)) {
          return new FragmentRequestFormBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_request_form is invalid. Received: " + tag);
      }
      // Single-variant reset-password layout: exactly one tag string is valid for this internal
      // number.
      case  LAYOUT_FRAGMENTRESETPASSWORD: {
        if ("layout/fragment_reset_password_0".equals(tag)) {
          return new FragmentResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICE: {
        if ("layout-sw720dp/fragment_service_0".equals(tag)) {
          return new FragmentServiceBindingSw720dpImpl(component, view);
        }
        if ("layout/fragment_service_0".equals(tag)) {
          return new FragmentServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICECATEGORY: {
        if ("layout/fragment_service_category_0".equals(tag)) {
          return new FragmentServiceCategoryBindingImpl(component, view);
        }
        if ("layout-sw720dp/fragment_service_category_0".equals(tag)) {
          return new FragmentServiceCategoryBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICEREQUEST: {
        if ("layout-sw720dp/fragment_service_request_0".equals(tag)) {
          return new FragmentServiceRequestBindingSw720dpImpl(component, view);
        }
        if ("layout/fragment_service_request_0".equals(tag)) {
          return new FragmentServiceRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_request is invalid. Received: " + tag);
      }
      // The layout_* entries from here to 50 are item, row and dialog layouts. They go through the
      // same tag check as whole screens, so each inflated item root must carry its own tag.
      case  LAYOUT_LAYOUTCATEGORYITEMCHOICE: {
        if ("layout/layout_category_item_choice_0".equals(tag)) {
          return new LayoutCategoryItemChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_category_item_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONVERSATIONATTACHMENT: {
        if ("layout/layout_conversation_attachment_0".equals(tag)) {
          return new LayoutConversationAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_conversation_attachment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONVERSATIONITEMLEFT: {
        if ("layout/layout_conversation_item_left_0".equals(tag)) {
          return new LayoutConversationItemLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_conversation_item_left is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONVERSATIONITEMRIGHT: {
        if ("layout/layout_conversation_item_right_0".equals(tag)) {
          return new LayoutConversationItemRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_conversation_item_right is invalid. Received: " + tag);
      }
      // The header layout has both variants, so a header inside a larger screen resolves on its
      // own tag, independent of which variant the parent screen used.
      case  LAYOUT_LAYOUTHEADER: {
        if ("layout/layout_header_0".equals(tag)) {
          return new LayoutHeaderBindingImpl(component, view);
        }
        if ("layout-sw720dp/layout_header_0".equals(tag)) {
          return new LayoutHeaderBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMADDATTACHMENT: {
        if ("layout/layout_item_add_attachment_0".equals(tag)) {
          return new LayoutItemAddAttachmentBindingImpl(component, view);
        }
        if ("layout-sw720dp/layout_item_add_attachment_0".equals(tag)) {
          return new LayoutItemAddAttachmentBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_add_attachment is invalid. Received: " + tag);
      }
      // The footer has only a default file, while the related add-attachment item above has two. A
      // tablet build therefore mixes an sw720dp item binding with the default footer binding.
      case  LAYOUT_LAYOUTITEMADDATTACHMENTFOOTER: {
        if ("layout/layout_item_add_attachment_footer_0".equals(tag)) {
          return new LayoutItemAddAttachmentFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_add_attachment_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMATTACHMENT: {
        if ("layout/layout_item_attachment_0".equals(tag)) {
          return new LayoutItemAttachmentBindingImpl(component, view);
        }
        if ("layout-sw720dp/layout_item_attachment_0".equals(tag)) {
          return new LayoutItemAttachmentBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_attachment is invalid. Received: " + tag);
      }
      // Two-variant category item. A plain layout tag gives LayoutItemCategoryBindingImpl; the
      // layout-sw720dp tag gives LayoutItemCategoryBindingSw720dpImpl.
      case  LAYOUT_LAYOUTITEMCATEGORY: {
        if ("layout/layout_item_category_0".equals(tag)) {
          return new LayoutItemCategoryBindingImpl(component, view);
        }
        if ("layout-sw720dp/layout_item_category_0".equals(tag)) {
          return new LayoutItemCategoryBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_category is invalid. Received: " + tag);
      }
      // The "_h" layout is a separate resource with its own internal number (36) and its own tag
      // pair, distinct from layout_item_category.
      case  LAYOUT_LAYOUTITEMCATEGORYH: {
        if ("layout-sw720dp/layout_item_category_h_0".equals(tag)) {
          return new LayoutItemCategoryHBindingSw720dpImpl(component, view);
        }
        if ("layout/layout_item_category_h_0".equals(tag)) {
          return new LayoutItemCategoryHBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_category_h is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMFEEDBACK: {
        if ("layout-sw720dp/layout_item_feedback_0".equals(tag)) {
          return new LayoutItemFeedbackBindingSw720dpImpl(component, view);
        }
        if ("layout/layout_item_feedback_0".equals(tag)) {
          return new LayoutItemFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMHELP: {
        if ("layout-sw720dp/layout_item_help_0".equals(tag)) {
          return new LayoutItemHelpBindingSw720dpImpl(component, view);
        }
        if ("layout/layout_item_help_0".equals(tag)) {
          return new LayoutItemHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_help is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMRECENTTICKET: {
        if ("layout/layout_item_recent_ticket_0".equals(tag)) {
          return new LayoutItemRecentTicketBindingImpl(component, view);
        }
        if ("layout-sw720dp/layout_item_recent_ticket_0".equals(tag)) {
          return new LayoutItemRecentTicketBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_recent_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMREQUESTSFORM: {
        if ("layout/layout_item_requests_form_0".equals(tag)) {
          return new LayoutItemRequestsFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_requests_form is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMSERVICECATEGORY: {
        if ("layout/layout_item_service_category_0".equals(tag)) {
          return new LayoutItemServiceCategoryBindingImpl(component, view);
        }
        if ("layout-sw720dp/layout_item_service_category_0".equals(tag)) {
          return new LayoutItemServiceCategoryBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_service_category is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMSERVICECATEGORYSEARCH: {
        if ("layout/layout_item_service_category_search_0".equals(tag)) {
          return new LayoutItemServiceCategorySearchBindingImpl(component, view);
        }
        if ("layout-sw720dp/layout_item_service_category_search_0".equals(tag)) {
          return new LayoutItemServiceCategorySearchBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_service_category_search is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMSERVICEREQUEST: {
        if ("layout/layout_item_service_request_0".equals(tag)) {
          return new LayoutItemServiceRequestBindingImpl(component, view);
        }
        if ("layout-sw720dp/layout_item_service_request_0".equals(tag)) {
          return new LayoutItemServiceRequestBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_service_request is invalid. Received: " + tag);
      }
      // Request-form field layouts (checkbox, date, dropdown, input) each exist in both folders,
      // so a form built from them gets sw720dp bindings on wide devices and default bindings
      // otherwise.
      case  LAYOUT_LAYOUTREQUESTFORMFIELDCHECKBOX: {
        if ("layout/layout_request_form_field_checkbox_0".equals(tag)) {
          return new LayoutRequestFormFieldCheckboxBindingImpl(component, view);
        }
        if ("layout-sw720dp/layout_request_form_field_checkbox_0".equals(tag)) {
          return new LayoutRequestFormFieldCheckboxBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_request_form_field_checkbox is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREQUESTFORMFIELDDATE: {
        if ("layout-sw720dp/layout_request_form_field_date_0".equals(tag)) {
          return new LayoutRequestFormFieldDateBindingSw720dpImpl(component, view);
        }
        if ("layout/layout_request_form_field_date_0".equals(tag)) {
          return new LayoutRequestFormFieldDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_request_form_field_date is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREQUESTFORMITEMDROPDOWN: {
        if ("layout-sw720dp/layout_request_form_item_dropdown_0".equals(tag)) {
          return new LayoutRequestFormItemDropdownBindingSw720dpImpl(component, view);
        }
        if ("layout/layout_request_form_item_dropdown_0".equals(tag)) {
          return new LayoutRequestFormItemDropdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_request_form_item_dropdown is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREQUESTFORMITEMINPUT: {
        if ("layout-sw720dp/layout_request_form_item_input_0".equals(tag)) {
          return new LayoutRequestFormItemInputBindingSw720dpImpl(component, view);
        }
        if ("layout/layout_request_form_item_input_0".equals(tag)) {
          return new LayoutRequestFormItemInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_request_form_item_input is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSINGLEBUTTONDIALOG: {
        if ("layout/layout_single_button_dialog_0".equals(tag)) {
          return new LayoutSingleButtonDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_single_button_dialog is invalid. Received: " + tag);
      }
      // Single-variant row layout; its name is used exactly as in the resource and must match the
      // tag string character for character.
      case  LAYOUT_LAYOUTSOLUTIONCATEGORYCHILTROW: {
        if ("layout/layout_solution_category_chilt_row_0".equals(tag)) {
          return new LayoutSolutionCategoryChiltRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_solution_category_chilt_row is invalid. Received: " + tag);
      }
      // Last case of this block (number 50). Nothing here handles 51 to 55; those numbers reach
      // internalGetViewDataBinding1 instead.
      case  LAYOUT_LAYOUTSTATUSINFOPOPUP: {
        if ("layout/layout_status_info_popup_0".equals(tag)) {
          return new LayoutStatusInfoPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_status_info_popup is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case in this switch, which getDataBinder does not send for
    // registered layouts.
    return null;
  }

  /**
   * Builds the binding for internal numbers 51 to 55, the second block of the split. It follows
   * the same tag rules and exceptions as internalGetViewDataBinding0.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Five cases, one per internal number from 51 to 55. Any other number falls through to the
    // null at the end.
    switch(internalId) {
      // Number 51, the custom-field layout without a trailing "_1", has only the default variant.
      case  LAYOUT_LAYOUTTICKETDETAILCUSTOMFIELD: {
        if ("layout/layout_ticket_detail_custom_field_0".equals(tag)) {
          return new LayoutTicketDetailCustomFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ticket_detail_custom_field is invalid. Received: " + tag);
      }
      // Number 52. The layout name ends in "_1" and the tag adds "_0" after it, so the full tag is
      // layout_ticket_detail_custom_field_1_0; a tag with only one suffix would not match.
      case  LAYOUT_LAYOUTTICKETDETAILCUSTOMFIELD1: {
        if ("layout/layout_ticket_detail_custom_field_1_0".equals(tag)) {
          return new LayoutTicketDetailCustomField1BindingImpl(component, view);
        }
        if ("layout-sw720dp/layout_ticket_detail_custom_field_1_0".equals(tag)) {
          return new LayoutTicketDetailCustomField1BindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ticket_detail_custom_field_1 is invalid. Received: " + tag);
      }
      // Two-variant navigation header: the sw720dp tag is tested first, but as with the other
      // cases the order does not change the outcome.
      case  LAYOUT_NAVHEADERHOME: {
        if ("layout-sw720dp/nav_header_home_0".equals(tag)) {
          return new NavHeaderHomeBindingSw720dpImpl(component, view);
        }
        if ("layout/nav_header_home_0".equals(tag)) {
          return new NavHeaderHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_home is invalid. Received: " + tag);
      }
      // The progress bar has only a default file; a view of it with an sw720dp tag would throw.
      case  LAYOUT_PROGRESSBAR: {
        if ("layout/progress_bar_0".equals(tag)) {
          return new ProgressBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_bar is invalid. Received: " + tag);
      }
      // Number 55, the highest internal number and the last case.
      case  LAYOUT_ROWBANNERSLIDER: {
        if ("layout/row_banner_slider_0".equals(tag)) {
          return new RowBannerSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_banner_slider is invalid. Received: " + tag);
      }
    }
    // Unreachable from getDataBinder for numbers 51 to 55, since each of their cases returns or
    // throws.
    return null;
  }

  /**
   * Entry point for a single root view. Steps in order: translate the resource id to an internal
   * number, refuse untagged views, then pick the switch block. The result is null when layoutId
   * does not belong to this mapper, which lets another mapper handle it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is absent. For example, a layout from a library
    // module gives 0 here and the method returns null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The lookup happens before the tag read, so a view from an unregistered layout returns null
    // even when it has no tag; only registered layouts insist on a tag.
    if(localizedLayoutId > 0) {
      // The root view's tag carries the folder and file name that identify the inflated variant;
      // only the root tag is read here.
      final Object tag = view.getTag();
      // A registered layout with a null tag cannot be matched to a variant, so this fails at once
      // instead of passing null into the switch methods.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Picks the block by integer division. For example, internal number 12 gives (12 - 1) / 50 =
      // 0 and goes to internalGetViewDataBinding0, while 53 gives (53 - 1) / 50 = 1 and goes to
      // internalGetViewDataBinding1. Subtracting 1 first keeps 50 in block 0.
      switch((localizedLayoutId - 1) / 50) {
        // Internal numbers 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Internal numbers 51 to 55. No other block value is possible, since the largest number is
        // 55.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unregistered layout ids; the method does not throw for them.
    return null;
  }

  /**
   * Variant for layouts inflated as several root views. A null or empty array gives null.
   * Otherwise the same id lookup and tag check run on the first view, and every block then returns
   * null, so for these layouts the only exception comes from a missing tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guarding here keeps views[0] below from failing on an empty array or a null reference.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same 0-means-absent rule as the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; later views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Same block split as the single-view method: (localizedLayoutId - 1) / 50 gives 0 for 1 to
      // 50 and 1 for 51 to 55.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          // No layout in block 0 is handled as a multi-root array, so null is returned after the
          // tag check.
          return null;
        }
        case 1: {
          // Block 1 likewise yields null.
          return null;
        }
      }
    }
    // Unregistered layout ids end here with null, the same as in the single-view method.
    return null;
  }

  /**
   * Reverse lookup from a view tag to its layout resource id. Both folder variants of one layout
   * give the same id: "layout-sw720dp/activity_login_0" and "layout/activity_login_0" both give
   * R.layout.activity_login.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, the same value used for unknown tags.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup triggers its class initialization, so the 89-entry
    // map is built only when this method is first called.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored Integer; a tag not in the map, such as one with a different suffix or
    // folder, gives 0 instead of throwing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a bindable-property id, or null for an id not in InnerBrLookup, since
   * SparseArray.get returns null for a missing key. For example, 3 gives "vmHome".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here triggers initialization of InnerBrLookup, after which the lookup is a
    // binary search over its five keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers this one depends on. The data binding runtime also asks the mappers in
   * this list for layouts and ids this class does not know.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call; the base-adapters mapper lives in the data binding
    // library package, not in this app's package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for bindable-property names. Java initializes a nested class only on first use,
   * so this table is built the first time convertBrIdToString reads it, not when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 5 matches the five put calls below, keyed by consecutive ids 0 to 4.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is "_all", the entry for "every property" in the binding library's numbering. The
      // other names follow from 1 upward in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "isSelected");
      sKeys.put(2, "splash_activity");
      sKeys.put(3, "vmHome");
      sKeys.put(4, "vmTickets");
    }
  }

  /**
   * Holder class for the tag-to-layout map read by getLayoutId. Like InnerBrLookup, it is built
   * lazily on first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 89 matches the 89 entries below. HashMap rounds 89 up to a table of 128 slots, and
     * with the default load factor of 0.75 the resize threshold is 96, so all 89 puts fit without
     * a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(89);

    static {
      // Keys are the exact tag strings compared in the switch methods. Each layout contributes one
      // key for its default folder and, where a sw720dp file exists, a second key; both map to the
      // same R.layout value.
      sKeys.put("layout/activity_home_0", air.com.drreddys.csdassist.R.layout.activity_home);
      // One of the paired entries: both login keys point to R.layout.activity_login, so
      // getLayoutId cannot tell which folder a view came from. That distinction is made only by
      // the tag checks in internalGetViewDataBinding0.
      sKeys.put("layout-sw720dp/activity_login_0", air.com.drreddys.csdassist.R.layout.activity_login);
      sKeys.put("layout/activity_login_0", air.com.drreddys.csdassist.R.layout.activity_login);
      sKeys.put("layout/activity_on_boarding_0", air.com.drreddys.csdassist.R.layout.activity_on_boarding);
      sKeys.put("layout/activity_splash_0", air.com.drreddys.csdassist.R.layout.activity_splash);
      sKeys.put("layout-sw720dp/bottomsheet_attachment_0", air.com.drreddys.csdassist.R.layout.bottomsheet_attachment);
      sKeys.put("layout/bottomsheet_attachment_0", air.com.drreddys.csdassist.R.layout.bottomsheet_attachment);
      sKeys.put("layout/bottomsheet_child_category_option_0", air.com.drreddys.csdassist.R.layout.bottomsheet_child_category_option);
      sKeys.put("layout-sw720dp/bottomsheet_child_category_option_0", air.com.drreddys.csdassist.R.layout.bottomsheet_child_category_option);
      sKeys.put("layout/bottomsheet_login_0", air.com.drreddys.csdassist.R.layout.bottomsheet_login);
      sKeys.put("layout-sw720dp/bottomsheet_login_0", air.com.drreddys.csdassist.R.layout.bottomsheet_login);
      sKeys.put("layout-sw720dp/bottomsheet_navbar_0", air.com.drreddys.csdassist.R.layout.bottomsheet_navbar);
      sKeys.put("layout/bottomsheet_navbar_0", air.com.drreddys.csdassist.R.layout.bottomsheet_navbar);
      sKeys.put("layout/content_home_0", air.com.drreddys.csdassist.R.layout.content_home);
      sKeys.put("layout/fragment_categories_0", air.com.drreddys.csdassist.R.layout.fragment_categories);
      sKeys.put("layout-sw720dp/fragment_contact_us_0", air.com.drreddys.csdassist.R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_contact_us_0", air.com.drreddys.csdassist.R.layout.fragment_contact_us);
      sKeys.put("layout-sw720dp/fragment_feedback_0", air.com.drreddys.csdassist.R.layout.fragment_feedback);
      sKeys.put("layout/fragment_feedback_0", air.com.drreddys.csdassist.R.layout.fragment_feedback);
      sKeys.put("layout/fragment_form_submitted_0", air.com.drreddys.csdassist.R.layout.fragment_form_submitted);
      sKeys.put("layout-sw720dp/fragment_form_submitted_0", air.com.drreddys.csdassist.R.layout.fragment_form_submitted);
      sKeys.put("layout/fragment_help_0", air.com.drreddys.csdassist.R.layout.fragment_help);
      sKeys.put("layout-sw720dp/fragment_help_article_0", air.com.drreddys.csdassist.R.layout.fragment_help_article);
      sKeys.put("layout/fragment_help_article_0", air.com.drreddys.csdassist.R.layout.fragment_help_article);
      sKeys.put("layout/fragment_help_folder_0", air.com.drreddys.csdassist.R.layout.fragment_help_folder);
      sKeys.put("layout-sw720dp/fragment_help_folder_0", air.com.drreddys.csdassist.R.layout.fragment_help_folder);
      sKeys.put("layout/fragment_home_0", air.com.drreddys.csdassist.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_filter_0", air.com.drreddys.csdassist.R.layout.fragment_home_filter);
      sKeys.put("layout-sw720dp/fragment_home_filter_0", air.com.drreddys.csdassist.R.layout.fragment_home_filter);
      sKeys.put("layout/fragment_item_choice_0", air.com.drreddys.csdassist.R.layout.fragment_item_choice);
      sKeys.put("layout-sw720dp/fragment_recent_tickets_0", air.com.drreddys.csdassist.R.layout.fragment_recent_tickets);
      sKeys.put("layout/fragment_recent_tickets_0", air.com.drreddys.csdassist.R.layout.fragment_recent_tickets);
      sKeys.put("layout/fragment_request_detail_0", air.com.drreddys.csdassist.R.layout.fragment_request_detail);
      sKeys.put("layout-sw720dp/fragment_request_detail_0", air.com.drreddys.csdassist.R.layout.fragment_request_detail);
      sKeys.put("layout/fragment_request_form_0", air.com.drreddys.csdassist.R.layout.fragment_request_form);
      sKeys.put("layout-sw720dp/fragment_request_form_0", air.com.drreddys.csdassist.R.layout.fragment_request_form);
      sKeys.put("layout/fragment_reset_password_0", air.com.drreddys.csdassist.R.layout.fragment_reset_password);
      sKeys.put("layout-sw720dp/fragment_service_0", air.com.drreddys.csdassist.R.layout.fragment_service);
      sKeys.put("layout/fragment_service_0", air.com.drreddys.csdassist.R.layout.fragment_service);
      sKeys.put("layout/fragment_service_category_0", air.com.drreddys.csdassist.R.layout.fragment_service_category);
      sKeys.put("layout-sw720dp/fragment_service_category_0", air.com.drreddys.csdassist.R.layout.fragment_service_category);
      sKeys.put("layout-sw720dp/fragment_service_request_0", air.com.drreddys.csdassist.R.layout.fragment_service_request);
      sKeys.put("layout/fragment_service_request_0", air.com.drreddys.csdassist.R.layout.fragment_service_request);
      sKeys.put("layout/layout_category_item_choice_0", air.com.drreddys.csdassist.R.layout.layout_category_item_choice);
      sKeys.put("layout/layout_conversation_attachment_0", air.com.drreddys.csdassist.R.layout.layout_conversation_attachment);
      sKeys.put("layout/layout_conversation_item_left_0", air.com.drreddys.csdassist.R.layout.layout_conversation_item_left);
      sKeys.put("layout/layout_conversation_item_right_0", air.com.drreddys.csdassist.R.layout.layout_conversation_item_right);
      sKeys.put("layout/layout_header_0", air.com.drreddys.csdassist.R.layout.layout_header);
      sKeys.put("layout-sw720dp/layout_header_0", air.com.drreddys.csdassist.R.layout.layout_header);
      sKeys.put("layout/layout_item_add_attachment_0", air.com.drreddys.csdassist.R.layout.layout_item_add_attachment);
      sKeys.put("layout-sw720dp/layout_item_add_attachment_0", air.com.drreddys.csdassist.R.layout.layout_item_add_attachment);
      sKeys.put("layout/layout_item_add_attachment_footer_0", air.com.drreddys.csdassist.R.layout.layout_item_add_attachment_footer);
      sKeys.put("layout/layout_item_attachment_0", air.com.drreddys.csdassist.R.layout.layout_item_attachment);
      sKeys.put("layout-sw720dp/layout_item_attachment_0", air.com.drreddys.csdassist.R.layout.layout_item_attachment);
      sKeys.put("layout/layout_item_category_0", air.com.drreddys.csdassist.R.layout.layout_item_category);
      sKeys.put("layout-sw720dp/layout_item_category_0", air.com.drreddys.csdassist.R.layout.layout_item_category);
      sKeys.put("layout-sw720dp/layout_item_category_h_0", air.com.drreddys.csdassist.R.layout.layout_item_category_h);
      sKeys.put("layout/layout_item_category_h_0", air.com.drreddys.csdassist.R.layout.layout_item_category_h);
      sKeys.put("layout-sw720dp/layout_item_feedback_0", air.com.drreddys.csdassist.R.layout.layout_item_feedback);
      sKeys.put("layout/layout_item_feedback_0", air.com.drreddys.csdassist.R.layout.layout_item_feedback);
      sKeys.put("layout-sw720dp/layout_item_help_0", air.com.drreddys.csdassist.R.layout.layout_item_help);
      sKeys.put("layout/layout_item_help_0", air.com.drreddys.csdassist.R.layout.layout_item_help);
      sKeys.put("layout/layout_item_recent_ticket_0", air.com.drreddys.csdassist.R.layout.layout_item_recent_ticket);
      sKeys.put("layout-sw720dp/layout_item_recent_ticket_0", air.com.drreddys.csdassist.R.layout.layout_item_recent_ticket);
      sKeys.put("layout/layout_item_requests_form_0", air.com.drreddys.csdassist.R.layout.layout_item_requests_form);
      sKeys.put("layout/layout_item_service_category_0", air.com.drreddys.csdassist.R.layout.layout_item_service_category);
      sKeys.put("layout-sw720dp/layout_item_service_category_0", air.com.drreddys.csdassist.R.layout.layout_item_service_category);
      sKeys.put("layout/layout_item_service_category_search_0", air.com.drreddys.csdassist.R.layout.layout_item_service_category_search);
      sKeys.put("layout-sw720dp/layout_item_service_category_search_0", air.com.drreddys.csdassist.R.layout.layout_item_service_category_search);
      sKeys.put("layout/layout_item_service_request_0", air.com.drreddys.csdassist.R.layout.layout_item_service_request);
      sKeys.put("layout-sw720dp/layout_item_service_request_0", air.com.drreddys.csdassist.R.layout.layout_item_service_request);
      sKeys.put("layout/layout_request_form_field_checkbox_0", air.com.drreddys.csdassist.R.layout.layout_request_form_field_checkbox);
      sKeys.put("layout-sw720dp/layout_request_form_field_checkbox_0", air.com.drreddys.csdassist.R.layout.layout_request_form_field_checkbox);
      sKeys.put("layout-sw720dp/layout_request_form_field_date_0", air.com.drreddys.csdassist.R.layout.layout_request_form_field_date);
      sKeys.put("layout/layout_request_form_field_date_0", air.com.drreddys.csdassist.R.layout.layout_request_form_field_date);
      sKeys.put("layout-sw720dp/layout_request_form_item_dropdown_0", air.com.drreddys.csdassist.R.layout.layout_request_form_item_dropdown);
      sKeys.put("layout/layout_request_form_item_dropdown_0", air.com.drreddys.csdassist.R.layout.layout_request_form_item_dropdown);
      sKeys.put("layout-sw720dp/layout_request_form_item_input_0", air.com.drreddys.csdassist.R.layout.layout_request_form_item_input);
      sKeys.put("layout/layout_request_form_item_input_0", air.com.drreddys.csdassist.R.layout.layout_request_form_item_input);
      sKeys.put("layout/layout_single_button_dialog_0", air.com.drreddys.csdassist.R.layout.layout_single_button_dialog);
      sKeys.put("layout/layout_solution_category_chilt_row_0", air.com.drreddys.csdassist.R.layout.layout_solution_category_chilt_row);
      sKeys.put("layout/layout_status_info_popup_0", air.com.drreddys.csdassist.R.layout.layout_status_info_popup);
      sKeys.put("layout/layout_ticket_detail_custom_field_0", air.com.drreddys.csdassist.R.layout.layout_ticket_detail_custom_field);
      // The "_1" layout and its sw720dp partner each need the full name followed by "_0"; dropping
      // either suffix would make getLayoutId return 0 for that view.
      sKeys.put("layout/layout_ticket_detail_custom_field_1_0", air.com.drreddys.csdassist.R.layout.layout_ticket_detail_custom_field_1);
      sKeys.put("layout-sw720dp/layout_ticket_detail_custom_field_1_0", air.com.drreddys.csdassist.R.layout.layout_ticket_detail_custom_field_1);
      sKeys.put("layout-sw720dp/nav_header_home_0", air.com.drreddys.csdassist.R.layout.nav_header_home);
      sKeys.put("layout/nav_header_home_0", air.com.drreddys.csdassist.R.layout.nav_header_home);
      sKeys.put("layout/progress_bar_0", air.com.drreddys.csdassist.R.layout.progress_bar);
      // Last entry. Any layout added to INTERNAL_LAYOUT_ID_LOOKUP needs matching keys here, or
      // getLayoutId returns 0 for its views even though getDataBinder can bind them.
      sKeys.put("layout/row_banner_slider_0", air.com.drreddys.csdassist.R.layout.row_banner_slider);
    }
  }
}
