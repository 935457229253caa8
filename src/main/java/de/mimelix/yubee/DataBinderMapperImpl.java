/*
 * Maps Android layout resource ids to the data-binding objects for those layouts, so that binding
 * a layout's root view yields the matching ViewDataBinding subclass. A static SparseIntArray,
 * filled once when the class loads, turns each registered R.layout id into a private internal
 * number from 1 to 102. getDataBinder reads the root view's tag and hands off, by that number, to
 * one of three factory methods holding 50, 50 and 2 cases. Each case checks the tag against the
 * expected "layout/<name>_0" string before it constructs the binding. getLayoutId works the other
 * way, from a tag back to a layout id, and collectDependencies lists six further mappers for
 * layouts this one does not register.
 */
package de.mimelix.yubee;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.databinding.Co2BarBinding;
import de.mimelix.yubee.databinding.CurrentLocationBinding;
import de.mimelix.yubee.databinding.ErrorViewBinding;
import de.mimelix.yubee.databinding.PlugRecommendationsBinding;
import de.mimelix.yubee.databinding.ExpandableCarDataBinding;
import de.mimelix.yubee.databinding.VehicleFilterBindingImpl;
import de.mimelix.yubee.databinding.FilterPlugBinding;
import de.mimelix.yubee.databinding.PriceFilterBinding;
import de.mimelix.yubee.databinding.VehicleFilterBindingImpl2;
import de.mimelix.yubee.databinding.FilterBindingImpl;
import de.mimelix.yubee.databinding.MainFilterItemBinding;
import de.mimelix.yubee.databinding.HeaderBindingImpl;
import de.mimelix.yubee.databinding.VehicleFilterBinding2;
import de.mimelix.yubee.databinding.TextBindingImpl;
import de.mimelix.yubee.databinding.ActionItemBinding;
import de.mimelix.yubee.databinding.ElementQuantityBinding;
import de.mimelix.yubee.databinding.ItemVehicleAmountBinding;
import de.mimelix.yubee.databinding.RecommendationItemBinding;
import de.mimelix.yubee.databinding.TripItemBindingImpl;
import de.mimelix.yubee.databinding.NoConnectionBinding;
import de.mimelix.yubee.databinding.NoTripsBinding;
import de.mimelix.yubee.databinding.TitleTextBindingImpl;
import de.mimelix.yubee.databinding.TextPairItemBinding;
import de.mimelix.yubee.databinding.TitleBindingImpl;
import de.mimelix.yubee.databinding.TwoLabelBindingImpl;
import de.mimelix.yubee.databinding.BatteryTileBinding2;
import de.mimelix.yubee.databinding.RecommendationsTextBinding;
import de.mimelix.yubee.databinding.RecommendationsTileBinding;
import de.mimelix.yubee.databinding.RecommendationWithTripsBinding;
import de.mimelix.yubee.databinding.RecommendationsWithTripsBinding;
import de.mimelix.yubee.databinding.ElementQuantityGroupBinding;
import de.mimelix.yubee.databinding.RecommendationsBinding2;
import de.mimelix.yubee.databinding.WinnerBadgeBinding;
import de.mimelix.yubee.databinding.RecommendationsTabsBinding2;
import de.mimelix.yubee.databinding.SignupBindingImpl;
import de.mimelix.yubee.databinding.RadioGroupBindingImpl;
import de.mimelix.yubee.databinding.SwitchesGroupItemBinding;
import de.mimelix.yubee.databinding.TripUploadStatusNotificationBindingImpl;
import de.mimelix.yubee.databinding.PlugListBinding;
import de.mimelix.yubee.databinding.TitleTextBinding;
import de.mimelix.yubee.databinding.FilledButtonBinding;
import de.mimelix.yubee.databinding.DialogTileBinding;
import de.mimelix.yubee.databinding.ItemBottomNavigationBinding;
import de.mimelix.yubee.databinding.MainNavigationBinding;
import de.mimelix.yubee.databinding.ContentBinding;
import de.mimelix.yubee.databinding.ContentDetailBinding;
import de.mimelix.yubee.databinding.DocumentViewerBinding2;
import de.mimelix.yubee.databinding.DocumentViewerStartBindingImpl;
import de.mimelix.yubee.databinding.ElectricityTariffFragmentBindingImpl;
import de.mimelix.yubee.databinding.VehicleFilterBinding;
import de.mimelix.yubee.databinding.FilterItemsBinding;
import de.mimelix.yubee.databinding.InfoModalImplBinding;
import de.mimelix.yubee.databinding.LicensesBinding;
import de.mimelix.yubee.databinding.ManufacturerListBinding;
import de.mimelix.yubee.databinding.FragmentMenuBinding2;
import de.mimelix.yubee.databinding.MenuItemHelpBinding;
import de.mimelix.yubee.databinding.MenuBinding;
import de.mimelix.yubee.databinding.LineArrowBinding;
import de.mimelix.yubee.databinding.RecordingRunningInfoItemBinding;
import de.mimelix.yubee.databinding.MenuSettingsBinding;
import de.mimelix.yubee.databinding.SwitchItemBindingImpl;
import de.mimelix.yubee.databinding.OnboardingStartFragmentBindingImpl;
import de.mimelix.yubee.databinding.TourPageBinding;
import de.mimelix.yubee.databinding.DocumentDialogBinding;
import de.mimelix.yubee.databinding.RankingExplanationBindingImpl;
import de.mimelix.yubee.databinding.RecommendationsBinding;
import de.mimelix.yubee.databinding.Co2ModalBinding3;
import de.mimelix.yubee.databinding.RecommendationsEmptyBinding;
import de.mimelix.yubee.databinding.RecommendationsLoadingBinding;
import de.mimelix.yubee.databinding.VehicleDetailBinding;
import de.mimelix.yubee.databinding.RecordingRunningBinding;
import de.mimelix.yubee.databinding.RecordingRunningInformationBinding;
import de.mimelix.yubee.databinding.TextPairBinding2;
import de.mimelix.yubee.databinding.ValueBoxBindingImpl;
import de.mimelix.yubee.databinding.RecordingStartTripBinding;
import de.mimelix.yubee.databinding.TripTileBinding;
import de.mimelix.yubee.databinding.RouteSelectionBinding;
import de.mimelix.yubee.databinding.RouteAnalysisBindingImpl;
import de.mimelix.yubee.databinding.SignUpEmailBinding;
import de.mimelix.yubee.databinding.SimulatorStartBinding3;
import de.mimelix.yubee.databinding.TripHistoryFragmentBinding;
import de.mimelix.yubee.databinding.VehicleRecyclerBinding;
import de.mimelix.yubee.databinding.VehicleDetailTileBindingImpl;
import de.mimelix.yubee.databinding.CarSelectionBinding;
import de.mimelix.yubee.databinding.WebViewZenloopBinding;
import de.mimelix.yubee.databinding.SearchFieldBinding;
import de.mimelix.yubee.databinding.ContentCardBindingImpl;
import de.mimelix.yubee.databinding.MagazineIntroductionBinding;
import de.mimelix.yubee.databinding.VehicleFilterItemBindingImpl;
import de.mimelix.yubee.databinding.FilterSelectableBinding;
import de.mimelix.yubee.databinding.VehicleFilterManufacturerItemBindingImpl;
import de.mimelix.yubee.databinding.TripHistoryItemBinding2;
import de.mimelix.yubee.databinding.ImageTextBinding;
import de.mimelix.yubee.databinding.VehicleSelectionItemBinding;
import de.mimelix.yubee.databinding.TitleTextBinding2;
import de.mimelix.yubee.databinding.SegmentedTextBindingImpl;
import de.mimelix.yubee.databinding.TourItemBinding;
import de.mimelix.yubee.databinding.VehicleDetailHeaderBinding;
import de.mimelix.yubee.databinding.VehicleDetailImageBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclass of the data-binding library's DataBinderMapper whose only state is the static
 * INTERNAL_LAYOUT_ID_LOOKUP table. That table is written only in the static initializer and
 * afterwards only read, by both getDataBinder overloads and by getLayoutId, so every instance
 * answers the same way for the same input.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Internal ids begin at 1 because SparseIntArray.get returns 0 for a key it does not hold. That
   * leaves 0 free to mean "layout not registered here", and getDataBinder and getLayoutId both
   * test for a value greater than 0.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  /**
   * The numbers run without gaps in the alphabetical order of the layout names, and each must stay
   * unique. Both the lookup values and the case labels of the three factory methods use them, so
   * two layouts sharing one number would put a duplicate case label into a switch, which does not
   * compile.
   */
  private static final int LAYOUT_ELEMENTBUTTONEMPTYSTYLE = 2;

  private static final int LAYOUT_ELEMENTBUTTONONBOARDINGSTYLE = 3;

  private static final int LAYOUT_ELEMENTCO2BAR = 4;

  private static final int LAYOUT_ELEMENTCURRENTLOCATION = 5;

  private static final int LAYOUT_ELEMENTERRORNOTIFICATION = 6;

  private static final int LAYOUT_ELEMENTEXPANDABLECARDATA = 7;

  private static final int LAYOUT_ELEMENTEXPANDABLEVIEW = 8;

  private static final int LAYOUT_ELEMENTFILTERMANUFACTURER = 9;

  private static final int LAYOUT_ELEMENTFILTERPLUG = 10;

  private static final int LAYOUT_ELEMENTFILTERPRICE = 11;

  private static final int LAYOUT_ELEMENTFILTERRANGERECOMMENDATION = 12;

  private static final int LAYOUT_ELEMENTFILTERSLIDER = 13;

  private static final int LAYOUT_ELEMENTFILTERSQUAREBUTTONWITHICON = 14;

  private static final int LAYOUT_ELEMENTFILTERTITLE = 15;

  private static final int LAYOUT_ELEMENTFILTERVEHICLECLASSIFICATION = 16;

  private static final int LAYOUT_ELEMENTFINEPRINT = 17;

  private static final int LAYOUT_ELEMENTHEADERBLACK = 18;

  private static final int LAYOUT_ELEMENTHEADERRECOMMENDATIONS = 19;

  private static final int LAYOUT_ELEMENTHEADERSTYLABLESUBTITLE = 20;

  private static final int LAYOUT_ELEMENTHEADERYELLOW = 21;

  private static final int LAYOUT_ELEMENTMETAINFORMATION = 22;

  private static final int LAYOUT_ELEMENTNOCONNECTIONVIEW = 23;

  private static final int LAYOUT_ELEMENTNOTRIPINDICATOR = 24;

  private static final int LAYOUT_ELEMENTQUANTITY = 25;

  private static final int LAYOUT_ELEMENTQUANTITYWITHUNIT = 26;

  private static final int LAYOUT_ELEMENTQUANTITYWITHUNITBIG = 27;

  private static final int LAYOUT_ELEMENTQUANTITYWITHUNITBOLD = 28;

  private static final int LAYOUT_ELEMENTRECOMMENDATIONSBATTERYTILE = 29;

  private static final int LAYOUT_ELEMENTRECOMMENDATIONSRANKINGBADGE = 30;

  private static final int LAYOUT_ELEMENTRECOMMENDATIONSSLIDER = 31;

  private static final int LAYOUT_ELEMENTRECOMMENDATIONSSTATISTICS = 32;

  private static final int LAYOUT_ELEMENTRECOMMENDATIONSTILE = 33;

  private static final int LAYOUT_ELEMENTRECOMMENDATIONSVEHICLEINFORMATION = 34;

  private static final int LAYOUT_ELEMENTRECOMMENDATIONSVEHICLETILE = 35;

  private static final int LAYOUT_ELEMENTRECOMMENDATIONSWINNERBADGE = 36;

  private static final int LAYOUT_ELEMENTRECOMMENDATIONSWITHOUTTRIPSSLIDER = 37;

  private static final int LAYOUT_ELEMENTSIGNUPBUTTON = 38;

  private static final int LAYOUT_ELEMENTSIGNUPRADIOBUTTONS = 39;

  private static final int LAYOUT_ELEMENTSIGNUPSWITCHES = 40;

  private static final int LAYOUT_ELEMENTTRIPUPLOADSTATUSNOTIFICATION = 41;

  private static final int LAYOUT_ELEMENTVEHICLEDETAIL = 42;

  private static final int LAYOUT_ELEMENTVEHICLEDETAILQUANTITY = 43;

  private static final int LAYOUT_ELEMENTWELCOMESPLITSCREENBUTTONLOWERHALF = 44;

  private static final int LAYOUT_FRAGMENTALERTDIALOG = 45;

  private static final int LAYOUT_FRAGMENTBOTTOMNAVIGATION = 46;

  private static final int LAYOUT_FRAGMENTBOTTOMNAVIGATIONBADGE = 47;

  private static final int LAYOUT_FRAGMENTCONTENT = 48;

  private static final int LAYOUT_FRAGMENTCONTENTDETAIL = 49;

  /**
   * Id 50 is the last one handled by createBindingsGroupOne, since getDataBinder's integer
   * division gives (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_FRAGMENTDOCUMENTVIEWER = 50;

  /**
   * Id 51 opens the second group, because (51 - 1) / 50 = 1. Its case therefore lives in
   * createBindingsGroupTwo, although its layout sits right after fragment_document_viewer in the
   * table.
   */
  private static final int LAYOUT_FRAGMENTDOCUMENTVIEWERSTART = 51;

  private static final int LAYOUT_FRAGMENTELECTRICITYTARIFF = 52;

  private static final int LAYOUT_FRAGMENTFILTER = 53;

  private static final int LAYOUT_FRAGMENTFILTERRECOMMENDATION = 54;

  private static final int LAYOUT_FRAGMENTINFOMODAL = 55;

  private static final int LAYOUT_FRAGMENTLICENSES = 56;

  private static final int LAYOUT_FRAGMENTMANUFACTURERFILTER = 57;

  private static final int LAYOUT_FRAGMENTMENU = 58;

  private static final int LAYOUT_FRAGMENTMENUHELP = 59;

  private static final int LAYOUT_FRAGMENTMENUINFORMATION = 60;

  private static final int LAYOUT_FRAGMENTMENUITEM = 61;

  private static final int LAYOUT_FRAGMENTMENUITEMWITHBADGE = 62;

  private static final int LAYOUT_FRAGMENTMENUSETTINGS = 63;

  private static final int LAYOUT_FRAGMENTMENUSWITCH = 64;

  private static final int LAYOUT_FRAGMENTONBOARDINGSTART = 65;

  private static final int LAYOUT_FRAGMENTONBOARDINGTOUR = 66;

  private static final int LAYOUT_FRAGMENTPRIVACYDIALOG = 67;

  private static final int LAYOUT_FRAGMENTRANKINGANDCONSUMPTIONEXPLANATION = 68;

  private static final int LAYOUT_FRAGMENTRECOMMENDATIONS = 69;

  private static final int LAYOUT_FRAGMENTRECOMMENDATIONSCO2MODAL = 70;

  private static final int LAYOUT_FRAGMENTRECOMMENDATIONSEMPTY = 71;

  private static final int LAYOUT_FRAGMENTRECOMMENDATIONSSWITCH = 72;

  private static final int LAYOUT_FRAGMENTRECOMMENDATIONSVEHICLEDETAIL = 73;

  private static final int LAYOUT_FRAGMENTRECORDINGRUNNING = 74;

  private static final int LAYOUT_FRAGMENTRECORDINGRUNNINGINFORMATION = 75;

  private static final int LAYOUT_FRAGMENTRECORDINGRUNNINGINFORMATIONITEM = 76;

  private static final int LAYOUT_FRAGMENTRECORDINGRUNNINGINFORMATIONTIMEITEM = 77;

  private static final int LAYOUT_FRAGMENTRECORDINGSTART = 78;

  private static final int LAYOUT_FRAGMENTRECORDINGSTARTTRIPTILE = 79;

  private static final int LAYOUT_FRAGMENTROUTEANALYSIS = 80;

  private static final int LAYOUT_FRAGMENTROUTEANALYSISMAP = 81;

  private static final int LAYOUT_FRAGMENTSIGNUPEMAIL = 82;

  private static final int LAYOUT_FRAGMENTSIMULATORSTART = 83;

  private static final int LAYOUT_FRAGMENTTRIPHISTORY = 84;

  private static final int LAYOUT_FRAGMENTVEHICLEDETAIL = 85;

  private static final int LAYOUT_FRAGMENTVEHICLEDETAILTILE = 86;

  private static final int LAYOUT_FRAGMENTVEHICLESELECTION = 87;

  private static final int LAYOUT_FRAGMENTZENLOOPUSERFEEDBACK = 88;

  private static final int LAYOUT_LAYOUTSEARCHBAR = 89;

  private static final int LAYOUT_LISTITEMCONTENT = 90;

  private static final int LAYOUT_LISTITEMCONTENTINTRODUCTION = 91;

  private static final int LAYOUT_LISTITEMFILTERPLUGTYPE = 92;

  private static final int LAYOUT_LISTITEMFILTERPRICE = 93;

  private static final int LAYOUT_LISTITEMMANUFACTURER = 94;

  private static final int LAYOUT_LISTITEMTRIPHISTORY = 95;

  private static final int LAYOUT_LISTITEMVEHICLEDETAILPLUG = 96;

  private static final int LAYOUT_LISTITEMVEHICLESELECTION = 97;

  private static final int LAYOUT_LISTITEMVEHICLESELECTIONSECTION = 98;

  private static final int LAYOUT_SEGMENTEDCONTROL = 99;

  /**
   * Id 100 closes the second group: (100 - 1) / 50 = 99 / 50 = 1, so its case has to stay in
   * createBindingsGroupTwo.
   */
  private static final int LAYOUT_VIEWPAGERITEMONBOARDINGTOUR = 100;

  /**
   * Ids 101 and 102 give (101 - 1) / 50 = 2 and (102 - 1) / 50 = 2, the third group. A layout
   * appended as 103 would also belong to createBindingsGroupThree, and only an id of 151 or more
   * would give a quotient of 3, which getDataBinder has no branch for.
   */
  private static final int LAYOUT_VIEWPAGERRECOMMENDATIONSITEM = 101;

  /**
   * The highest internal id equals the 102 entries put into the lookup below, and also the initial
   * capacity given to that SparseIntArray.
   */
  private static final int LAYOUT_VIEWPAGERRECOMMENDATIONSVEHICLEDETAILTILEITEM = 102;

  /**
   * Keyed by R.layout resource id and valued by the internal ids above. SparseIntArray keeps int
   * keys and values in sorted arrays without boxing them. The capacity of 102 matches the number
   * of put calls in the static block, so filling it fits the first allocation. Reads return 0 for
   * keys it does not hold.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(102);

  static {
    // Runs once when the class is initialised, before any method here can read the table. A layout
    // that getDataBinder should recognise needs a put here as well as a case in the factory method
    // its number selects. Without the put, the lookup yields 0 and getDataBinder returns null for
    // that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_button_empty_style, LAYOUT_ELEMENTBUTTONEMPTYSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_button_onboarding_style, LAYOUT_ELEMENTBUTTONONBOARDINGSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_co2_bar, LAYOUT_ELEMENTCO2BAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_current_location, LAYOUT_ELEMENTCURRENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_error_notification, LAYOUT_ELEMENTERRORNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_expandable_car_data, LAYOUT_ELEMENTEXPANDABLECARDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_expandable_view, LAYOUT_ELEMENTEXPANDABLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_filter_manufacturer, LAYOUT_ELEMENTFILTERMANUFACTURER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_filter_plug, LAYOUT_ELEMENTFILTERPLUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_filter_price, LAYOUT_ELEMENTFILTERPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_filter_range_recommendation, LAYOUT_ELEMENTFILTERRANGERECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_filter_slider, LAYOUT_ELEMENTFILTERSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_filter_square_button_with_icon, LAYOUT_ELEMENTFILTERSQUAREBUTTONWITHICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_filter_title, LAYOUT_ELEMENTFILTERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_filter_vehicleclassification, LAYOUT_ELEMENTFILTERVEHICLECLASSIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_fine_print, LAYOUT_ELEMENTFINEPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_header_black, LAYOUT_ELEMENTHEADERBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_header_recommendations, LAYOUT_ELEMENTHEADERRECOMMENDATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_header_stylable_subtitle, LAYOUT_ELEMENTHEADERSTYLABLESUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_header_yellow, LAYOUT_ELEMENTHEADERYELLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_meta_information, LAYOUT_ELEMENTMETAINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_no_connection_view, LAYOUT_ELEMENTNOCONNECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_no_trip_indicator, LAYOUT_ELEMENTNOTRIPINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_quantity, LAYOUT_ELEMENTQUANTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_quantity_with_unit, LAYOUT_ELEMENTQUANTITYWITHUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_quantity_with_unit_big, LAYOUT_ELEMENTQUANTITYWITHUNITBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_quantity_with_unit_bold, LAYOUT_ELEMENTQUANTITYWITHUNITBOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_recommendations_battery_tile, LAYOUT_ELEMENTRECOMMENDATIONSBATTERYTILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_recommendations_ranking_badge, LAYOUT_ELEMENTRECOMMENDATIONSRANKINGBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_recommendations_slider, LAYOUT_ELEMENTRECOMMENDATIONSSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_recommendations_statistics, LAYOUT_ELEMENTRECOMMENDATIONSSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_recommendations_tile, LAYOUT_ELEMENTRECOMMENDATIONSTILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_recommendations_vehicle_information, LAYOUT_ELEMENTRECOMMENDATIONSVEHICLEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_recommendations_vehicle_tile, LAYOUT_ELEMENTRECOMMENDATIONSVEHICLETILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_recommendations_winner_badge, LAYOUT_ELEMENTRECOMMENDATIONSWINNERBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_recommendations_without_trips_slider, LAYOUT_ELEMENTRECOMMENDATIONSWITHOUTTRIPSSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_signup_button, LAYOUT_ELEMENTSIGNUPBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_signup_radio_buttons, LAYOUT_ELEMENTSIGNUPRADIOBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_signup_switches, LAYOUT_ELEMENTSIGNUPSWITCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_trip_upload_status_notification, LAYOUT_ELEMENTTRIPUPLOADSTATUSNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_vehicle_detail, LAYOUT_ELEMENTVEHICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_vehicle_detail_quantity, LAYOUT_ELEMENTVEHICLEDETAILQUANTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_welcome_splitscreen_button_lower_half, LAYOUT_ELEMENTWELCOMESPLITSCREENBUTTONLOWERHALF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert_dialog, LAYOUT_FRAGMENTALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_navigation, LAYOUT_FRAGMENTBOTTOMNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_navigation_badge, LAYOUT_FRAGMENTBOTTOMNAVIGATIONBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_content, LAYOUT_FRAGMENTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_content_detail, LAYOUT_FRAGMENTCONTENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document_viewer, LAYOUT_FRAGMENTDOCUMENTVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document_viewer_start, LAYOUT_FRAGMENTDOCUMENTVIEWERSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_electricity_tariff, LAYOUT_FRAGMENTELECTRICITYTARIFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter, LAYOUT_FRAGMENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_recommendation, LAYOUT_FRAGMENTFILTERRECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_modal, LAYOUT_FRAGMENTINFOMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_licenses, LAYOUT_FRAGMENTLICENSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manufacturer_filter, LAYOUT_FRAGMENTMANUFACTURERFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu_help, LAYOUT_FRAGMENTMENUHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu_information, LAYOUT_FRAGMENTMENUINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu_item, LAYOUT_FRAGMENTMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu_item_with_badge, LAYOUT_FRAGMENTMENUITEMWITHBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu_settings, LAYOUT_FRAGMENTMENUSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu_switch, LAYOUT_FRAGMENTMENUSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_start, LAYOUT_FRAGMENTONBOARDINGSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_tour, LAYOUT_FRAGMENTONBOARDINGTOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_dialog, LAYOUT_FRAGMENTPRIVACYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ranking_and_consumption_explanation, LAYOUT_FRAGMENTRANKINGANDCONSUMPTIONEXPLANATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommendations, LAYOUT_FRAGMENTRECOMMENDATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommendations_co2_modal, LAYOUT_FRAGMENTRECOMMENDATIONSCO2MODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommendations_empty, LAYOUT_FRAGMENTRECOMMENDATIONSEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommendations_switch, LAYOUT_FRAGMENTRECOMMENDATIONSSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommendations_vehicle_detail, LAYOUT_FRAGMENTRECOMMENDATIONSVEHICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recording_running, LAYOUT_FRAGMENTRECORDINGRUNNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recording_running_information, LAYOUT_FRAGMENTRECORDINGRUNNINGINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recording_running_information_item, LAYOUT_FRAGMENTRECORDINGRUNNINGINFORMATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recording_running_information_time_item, LAYOUT_FRAGMENTRECORDINGRUNNINGINFORMATIONTIMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recording_start, LAYOUT_FRAGMENTRECORDINGSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recording_start_trip_tile, LAYOUT_FRAGMENTRECORDINGSTARTTRIPTILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_route_analysis, LAYOUT_FRAGMENTROUTEANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_route_analysis_map, LAYOUT_FRAGMENTROUTEANALYSISMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_email, LAYOUT_FRAGMENTSIGNUPEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_simulator_start, LAYOUT_FRAGMENTSIMULATORSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trip_history, LAYOUT_FRAGMENTTRIPHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_detail, LAYOUT_FRAGMENTVEHICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_detail_tile, LAYOUT_FRAGMENTVEHICLEDETAILTILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_selection, LAYOUT_FRAGMENTVEHICLESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zenloop_user_feedback, LAYOUT_FRAGMENTZENLOOPUSERFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_searchbar, LAYOUT_LAYOUTSEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_content, LAYOUT_LISTITEMCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_content_introduction, LAYOUT_LISTITEMCONTENTINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_filter_plug_type, LAYOUT_LISTITEMFILTERPLUGTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_filter_price, LAYOUT_LISTITEMFILTERPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_manufacturer, LAYOUT_LISTITEMMANUFACTURER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_trip_history, LAYOUT_LISTITEMTRIPHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_vehicle_detail_plug, LAYOUT_LISTITEMVEHICLEDETAILPLUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_vehicle_selection, LAYOUT_LISTITEMVEHICLESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_vehicle_selection_section, LAYOUT_LISTITEMVEHICLESELECTIONSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.segmented_control, LAYOUT_SEGMENTEDCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewpager_item_onboarding_tour, LAYOUT_VIEWPAGERITEMONBOARDINGTOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewpager_recommendations_item, LAYOUT_VIEWPAGERRECOMMENDATIONSITEM);
    // This is the last put. SparseIntArray.put replaces the value of a key it already holds, so
    // listing the same R.layout id twice would leave only the later internal id rather than adding
    // a second entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewpager_recommendations_vehicle_detail_tile_item, LAYOUT_VIEWPAGERRECOMMENDATIONSVEHICLEDETAILTILEITEM);
  }

  /**
   * Builds bindings for internal ids 1 to 50, the group getDataBinder picks when (internalId - 1)
   * / 50 is 0. Each case accepts exactly one tag string, the "_0" root tag of its layout, and
   * constructs the matching binding on the given root view with the given component. Any other tag
   * fails equals and throws IllegalArgumentException naming the layout and the received tag, and
   * that includes an object that is not a String.
   */
  private final ViewDataBinding createBindingsGroupOne(androidx.databinding.DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case either returns or throws, so no case falls through into the next. The switch only
    // ends without a result when internalId has no case here.
    switch(internalId) {
      case  LAYOUT_ACTIVITYMAIN: {
        // The literal is the receiver of equals, so a null tag would simply not match instead of
        // throwing NullPointerException. getDataBinder has already rejected a null tag before
        // calling in, so in practice this compares the root view's tag with the single string this
        // layout's root can carry.
        if ("layout/activity_main_0".equals(tag)) {
          // The binding type for each layout is fixed by its case and not by name: here
          // activity_main yields ErrorNotificationFragmentBinding. Many later cases also pair
          // layouts with classes whose names differ from the layout's, so find a layout's case
          // instead of guessing its binding class. This and the next two bindings are written with
          // fully qualified names instead of imports.
          return new de.mimelix.yubee.databinding.ErrorNotificationFragmentBinding(component, view);
        }
        // Reached for any tag other than the exact literal above, so a root tag with a suffix
        // other than _0 ends here too. The message builds the tag in by string concatenation, so a
        // non-String tag appears as its toString value.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ELEMENTBUTTONEMPTYSTYLE: {
        if ("layout/element_button_empty_style_0".equals(tag)) {
          // element_button_empty_style is built as SingleButtonBinding, and
          // element_button_onboarding_style below as ButtonBindingImpl.
          return new de.mimelix.yubee.databinding.SingleButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_button_empty_style is invalid. Received: " + tag);
      }
      case  LAYOUT_ELEMENTBUTTONONBOARDINGSTYLE: {
        if ("layout/element_button_onboarding_style_0".equals(tag)) {
          return new de.mimelix.yubee.databinding.ButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for element_button_onboarding_style is invalid. Received: " + tag);
      }
      case  LAYOUT_ELEMENTCO2BAR: {
        if ("layout/element_co2_bar_0".equals(tag)) {
          return new Co2BarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_co2_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_ELEMENTCURRENTLOCATION: {
        if ("layout/element_current_location_0".equals(tag)) {
          return new CurrentLocationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_current_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ELEMENTERRORNOTIFICATION: {
        if ("layout/element_error_notification_0".equals(tag)) {
          return new ErrorViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_error_notification is invalid. Received: " + tag);
      }
      // Note how this pairs with the next case. element_expandable_car_data gets
      // PlugRecommendationsBinding, while ExpandableCarDataBinding belongs to
      // element_expandable_view. An edit to either case must go by the layout name, not by the
      // class name.
      case  LAYOUT_ELEMENTEXPANDABLECARDATA: {
        if ("layout/element_expandable_car_data_0".equals(tag)) {
          return new PlugRecommendationsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_expandable_car_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ELEMENTEXPANDABLEVIEW: {
        if ("layout/element_expandable_view_0".equals(tag)) {
          return new ExpandableCarDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_expandable_view is invalid. Received: " + tag);
      }
      // Four similarly named bindings serve four different layouts. VehicleFilterBindingImpl is
      // used here, VehicleFilterBindingImpl2 for element_filter_range_recommendation,
      // VehicleFilterBinding2 for element_filter_vehicleclassification, and VehicleFilterBinding
      // for fragment_filter in the second group.
      case  LAYOUT_ELEMENTFILTERMANUFACTURER: {
        if ("layout/element_filter_manufacturer_0".equals(tag)) {
          return new VehicleFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for element_filter_manufacturer is invalid. Received: " + tag);
      }
      case  LAYOUT_ELEMENTFILTERPLUG: {
        if ("layout/element_filter_plug_0".equals(tag)) {
          return new FilterPlugBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_filter_plug is invalid. Received: " + tag);
      }
      case  LAYOUT_ELEMENTFILTERPRICE: {
        if ("layout/element_filter_price_0".equals(tag)) {
          return new PriceFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_filter_price is invalid. Received: " + tag);
      }
      case  LAYOUT_ELEMENTFILTERRANGERECOMMENDATION: {
        if ("layout/element_filter_range_recommendation_0".equals(tag)) {
          return new VehicleFilterBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for element_filter_range_recommendation is invalid. Received: " + tag);
      }
      // element_filter_slider is bound through FilterBindingImpl, and
      // element_filter_square_button_with_icon through MainFilterItemBinding in the next case.
      case  LAYOUT_ELEMENTFILTERSLIDER: {
        if ("layout/element_filter_slider_0".equals(tag)) {
          return new FilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for element_filter_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_ELEMENTFILTERSQUAREBUTTONWITHICON: {
        if ("layout/element_filter_square_button_with_icon_0".equals(tag)) {
          return new MainFilterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_filter_square_button_with_icon is invalid. Received: " + tag);
      }
      // element_filter_title gets HeaderBindingImpl, while the three element_header_* layouts that
      // follow get ActionItemBinding, ElementQuantityBinding, ItemVehicleAmountBinding and
      // RecommendationItemBinding.
      case  LAYOUT_ELEMENTFILTERTITLE: {
        if ("layout/element_filter_title_0".equals(tag)) {
          return new HeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for element_filter_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ELEMENTFILTERVEHICLECLASSIFICATION: {
        if ("layout/element_filter_vehicleclassification_0".equals(tag)) {
          return new VehicleFilterBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for element_filter_vehicleclassification is invalid. Received: " + tag);
      }
      case  LAYOUT_ELEMENTFINEPRINT: {
        if ("layout/element_fine_print_0".equals(tag)) {
          return new TextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for element_fine_print is invalid. Received: " + tag);
      }
      case  LAYOUT_ELEMENTHEADERBLACK: {
        if ("layout/element_header_black_0".equals(tag)) {
          return new ActionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_header_black is invalid. Received: " + tag);
      }
      // ElementQuantityBinding belongs to element_header_recommendations, not to element_quantity,
      // which gets TitleTextBindingImpl a few cases further down.
      case  LAYOUT_ELEMENTHEADERRECOMMENDATIONS: {
        if ("layout/element_header_recommendations_0".equals(tag)) {
          return new ElementQuantityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_header_recommendations is invalid. Received: " + tag);
      }
      case  LAYOUT_ELEMENTHEADERSTYLABLESUBTITLE: {
        if ("layout/element_header_stylable_subtitle_0".equals(tag)) {
          return new ItemVehicleAmountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_header_stylable_subtitle is invalid. Received: " + tag);
      }
      case  LAYOUT_ELEMENTHEADERYELLOW: {
        if ("layout/element_header_yellow_0".equals(tag)) {
          return new RecommendationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_header_yellow is invalid. Received: " + tag);
      }
      // element_meta_information is built as TripItemBindingImpl, and the no-connection and
      // no-trip layouts as NoConnectionBinding and NoTripsBinding.
      case  LAYOUT_ELEMENTMETAINFORMATION: {
        if ("layout/element_meta_information_0".equals(tag)) {
          return new TripItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for element_meta_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ELEMENTNOCONNECTIONVIEW: {
        if ("layout/element_no_connection_view_0".equals(tag)) {
          return new NoConnectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_no_connection_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ELEMENTNOTRIPINDICATOR: {
        if ("layout/element_no_trip_indicator_0".equals(tag)) {
          return new NoTripsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_no_trip_indicator is invalid. Received: " + tag);
      }
      // TitleTextBindingImpl serves element_quantity, TitleTextBinding serves
      // element_vehicle_detail_quantity, and TitleTextBinding2 serves
      // list_item_vehicle_selection_section. Each of the three is constructed only by its own
      // case.
      case  LAYOUT_ELEMENTQUANTITY: {
        if ("layout/element_quantity_0".equals(tag)) {
          return new TitleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for element_quantity is invalid. Received: " + tag);
      }
      // The three element_quantity_with_unit variants map to TitleBindingImpl, TextPairItemBinding
      // and TwoLabelBindingImpl, one class per layout.
      case  LAYOUT_ELEMENTQUANTITYWITHUNIT: {
        if ("layout/element_quantity_with_unit_0".equals(tag)) {
          return new TitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for element_quantity_with_unit is invalid. Received: " + tag);
      }
      case  LAYOUT_ELEMENTQUANTITYWITHUNITBIG: {
        if ("layout/element_quantity_with_unit_big_0".equals(tag)) {
          return new TextPairItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_quantity_with_unit_big is invalid. Received: " + tag);
      }
      case  LAYOUT_ELEMENTQUANTITYWITHUNITBOLD: {
        if ("layout/element_quantity_with_unit_bold_0".equals(tag)) {
          return new TwoLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for element_quantity_with_unit_bold is invalid. Received: " + tag);
      }
      case  LAYOUT_ELEMENTRECOMMENDATIONSBATTERYTILE: {
        if ("layout/element_recommendations_battery_tile_0".equals(tag)) {
          return new BatteryTileBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for element_recommendations_battery_tile is invalid. Received: " + tag);
      }
      case  LAYOUT_ELEMENTRECOMMENDATIONSRANKINGBADGE: {
        if ("layout/element_recommendations_ranking_badge_0".equals(tag)) {
          return new RecommendationsTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_recommendations_ranking_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_ELEMENTRECOMMENDATIONSSLIDER: {
        if ("layout/element_recommendations_slider_0".equals(tag)) {
          return new RecommendationsTileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_recommendations_slider is invalid. Received: " + tag);
      }
      // The next two bindings differ by a single letter. element_recommendations_statistics yields
      // RecommendationWithTripsBinding, and element_recommendations_tile yields
      // RecommendationsWithTripsBinding.
      case  LAYOUT_ELEMENTRECOMMENDATIONSSTATISTICS: {
        if ("layout/element_recommendations_statistics_0".equals(tag)) {
          return new RecommendationWithTripsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_recommendations_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ELEMENTRECOMMENDATIONSTILE: {
        if ("layout/element_recommendations_tile_0".equals(tag)) {
          return new RecommendationsWithTripsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_recommendations_tile is invalid. Received: " + tag);
      }
      // element_recommendations_vehicle_information is bound through ElementQuantityGroupBinding,
      // and the vehicle tile below through RecommendationsBinding2, not through
      // RecommendationsBinding, which fragment_recommendations uses in the second group.
      case  LAYOUT_ELEMENTRECOMMENDATIONSVEHICLEINFORMATION: {
        if ("layout/element_recommendations_vehicle_information_0".equals(tag)) {
          return new ElementQuantityGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_recommendations_vehicle_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ELEMENTRECOMMENDATIONSVEHICLETILE: {
        if ("layout/element_recommendations_vehicle_tile_0".equals(tag)) {
          return new RecommendationsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for element_recommendations_vehicle_tile is invalid. Received: " + tag);
      }
      case  LAYOUT_ELEMENTRECOMMENDATIONSWINNERBADGE: {
        if ("layout/element_recommendations_winner_badge_0".equals(tag)) {
          return new WinnerBadgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_recommendations_winner_badge is invalid. Received: " + tag);
      }
      // element_recommendations_without_trips_slider yields RecommendationsTabsBinding2, while
      // element_recommendations_slider above yields RecommendationsTileBinding.
      case  LAYOUT_ELEMENTRECOMMENDATIONSWITHOUTTRIPSSLIDER: {
        if ("layout/element_recommendations_without_trips_slider_0".equals(tag)) {
          return new RecommendationsTabsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for element_recommendations_without_trips_slider is invalid. Received: " + tag);
      }
      // The three signup layouts map to SignupBindingImpl, RadioGroupBindingImpl and
      // SwitchesGroupItemBinding respectively.
      case  LAYOUT_ELEMENTSIGNUPBUTTON: {
        if ("layout/element_signup_button_0".equals(tag)) {
          return new SignupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for element_signup_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ELEMENTSIGNUPRADIOBUTTONS: {
        if ("layout/element_signup_radio_buttons_0".equals(tag)) {
          return new RadioGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for element_signup_radio_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_ELEMENTSIGNUPSWITCHES: {
        if ("layout/element_signup_switches_0".equals(tag)) {
          return new SwitchesGroupItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_signup_switches is invalid. Received: " + tag);
      }
      case  LAYOUT_ELEMENTTRIPUPLOADSTATUSNOTIFICATION: {
        if ("layout/element_trip_upload_status_notification_0".equals(tag)) {
          return new TripUploadStatusNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for element_trip_upload_status_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ELEMENTVEHICLEDETAIL: {
        if ("layout/element_vehicle_detail_0".equals(tag)) {
          return new PlugListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_vehicle_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ELEMENTVEHICLEDETAILQUANTITY: {
        if ("layout/element_vehicle_detail_quantity_0".equals(tag)) {
          return new TitleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_vehicle_detail_quantity is invalid. Received: " + tag);
      }
      case  LAYOUT_ELEMENTWELCOMESPLITSCREENBUTTONLOWERHALF: {
        if ("layout/element_welcome_splitscreen_button_lower_half_0".equals(tag)) {
          return new FilledButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_welcome_splitscreen_button_lower_half is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALERTDIALOG: {
        if ("layout/fragment_alert_dialog_0".equals(tag)) {
          return new DialogTileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alert_dialog is invalid. Received: " + tag);
      }
      // fragment_bottom_navigation gets MainNavigationBinding, and its badge layout gets
      // ItemBottomNavigationBinding in the next case.
      case  LAYOUT_FRAGMENTBOTTOMNAVIGATION: {
        if ("layout/fragment_bottom_navigation_0".equals(tag)) {
          return new MainNavigationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMNAVIGATIONBADGE: {
        if ("layout/fragment_bottom_navigation_badge_0".equals(tag)) {
          return new ItemBottomNavigationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_navigation_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTENT: {
        if ("layout/fragment_content_0".equals(tag)) {
          return new ContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTENTDETAIL: {
        if ("layout/fragment_content_detail_0".equals(tag)) {
          return new ContentDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_content_detail is invalid. Received: " + tag);
      }
      // fragment_document_viewer has internal id 50, the last in this group. Its neighbour
      // fragment_document_viewer_start is 51 and so is built by createBindingsGroupTwo.
      case  LAYOUT_FRAGMENTDOCUMENTVIEWER: {
        if ("layout/fragment_document_viewer_0".equals(tag)) {
          return new DocumentViewerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_document_viewer is invalid. Received: " + tag);
      }
    }
    // This is what getDataBinder would pass on for an id from 1 to 50 that had no case here. Every
    // id in that range currently has one.
    return null;
  }

  /**
   * Same pattern as the first group, for internal ids 51 to 100, selected when (internalId - 1) /
   * 50 is 1. A layout numbered in that range needs its case here, because getDataBinder never
   * offers it to the other two methods.
   */
  private final ViewDataBinding createBindingsGroupTwo(androidx.databinding.DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 51 is the first in this group: (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTDOCUMENTVIEWERSTART: {
        if ("layout/fragment_document_viewer_start_0".equals(tag)) {
          return new DocumentViewerStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_document_viewer_start is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTELECTRICITYTARIFF: {
        if ("layout/fragment_electricity_tariff_0".equals(tag)) {
          return new ElectricityTariffFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_electricity_tariff is invalid. Received: " + tag);
      }
      // fragment_filter yields VehicleFilterBinding, one of the four VehicleFilter* bindings. The
      // other three are built by cases in the first group.
      case  LAYOUT_FRAGMENTFILTER: {
        if ("layout/fragment_filter_0".equals(tag)) {
          return new VehicleFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILTERRECOMMENDATION: {
        if ("layout/fragment_filter_recommendation_0".equals(tag)) {
          return new FilterItemsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_recommendation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFOMODAL: {
        if ("layout/fragment_info_modal_0".equals(tag)) {
          return new InfoModalImplBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info_modal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLICENSES: {
        if ("layout/fragment_licenses_0".equals(tag)) {
          return new LicensesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_licenses is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMANUFACTURERFILTER: {
        if ("layout/fragment_manufacturer_filter_0".equals(tag)) {
          return new ManufacturerListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manufacturer_filter is invalid. Received: " + tag);
      }
      // fragment_menu is bound through FragmentMenuBinding2, and fragment_menu_information through
      // MenuBinding two cases below.
      case  LAYOUT_FRAGMENTMENU: {
        if ("layout/fragment_menu_0".equals(tag)) {
          return new FragmentMenuBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMENUHELP: {
        if ("layout/fragment_menu_help_0".equals(tag)) {
          return new MenuItemHelpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu_help is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMENUINFORMATION: {
        if ("layout/fragment_menu_information_0".equals(tag)) {
          return new MenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu_information is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMENUITEM: {
        if ("layout/fragment_menu_item_0".equals(tag)) {
          return new LineArrowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu_item is invalid. Received: " + tag);
      }
      // fragment_menu_item_with_badge is built as RecordingRunningInfoItemBinding, while
      // fragment_menu_item above gets LineArrowBinding.
      // fragment_recording_running_information_item, further down, gets TextPairBinding2 rather
      // than the RecordingRunningInfoItemBinding its name might suggest.
      case  LAYOUT_FRAGMENTMENUITEMWITHBADGE: {
        if ("layout/fragment_menu_item_with_badge_0".equals(tag)) {
          return new RecordingRunningInfoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu_item_with_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMENUSETTINGS: {
        if ("layout/fragment_menu_settings_0".equals(tag)) {
          return new MenuSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMENUSWITCH: {
        if ("layout/fragment_menu_switch_0".equals(tag)) {
          return new SwitchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGSTART: {
        if ("layout/fragment_onboarding_start_0".equals(tag)) {
          return new OnboardingStartFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_start is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGTOUR: {
        if ("layout/fragment_onboarding_tour_0".equals(tag)) {
          return new TourPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_tour is invalid. Received: " + tag);
      }
      // fragment_privacy_dialog is bound through DocumentDialogBinding.
      case  LAYOUT_FRAGMENTPRIVACYDIALOG: {
        if ("layout/fragment_privacy_dialog_0".equals(tag)) {
          return new DocumentDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRANKINGANDCONSUMPTIONEXPLANATION: {
        if ("layout/fragment_ranking_and_consumption_explanation_0".equals(tag)) {
          return new RankingExplanationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ranking_and_consumption_explanation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECOMMENDATIONS: {
        if ("layout/fragment_recommendations_0".equals(tag)) {
          return new RecommendationsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommendations is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECOMMENDATIONSCO2MODAL: {
        if ("layout/fragment_recommendations_co2_modal_0".equals(tag)) {
          return new Co2ModalBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommendations_co2_modal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECOMMENDATIONSEMPTY: {
        if ("layout/fragment_recommendations_empty_0".equals(tag)) {
          return new RecommendationsEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommendations_empty is invalid. Received: " + tag);
      }
      // fragment_recommendations_switch is paired with RecommendationsLoadingBinding.
      // fragment_recommendations and fragment_recommendations_empty each build their own class in
      // the cases above.
      case  LAYOUT_FRAGMENTRECOMMENDATIONSSWITCH: {
        if ("layout/fragment_recommendations_switch_0".equals(tag)) {
          return new RecommendationsLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommendations_switch is invalid. Received: " + tag);
      }
      // Three vehicle-detail layouts use three distinct classes.
      // fragment_recommendations_vehicle_detail gets VehicleDetailBinding, fragment_vehicle_detail
      // gets VehicleRecyclerBinding, and fragment_vehicle_detail_tile gets
      // VehicleDetailTileBindingImpl.
      case  LAYOUT_FRAGMENTRECOMMENDATIONSVEHICLEDETAIL: {
        if ("layout/fragment_recommendations_vehicle_detail_0".equals(tag)) {
          return new VehicleDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommendations_vehicle_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECORDINGRUNNING: {
        if ("layout/fragment_recording_running_0".equals(tag)) {
          return new RecordingRunningBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recording_running is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECORDINGRUNNINGINFORMATION: {
        if ("layout/fragment_recording_running_information_0".equals(tag)) {
          return new RecordingRunningInformationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recording_running_information is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECORDINGRUNNINGINFORMATIONITEM: {
        if ("layout/fragment_recording_running_information_item_0".equals(tag)) {
          return new TextPairBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recording_running_information_item is invalid. Received: " + tag);
      }
      // The time-item variant of the running-information layout gets ValueBoxBindingImpl, separate
      // from the TextPairBinding2 used for the plain item.
      case  LAYOUT_FRAGMENTRECORDINGRUNNINGINFORMATIONTIMEITEM: {
        if ("layout/fragment_recording_running_information_time_item_0".equals(tag)) {
          return new ValueBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recording_running_information_time_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECORDINGSTART: {
        if ("layout/fragment_recording_start_0".equals(tag)) {
          return new RecordingStartTripBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recording_start is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECORDINGSTARTTRIPTILE: {
        if ("layout/fragment_recording_start_trip_tile_0".equals(tag)) {
          return new TripTileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recording_start_trip_tile is invalid. Received: " + tag);
      }
      // fragment_route_analysis is built as RouteSelectionBinding, and fragment_route_analysis_map
      // as RouteAnalysisBindingImpl in the next case.
      case  LAYOUT_FRAGMENTROUTEANALYSIS: {
        if ("layout/fragment_route_analysis_0".equals(tag)) {
          return new RouteSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_route_analysis is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROUTEANALYSISMAP: {
        if ("layout/fragment_route_analysis_map_0".equals(tag)) {
          return new RouteAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_route_analysis_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPEMAIL: {
        if ("layout/fragment_sign_up_email_0".equals(tag)) {
          return new SignUpEmailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIMULATORSTART: {
        if ("layout/fragment_simulator_start_0".equals(tag)) {
          return new SimulatorStartBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simulator_start is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRIPHISTORY: {
        if ("layout/fragment_trip_history_0".equals(tag)) {
          return new TripHistoryFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trip_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVEHICLEDETAIL: {
        if ("layout/fragment_vehicle_detail_0".equals(tag)) {
          return new VehicleRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVEHICLEDETAILTILE: {
        if ("layout/fragment_vehicle_detail_tile_0".equals(tag)) {
          return new VehicleDetailTileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_detail_tile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVEHICLESELECTION: {
        if ("layout/fragment_vehicle_selection_0".equals(tag)) {
          return new CarSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTZENLOOPUSERFEEDBACK: {
        if ("layout/fragment_zenloop_user_feedback_0".equals(tag)) {
          return new WebViewZenloopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zenloop_user_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHBAR: {
        if ("layout/layout_searchbar_0".equals(tag)) {
          return new SearchFieldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_searchbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCONTENT: {
        if ("layout/list_item_content_0".equals(tag)) {
          return new ContentCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_content is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCONTENTINTRODUCTION: {
        if ("layout/list_item_content_introduction_0".equals(tag)) {
          return new MagazineIntroductionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_content_introduction is invalid. Received: " + tag);
      }
      // The list-item filter layouts map to VehicleFilterItemBindingImpl for plug type,
      // FilterSelectableBinding for price and VehicleFilterManufacturerItemBindingImpl for
      // manufacturer.
      case  LAYOUT_LISTITEMFILTERPLUGTYPE: {
        if ("layout/list_item_filter_plug_type_0".equals(tag)) {
          return new VehicleFilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_filter_plug_type is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFILTERPRICE: {
        if ("layout/list_item_filter_price_0".equals(tag)) {
          return new FilterSelectableBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_filter_price is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMANUFACTURER: {
        if ("layout/list_item_manufacturer_0".equals(tag)) {
          return new VehicleFilterManufacturerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_manufacturer is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTRIPHISTORY: {
        if ("layout/list_item_trip_history_0".equals(tag)) {
          return new TripHistoryItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_trip_history is invalid. Received: " + tag);
      }
      // list_item_vehicle_detail_plug is bound through ImageTextBinding, and segmented_control
      // below through SegmentedTextBindingImpl.
      case  LAYOUT_LISTITEMVEHICLEDETAILPLUG: {
        if ("layout/list_item_vehicle_detail_plug_0".equals(tag)) {
          return new ImageTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_vehicle_detail_plug is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMVEHICLESELECTION: {
        if ("layout/list_item_vehicle_selection_0".equals(tag)) {
          return new VehicleSelectionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_vehicle_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMVEHICLESELECTIONSECTION: {
        if ("layout/list_item_vehicle_selection_section_0".equals(tag)) {
          return new TitleTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_vehicle_selection_section is invalid. Received: " + tag);
      }
      case  LAYOUT_SEGMENTEDCONTROL: {
        if ("layout/segmented_control_0".equals(tag)) {
          return new SegmentedTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for segmented_control is invalid. Received: " + tag);
      }
      // Id 100 is the last case here: (100 - 1) / 50 = 1. Anything numbered above it goes to
      // createBindingsGroupThree.
      case  LAYOUT_VIEWPAGERITEMONBOARDINGTOUR: {
        if ("layout/viewpager_item_onboarding_tour_0".equals(tag)) {
          return new TourItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewpager_item_onboarding_tour is invalid. Received: " + tag);
      }
    }
    // As in the first group, this null is what getDataBinder would return for an id from 51 to 100
    // that had no case.
    return null;
  }

  /**
   * Holds the remaining internal ids, 101 and 102, both of which give 2 from (internalId - 1) /
   * 50. It keeps the same contract as the other two methods and covers the range up to 150 before
   * getDataBinder would need another branch.
   */
  private final ViewDataBinding createBindingsGroupThree(androidx.databinding.DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // viewpager_recommendations_item yields VehicleDetailHeaderBinding, and the vehicle-detail
      // tile item yields VehicleDetailImageBinding, names that differ from the layouts they serve.
      case  LAYOUT_VIEWPAGERRECOMMENDATIONSITEM: {
        if ("layout/viewpager_recommendations_item_0".equals(tag)) {
          return new VehicleDetailHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewpager_recommendations_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPAGERRECOMMENDATIONSVEHICLEDETAILTILEITEM: {
        if ("layout/viewpager_recommendations_vehicle_detail_tile_item_0".equals(tag)) {
          return new VehicleDetailImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewpager_recommendations_vehicle_detail_tile_item is invalid. Received: " + tag);
      }
    }
    // Null for any id this group does not list. getDataBinder returns it unchanged.
    return null;
  }

  /**
   * Lists the other mappers whose layouts this one does not register, so a caller that merges
   * mappers can reach bindings from those packages too. Each call builds a new list and six new
   * mapper objects, so a caller that needs one set should keep the returned list.
   */
  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // The capacity of 6 equals the number of add calls below, so the ArrayList is filled without
    // resizing. Keep the two in step when a mapper is added.
    List<androidx.databinding.DataBinderMapper> mappers = new ArrayList<androidx.databinding.DataBinderMapper>(6);
    // The data-binding library's own mapper for its base adapters comes first. The list keeps the
    // order of the add calls, and nothing here checks for duplicates.
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mappers.add(new de.mimelix.yubee.core.DataBinderMapperImpl());
    mappers.add(new de.mimelix.yubee.app.binding.AppBinderMapper());
    mappers.add(new de.mimelix.yubee.di.AppDataBinderMapper());
    mappers.add(new de.mimelix.yubee.databinding2.AppDataBinderMapper());
    mappers.add(new de.mimelix.yubee.evpersistence.EVDataBinderMapper());
    return mappers;
  }

  /**
   * Turns a layout resource id and the root view inflated from it into a binding. An unknown
   * layout id gives null without touching the view. A known id requires a tag on the view, and
   * that tag must be the exact root tag of the layout, or the chosen factory method throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view,
      int layoutId) {
    // Divisor for picking the factory method. It must match how the case labels are split: ids 1
    // to 50 in the first method, 51 to 100 in the second, and 101 onward in the third.
    int new_groupOne = 50;
    // For example, the id of R.layout.fragment_menu gives internal id 58, while a layout id with
    // no put in the static block gives 0.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal ids are at least 1, so this test separates registered layouts from all others. An
    // unregistered layout skips the tag read entirely and reaches the null at the end.
    if (internalId > 0) {
      // The tag is read from the root view passed in. The factory methods compare it with strings,
      // so a tag of any type gets past this point and is only rejected there.
      Object tag = view.getTag();
      if (tag == null) {
        // Without a tag no factory case could match, so a missing tag is reported here with a
        // plain RuntimeException. This is separate from the IllegalArgumentException the factories
        // raise for a wrong tag.
        throw new RuntimeException("view must have a tag");
      } else {
        // layouts are split into groups of 50 per factory method
        switch ((internalId - 1) / new_groupOne) {
          // Worked example: fragment_menu is 58, and (58 - 1) / 50 = 57 / 50 = 1, so
          // createBindingsGroupTwo builds it. activity_main is 1, giving (1 - 1) / 50 = 0, the
          // first group. viewpager_recommendations_item is 101, giving 100 / 50 = 2, the third
          // group.
          case 0: {
            return createBindingsGroupOne(component, view, internalId, tag);
          }
          // Ids 51 to 100 land here.
          case 1: {
            return createBindingsGroupTwo(component, view, internalId, tag);
          }
          // Ids 101 and 102 land here. The ids in the lookup give no quotient other than 0, 1 or
          // 2, so the switch needs no default.
          case 2: {
            return createBindingsGroupThree(component, view, internalId, tag);
          }
        }
      }
    }
    // Null for a layout id the lookup does not hold, which tells the caller this mapper has no
    // binding for it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] taggedViews,
      int layoutId) {
    if (taggedViews != null && taggedViews.length != 0) {
      int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      if (internalId > 0) {
        View firstView = taggedViews[0];
        Object tag = firstView.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
    }
    return null;
  }

  /**
   * This turns a root tag "layout/<name>_0" back into the id of R.layout.<name>, for the layouts
   * registered here; any other tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Together the two prefix and suffix checks guarantee at least nine characters, because
    // "layout/" ends in a slash and cannot share its last character with "_0". So the substring
    // bounds below, 7 and length - 2, never cross.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // Strips the seven characters of "layout/" and the two of "_0", then reads the public static
      // int field of that name from R.layout by reflection. getInt(null) works because the field
      // is static. For "layout/fragment_menu_0", which is 22 characters long, substring(7, 20) is
      // "fragment_menu", and the result is R.layout.fragment_menu.
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A field can exist in R.layout without being registered in this mapper. The lookup check
      // returns 0 for such layouts, so the caller does not treat them as handled here.
      return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // A name with no matching field throws NoSuchFieldException, which is a
      // ReflectiveOperationException, so that case also yields 0 instead of propagating.
      return 0;
    }
  }

  /**
   * The bindings use bare ids for their variables and no BR class names them, so there is no name
   * to give back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // localId is never read, so the result is the same for every id, including ids that some
    // binding uses.
    return null;
  }
}
