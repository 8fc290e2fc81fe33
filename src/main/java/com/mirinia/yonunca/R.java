package com.mirinia.yonunca;

public final class R {
  private R() {}

  public static final class anim {
    public static int splash_anim = 0x7f01002c;

    private anim() {}
  }

  public static final class color {
    public static int background_content = 0x7f05001d;
    public static int black = 0x7f050022;
    public static int black_light = 0x7f050023;
    public static int card_price = 0x7f050030;
    public static int check_box = 0x7f050035;
    public static int colorAccent = 0x7f050036;
    public static int colorPrimary = 0x7f050037;
    public static int colorPrimaryDark = 0x7f050038;
    public static int content_card = 0x7f050044;
    public static int dark_black = 0x7f050045;
    public static int dark_black_2 = 0x7f050046;
    public static int dark_black_semitransparent = 0x7f050047;
    public static int main_background = 0x7f050228;
    public static int main_background_gradient_end = 0x7f050229;
    public static int main_background_gradient_start = 0x7f05022a;
    public static int new_pack = 0x7f050306;
    public static int notification = 0x7f050307;
    public static int play_button_gradient_end = 0x7f05030b;
    public static int play_button_gradient_start = 0x7f05030c;
    public static int purple_text = 0x7f050315;
    public static int red = 0x7f050316;
    public static int seek_bar = 0x7f05031d;
    public static int settings_background = 0x7f05031e;
    public static int subtitle = 0x7f05031f;
    public static int switch_thumb_off = 0x7f050326;
    public static int switch_thumb_on = 0x7f050327;
    public static int switch_track_off = 0x7f050328;
    public static int switch_track_on = 0x7f050329;
    public static int text_play_button = 0x7f05032a;
    public static int white = 0x7f05032d;
    public static int wired_bg = 0x7f05032e;

    private color() {}
  }

  public static final class dimen {
    public static int banner_height = 0x7f060052;
    public static int banner_width = 0x7f060053;
    public static int game_card_border_stroke = 0x7f060097;
    public static int game_card_description_1 = 0x7f060098;
    public static int game_card_description_2 = 0x7f060099;
    public static int game_card_description_3 = 0x7f06009a;
    public static int game_card_description_4 = 0x7f06009b;
    public static int game_card_description_5 = 0x7f06009c;
    public static int game_card_game_name_1 = 0x7f06009d;
    public static int game_card_game_name_2 = 0x7f06009e;
    public static int game_card_game_name_3 = 0x7f06009f;
    public static int game_card_game_name_4 = 0x7f0600a0;
    public static int game_card_game_name_5 = 0x7f0600a1;
    public static int game_card_header_1 = 0x7f0600a2;
    public static int game_card_header_2 = 0x7f0600a3;
    public static int game_card_header_3 = 0x7f0600a4;
    public static int game_card_line_spacing_extra_1 = 0x7f0600a5;
    public static int game_card_line_spacing_extra_2 = 0x7f0600a6;
    public static int game_card_line_spacing_extra_3 = 0x7f0600a7;
    public static int game_margin_bottom_card = 0x7f0600a8;
    public static int game_margin_x_card = 0x7f0600a9;
    public static int game_over_button_width = 0x7f0600aa;
    public static int game_pack_name_1 = 0x7f0600ab;
    public static int game_pack_name_2 = 0x7f0600ac;
    public static int game_pack_name_3 = 0x7f0600ad;
    public static int game_special_card_swipe_height_1 = 0x7f0600ae;
    public static int game_special_card_swipe_height_2 = 0x7f0600af;
    public static int game_special_card_swipe_height_3 = 0x7f0600b0;
    public static int game_special_card_swipe_width_1 = 0x7f0600b1;
    public static int game_special_card_swipe_width_2 = 0x7f0600b2;
    public static int game_special_card_swipe_width_3 = 0x7f0600b3;
    public static int global_button = 0x7f0600b4;
    public static int global_button_height = 0x7f0600b5;
    public static int global_button_margin_bottom = 0x7f0600b6;
    public static int global_button_radius = 0x7f0600b7;
    public static int global_button_radius_secondary = 0x7f0600b8;
    public static int global_button_stroke = 0x7f0600b9;
    public static int global_card_corner_radius = 0x7f0600ba;
    public static int global_header_height = 0x7f0600bb;
    public static int global_header_width = 0x7f0600bc;
    public static int global_popup_button_width = 0x7f0600bd;
    public static int global_subheader_margin_top = 0x7f0600be;
    public static int global_subheader_margin_x = 0x7f0600bf;
    public static int global_subtitle = 0x7f0600c0;
    public static int main_button_width = 0x7f060249;
    public static int main_card_button_1 = 0x7f06024a;
    public static int main_card_button_2 = 0x7f06024b;
    public static int main_card_button_3 = 0x7f06024c;
    public static int main_card_button_4 = 0x7f06024d;
    public static int main_card_button_5 = 0x7f06024e;
    public static int main_card_button_6 = 0x7f06024f;
    public static int main_card_button_border_radius = 0x7f060250;
    public static int main_card_button_height = 0x7f060251;
    public static int main_card_description_1 = 0x7f060252;
    public static int main_card_description_2 = 0x7f060253;
    public static int main_card_description_3 = 0x7f060254;
    public static int main_card_description_4 = 0x7f060255;
    public static int main_card_description_5 = 0x7f060256;
    public static int main_card_description_6 = 0x7f060257;
    public static int main_card_header_1 = 0x7f060258;
    public static int main_card_header_2 = 0x7f060259;
    public static int main_card_header_3 = 0x7f06025a;
    public static int main_card_header_4 = 0x7f06025b;
    public static int main_card_header_5 = 0x7f06025c;
    public static int main_card_header_6 = 0x7f06025d;
    public static int main_card_icon_size = 0x7f06025e;
    public static int main_card_icon_small_size = 0x7f06025f;
    public static int main_card_img_height2_1 = 0x7f060260;
    public static int main_card_img_height2_2 = 0x7f060261;
    public static int main_card_img_height2_3 = 0x7f060262;
    public static int main_card_img_height2_4 = 0x7f060263;
    public static int main_card_img_height2_5 = 0x7f060264;
    public static int main_card_img_height2_6 = 0x7f060265;
    public static int main_card_img_height_1 = 0x7f060266;
    public static int main_card_img_height_2 = 0x7f060267;
    public static int main_card_img_height_3 = 0x7f060268;
    public static int main_card_img_height_4 = 0x7f060269;
    public static int main_card_img_height_5 = 0x7f06026a;
    public static int main_card_img_height_6 = 0x7f06026b;
    public static int main_card_price_1 = 0x7f06026c;
    public static int main_card_price_2 = 0x7f06026d;
    public static int main_card_price_3 = 0x7f06026e;
    public static int main_card_price_4 = 0x7f06026f;
    public static int main_card_price_5 = 0x7f060270;
    public static int main_card_price_6 = 0x7f060271;
    public static int main_card_price_button_radius = 0x7f060272;
    public static int main_nav_view_width = 0x7f060273;
    public static int main_seekbar_margin_bottom = 0x7f060274;
    public static int main_selected_decks = 0x7f060275;
    public static int main_selected_packs_margin_bottom = 0x7f060276;
    public static int main_selected_packs_margin_x = 0x7f060277;
    public static int margin_large = 0x7f060278;
    public static int margin_medium = 0x7f060279;
    public static int margin_small = 0x7f06027a;
    public static int margin_xlarge = 0x7f06027b;
    public static int margin_xmedium = 0x7f06027c;
    public static int margin_xsmall = 0x7f06027d;
    public static int min_icon_spacing_width_players = 0x7f0602a3;
    public static int min_icon_spacing_width_popup_players = 0x7f0602a4;
    public static int players_btn_less_size = 0x7f060379;
    public static int players_edit_btn_size = 0x7f06037a;
    public static int players_margin_item_player = 0x7f06037b;
    public static int players_margin_x = 0x7f06037c;
    public static int players_number_of_players = 0x7f06037d;
    public static int players_player_img_size = 0x7f06037e;
    public static int players_player_name = 0x7f06037f;
    public static int players_players = 0x7f060380;
    public static int popup_edit_text_height = 0x7f060381;
    public static int popup_purchase_button_width = 0x7f060382;
    public static int popup_purchase_cancel = 0x7f060383;
    public static int popup_purchase_description = 0x7f060384;
    public static int popup_purchase_header = 0x7f060385;
    public static int popup_purchase_img_height = 0x7f060386;
    public static int popup_purchase_pack_name = 0x7f060387;
    public static int seekbar_height = 0x7f060388;
    public static int settings_about_us_description_1 = 0x7f060389;
    public static int settings_about_us_description_2 = 0x7f06038a;
    public static int settings_about_us_description_3 = 0x7f06038b;
    public static int settings_button_width = 0x7f06038c;
    public static int settings_header_section_1 = 0x7f06038d;
    public static int settings_header_section_2 = 0x7f06038e;
    public static int settings_header_section_3 = 0x7f06038f;
    public static int settings_help_us_translate_1 = 0x7f060390;
    public static int settings_help_us_translate_2 = 0x7f060391;
    public static int settings_help_us_translate_3 = 0x7f060392;
    public static int settings_img_close_size = 0x7f060393;
    public static int settings_img_separator_height = 0x7f060394;
    public static int settings_margin = 0x7f060395;
    public static int settings_margin_left = 0x7f060396;
    public static int settings_margin_top = 0x7f060397;
    public static int settings_options_1 = 0x7f060398;
    public static int settings_options_2 = 0x7f060399;
    public static int settings_options_3 = 0x7f06039a;
    public static int settings_radio_button_stroke = 0x7f06039b;
    public static int settings_rate_button_1 = 0x7f06039c;
    public static int settings_rate_button_2 = 0x7f06039d;
    public static int settings_rate_button_3 = 0x7f06039e;
    public static int settings_switch_margin_top = 0x7f06039f;
    public static int settings_switch_size = 0x7f0603a0;
    public static int splash_image_size = 0x7f0603a1;

    private dimen() {}
  }

  public static final class drawable {
    public static int add = 0x7f070078;
    public static int addgos2 = 0x7f070079;
    public static int anunciogos2 = 0x7f07007c;
    public static int arrow_left = 0x7f07007d;
    public static int arrow_right = 0x7f07007e;
    public static int box_shadow = 0x7f070081;
    public static int btn_radio_off = 0x7f070086;
    public static int btn_radio_off_pressed = 0x7f070088;
    public static int btn_radio_off_selected = 0x7f070089;
    public static int btn_radio_on = 0x7f07008b;
    public static int btn_radio_on_pressed = 0x7f07008d;
    public static int btn_radio_on_selected = 0x7f07008e;
    public static int close = 0x7f070090;
    public static int close_verkami = 0x7f070091;
    public static int custom_radio_button = 0x7f0700a5;
    public static int download = 0x7f0700ab;
    public static int edit = 0x7f0700ac;
    public static int game_card_header_bg = 0x7f0700ad;
    public static int get_deck_button = 0x7f0700ae;
    public static int ic_close = 0x7f0700b4;
    public static int ic_launcher_background = 0x7f0700b6;
    public static int ic_launcher_foreground = 0x7f0700b7;
    public static int item_normal_card_game = 0x7f0700c0;
    public static int logo_yonunca = 0x7f0700c1;
    public static int main_background = 0x7f0700cd;
    public static int new_pack_button = 0x7f0700fe;
    public static int notification_icon = 0x7f070106;
    public static int play_button = 0x7f07010c;
    public static int play_button_inverse = 0x7f07010d;
    public static int play_button_inverse_transparent = 0x7f07010e;
    public static int price_button = 0x7f07010f;
    public static int remove = 0x7f070110;
    public static int selector_switch_settings = 0x7f070111;
    public static int special_card_bg = 0x7f070112;
    public static int swipe = 0x7f070113;
    public static int switch_off = 0x7f070114;
    public static int switch_on = 0x7f070115;
    public static int tick = 0x7f070117;
    public static int yonunca = 0x7f07011a;
    public static int yonunca_c = 0x7f07011b;
    public static int yonunca_i = 0x7f07011c;
    public static int yonunca_p = 0x7f07011d;
    public static int yonunca_r = 0x7f07011e;

    private drawable() {}
  }

  public static final class font {
    public static int montserrat_bold = 0x7f080000;

    private font() {}
  }

  public static final class id {
    public static int adView = 0x7f090047;
    public static int ad_container = 0x7f090048;
    public static int animationView = 0x7f090053;
    public static int appbar = 0x7f090056;
    public static int banner = 0x7f09005f;
    public static int btInfo = 0x7f090071;
    public static int btPlay = 0x7f090072;
    public static int btnAllPacks = 0x7f090073;
    public static int btnBackToMenu = 0x7f090074;
    public static int btnBuy = 0x7f090075;
    public static int btnCancel = 0x7f090076;
    public static int btnDownload = 0x7f090077;
    public static int btnPurchaseDeck = 0x7f090078;
    public static int btnRateYoNunca = 0x7f090079;
    public static int cardView = 0x7f09007f;
    public static int container = 0x7f090096;
    public static int drawer_layout = 0x7f0900c0;
    public static int item_normal_card_game = 0x7f090101;
    public static int item_special_card_game = 0x7f090102;
    public static int ivAppbar = 0x7f090104;
    public static int ivClose = 0x7f090105;
    public static int ivIcon = 0x7f090106;
    public static int ivPack = 0x7f090107;
    public static int ivSeparator = 0x7f090108;
    public static int ivSpecialCardSwipe = 0x7f090109;
    public static int ivSplash = 0x7f09010a;
    public static int llContent = 0x7f090119;
    public static int llFooter = 0x7f09011a;
    public static int llLottie = 0x7f09011b;
    public static int llTitle = 0x7f09011c;
    public static int nav_view = 0x7f09015c;
    public static int rbCatalan = 0x7f090197;
    public static int rbEnglish = 0x7f090198;
    public static int rbPortuguese = 0x7f090199;
    public static int rbRussian = 0x7f09019a;
    public static int rbSpanish = 0x7f09019b;
    public static int rgLanguage = 0x7f0901a1;
    public static int rgLanguage2 = 0x7f0901a2;
    public static int rlGame = 0x7f0901a8;
    public static int rlNormalCardGame = 0x7f0901a9;
    public static int rlSettings = 0x7f0901aa;
    public static int rlSpecialCardGame = 0x7f0901ab;
    public static int rvCards = 0x7f0901ae;
    public static int rvPacks = 0x7f0901af;
    public static int rvPacksAndOtherApps = 0x7f0901b0;
    public static int settings = 0x7f0901c8;
    public static int spacer = 0x7f0901d9;
    public static int swAudio = 0x7f0901f1;
    public static int swRemoveAds = 0x7f0901f2;
    public static int swSelectPack = 0x7f0901f3;
    public static int swVibration = 0x7f0901f4;
    public static int toolbar = 0x7f090218;
    public static int tvAboutUsDescription = 0x7f090225;
    public static int tvAboutUsTitle = 0x7f090226;
    public static int tvAction = 0x7f090227;
    public static int tvActionSpecialCard = 0x7f090228;
    public static int tvAllPacks = 0x7f090229;
    public static int tvAudio = 0x7f09022a;
    public static int tvBuyPack = 0x7f09022b;
    public static int tvCatalan = 0x7f09022c;
    public static int tvDescription = 0x7f09022d;
    public static int tvDescriptionOfAllPacks = 0x7f09022e;
    public static int tvEnglish = 0x7f09022f;
    public static int tvExtras = 0x7f090230;
    public static int tvInfo = 0x7f090231;
    public static int tvLanguage = 0x7f090232;
    public static int tvNewPack = 0x7f090233;
    public static int tvPackDescription = 0x7f090234;
    public static int tvPackName = 0x7f090235;
    public static int tvPortuguese = 0x7f090236;
    public static int tvPrice = 0x7f090237;
    public static int tvRemoveAds = 0x7f090238;
    public static int tvRussian = 0x7f090239;
    public static int tvSelectedPacks = 0x7f09023a;
    public static int tvSpanish = 0x7f09023b;
    public static int tvSubtitle = 0x7f09023c;
    public static int tvTitle = 0x7f09023d;
    public static int tvTitleSpecialCard = 0x7f09023e;
    public static int tvVibration = 0x7f09023f;
    public static int webView = 0x7f09024e;

    private id() {}
  }

  public static final class layout {
    public static int activity_main = 0x7f0c001c;
    public static int activity_splash = 0x7f0c001d;
    public static int app_bar_main = 0x7f0c001f;
    public static int banner = 0x7f0c0020;
    public static int fragment_data_loader = 0x7f0c0033;
    public static int fragment_game_over = 0x7f0c0034;
    public static int fragment_game_zone = 0x7f0c0035;
    public static int game = 0x7f0c0036;
    public static int item_card_game = 0x7f0c0037;
    public static int item_main_adapter_parent = 0x7f0c0038;
    public static int item_normal_card_game = 0x7f0c0039;
    public static int item_special_card_game = 0x7f0c003a;
    public static int item_viewpager = 0x7f0c003b;
    public static int item_viewpager2 = 0x7f0c003c;
    public static int popup_purchase = 0x7f0c0080;
    public static int popup_verkami = 0x7f0c0081;
    public static int settings = 0x7f0c0085;

    private layout() {}
  }

  public static final class menu {
    public static int main_menu = 0x7f0e0000;

    private menu() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f0f0000;
    public static int ic_launcher_round = 0x7f0f0001;

    private mipmap() {}
  }

  public static final class raw {
    public static int botones_menu = 0x7f110000;
    public static int buy_product = 0x7f110001;
    public static int game_over = 0x7f110003;
    public static int interface_button = 0x7f110004;
    public static int simple_swipe_sound = 0x7f110005;
    public static int start_game = 0x7f110006;
    public static int victory_success = 0x7f110007;

    private raw() {}
  }

  public static final class string {
    public static int app_name = 0x7f12001c;
    public static int db_name = 0x7f12003b;
    public static int deck = 0x7f12003c;
    public static int default_web_client_id = 0x7f12003d;
    public static int facebook_app_id = 0x7f120043;
    public static int firebase_database_url = 0x7f120048;
    public static int gcm_defaultSenderId = 0x7f120049;
    public static int google_api_key = 0x7f12004b;
    public static int google_app_id = 0x7f12004c;
    public static int google_crash_reporting_api_key = 0x7f12004d;
    public static int google_storage_bucket = 0x7f12004e;
    public static int list_of_packs = 0x7f120052;
    public static int project_id = 0x7f1200c9;
    public static int rate_yonunca_path = 0x7f1200ca;
    public static int s1 = 0x7f1200cb;
    public static int s2 = 0x7f1200cc;

    private string() {}
  }

  public static final class style {
    public static int AppTheme = 0x7f13000b;
    public static int AppTheme_NoActionBar = 0x7f13000c;
    public static int DialogTheme = 0x7f130124;
    public static int FullDialogTheme = 0x7f130125;
    public static int SCBSwitch = 0x7f130159;
    public static int ToolbarTheme = 0x7f1302ee;

    private style() {}
  }
}
