/*
 * Holds integer identifiers for an app's colours, dimensions, drawables, view ids, layouts, menus,
 * launcher icons, navigation graphs, strings, styles and XML files, with one nested holder class
 * per group. Callers reach a value by naming the group and then the entry, as in
 * AppResources.color.accent, so an entry name only has meaning together with its group. Nothing is
 * computed at run time: each nested class sets its fields from literal numbers when that class is
 * first used, and no method reads or changes them afterwards. The groups do not depend on one
 * another, so they can be used in any order.
 */
package com.dravitro.yalla365;

/**
 * Because the class is final and its only constructor is private, it can't be subclassed or
 * instantiated from outside, so all access goes through the static nested groups. The outer class
 * has no fields of its own, so loading it does nothing beyond making the nested names reachable. A
 * new group would be added as another public static final nested class next to these, and would
 * follow the same pattern of a private constructor plus public static int fields.
 */
public final class AppResources {
    /**
     * Making this constructor private means that new AppResources() fails to compile anywhere
     * outside this file. Nothing in this file calls it, so no instance of the outer class is ever
     * created here.
     */
    private AppResources() {}

    /**
     * The lowercase class name is legal Java and is used exactly as written, so call sites spell
     * it AppResources.color. Under the Java rules for class initialisation, the first read of any
     * field here runs this class's static initialiser, which assigns every colour field in the
     * order they are declared. Reading a colour does not initialise any other nested group. The
     * fields are int, not final, so the compiler does not inline them, and they can't serve as
     * case labels in a switch, because a case needs a constant expression.
     */
    public static final class color {
        /**
         * Blocks instances of this group, just as the outer constructor does. Every member is
         * static, so an instance would have nothing of its own to hold.
         */
        private color() {}

        /**
         * Several names here look alike but hold different values. accent is 2131034137,
         * accent_color is 2131034139 and colorAccent is 2131034189, so code has to pick the exact
         * spelling it means; the compiler can't catch a swap, since all three are int.
         */
        public static int accent = 2131034137;
        public static int accentYellow = 2131034138;
        public static int accent_color = 2131034139;
        /**
         * The numbers are not contiguous, so neighbouring entries can't be reached by adding an
         * offset. accent_color plus one happens to give 2131034140, which is accent_green, but
         * accent_green plus one gives 2131034141, and no field in this group has that value. The
         * next value is 2131034145, for background_dark.
         */
        public static int accent_green = 2131034140;
        /**
         * Three spellings give three separate values: background_dark is 2131034145,
         * darkBackground is 2131034216 and dark_background is 2131034220. Swapping one for another
         * still compiles and runs, but it refers to a different entry.
         */
        public static int background_dark = 2131034145;
        public static int background_gray = 2131034148;
        public static int background_light = 2131034149;
        public static int black = 2131034152;
        public static int blue_300 = 2131034153;
        public static int blue_500 = 2131034154;
        public static int blue_700 = 2131034155;
        public static int blue_900 = 2131034156;
        public static int blue_progress = 2131034157;
        public static int border_color = 2131034158;
        /**
         * An entry's group decides which holder class it sits in, whatever words its name
         * contains. Selector-named entries appear both here and under drawable, for example
         * chip_background_color_selector. Callers have to use the group that actually declares the
         * field.
         */
        public static int bottom_nav_icon_selector = 2131034159;
        public static int bottom_nav_selected = 2131034160;
        public static int bottom_nav_text_selector = 2131034161;
        /**
         * There is a jump from bottom_nav_text_selector at 2131034161 to 2131034174 here. It shows
         * again that these values are fixed labels, not positions in an array that could be
         * indexed.
         */
        public static int button_text_color_selector = 2131034174;
        public static int cardBackground = 2131034177;
        public static int cardBackground2 = 2131034178;
        public static int cardEventBackground = 2131034179;
        /**
         * card_background (2131034180) and cardBackground (2131034177) differ only in underscore
         * and case. cardBackground2 is a third, separate value, 2131034178.
         */
        public static int card_background = 2131034180;
        public static int card_background_end = 2131034181;
        public static int card_background_start = 2131034182;
        public static int card_stroke = 2131034183;
        public static int chip_background = 2131034188;
        public static int colorAccent = 2131034189;
        public static int colorPrimary = 2131034190;
        public static int colorPrimaryDark = 2131034191;
        public static int darkBackground = 2131034216;
        public static int darkBlue = 2131034217;
        public static int darkGray = 2131034218;
        public static int darkItemBackground = 2131034219;
        public static int dark_background = 2131034220;
        public static int dark_gray = 2131034221;
        /**
         * dividerColor is 2131034264 and divider_color is 2131034265. They are adjacent numbers
         * but separate entries, so choosing one does not give the other.
         */
        public static int dividerColor = 2131034264;
        public static int divider_color = 2131034265;
        public static int draw_gray = 2131034266;
        public static int ended_match_text_color = 2131034267;
        public static int error = 2131034268;
        public static int error_text = 2131034271;
        public static int eventBackgroundColor = 2131034272;
        public static int eventTextColor = 2131034273;
        public static int event_card_background = 2131034274;
        /**
         * A field with this same name exists under drawable with the value 2131165439. This colour
         * entry is 2131034275. The two are unrelated ints, and the group prefix in the call is the
         * only thing that tells them apart.
         */
        public static int favorite_button_background = 2131034275;
        public static int fragment = 2131034278;
        public static int goalEventBackground = 2131034302;
        public static int gradient_end = 2131034303;
        public static int gradient_start = 2131034304;
        public static int gray = 2131034305;
        public static int gray_100 = 2131034306;
        public static int gray_200 = 2131034307;
        public static int gray_300 = 2131034308;
        public static int gray_400 = 2131034309;
        public static int gray_500 = 2131034310;
        public static int gray_600 = 2131034311;
        public static int gray_700 = 2131034312;
        public static int gray_800 = 2131034313;
        public static int gray_900 = 2131034314;
        public static int graydark = 2131034315;
        public static int green = 2131034316;
        public static int green_300 = 2131034317;
        public static int green_500 = 2131034318;
        public static int green_700 = 2131034319;
        public static int highlightGreen = 2131034320;
        public static int iconColor = 2131034323;
        public static int iconGray = 2131034324;
        /**
         * iconTint (2131034325) and icon_tint (2131034326) are two entries. iconColor and iconGray
         * add two more values, so a change to one of these four affects only callers that use that
         * exact name.
         */
        public static int iconTint = 2131034325;
        public static int icon_tint = 2131034326;
        public static int indicatorColor = 2131034327;
        public static int lightBackground = 2131034328;
        public static int lightBlue = 2131034329;
        public static int lightGray = 2131034330;
        public static int lightGreen = 2131034331;
        public static int lightItemBackground = 2131034332;
        public static int lightRed = 2131034333;
        public static int light_accent = 2131034334;
        public static int light_background = 2131034335;
        public static int light_mainColor = 2131034336;
        public static int light_mainColorLayout = 2131034337;
        public static int light_matchTime = 2131034338;
        public static int light_match_design = 2131034339;
        public static int light_match_design_shimmer = 2131034340;
        public static int light_primary = 2131034341;
        public static int light_primary_dark = 2131034342;
        /**
         * live_match is a colour here, while a similar live_layout name appears in the id group.
         * Matching a name across groups does not mean the values match.
         */
        public static int live_match = 2131034343;
        public static int loading_indicator = 2131034344;
        /**
         * lose_red at 2131034345 is followed by mainColor at 2131034781. The gap of 436 has no
         * fields in it, so code must not assume that the values between two colour entries are
         * colours too.
         */
        public static int lose_red = 2131034345;
        public static int mainColor = 2131034781;
        public static int mainColorLayout = 2131034782;
        public static int matchTime = 2131034783;
        public static int match_design = 2131034784;
        public static int match_design_shimmer = 2131034785;
        /**
         * newGreen at 2131035005 comes after match_design_shimmer at 2131034785, another large
         * gap. From here the listed colour values continue to climb up to yellowCard.
         */
        public static int newGreen = 2131035005;
        public static int not_started_match_text_color = 2131035006;
        public static int on_primary_container = 2131035010;
        public static int on_secondary_container = 2131035011;
        public static int on_success_container = 2131035012;
        public static int on_surface = 2131035013;
        public static int on_surface_dark = 2131035014;
        public static int on_surface_light = 2131035015;
        public static int on_tertiary_container = 2131035016;
        public static int player_image_border = 2131035017;
        /**
         * primary, primaryBlue (2131035019) and primary_blue (2131035022) are three distinct
         * entries. primary_container and primary_dark form yet another pair with their own values.
         */
        public static int primary = 2131035018;
        public static int primaryBlue = 2131035019;
        public static int primaryLightGray = 2131035020;
        public static int primaryTextColor = 2131035021;
        public static int primary_blue = 2131035022;
        public static int primary_container = 2131035023;
        public static int primary_dark = 2131035024;
        public static int progress_indicator = 2131035033;
        public static int progress_track = 2131035034;
        public static int pureWhite = 2131035035;
        public static int purple_progress = 2131035036;
        public static int ripple_color = 2131035037;
        public static int ripple_effect = 2131035038;
        public static int round_color_1 = 2131035041;
        public static int round_color_2 = 2131035042;
        public static int round_color_default = 2131035043;
        /**
         * The drawable group also declares score_background, with the value 2131165659. This
         * colour entry is 2131035044, so AppResources.color.score_background and
         * AppResources.drawable.score_background are different ints.
         */
        public static int score_background = 2131035044;
        public static int secondaryTextColor = 2131035045;
        public static int secondary_blue = 2131035046;
        public static int secondary_container = 2131035047;
        public static int selected_card_color = 2131035052;
        public static int setting_item = 2131035053;
        public static int shimmer = 2131035054;
        public static int softGray = 2131035055;
        /**
         * stat_background and stat_value_background each also appear under drawable, at 2131165677
         * and 2131165680. Here they are 2131035056 and 2131035057.
         */
        public static int stat_background = 2131035056;
        public static int stat_value_background = 2131035057;
        public static int statusBarColor = 2131035058;
        public static int status_color = 2131035059;
        public static int substitutionEventBackground = 2131035060;
        public static int success = 2131035061;
        public static int success_container = 2131035062;
        public static int surface_color = 2131035063;
        public static int surface_container = 2131035064;
        public static int surface_dark = 2131035065;
        public static int surface_light = 2131035066;
        public static int tab_background = 2131035073;
        public static int tab_indicator = 2131035074;
        public static int tab_ripple = 2131035075;
        /**
         * This entry sits in the colour group next to tab_text_selected and tab_text_unselected.
         * Like the other selector names, its group rather than its name decides where callers find
         * it.
         */
        public static int tab_text_color_selector = 2131035076;
        public static int tab_text_selected = 2131035077;
        public static int tab_text_unselected = 2131035078;
        public static int tertiary_container = 2131035079;
        public static int textGray = 2131035080;
        public static int text_primary = 2131035081;
        public static int text_primary_dark = 2131035082;
        public static int text_primary_light = 2131035083;
        public static int text_secondary = 2131035084;
        public static int text_secondary_dark = 2131035085;
        public static int text_secondary_light = 2131035086;
        public static int toolbar_background = 2131035087;
        public static int unselected_card_color = 2131035090;
        public static int varEventBackground = 2131035091;
        public static int warning = 2131035092;
        public static int white = 2131035093;
        public static int win_green = 2131035094;
        /**
         * yellowCard, at 2131035095, is the largest colour value. The smallest dimen value is
         * 2131099729, so the colour and dimen numbers in this listing do not overlap, and a number
         * found in one group does not also appear in the other.
         */
        public static int yellowCard = 2131035095;
    }

    /**
     * Follows the same pattern as the colour group, with a private constructor, non-final int
     * fields and initialisation on first use. The values are identifiers of dimension entries, not
     * sizes: card_corner_radius is 2131099733, which is not a length in any unit. Code that needs
     * the size itself has to look it up by this number.
     */
    public static final class dimen {
        private dimen() {}

        /**
         * appbar_elevation (2131099729) and toolbar_elevation (2131100513) are separate entries at
         * the two ends of this group. Changing one does not change the other.
         */
        public static int appbar_elevation = 2131099729;
        public static int card_corner_radius = 2131099733;
        public static int card_elevation = 2131099734;
        public static int card_margin_bottom = 2131099735;
        public static int card_spacing = 2131099736;
        public static int error_icon_size = 2131099815;
        public static int fade_length = 2131099816;
        /**
         * The name carries a figure, but the field holds 2131100240, not 30. Arithmetic on this
         * int, such as doubling it for a wider margin, gives a meaningless number rather than a
         * larger size.
         */
        public static int margin_30dp = 2131100240;
        public static int margin_start_end = 2131100241;
        public static int padding_horizontal = 2131100492;
        public static int padding_vertical = 2131100493;
        public static int player_image_border_width = 2131100494;
        public static int player_image_size = 2131100495;
        public static int snackbar_margin = 2131100497;
        public static int spacing_large = 2131100498;
        /**
         * spacing_small, spacing_medium and spacing_large are 2131100500, 2131100499 and
         * 2131100498. The numbers run the opposite way to the sizes the names suggest, so
         * comparing these ints says nothing about which space is bigger.
         */
        public static int spacing_medium = 2131100499;
        public static int spacing_small = 2131100500;
        public static int stat_value_min_width = 2131100501;
        public static int stat_value_padding_horizontal = 2131100502;
        public static int stat_value_padding_vertical = 2131100503;
        /**
         * team_logo_size is 2131100508, which comes after stat_value_padding_vertical at
         * 2131100503. The values in between are not declared in this group.
         */
        public static int team_logo_size = 2131100508;
        public static int text_size_error_details = 2131100509;
        public static int text_size_error_title = 2131100510;
        public static int text_size_subtitle = 2131100511;
        public static int text_size_title = 2131100512;
        /**
         * This is the largest dimen value, 2131100513. It sits below the smallest drawable value,
         * 2131165304, so dimen and drawable numbers stay apart in this listing.
         */
        public static int toolbar_elevation = 2131100513;
    }

    /**
     * Groups the image and shape entries. Many of its names repeat names from other groups, for
     * example score_background, stat_background, player_image_border and
     * favorite_button_background. Each such pair has two unrelated values, so the group prefix
     * must match the kind of entry the caller is asking for.
     */
    public static final class drawable {
        private drawable() {}

        public static int ad_cta_background = 2131165304;
        public static int addtofavorites = 2131165305;
        public static int age = 2131165309;
        public static int anonymous = 2131165310;
        public static int appbar = 2131165311;
        public static int assisto = 2131165312;
        public static int ball = 2131165315;
        public static int banner = 2131165316;
        public static int barcelona = 2131165317;
        /**
         * The baseline_..._24 entries share a naming pattern but have their own values, from
         * baseline_access_time_24 at 2131165318 to baseline_supervised_user_circle_24 at
         * 2131165339. Their names sort in the same order as their values, and nothing here links
         * one to another.
         */
        public static int baseline_access_time_24 = 2131165318;
        public static int baseline_add_24 = 2131165319;
        public static int baseline_arrow_back_24 = 2131165320;
        public static int baseline_calendar_month_24 = 2131165321;
        public static int baseline_close_24 = 2131165322;
        public static int baseline_email_24 = 2131165323;
        public static int baseline_error_24 = 2131165324;
        public static int baseline_fastfood_24 = 2131165325;
        public static int baseline_favorite_24 = 2131165326;
        public static int baseline_filter_list_alt_24 = 2131165327;
        public static int baseline_flag_circle_24 = 2131165328;
        public static int baseline_grass_24 = 2131165329;
        public static int baseline_location_pin_24 = 2131165330;
        public static int baseline_lock_24 = 2131165331;
        public static int baseline_login_24 = 2131165332;
        public static int baseline_logout_24 = 2131165333;
        public static int baseline_newspaper_24 = 2131165334;
        public static int baseline_refresh_24 = 2131165335;
        public static int baseline_search_24 = 2131165336;
        public static int baseline_settings_24 = 2131165337;
        public static int baseline_star_24 = 2131165338;
        public static int baseline_supervised_user_circle_24 = 2131165339;
        public static int bool2 = 2131165340;
        public static int born = 2131165341;
        public static int bottom_nav_background = 2131165342;
        public static int break_time_background = 2131165343;
        /**
         * bundslogo at 2131165352 follows break_time_background at 2131165343. The numbers between
         * them belong to no field in this group.
         */
        public static int bundslogo = 2131165352;
        public static int button_background_selector = 2131165353;
        public static int button_ripple = 2131165354;
        public static int button_ripple_effect = 2131165355;
        public static int button_selected = 2131165356;
        public static int button_unselected = 2131165357;
        public static int calendar = 2131165358;
        public static int carabo = 2131165359;
        public static int card_gradient = 2131165360;
        public static int card_gradient_background = 2131165361;
        public static int cards = 2131165362;
        public static int championslogo = 2131165363;
        public static int chat = 2131165364;
        public static int chip_background_color_selector = 2131165365;
        public static int chip_text_color_selector = 2131165366;
        public static int circle_background = 2131165367;
        public static int circle_button_background = 2131165368;
        public static int circle_icon_bg = 2131165369;
        public static int circle_rank_background = 2131165370;
        public static int circle_shape = 2131165371;
        public static int circle_shape_with_border = 2131165372;
        /**
         * The doubled name circle_shapecircle_shape is the field's real identifier and must be
         * spelled exactly so. circle_shape, at 2131165371, is a different entry with a different
         * value.
         */
        public static int circle_shapecircle_shape = 2131165373;
        public static int circle_time_background = 2131165374;
        public static int circle_today = 2131165375;
        public static int circular_button = 2131165376;
        public static int circular_button_background = 2131165377;
        public static int circular_icon_background = 2131165378;
        public static int circular_number_background = 2131165379;
        public static int clllock = 2131165380;
        public static int clocky = 2131165381;
        public static int conference = 2131165420;
        public static int countries = 2131165421;
        public static int custom_progress_bar = 2131165422;
        public static int date_selector = 2131165423;
        public static int dialog_background = 2131165429;
        public static int empty = 2131165430;
        public static int ended_match_time_background = 2131165431;
        public static int eurologo = 2131165432;
        public static int event_background = 2131165433;
        public static int event_icon_background = 2131165434;
        public static int events_background = 2131165435;
        public static int exchange = 2131165436;
        public static int extra_time_background = 2131165437;
        public static int facebook = 2131165438;
        public static int favorite_button_background = 2131165439;
        public static int fball = 2131165440;
        public static int filterr = 2131165441;
        public static int footballfield = 2131165442;
        public static int footballpitch = 2131165443;
        public static int footballplayer = 2131165444;
        public static int goal = 2131165478;
        public static int goldheart = 2131165479;
        public static int goldstar = 2131165480;
        public static int google = 2131165481;
        public static int gradient_background = 2131165484;
        public static int gradient_background2 = 2131165485;
        public static int group_header_gradient = 2131165486;
        /**
         * half_match_time_background (2131165487) and half_time_match_time_background (2131165488)
         * differ by one word and one number. Each is its own entry.
         */
        public static int half_match_time_background = 2131165487;
        public static int half_time_match_time_background = 2131165488;
        public static int height = 2131165489;
        public static int highlighted_stat_background = 2131165490;
        /**
         * ic_launcher_background and ic_launcher_foreground are drawable entries at 2131165501 and
         * 2131165502. The mipmap group also has an ic_launcher_foreground, at 2131623937, which is
         * a different int. Callers choose between them only by writing drawable or mipmap.
         */
        public static int ic_launcher_background = 2131165501;
        public static int ic_launcher_foreground = 2131165502;
        public static int in_progress_match_time_background = 2131165515;
        public static int instagram = 2131165517;
        public static int laliga = 2131165518;
        public static int language = 2131165519;
        public static int league = 2131165520;
        public static int league_details = 2131165521;
        public static int league_header_background = 2131165522;
        public static int league_pill_background = 2131165523;
        public static int left = 2131165524;
        public static int lightmode = 2131165525;
        public static int ligue1logo = 2131165526;
        public static int lineup4 = 2131165527;
        public static int lineup45 = 2131165528;
        public static int lineup6 = 2131165529;
        public static int lineup_button = 2131165530;
        public static int lineup_button_selector = 2131165531;
        public static int lineup_layout_design = 2131165532;
        public static int lineupimage2 = 2131165533;
        public static int lineups = 2131165534;
        /**
         * linrup_checked keeps that spelling; correcting it at a call site would not compile,
         * because no lineup_checked field exists in this group.
         */
        public static int linrup_checked = 2131165535;
        public static int live_background = 2131165536;
        public static int livematch = 2131165537;
        public static int log2 = 2131165538;
        public static int logout = 2131165539;
        public static int match = 2131165551;
        public static int match_gradient_background = 2131165552;
        public static int match_layout_design = 2131165553;
        public static int match_time = 2131165554;
        public static int missed = 2131165565;
        public static int mylineup = 2131165603;
        public static int native_ad_background = 2131165604;
        public static int nosignal = 2131165606;
        public static int not_started_match_time_background = 2131165607;
        public static int notification = 2131165608;
        public static int numberplayer = 2131165622;
        public static int owng = 2131165625;
        public static int penalties_background = 2131165626;
        public static int penalty = 2131165627;
        public static int pitch2 = 2131165628;
        public static int pizza = 2131165629;
        public static int placeholder_logo = 2131165630;
        public static int player_background = 2131165631;
        public static int player_card_gradient = 2131165632;
        public static int player_header_background = 2131165633;
        /**
         * player_image_border here is 2131165634. The colour group has the same name at
         * 2131035017, and dimen has player_image_border_width at 2131100494. The three values are
         * unrelated, so each caller has to use the group it means.
         */
        public static int player_image_border = 2131165634;
        public static int player_image_shine = 2131165635;
        public static int playerin = 2131165636;
        public static int pllogo = 2131165637;
        public static int position_background = 2131165638;
        public static int position_indicator_bg = 2131165639;
        public static int premierlogo = 2131165640;
        public static int progresss = 2131165641;
        public static int radiuss = 2131165642;
        public static int rank_background = 2131165643;
        public static int rating_background = 2131165644;
        public static int ratingstars = 2131165645;
        public static int realmadrid = 2131165646;
        public static int referee = 2131165647;
        public static int remove = 2131165648;
        public static int right = 2131165649;
        public static int round_pill_bg = 2131165650;
        public static int rounded_background = 2131165651;
        public static int rounded_bg = 2131165652;
        public static int rounded_corner_background = 2131165653;
        public static int rounded_league_bg = 2131165654;
        public static int rounded_rating_background = 2131165655;
        public static int rounded_rectangle_background = 2131165656;
        public static int rounded_time_background = 2131165657;
        public static int row_background = 2131165658;
        /**
         * This drawable score_background is 2131165659, next to row_background at 2131165658 and
         * search_background at 2131165660. Its colour namesake is 2131035044.
         */
        public static int score_background = 2131165659;
        public static int search_background = 2131165660;
        public static int send = 2131165661;
        public static int seriea = 2131165662;
        public static int shimmer_circle_background = 2131165663;
        public static int shimmer_rounded_background = 2131165664;
        public static int size = 2131165665;
        public static int soccerplayer = 2131165666;
        public static int stad2 = 2131165667;
        public static int stadium = 2131165668;
        public static int stadium_background = 2131165669;
        public static int standing_design = 2131165670;
        public static int standing_first_place_background = 2131165671;
        public static int standing_item_background = 2131165672;
        public static int standing_normal_background = 2131165673;
        public static int standing_top_background = 2131165674;
        public static int started_match_time_background = 2131165675;
        public static int starw = 2131165676;
        /**
         * stat_background here is 2131165677, while stat_value_background is 2131165680. Both also
         * exist as colours, with smaller values.
         */
        public static int stat_background = 2131165677;
        public static int stat_highlight_bg = 2131165678;
        public static int stat_pill_background = 2131165679;
        public static int stat_value_background = 2131165680;
        public static int stats_background = 2131165681;
        public static int stats_background2 = 2131165682;
        public static int stats_header_bg = 2131165683;
        public static int status_background = 2131165684;
        public static int substitute = 2131165685;
        public static int suspended_background = 2131165686;
        public static int suspended_match_time_background = 2131165687;
        public static int swipe_gradient_left = 2131165688;
        public static int swipe_gradient_right = 2131165689;
        public static int switch_thumb = 2131165690;
        public static int switch_track = 2131165691;
        public static int tab_indicator_drawable = 2131165692;
        public static int tactics = 2131165693;
        public static int team_logo_background = 2131165694;
        public static int team_logo_background2 = 2131165695;
        public static int team_logo_circle_background = 2131165696;
        /**
         * time_background at 2131165698 follows team_logo_circle_background at 2131165696. Nothing
         * in this group uses 2131165697.
         */
        public static int time_background = 2131165698;
        public static int time_chip_background = 2131165699;
        public static int time_circle = 2131165700;
        public static int time_circle_improved = 2131165701;
        public static int time_pill_background = 2131165702;
        public static int timezone = 2131165703;
        public static int top_gradient_bg = 2131165706;
        public static int trophy = 2131165707;
        public static int uefanation = 2131165708;
        public static int uefauropran = 2131165709;
        public static int unknownplayer = 2131165710;
        public static int upcoming_background = 2131165711;
        public static int var2 = 2131165712;
        public static int weight = 2131165713;
        public static int whatsapp = 2131165714;
        public static int white_search_icon = 2131165715;
        public static int whitet = 2131165716;
        /**
         * yellowc is the largest drawable value, 2131165717. The smallest id value, 2131230782,
         * lies above it, so drawable and id numbers do not collide in this listing.
         */
        public static int yellowc = 2131165717;
    }

    /**
     * Holds the largest group, the view and navigation ids. Many names differ only in underscore,
     * case or a trailing word, for example loadingIndicator and loading_indicator, progressBar and
     * progress_bar, retryButton and retry_button, toolBar and toolbar. Each spelling has its own
     * value, so a lookup written with the wrong one compiles and simply refers to a different
     * entry.
     */
    public static final class id {
        private id() {}

        /**
         * The action_... names are ids like the others, from 2131230782 to 2131230794 across six
         * fields. action_league_to_favourite comes right after
         * action_league_to_cupsDetailsActivity, while 2131230784 belongs to no field here.
         */
        public static int action_favourite_to_joke = 2131230782;
        public static int action_favourite_to_setting = 2131230783;
        public static int action_league_to_cupsDetailsActivity = 2131230785;
        public static int action_league_to_favourite = 2131230786;
        public static int action_recipes_to_favourite = 2131230792;
        public static int action_world_league_to_leagueDetailsActivity = 2131230794;
        public static int adView = 2131230797;
        public static int ad_body = 2131230798;
        public static int ad_call_to_action = 2131230799;
        public static int ad_headline = 2131230800;
        public static int ad_media = 2131230801;
        public static int addFav = 2131230803;
        public static int allLeaguesHeader = 2131230809;
        public static int anonymousSignInButton = 2131230815;
        public static int appBar = 2131230818;
        public static int appBarLayout = 2131230819;
        /**
         * arab_league appears here as an id (2131230820) and under layout as 2131427364. Passing
         * the id where a layout is expected would still compile, because both are int.
         */
        public static int arab_league = 2131230820;
        public static int arabicRadio = 2131230821;
        public static int assist = 2131230824;
        public static int assistIcon = 2131230825;
        public static int assistPlayerName = 2131230826;
        public static int assistsButton = 2131230827;
        public static int attacking_midfielder1_layout = 2131230829;
        public static int attacking_midfielder2_layout = 2131230830;
        public static int attacking_midfielder3_layout = 2131230831;
        public static int attacking_midfielder4_layout = 2131230832;
        public static int attacking_midfielders_layout = 2131230833;
        public static int authButton = 2131230834;
        public static int away = 2131230840;
        public static int awayAssistPlayerName = 2131230841;
        public static int awayCardPlayerName = 2131230842;
        public static int awayEventsLayout = 2131230843;
        public static int awayGoalEventLayout = 2131230844;
        public static int awayGoalPlayerName = 2131230845;
        public static int awayPlayerInName = 2131230846;
        public static int awayPlayerOutName = 2131230847;
        public static int awayStatProgress = 2131230848;
        public static int awayStatText = 2131230849;
        public static int awayStatValue = 2131230850;
        public static int awaySubstitutionEventLayout = 2131230851;
        public static int awayVarDecisionText = 2131230852;
        public static int away_formation = 2131230853;
        public static int away_goal_minute = 2131230854;
        public static int away_lineup_card = 2131230855;
        public static int away_logo_container = 2131230856;
        public static int away_player_name = 2131230857;
        public static int away_score = 2131230858;
        public static int away_team_component = 2131230859;
        public static int away_team_container = 2131230860;
        public static int away_team_data = 2131230861;
        public static int away_team_fav_button = 2131230862;
        public static int away_team_goals_loading = 2131230863;
        public static int away_team_goals_recycler_view = 2131230864;
        public static int away_team_img = 2131230865;
        public static int away_team_layout = 2131230866;
        public static int away_team_logo = 2131230867;
        public static int away_team_name = 2131230868;
        public static int away_team_score = 2131230869;
        public static int away_team_score_text = 2131230870;
        public static int away_team_txt = 2131230871;
        public static int border_shape = 2131230878;
        public static int bottom_nav = 2131230880;
        public static int box = 2131230886;
        public static int btnFull = 2131230893;
        public static int btnSummary = 2131230894;
        public static int button_container = 2131230897;
        public static int cairoRadio = 2131230899;
        public static int calendar_button = 2131230900;
        public static int cancelButton = 2131230902;
        public static int cardPlayerName = 2131230905;
        public static int card_view = 2131230906;
        public static int cardview = 2131230907;
        public static int checkBoxLeague = 2131230917;
        public static int coach_image = 2131230927;
        public static int coach_name = 2131230928;
        public static int coach_section = 2131230929;
        public static int coming_match = 2131230944;
        public static int commentator_name = 2131230945;
        public static int confirmPasswordInput = 2131230947;
        public static int confirmPasswordLayout = 2131230948;
        public static int contactCard = 2131230952;
        public static int contactLayout = 2131230953;
        public static int contentLayout = 2131230956;
        public static int content_container = 2131230958;
        public static int cup_name = 2131230965;
        public static int cup_recycler_view = 2131230966;
        /**
         * cupsDetailsActivity (2131230967) and leagueDetailsActivity (2131231217) are id entries.
         * Their names match destination names used in the action_... fields, but no code here
         * links them.
         */
        public static int cupsDetailsActivity = 2131230967;
        public static int date = 2131230974;
        public static int dateHeaderText = 2131230975;
        public static int dateScrollView = 2131230976;
        public static int dateText = 2131230977;
        public static int defender1_layout = 2131230983;
        public static int defender2_layout = 2131230984;
        public static int defender3_layout = 2131230985;
        public static int defender4_layout = 2131230986;
        public static int defender5_layout = 2131230987;
        public static int defenders_layout = 2131230988;
        public static int divider = 2131231005;
        public static int draws = 2131231014;
        public static int elapsedTime = 2131231023;
        public static int elapsed_time = 2131231024;
        public static int emailInput = 2131231026;
        public static int emailLayout = 2131231027;
        public static int emptyStateIcon = 2131231029;
        public static int emptyStateLayout = 2131231030;
        public static int emptyStateText = 2131231031;
        public static int emptyStateTitle = 2131231032;
        public static int end_match = 2131231035;
        public static int englishRadio = 2131231037;
        public static int errorDetailsText = 2131231040;
        public static int errorIcon = 2131231041;
        public static int errorImage = 2131231042;
        public static int errorLayout = 2131231043;
        public static int errorMessage = 2131231044;
        public static int errorMessageText = 2131231045;
        public static int errorMessageTextView = 2131231046;
        public static int errorText = 2131231047;
        public static int errorTextView = 2131231048;
        public static int errorTextViewEmpty = 2131231049;
        public static int error_message = 2131231050;
        public static int error_state = 2131231051;
        public static int error_view = 2131231052;
        public static int eventIcon = 2131231054;
        public static int facebookButton = 2131231058;
        public static int facebookSignInButton = 2131231059;
        public static int fav = 2131231061;
        public static int favButton = 2131231062;
        public static int favoriteMatchesRecyclerView = 2131231063;
        public static int favorite_icon = 2131231064;
        public static int favoritesHeader = 2131231065;
        public static int filterButtonsLayout = 2131231070;
        public static int filter_button = 2131231071;
        public static int forgotPasswordText = 2131231083;
        public static int forward1_layout = 2131231084;
        public static int forward2_layout = 2131231085;
        public static int forward3_layout = 2131231086;
        public static int forwards_layout = 2131231087;
        public static int fragmentLoadingProgress = 2131231088;
        public static int fromTeamLabel = 2131231090;
        /**
         * Three groups declare goal: the id is 2131231127, the drawable is 2131165478 and the
         * string is 2131886397. Which one a call gets depends only on the group written before the
         * name.
         */
        public static int goal = 2131231127;
        public static int goalDifference = 2131231128;
        public static int goalEventLayout = 2131231129;
        public static int goalIcon = 2131231130;
        public static int goalPlayerName = 2131231131;
        public static int goal_diff = 2131231132;
        public static int goal_image = 2131231133;
        public static int goalkeeper_layout = 2131231134;
        public static int goals = 2131231135;
        public static int goalsButton = 2131231136;
        public static int googleSignInButton = 2131231138;
        public static int group_header = 2131231142;
        public static int head_recycle = 2131231145;
        public static int home = 2131231149;
        public static int homeAssistPlayerName = 2131231151;
        public static int homeCardPlayerName = 2131231152;
        public static int homeEventsLayout = 2131231153;
        public static int homeGoalEventLayout = 2131231154;
        public static int homeGoalPlayerName = 2131231155;
        public static int homePlayerInName = 2131231156;
        public static int homePlayerOutName = 2131231157;
        public static int homeStatProgress = 2131231158;
        public static int homeStatText = 2131231159;
        public static int homeStatValue = 2131231160;
        public static int homeSubstitutionEventLayout = 2131231161;
        public static int homeVarDecisionText = 2131231162;
        public static int home_formation = 2131231163;
        public static int home_goal_minute = 2131231164;
        public static int home_lineup_card = 2131231165;
        public static int home_logo_container = 2131231166;
        public static int home_player_name = 2131231167;
        public static int home_score = 2131231168;
        public static int home_team_component = 2131231169;
        public static int home_team_container = 2131231170;
        public static int home_team_data = 2131231171;
        public static int home_team_fav_button = 2131231172;
        public static int home_team_goals_loading = 2131231173;
        public static int home_team_goals_recycler_view = 2131231174;
        public static int home_team_img = 2131231175;
        public static int home_team_layout = 2131231176;
        public static int home_team_logo = 2131231177;
        public static int home_team_name = 2131231178;
        public static int home_team_score = 2131231179;
        public static int home_team_score_text = 2131231180;
        public static int home_team_txt = 2131231181;
        public static int imageCard = 2131231191;
        public static int imageContainer = 2131231192;
        public static int inner_shape = 2131231198;
        public static int instagramButton = 2131231199;
        public static int ivLocationIcon = 2131231204;
        public static int ivTeamLogo = 2131231205;
        public static int keeper_layout = 2131231208;
        public static int languageLayout = 2131231210;
        public static int languageRadioGroup = 2131231211;
        public static int largeTextRadio = 2131231213;
        public static int last_matches = 2131231214;
        public static int league = 2131231216;
        public static int leagueDetailsActivity = 2131231217;
        public static int leagueImg = 2131231218;
        public static int leagueName = 2131231219;
        public static int league_banner = 2131231220;
        public static int league_img = 2131231221;
        public static int league_more = 2131231222;
        public static int league_name = 2131231223;
        public static int league_round_txt = 2131231224;
        public static int leagues_recyclerview = 2131231225;
        public static int left_container = 2131231228;
        public static int lineup_buttons_layout = 2131231235;
        public static int liveMatchesHeaderText = 2131231238;
        public static int live_layout = 2131231239;
        public static int llLabels = 2131231240;
        /**
         * loadingIndicator (2131231241) and loading_indicator (2131231242) sit next to each other,
         * and loading_state follows at 2131231243. The colour group has its own loading_indicator
         * at 2131034344. That makes three entries for nearly the same name, each with a different
         * value.
         */
        public static int loadingIndicator = 2131231241;
        public static int loading_indicator = 2131231242;
        public static int loading_state = 2131231243;
        public static int loggo = 2131231245;
        public static int loginButton = 2131231246;
        public static int loginTitle = 2131231247;
        public static int logoContainer = 2131231248;
        public static int losses = 2131231249;
        public static int main = 2131231252;
        public static int main_cardView = 2131231253;
        public static int matchCount = 2131231256;
        public static int matchDetails = 2131231257;
        public static int match_date = 2131231259;
        public static int match_event_recycle = 2131231260;
        /**
         * match_events_container_hhi is used as written. Its value, 2131231261, sits between
         * match_event_recycle and match_kik_off_layout in this group.
         */
        public static int match_events_container_hhi = 2131231261;
        public static int match_kik_off_layout = 2131231262;
        public static int match_lineup_layout = 2131231263;
        public static int match_not_started_layout = 2131231264;
        public static int match_result_container = 2131231266;
        public static int match_score_container = 2131231267;
        public static int match_status = 2131231268;
        public static int match_suspended = 2131231269;
        public static int match_suspended_text = 2131231270;
        public static int match_time = 2131231271;
        public static int match_time_linear = 2131231272;
        public static int mediumTextRadio = 2131231295;
        public static int midfielder1_layout = 2131231298;
        public static int midfielder2_layout = 2131231299;
        public static int midfielder3_layout = 2131231300;
        public static int midfielder4_layout = 2131231301;
        public static int midfielder5_layout = 2131231302;
        public static int midfielders_layout = 2131231303;
        public static int native_ad_view = 2131231336;
        public static int nav_host_frag = 2131231338;
        /**
         * This id named navigation is 2131231340. The navigation group has a field that is also
         * called navigation, at 2131689472. The two are reached as AppResources.id.navigation and
         * AppResources.navigation.navigation.
         */
        public static int navigation = 2131231340;
        public static int news = 2131231352;
        public static int nextButton = 2131231353;
        public static int nextDayIndicator = 2131231354;
        public static int noMatchesMessage = 2131231355;
        public static int noResultsLayout = 2131231356;
        public static int noResultsText = 2131231357;
        public static int noTransfersMessage = 2131231360;
        public static int orDivider = 2131231391;
        public static int passwordInput = 2131231407;
        public static int passwordLayout = 2131231408;
        public static int played = 2131231415;
        public static int playerAge = 2131231416;
        public static int playerAgeImg = 2131231417;
        public static int playerBirthday = 2131231418;
        public static int playerBirthdayImg = 2131231419;
        public static int playerCountry = 2131231420;
        public static int playerCountryImg = 2131231421;
        public static int playerDetailsContainer = 2131231422;
        public static int playerGrid = 2131231423;
        public static int playerHeight = 2131231424;
        public static int playerHeightImg = 2131231425;
        public static int playerImage = 2131231426;
        public static int playerInName = 2131231427;
        public static int playerLeague = 2131231428;
        public static int playerLeagueImg = 2131231429;
        public static int playerName = 2131231430;
        public static int playerNumber = 2131231431;
        public static int playerNumberImg = 2131231432;
        public static int playerOutName = 2131231433;
        public static int playerPosition = 2131231434;
        public static int playerPositionImg = 2131231435;
        public static int playerRank = 2131231436;
        public static int playerRating = 2131231437;
        public static int playerScore = 2131231438;
        public static int playerStatsContainer = 2131231439;
        public static int playerStatsRecyclerView = 2131231440;
        public static int playerTeam = 2131231441;
        public static int playerTeamImg = 2131231442;
        public static int playerWeight = 2131231443;
        public static int playerWeightImg = 2131231444;
        public static int player_age = 2131231445;
        public static int player_container = 2131231446;
        public static int player_image = 2131231447;
        public static int player_image_container = 2131231448;
        public static int player_name = 2131231449;
        public static int player_number = 2131231450;
        public static int player_position = 2131231451;
        public static int points = 2131231452;
        public static int previousDayIndicator = 2131231456;
        /**
         * progressBar is 2131231457 and progress_bar is 2131231458. The colour group's
         * progress_indicator and progress_track are unrelated to both.
         */
        public static int progressBar = 2131231457;
        public static int progress_bar = 2131231458;
        public static int rateCard = 2131231463;
        public static int rateLayout = 2131231464;
        public static int rating = 2131231465;
        public static int ratingBar = 2131231466;
        public static int recyclerView = 2131231469;
        public static int recyclerViewLeagues = 2131231470;
        public static int recycler_cup = 2131231471;
        public static int recycler_favorites = 2131231472;
        public static int redCardButton = 2131231473;
        public static int redCardIcon = 2131231474;
        public static int red_card = 2131231475;
        public static int refree_name = 2131231476;
        /**
         * retryButton (2131231479) and retry_button (2131231480) are separate ids. Code that
         * handles a retry view has to use the spelling tied to the entry it wants.
         */
        public static int retryButton = 2131231479;
        public static int retry_button = 2131231480;
        public static int riyadhRadio = 2131231488;
        public static int root = 2131231489;
        public static int round_accent = 2131231490;
        public static int round_number = 2131231491;
        public static int rvCareer = 2131231497;
        public static int score_away = 2131231502;
        public static int score_container = 2131231503;
        public static int score_home = 2131231504;
        public static int score_layout = 2131231505;
        public static int score_space = 2131231506;
        public static int scrollView = 2131231511;
        public static int searchView = 2131231513;
        public static int search_match_icon = 2131231521;
        public static int season = 2131231525;
        public static int seasonYears = 2131231526;
        public static int selectedCountText = 2131231529;
        public static int selectedLine = 2131231530;
        public static int sendButton = 2131231532;
        public static int setting = 2131231533;
        public static int shareCard = 2131231534;
        public static int shareLayout = 2131231535;
        public static int shimmer = 2131231538;
        public static int shimmer_recycler_view = 2131231539;
        public static int signInButton = 2131231544;
        public static int signUpButton = 2131231545;
        public static int signUpContainer = 2131231546;
        public static int signUpText = 2131231547;
        public static int skipButton = 2131231549;
        public static int smallTextRadio = 2131231556;
        public static int socialButtonsContainer = 2131231561;
        public static int socialMediaCard = 2131231562;
        public static int space_img = 2131231567;
        public static int stad_capcity = 2131231579;
        public static int stad_details = 2131231580;
        public static int stad_opened = 2131231581;
        public static int stad_surface = 2131231582;
        public static int stadium_name = 2131231583;
        public static int standingDataContainer = 2131231585;
        public static int standing_recycle = 2131231586;
        public static int statName = 2131231591;
        public static int statProgress = 2131231592;
        public static int statTitle = 2131231593;
        public static int statValue = 2131231594;
        public static int static_recycle = 2131231597;
        public static int statisticsRecyclerView = 2131231598;
        public static int stats_header = 2131231599;
        public static int status = 2131231600;
        public static int submitButton = 2131231605;
        public static int substitutes_recycler_view = 2131231607;
        public static int substitutes_section = 2131231608;
        public static int substitution = 2131231609;
        public static int substitutionEventLayout = 2131231610;
        public static int swipeOverlayLeft = 2131231612;
        public static int swipeOverlayRight = 2131231613;
        public static int swipeRefreshLayout = 2131231614;
        public static int tabLayout = 2131231615;
        public static int teamCheckbox = 2131231630;
        public static int teamInLogo = 2131231631;
        public static int teamInName = 2131231632;
        public static int teamLogo = 2131231633;
        public static int teamName = 2131231634;
        public static int teamOutLogo = 2131231635;
        public static int teamOutName = 2131231636;
        public static int team_arrangement = 2131231637;
        public static int team_country = 2131231638;
        public static int team_image = 2131231639;
        public static int team_img = 2131231640;
        public static int team_name = 2131231641;
        public static int teamsRecyclerView = 2131231642;
        public static int textSizeRadioGroup = 2131231646;
        public static int themeCard = 2131231661;
        /**
         * themeSwitch is 2131231662 and theme_switch is 2131231663. themeCard, just before them at
         * 2131231661, is a third value.
         */
        public static int themeSwitch = 2131231662;
        public static int theme_switch = 2131231663;
        public static int time = 2131231664;
        public static int timeMatch = 2131231665;
        public static int timezoneCard = 2131231666;
        public static int timezoneRadioGroup = 2131231667;
        public static int titleText = 2131231670;
        public static int toTeamLabel = 2131231672;
        public static int today = 2131231673;
        /**
         * Java identifiers are case-sensitive, so toolBar (2131231675) and toolbar (2131231676)
         * are two fields. Changing the case at a call site switches silently from one to the
         * other.
         */
        public static int toolBar = 2131231675;
        public static int toolbar = 2131231676;
        public static int transferArrow = 2131231681;
        public static int transferDate = 2131231682;
        public static int transferDescription = 2131231683;
        public static int transferType = 2131231684;
        public static int tvAwayScore = 2131231696;
        public static int tvElapsedTime = 2131231697;
        public static int tvHomeScore = 2131231698;
        public static int tvLocation = 2131231699;
        public static int tvStadiumLabel = 2131231700;
        public static int tvStadiumName = 2131231701;
        public static int updateStatus = 2131231707;
        public static int userEmailText = 2131231709;
        public static int userInfoSection = 2131231710;
        public static int userNameText = 2131231711;
        public static int userProfileImage = 2131231712;
        public static int varDecisionText = 2131231713;
        public static int versionCard = 2131231714;
        public static int versionInfo = 2131231715;
        public static int viewPager = 2131231717;
        public static int view_img = 2131231718;
        public static int view_likes = 2131231719;
        public static int view_space = 2131231721;
        public static int view_summary = 2131231722;
        public static int view_time = 2131231723;
        public static int view_title = 2131231724;
        public static int view_vegan = 2131231730;
        public static int vs_text = 2131231733;
        public static int whatsappButton = 2131231735;
        public static int wins = 2131231737;
        public static int world_league = 2131231741;
        public static int yellowCardButton = 2131231748;
        public static int yellowCardIcon = 2131231749;
        /**
         * yellow_card is the largest id value, 2131231750. yellowCardButton and yellowCardIcon are
         * two more ids at 2131231748 and 2131231749, and the colour group has yellowCard with
         * another value.
         */
        public static int yellow_card = 2131231750;
    }

    /**
     * Lists the screen and item layout entries. Names reused elsewhere, such as arab_league,
     * world_league, player_position and cup_name, have different values in each group. As with
     * every group here, this class is initialised by itself when one of its fields is first read.
     */
    public static final class layout {
        private layout() {}

        public static int activity_cups_details = 2131427356;
        public static int activity_league_details = 2131427357;
        public static int activity_login = 2131427358;
        public static int activity_main = 2131427359;
        public static int activity_player_details = 2131427360;
        public static int activity_team_details = 2131427361;
        public static int activity_team_selection = 2131427362;
        /**
         * The layout arab_league is 2131427364, while the id of the same name is 2131230820. A
         * caller passing an id where a layout is expected still compiles, because both are int.
         */
        public static int arab_league = 2131427364;
        public static int cardview_league_header_design = 2131427367;
        public static int cup_design_layout = 2131427373;
        public static int date_header_layout = 2131427375;
        public static int dialog_league_filter = 2131427391;
        public static int dialog_rating = 2131427392;
        public static int fav_match_layout_design = 2131427393;
        public static int fixtures_design = 2131427394;
        public static int forget_pass_dialog = 2131427395;
        public static int fragment_cup_matches = 2131427396;
        public static int fragment_cup_standing = 2131427397;
        public static int fragment_cup_statics = 2131427398;
        public static int fragment_cups = 2131427399;
        public static int fragment_favourite = 2131427400;
        public static int fragment_match_details = 2131427401;
        public static int fragment_match_event = 2131427402;
        public static int fragment_match_head_to_head = 2131427403;
        public static int fragment_match_lineup = 2131427404;
        public static int fragment_match_standing = 2131427405;
        public static int fragment_match_static = 2131427406;
        public static int fragment_news = 2131427407;
        public static int fragment_player_career = 2131427408;
        public static int fragment_player_overview = 2131427409;
        public static int fragment_player_statistics = 2131427410;
        public static int fragment_setting = 2131427411;
        public static int fragment_team_list = 2131427412;
        public static int fragment_team_matches = 2131427413;
        public static int fragment_team_overview = 2131427414;
        public static int fragment_team_standing = 2131427415;
        public static int fragment_team_transfers = 2131427416;
        public static int goal_event_item = 2131427435;
        public static int goal_event_item_away = 2131427436;
        public static int group_header_item = 2131427437;
        public static int headtohead_design = 2131427438;
        public static int item_date = 2131427441;
        public static int item_league_filter = 2131427442;
        public static int item_player_career = 2131427443;
        public static int item_player_stat_layout = 2131427444;
        public static int item_team_selection = 2131427445;
        public static int last_five_match_design = 2131427446;
        public static int layout_error_state = 2131427447;
        public static int league_round_design = 2131427448;
        public static int lineup_subs_design = 2131427449;
        public static int live_matches_header = 2131427450;
        public static int match_events_design = 2131427456;
        public static int match_layout_design = 2131427457;
        public static int match_layout_design_cup = 2131427458;
        public static int match_layout_design_details = 2131427459;
        public static int match_lineup_design = 2131427460;
        public static int match_shimmer_design = 2131427461;
        public static int match_static_design = 2131427462;
        public static int native_ad_layout = 2131427509;
        /**
         * The layout player_position is 2131427527, the id is 2131231451 and the string is
         * 2131886693. These are three entries that share one name.
         */
        public static int player_position = 2131427527;
        public static int player_statistic_item_layout = 2131427528;
        public static int shimmer_layout = 2131427532;
        public static int sign_up_dialog = 2131427533;
        public static int standing_design_header = 2131427534;
        public static int standing_item = 2131427535;
        public static int standing_leagues_design = 2131427536;
        public static int stat_item_layout = 2131427537;
        public static int stats_header_item = 2131427538;
        public static int team_event_layout = 2131427540;
        public static int team_squad_design = 2131427541;
        public static int team_stadium_design = 2131427542;
        public static int transfere_design_layout = 2131427543;
        /**
         * world_league is the largest layout value, 2131427544. The id world_league is 2131231741,
         * and the menu group begins higher still, at 2131558400.
         */
        public static int world_league = 2131427544;
    }

    /**
     * The menu group declares exactly one field. It still has a private constructor and
     * initialises itself on first use, like the larger groups.
     */
    public static final class menu {
        private menu() {}

        public static int bottom_menu = 2131558400;
    }

    /**
     * The mipmap group declares three fields. Its ic_launcher_foreground (2131623937) has the same
     * name as the drawable entry 2131165502, but they are two separate entries.
     */
    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 2131623936;
        public static int ic_launcher_foreground = 2131623937;
        public static int ic_launcher_round = 2131623938;
    }

    /**
     * Both the class and its only field are called navigation, so a full reference reads
     * AppResources.navigation.navigation. Java allows a field to share its enclosing class's name
     * because fields and types live in separate namespaces.
     */
    public static final class navigation {
        private navigation() {}

        public static int navigation = 2131689472;
    }

    /**
     * Holds the text entries. The fields are identifiers, not the text itself, so nothing in this
     * file says what any entry displays. Names ending in a digit or a doubled letter, such as
     * no_live_noww, no_stored_dataa or retry2, are separate entries from their shorter
     * counterparts.
     */
    public static final class string {
        private string() {}

        /**
         * Bundesliga (2131886080) and league_bundesliga (2131886437) are separate entries. Names
         * starting with a capital letter, such as Events, H2H and Standing, sort before the
         * lowercase ones here, and their values follow the same order.
         */
        public static int Bundesliga = 2131886080;
        public static int Events = 2131886081;
        public static int FollowUs = 2131886082;
        public static int H2H = 2131886083;
        public static int Standing = 2131886084;
        public static int Statics = 2131886085;
        /**
         * A Java identifier can't begin with a digit, so this entry is reachable only as _2024.
         * The field holds 2131886086, not the number in its name.
         */
        public static int _2024 = 2131886086;
        public static int add_teams_to_your_favorites_to_see_their_matches_here = 2131886114;
        public static int age = 2131886115;
        public static int age_icon = 2131886116;
        public static int age_value = 2131886117;
        public static int all_cups = 2131886118;
        public static int an_error_occurred_while_fetching_data = 2131886119;
        public static int anonymous_user = 2131886123;
        public static int app_name = 2131886124;
        public static int app_update = 2131886125;
        public static int app_updated = 2131886126;
        public static int apply = 2131886128;
        public static int arab_match = 2131886129;
        public static int arabic = 2131886130;
        public static int assist = 2131886131;
        public static int assist_format = 2131886132;
        public static int auto_connect = 2131886133;
        public static int available_update = 2131886134;
        public static int away_lineup = 2131886135;
        public static int away_team_name = 2131886136;
        /**
         * banner_ad_unit_id and the nearby service names, such as facebook_app_id,
         * default_web_client_id and google_api_key, are int identifiers like every other field
         * here. The configured text they name is not stored in this file.
         */
        public static int banner_ad_unit_id = 2131886137;
        public static int birthday = 2131886138;
        public static int birthday_icon = 2131886139;
        public static int birthday_value = 2131886140;
        public static int brazilian_serie_a = 2131886147;
        public static int break_time = 2131886148;
        public static int cairo_time_eet = 2131886149;
        public static int cancel = 2131886157;
        public static int capacity_label = 2131886158;
        public static int capacity_value = 2131886159;
        public static int capcity = 2131886160;
        public static int carabao_cup = 2131886161;
        public static int choose_your_favorite_team = 2131886165;
        public static int close_app = 2131886167;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131886168;
        public static int contact = 2131886210;
        public static int contact_icon = 2131886211;
        public static int contact_us = 2131886212;
        public static int continue_as_guest = 2131886213;
        public static int country = 2131886215;
        public static int country_icon = 2131886216;
        public static int country_value = 2131886217;
        public static int cup_name = 2131886218;
        public static int cups_nav = 2131886219;
        public static int customize_your_leagues = 2131886220;
        public static int dark_mode = 2131886221;
        public static int data_format_error_please_try_again_later = 2131886222;
        public static int database_error_message = 2131886223;
        public static int date = 2131886224;
        public static int date_default = 2131886225;
        public static int date_today = 2131886226;
        public static int date_tomorrow = 2131886227;
        public static int date_unknown = 2131886228;
        public static int default_notification_channel_id = 2131886229;
        public static int default_web_client_id = 2131886230;
        public static int details = 2131886232;
        public static int draw = 2131886233;
        public static int email = 2131886234;
        public static int email_is_required = 2131886235;
        public static int email_verification_required = 2131886236;
        /**
         * emil (2131886237) is a separate entry from email (2131886234), and both differ from
         * email_is_required at 2131886235. Each name must be used as written.
         */
        public static int emil = 2131886237;
        public static int end = 2131886238;
        public static int english = 2131886239;
        public static int enter_a_valid_email_address = 2131886240;
        public static int enter_data = 2131886241;
        public static int error = 2131886242;
        public static int error_dialog_title = 2131886244;
        public static int error_email_not_registered = 2131886245;
        public static int error_email_required = 2131886246;
        public static int error_in_offline = 2131886248;
        public static int error_initialization_message = 2131886249;
        public static int error_initializing_match_events_adapter = 2131886250;
        public static int error_invalid_email = 2131886251;
        public static int error_loading_data = 2131886252;
        public static int error_loading_matches_please_try_again = 2131886253;
        public static int error_loading_standing = 2131886254;
        public static int error_loading_standings = 2131886255;
        public static int error_navigating_to_player_details = 2131886256;
        public static int error_no_data_available = 2131886257;
        public static int error_offline = 2131886258;
        public static int error_password_reset_failed = 2131886259;
        public static int error_refreshing_data = 2131886260;
        public static int error_setting_up_lineup = 2131886261;
        public static int facebook_app_id = 2131886265;
        public static int facebook_client_token = 2131886266;
        public static int facebook_icon = 2131886267;
        public static int failed_to_initialize_components = 2131886268;
        public static int failed_to_load_statistics = 2131886269;
        public static int failed_to_process_statistics = 2131886270;
        public static int fav_nav = 2131886274;
        public static int favourite = 2131886275;
        public static int fb_login_protocol_scheme = 2131886276;
        public static int filter_leagues = 2131886278;
        public static int follow_us = 2131886279;
        public static int forgot_password = 2131886280;
        /**
         * All seven weekday names are present, but they sort alphabetically, not in calendar
         * order: friday is 2131886281, monday 2131886534, tuesday 2131886844. A day entry
         * therefore can't be found by adding a weekday index to monday. Code that maps day numbers
         * to entries has to list the fields one by one.
         */
        public static int friday = 2131886281;
        public static int fromTeamLabel = 2131886282;
        public static int full = 2131886283;
        public static int gcm_defaultSenderId = 2131886284;
        public static int goal = 2131886397;
        public static int goals = 2131886398;
        public static int google_api_key = 2131886399;
        public static int google_app_id = 2131886400;
        public static int google_crash_reporting_api_key = 2131886401;
        public static int google_storage_bucket = 2131886402;
        public static int grass = 2131886403;
        public static int group = 2131886404;
        public static int height = 2131886405;
        public static int height_icon = 2131886406;
        public static int height_value = 2131886407;
        public static int hello_blank_fragment = 2131886408;
        public static int home_lineup = 2131886410;
        public static int home_team_name = 2131886411;
        public static int instagram_icon = 2131886413;
        /**
         * The names of several error entries, like this one, read like messages about cached data.
         * Here each is still only an int, 2131886414 in this case, with no logic attached.
         */
        public static int invalid_cached_data_fixturesdata_is_null = 2131886414;
        public static int invalid_data_received_for = 2131886415;
        public static int invalid_fixture_id = 2131886416;
        public static int invalid_input_message = 2131886417;
        public static int invalid_input_title = 2131886418;
        public static int invalid_input_toast = 2131886419;
        public static int invalid_match_data = 2131886420;
        public static int invalid_match_data2 = 2131886421;
        public static int invalid_match_information_provided = 2131886422;
        public static int invalid_score_format_received = 2131886423;
        public static int laliga = 2131886425;
        public static int language = 2131886426;
        public static int large = 2131886427;
        public static int lastfivematch = 2131886428;
        public static int later = 2131886429;
        public static int league = 2131886430;
        public static int league_africa_cup_of_nations = 2131886431;
        public static int league_africa_cup_of_nations_qualification = 2131886432;
        public static int league_algeria_cup = 2131886433;
        public static int league_algeria_league = 2131886434;
        public static int league_asian_champions_league = 2131886435;
        public static int league_asian_cup = 2131886436;
        public static int league_bundesliga = 2131886437;
        public static int league_caf_champions_league = 2131886438;
        public static int league_caf_confederation_cup = 2131886439;
        public static int league_caf_super_cup = 2131886440;
        public static int league_carabao_cup = 2131886441;
        public static int league_champions_league = 2131886442;
        public static int league_conference_league = 2131886443;
        public static int league_copa_america = 2131886444;
        public static int league_data_unavailable = 2131886445;
        public static int league_egyptian_cup = 2131886446;
        public static int league_egyptian_league = 2131886447;
        public static int league_emirate_cup = 2131886448;
        public static int league_emirate_league = 2131886449;
        public static int league_europa_league = 2131886450;
        public static int league_icon = 2131886451;
        public static int league_jordan_cup = 2131886452;
        public static int league_jordan_league = 2131886453;
        public static int league_kuwait_cup = 2131886454;
        public static int league_kuwait_league = 2131886455;
        public static int league_la_liga = 2131886456;
        public static int league_ligue_1 = 2131886457;
        public static int league_morocco_cup = 2131886458;
        public static int league_morocco_league = 2131886459;
        public static int league_name = 2131886460;
        public static int league_premier_league = 2131886461;
        public static int league_qatar_cup = 2131886462;
        public static int league_qatar_league = 2131886463;
        public static int league_round_txt = 2131886464;
        public static int league_saudi_cup = 2131886465;
        public static int league_saudi_league = 2131886466;
        public static int league_serie_a = 2131886467;
        public static int league_tunisia_cup = 2131886468;
        public static int league_tunisia_league = 2131886469;
        public static int league_uefa_european_cup = 2131886470;
        public static int league_uefa_nations_league = 2131886471;
        public static int league_value = 2131886472;
        public static int league_world_cup_qualification_africa = 2131886473;
        public static int league_world_cup_qualification_asia = 2131886474;
        public static int light_mode = 2131886475;
        public static int ligue_1 = 2131886476;
        public static int lineup = 2131886477;
        public static int lineup_not_available_yet = 2131886478;
        public static int live = 2131886479;
        public static int live_matches = 2131886480;
        public static int loose = 2131886485;
        public static int macca = 2131886502;
        public static int match_stad = 2131886503;
        public static int match_starting_soon = 2131886504;
        public static int match_time = 2131886505;
        public static int matches = 2131886506;
        /**
         * matches_count (2131886507) is an entry next to matches (2131886506). Nothing here builds
         * or formats a count.
         */
        public static int matches_count = 2131886507;
        public static int medium = 2131886530;
        public static int metered_connection_warning = 2131886531;
        public static int missed_penalty_format = 2131886532;
        public static int missing_league_season = 2131886533;
        public static int monday = 2131886534;
        public static int more = 2131886535;
        public static int more_break_time = 2131886536;
        public static int nationality = 2131886599;
        public static int nationality_icon = 2131886600;
        public static int nationality_value = 2131886601;
        public static int network_error_message = 2131886607;
        public static int network_error_title = 2131886608;
        public static int new_version = 2131886609;
        public static int next = 2131886610;
        public static int noConnection = 2131886611;
        public static int no_account = 2131886612;
        public static int no_data_available = 2131886613;
        public static int no_data_available2 = 2131886614;
        public static int no_data_message = 2131886615;
        public static int no_data_title = 2131886616;
        public static int no_data_toast = 2131886617;
        public static int no_email_app_found = 2131886618;
        public static int no_favorite_matches = 2131886619;
        public static int no_favorite_matches_found = 2131886620;
        public static int no_favorite_matches_found2 = 2131886621;
        public static int no_internet_connection = 2131886622;
        public static int no_internet_message = 2131886623;
        public static int no_internet_title = 2131886624;
        public static int no_internet_toast = 2131886625;
        public static int no_leagues_selected = 2131886626;
        public static int no_live_matches = 2131886627;
        /**
         * no_live_now, no_live_noww, nolivenow and no_now_live give four distinct ints,
         * 2131886628, 2131886629, 2131886646 and 2131886636. Replacing one with another changes
         * which entry a screen uses.
         */
        public static int no_live_now = 2131886628;
        public static int no_live_noww = 2131886629;
        public static int no_match_information_available = 2131886630;
        public static int no_match_today = 2131886631;
        public static int no_match_todayy = 2131886632;
        public static int no_matches_found = 2131886633;
        public static int no_matches_found_filter = 2131886634;
        public static int no_matches_found_for_search = 2131886635;
        public static int no_now_live = 2131886636;
        public static int no_static_av = 2131886637;
        public static int no_statistic_available = 2131886638;
        public static int no_stored_data = 2131886639;
        public static int no_stored_dataa = 2131886640;
        public static int no_team_statistics_available = 2131886641;
        public static int no_teams_available = 2131886642;
        public static int no_thanks = 2131886643;
        public static int noaccount = 2131886644;
        public static int noconnection = 2131886645;
        public static int nolivenow = 2131886646;
        public static int not_found_error_message = 2131886647;
        public static int not_found_error_title = 2131886648;
        public static int offline_mode_message = 2131886656;
        public static int ok = 2131886663;
        public static int opened = 2131886664;
        public static int opened_label = 2131886665;
        public static int opened_value = 2131886666;
        public static int own_goal_format = 2131886667;
        public static int partial_data_error = 2131886668;
        public static int pass = 2131886669;
        public static int password = 2131886670;
        public static int password_is_required = 2131886671;
        /**
         * The 6 in this name is part of the identifier; the field holds 2131886672, and any length
         * rule has to be checked by other code.
         */
        public static int password_must_be_at_least_6_characters = 2131886672;
        public static int password_reset_email_sent = 2131886673;
        public static int penalty = 2131886679;
        public static int penalty_goal_format = 2131886680;
        public static int personal_info = 2131886684;
        public static int physical_attributes = 2131886685;
        public static int played = 2131886686;
        public static int playerNumber = 2131886687;
        public static int player_age = 2131886688;
        public static int player_details = 2131886689;
        public static int player_in_format = 2131886690;
        public static int player_name = 2131886691;
        public static int player_out_format = 2131886692;
        public static int player_position = 2131886693;
        public static int player_stat = 2131886694;
        public static int playernumbertxt = 2131886695;
        public static int please_check_your_email_for_instructions_to_reset_your_password = 2131886696;
        public static int please_sign_in_to_view_your_favorite_matches = 2131886697;
        public static int please_wait_before_refreshing = 2131886698;
        public static int points = 2131886699;
        public static int position = 2131886700;
        public static int position_icon = 2131886701;
        public static int position_value = 2131886702;
        public static int premier_league = 2131886703;
        public static int premier_league2 = 2131886704;
        public static int problem_in_get_data = 2131886705;
        public static int problem_in_update_data = 2131886706;
        public static int project_id = 2131886707;
        public static int rate_app = 2131886708;
        public static int rate_dialog_message = 2131886709;
        public static int rate_dialog_negative = 2131886710;
        public static int rate_dialog_neutral = 2131886711;
        public static int rate_dialog_positive = 2131886712;
        public static int rate_dialog_title = 2131886713;
        public static int rate_icon = 2131886714;
        public static int rate_now = 2131886715;
        public static int rateapp = 2131886716;
        public static int reconnect = 2131886717;
        public static int reconnection = 2131886718;
        public static int red = 2131886719;
        public static int referee = 2131886720;
        public static int refreee = 2131886721;
        public static int remind_later = 2131886722;
        public static int resend_verification = 2131886723;
        public static int retry = 2131886724;
        public static int retry2 = 2131886725;
        public static int riyadh_time_ast = 2131886726;
        public static int round = 2131886727;
        public static int round_label = 2131886728;
        public static int round_number = 2131886729;
        public static int saturday = 2131886737;
        public static int search = 2131886738;
        public static int search_teams = 2131886740;
        public static int select_all = 2131886744;
        public static int select_teams = 2131886745;
        public static int selected_leagues_count = 2131886746;
        public static int serieA = 2131886747;
        public static int server_error_message = 2131886748;
        public static int server_error_title = 2131886749;
        public static int setting_nav = 2131886750;
        public static int share_app = 2131886751;
        public static int share_app_message = 2131886752;
        public static int share_icon = 2131886753;
        public static int share_via = 2131886754;
        public static int shareapp = 2131886755;
        public static int sign_in = 2131886758;
        public static int sign_in_cancelled = 2131886759;
        public static int sign_in_failed = 2131886760;
        public static int sign_in_failed_with_code = 2131886761;
        public static int sign_in_with_google = 2131886762;
        public static int sign_out = 2131886763;
        public static int signed_out = 2131886764;
        public static int signin = 2131886765;
        public static int signup = 2131886766;
        public static int skip = 2131886767;
        public static int small = 2131886768;
        public static int something_went_wrong = 2131886769;
        public static int spain = 2131886770;
        public static int stad_capcity = 2131886771;
        public static int stad_opened = 2131886772;
        public static int stad_surface = 2131886773;
        public static int stadium_label = 2131886774;
        public static int stadium_location = 2131886775;
        public static int stadium_name = 2131886776;
        /**
         * The stat_... entries run from stat_accurate_passes at 2131886777 to stat_yellow_cards at
         * 2131886813 in alphabetical order, so the order says nothing about how statistics are
         * grouped. stat_unknown and stat_value_missing are entries in the same range.
         */
        public static int stat_accurate_passes = 2131886777;
        public static int stat_assists = 2131886778;
        public static int stat_blocked_shots = 2131886779;
        public static int stat_corner_kicks = 2131886780;
        public static int stat_dribbles = 2131886781;
        public static int stat_dribbles_success = 2131886782;
        public static int stat_duels = 2131886783;
        public static int stat_fouls = 2131886784;
        public static int stat_fouls_committed = 2131886785;
        public static int stat_fouls_drawn = 2131886786;
        public static int stat_goalkeeper_saves = 2131886787;
        public static int stat_goals = 2131886788;
        public static int stat_matches = 2131886789;
        public static int stat_minutes = 2131886790;
        public static int stat_not_found = 2131886791;
        public static int stat_offsides = 2131886792;
        public static int stat_pass_accuracy = 2131886793;
        public static int stat_passes = 2131886794;
        public static int stat_penalty_missed = 2131886795;
        public static int stat_penalty_saved = 2131886796;
        public static int stat_penalty_scored = 2131886797;
        public static int stat_possession = 2131886798;
        public static int stat_rating = 2131886799;
        public static int stat_red_cards = 2131886800;
        public static int stat_shots = 2131886801;
        public static int stat_shots_inside_box = 2131886802;
        public static int stat_shots_off_goal = 2131886803;
        public static int stat_shots_on_goal = 2131886804;
        public static int stat_shots_outside_box = 2131886805;
        public static int stat_started = 2131886806;
        public static int stat_successful_tackles = 2131886807;
        public static int stat_tackles = 2131886808;
        public static int stat_total_passes = 2131886809;
        public static int stat_total_shots = 2131886810;
        public static int stat_unknown = 2131886811;
        public static int stat_value_missing = 2131886812;
        public static int stat_yellow_cards = 2131886813;
        public static int success = 2131886815;
        public static int summary = 2131886816;
        public static int sunday = 2131886817;
        public static int support_email_subject = 2131886818;
        public static int surface_label = 2131886819;
        public static int surface_value = 2131886820;
        public static int tab_career = 2131886821;
        public static int tab_overview = 2131886822;
        public static int tab_statistics = 2131886823;
        public static int team = 2131886824;
        public static int teamInName = 2131886825;
        public static int teamOutName = 2131886826;
        public static int team_icon = 2131886827;
        public static int team_info = 2131886828;
        public static int team_name_unavailable = 2131886829;
        public static int team_value = 2131886830;
        public static int text_size = 2131886831;
        public static int theme = 2131886832;
        public static int thursday = 2131886833;
        public static int timeout_error_message = 2131886834;
        public static int timeout_error_title = 2131886835;
        public static int timezone = 2131886836;
        public static int toTeamLabel = 2131886837;
        /**
         * today is 2131886838 and tomorrow 2131886839, while yesterday, further down, is
         * 2131886876. Separately, date_today and date_tomorrow are 2131886226 and 2131886227, so
         * there are two pairs of similar entries with unrelated values.
         */
        public static int today = 2131886838;
        public static int tomorrow = 2131886839;
        public static int transferDate = 2131886840;
        public static int transferDescription = 2131886841;
        public static int transferType = 2131886842;
        public static int transfers = 2131886843;
        public static int tuesday = 2131886844;
        public static int tvLocation = 2131886845;
        public static int tvStadiumLabel = 2131886846;
        public static int tvStadiumName = 2131886847;
        public static int unable_to_initialize_match_events_missing_team_information = 2131886848;
        public static int unable_to_open_link = 2131886849;
        public static int unable_to_open_store = 2131886850;
        public static int unable_to_share = 2131886851;
        public static int unknown = 2131886852;
        public static int unknown_error_message = 2131886853;
        public static int unknown_league = 2131886854;
        public static int unknown_player = 2131886855;
        public static int upcoming = 2131886856;
        public static int update = 2131886857;
        public static int update_ava = 2131886858;
        public static int update_data = 2131886859;
        public static int update_dataa = 2131886860;
        public static int version = 2131886861;
        public static int version_name = 2131886862;
        public static int web_client_id = 2131886864;
        public static int wednesday = 2131886865;
        public static int weight = 2131886866;
        public static int weight_icon = 2131886867;
        public static int weight_value = 2131886868;
        public static int whatsapp_icon = 2131886869;
        public static int whatsapp_not_installed = 2131886870;
        public static int will_reconnect = 2131886871;
        public static int win = 2131886872;
        public static int world_match = 2131886873;
        public static int yalla = 2131886874;
        public static int yellow = 2131886875;
        /**
         * yesterday is the largest string value, and it sits below the smallest style value,
         * 2131951627. Text entries therefore never share a number with style entries in this
         * listing.
         */
        public static int yesterday = 2131886876;
    }

    /**
     * Names here use underscores where dotted names can't form Java identifiers, so callers write
     * Theme_MyFood, not a dotted form. The group is initialised on its own when first read, like
     * the other groups.
     */
    public static final class style {
        private style() {}

        public static int App_Custom_Indicator = 2131951627;
        public static int AppTheme = 2131951628;
        /**
         * Base_Theme_MyFood (2131951738), Theme_MyFood (2131952274) and Theme_MyFood_Light
         * (2131952275) are three entries. Picking the light variant means naming
         * Theme_MyFood_Light exactly.
         */
        public static int Base_Theme_MyFood = 2131951738;
        public static int CircleImageStyle = 2131951909;
        public static int CircleImageView = 2131951910;
        public static int CircularImageView = 2131951911;
        public static int CustomAlertDialogStyle = 2131951912;
        public static int CustomBottomNavigationView = 2131951913;
        /**
         * CustomTabLayoutStyle (2131951914) and customTabLayoutStyle (2131952786) differ only in
         * the case of their first letter, and they hold different values. customTabTextStyle and
         * TabTextAppearance are two more unrelated entries.
         */
        public static int CustomTabLayoutStyle = 2131951914;
        public static int CustomToggleButtonStyle = 2131951915;
        public static int ErrorDetailsStyle = 2131951916;
        public static int ErrorTitleStyle = 2131951917;
        public static int LoadingIndicatorStyle = 2131951918;
        public static int NegativeButtonStyle = 2131951939;
        public static int NeutralButtonStyle = 2131951940;
        public static int PlayerNameStyle = 2131951955;
        public static int PositiveButtonStyle = 2131951956;
        public static int RetryButtonStyle = 2131951957;
        public static int SearchViewStyle = 2131951975;
        public static int StandingStatStyle = 2131952038;
        public static int SwitchCompatStyle = 2131952039;
        public static int TabTextAppearance = 2131952040;
        public static int TeamNameStyle = 2131952041;
        public static int Theme_MyFood = 2131952274;
        public static int Theme_MyFood_Light = 2131952275;
        public static int ToolbarTheme = 2131952390;
        public static int ToolbarTitleStyle = 2131952391;
        public static int WhiteSearchViewStyle = 2131952394;
        public static int customDetailsActivity = 2131952785;
        public static int customTabLayoutStyle = 2131952786;
        /**
         * customTabTextStyle is the largest style value, 2131952787. The xml group starts higher,
         * at 2132082688, so the two groups stay apart.
         */
        public static int customTabTextStyle = 2131952787;
    }

    /**
     * The xml group declares exactly two fields. Like every group, it has a private constructor
     * and sets its values on first use.
     */
    public static final class xml {
        private xml() {}

        /**
         * backup_rules is 2132082688 and data_extraction_rules is 2132082689. These are the two
         * largest values anywhere in the file.
         */
        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082689;
    }
}
