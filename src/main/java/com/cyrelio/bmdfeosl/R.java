package com.cyrelio.bmdfeosl;

public final class R {

    public static final class anim {
        public static final int enter = 2130771996;
        public static final int exit = 2130771997;
        public static final int pop_enter = 2130772019;
        public static final int pop_exit = 2130772020;
        public static final int slide_down = 2130772021;
        public static final int slide_up = 2130772024;

        private anim() {
        }
    }

    public static final class array {
        public static final int abouticon = 2130903040;
        public static final int aboutsub = 2130903041;
        public static final int abouttitle = 2130903042;

        private array() {
        }
    }

    public static final class attr {
        public static final int currentIndicateLrcColor = 2130968917;
        public static final int iconLineGap = 2130969102;
        public static final int indicatorLineColor = 2130969124;
        public static final int indicatorLineHeight = 2130969125;
        public static final int indicatorStartEndMargin = 2130969127;
        public static final int indicatorTextColor = 2130969128;
        public static final int indicatorTextSize = 2130969129;
        public static final int indicatorTouchDelay = 2130969130;
        public static final int isLrcCurrentTextBold = 2130969134;
        public static final int isLrcIndicatorTextBold = 2130969135;
        public static final int lrcCurrentTextColor = 2130969314;
        public static final int lrcLineSpaceSize = 2130969315;
        public static final int lrcNormalTextColor = 2130969316;
        public static final int lrcTextSize = 2130969317;
        public static final int lrcTouchDelay = 2130969318;
        public static final int noLrcTextColor = 2130969423;
        public static final int noLrcTextSize = 2130969424;
        public static final int playIcon = 2130969480;
        public static final int playIconHeight = 2130969481;
        public static final int playIconWidth = 2130969482;

        private attr() {
        }
    }

    public static final class color {
        public static final int abu1 = 2131099673;
        public static final int abu510 = 2131099674;
        public static final int accent = 2131099675;
        public static final int bgdialog = 2131099684;
        public static final int bgiklan = 2131099685;
        public static final int black = 2131099686;
        public static final int black25 = 2131099687;
        public static final int black40 = 2131099688;
        public static final int blurcolor = 2131099689;
        public static final int bluroverlay = 2131099690;
        public static final int buttoncolour = 2131099703;
        public static final int coklat1 = 2131099709;
        public static final int coklat2 = 2131099710;
        public static final int fulltransparent = 2131099786;
        public static final int grey = 2131099787;
        public static final int hijau = 2131099790;
        public static final int hitam1 = 2131099791;
        public static final int hitam10 = 2131099792;
        public static final int hitam2 = 2131099793;
        public static final int hitam3 = 2131099794;
        public static final int hitam4 = 2131099795;
        public static final int hitam40 = 2131099796;
        public static final int line = 2131099801;
        public static final int linecolor = 2131099802;
        public static final int main = 2131100121;
        public static final int merah = 2131100227;
        public static final int overlay = 2131100282;
        public static final int purple_200 = 2131100291;
        public static final int purple_500 = 2131100292;
        public static final int purple_700 = 2131100293;
        public static final int putih = 2131100295;
        public static final int putih10 = 2131100296;
        public static final int secondary = 2131100300;
        public static final int state_bnve = 2131100305;
        public static final int teal_200 = 2131100312;
        public static final int teal_700 = 2131100313;
        public static final int trans10 = 2131100323;
        public static final int white = 2131100324;
        public static final int yellow = 2131100325;

        private color() {
        }
    }

    public static final class dimen {
        public static final int _26sdp = 2131165184;
        public static final int _28sdp = 2131165185;
        public static final int _34sdp = 2131165186;
        public static final int fab_margin = 2131165355;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int animation_500_l776xy4u = 2131230810;
        public static final int bg = 2131230814;
        public static final int bg_albumdetail = 2131230815;
        public static final int bg_bestweekly_topchart = 2131230816;
        public static final int bg_dialog = 2131230817;
        public static final int bg_header = 2131230818;
        public static final int bg_header_albums = 2131230819;
        public static final int bg_header_editorchoice = 2131230820;
        public static final int bg_header_information = 2131230821;
        public static final int bg_header_playlist_detail = 2131230822;
        public static final int bg_item_editorchoice = 2131230823;
        public static final int bg_item_player = 2131230824;
        public static final int bg_lyric = 2131230825;
        public static final int bg_navbar = 2131230826;
        public static final int bg_player = 2131230827;
        public static final int bg_playlist_topchart = 2131230828;
        public static final int bg_topchart_home = 2131230829;
        public static final int bgtext = 2131230831;
        public static final int bottom_discover_icon = 2131230832;
        public static final int bottom_playlist_icon = 2131230833;
        public static final int bottom_search_icon = 2131230834;
        public static final int btn_addplaylist = 2131230835;
        public static final int btn_addsong = 2131230836;
        public static final int btn_addsong_active = 2131230837;
        public static final int btn_addsong_player = 2131230838;
        public static final int btn_back = 2131230839;
        public static final int btn_close = 2131230844;
        public static final int btn_close2 = 2131230845;
        public static final int btn_equalizer = 2131230846;
        public static final int btn_info = 2131230847;
        public static final int btn_info2 = 2131230848;
        public static final int btn_minimaze = 2131230849;
        public static final int btn_moreapp = 2131230850;
        public static final int btn_next_miniplayer = 2131230851;
        public static final int btn_next_player = 2131230852;
        public static final int btn_option = 2131230853;
        public static final int btn_pause_miniplayer = 2131230854;
        public static final int btn_pause_player = 2131230855;
        public static final int btn_play_miniplayer = 2131230856;
        public static final int btn_play_player = 2131230857;
        public static final int btn_play_shuffle = 2131230858;
        public static final int btn_prev_miiplayer = 2131230859;
        public static final int btn_previous_player = 2131230860;
        public static final int btn_repeat = 2131230865;
        public static final int btn_share = 2131230866;
        public static final int btn_shuffle = 2131230867;
        public static final int btn_timer = 2131230868;
        public static final int centerpoint = 2131230869;
        public static final int container_navbar = 2131230912;
        public static final int disc = 2131230921;
        public static final int disc1 = 2131230922;
        public static final int disc_bulat = 2131230923;
        public static final int frame_album = 2131230925;
        public static final int frame_recent = 2131230926;
        public static final int header_scrolling = 2131230930;
        public static final int header_scrolling_search = 2131230931;
        public static final int header_search = 2131230932;
        public static final int ic_launcher_background = 2131230937;
        public static final int ic_launcher_foreground = 2131230938;
        public static final int ic_notif_icon_close = 2131230946;
        public static final int ic_notif_next = 2131230947;
        public static final int ic_notif_pause = 2131230948;
        public static final int ic_notif_play = 2131230949;
        public static final int ic_notif_prev = 2131230950;
        public static final int icon_bestweekly = 2131230951;
        public static final int icon_checklist = 2131230952;
        public static final int icon_decline = 2131230953;
        public static final int icon_delete = 2131230954;
        public static final int icon_delete_dialog = 2131230955;
        public static final int icon_disclaimner = 2131230956;
        public static final int icon_disclaimner2 = 2131230957;
        public static final int icon_edit = 2131230958;
        public static final int icon_home = 2131230959;
        public static final int icon_home_active = 2131230960;
        public static final int icon_library = 2131230961;
        public static final int icon_library_active = 2131230962;
        public static final int icon_mostlistening = 2131230963;
        public static final int icon_next = 2131230964;
        public static final int icon_privacy = 2131230965;
        public static final int icon_privacy2 = 2131230966;
        public static final int icon_rating = 2131230967;
        public static final int icon_recent = 2131230968;
        public static final int icon_search = 2131230969;
        public static final int icon_search3 = 2131230970;
        public static final int icon_search_active = 2131230971;
        public static final int icon_share = 2131230972;
        public static final int icon_share3 = 2131230973;
        public static final int icon_user = 2131230974;
        public static final int icon_version = 2131230975;
        public static final int iconrating = 2131230976;
        public static final int image_allsong_topchart = 2131230977;
        public static final int image_default_playlist_local = 2131230978;
        public static final int image_default_search = 2131230979;
        public static final int image_disclaimer_privacy = 2131230980;
        public static final int image_headaer_editor_choice = 2131230981;
        public static final int image_header_albums = 2131230982;
        public static final int image_header_allsong = 2131230983;
        public static final int image_header_bestweekly = 2131230984;
        public static final int image_header_create_playlist_dialog = 2131230985;
        public static final int image_header_information = 2131230986;
        public static final int image_header_mostlistening = 2131230987;
        public static final int image_header_topdaily = 2131230988;
        public static final int image_item_playlist_dialog = 2131230989;
        public static final int image_item_playlist_dialog2 = 2131230990;
        public static final int image_search_notfound = 2131230991;
        public static final int image_topchart2 = 2131230992;
        public static final int image_topchart_home = 2131230993;
        public static final int indicator_lyric = 2131230994;
        public static final int indicator_player = 2131230995;
        public static final int label_editor = 2131230999;
        public static final int label_year = 2131231000;
        public static final int line1 = 2131231001;
        public static final int line2 = 2131231002;
        public static final int logo_txt = 2131231003;
        public static final int separator = 2131231055;
        public static final int shadow_header = 2131231056;
        public static final int shadow_searchbar = 2131231057;
        public static final int shadow_thumbnail_editor_choice = 2131231058;
        public static final int slider1 = 2131231059;
        public static final int slider2 = 2131231060;
        public static final int slider3 = 2131231061;
        public static final int slider4 = 2131231062;
        public static final int splashscreen = 2131231063;
        public static final int thumbnail_default = 2131231066;
        public static final int thumbnail_default_playlist_detail = 2131231067;
        public static final int thumbnail_default_playlist_home = 2131231068;
        public static final int thumbnail_editor1 = 2131231069;
        public static final int thumbnail_editor2 = 2131231070;
        public static final int thumbnail_editor3 = 2131231071;
        public static final int thumbnail_editor4 = 2131231072;
        public static final int thumbnail_editor5 = 2131231073;
        public static final int toprounded = 2131231078;
        public static final int vinyl = 2131231079;

        private drawable() {
        }
    }

    public static final class font {
        public static final int ceraprobold = 2131296256;
        public static final int cerapromedium = 2131296257;
        public static final int ceraproregular = 2131296258;

        private font() {
        }
    }

    public static final class id {
        public static final int active = 2131361864;
        public static final int add = 2131361866;
        public static final int addsongs = 2131361867;
        public static final int addtop = 2131361868;
        public static final int albumsec = 2131361871;
        public static final int allsongs = 2131361876;
        public static final int anime = 2131361880;
        public static final int animeactive = 2131361881;
        public static final int animetop = 2131361882;
        public static final int artist = 2131361886;
        public static final int artists = 2131361887;
        public static final int back = 2131361895;
        public static final int banner = 2131361898;
        public static final int bg = 2131361904;
        public static final int bgblur = 2131361905;
        public static final int bgnavbar = 2131361906;
        public static final int blurView = 2131361908;
        public static final int blurcontainer = 2131361909;
        public static final int buttonbottom = 2131361923;
        public static final int buttons = 2131361924;
        public static final int cancel = 2131361927;
        public static final int cancel_action = 2131361928;
        public static final int cardView = 2131361930;
        public static final int cardView2 = 2131361931;
        public static final int cardView3 = 2131361932;
        public static final int cardView4 = 2131361933;
        public static final int cardsearch = 2131361934;
        public static final int cardsearch1 = 2131361935;
        public static final int close = 2131361960;
        public static final int constraintLayout = 2131361978;
        public static final int constraintLayout10 = 2131361979;
        public static final int constraintLayout101 = 2131361980;
        public static final int constraintLayout11 = 2131361981;
        public static final int constraintLayout12 = 2131361982;
        public static final int constraintLayout13 = 2131361983;
        public static final int constraintLayout14 = 2131361984;
        public static final int constraintLayout15 = 2131361985;
        public static final int constraintLayout17 = 2131361986;
        public static final int constraintLayout2 = 2131361987;
        public static final int constraintLayout3 = 2131361988;
        public static final int constraintLayout4 = 2131361989;
        public static final int constraintLayout5 = 2131361990;
        public static final int constraintLayout6 = 2131361991;
        public static final int constraintLayout7 = 2131361992;
        public static final int constraintLayout8 = 2131361993;
        public static final int constraintLayout9 = 2131361994;
        public static final int cover = 2131362005;
        public static final int coverbg = 2131362006;
        public static final int coverbluar = 2131362007;
        public static final int coverblur = 2131362008;
        public static final int create = 2131362009;
        public static final int currentdura = 2131362011;
        public static final int delete = 2131362022;
        public static final int desc = 2131362025;
        public static final int details = 2131362031;
        public static final int details1 = 2131362032;
        public static final int details2 = 2131362033;
        public static final int detailsongs = 2131362035;
        public static final int duration = 2131362058;
        public static final int durations = 2131362059;
        public static final int eq = 2131362073;
        public static final int et_post = 2131362082;
        public static final int frame = 2131362101;
        public static final int frameLayout = 2131362102;
        public static final int frameLayout3 = 2131362103;
        public static final int frameLayout4 = 2131362104;
        public static final int frameplayer = 2131362105;
        public static final int gifImageView = 2131362110;
        public static final int greetings = 2131362115;
        public static final int greetings2 = 2131362116;
        public static final int head = 2131362121;
        public static final int header = 2131362122;
        public static final int home_menu = 2131362127;
        public static final int icon = 2131362132;
        public static final int imageView = 2131362139;
        public static final int imageView10 = 2131362140;
        public static final int imageView11 = 2131362141;
        public static final int imageView12 = 2131362142;
        public static final int imageView13 = 2131362143;
        public static final int imageView14 = 2131362144;
        public static final int imageView15 = 2131362145;
        public static final int imageView16 = 2131362146;
        public static final int imageView17 = 2131362147;
        public static final int imageView18 = 2131362148;
        public static final int imageView19 = 2131362149;
        public static final int imageView2 = 2131362150;
        public static final int imageView20 = 2131362151;
        public static final int imageView21 = 2131362152;
        public static final int imageView22 = 2131362153;
        public static final int imageView23 = 2131362154;
        public static final int imageView24 = 2131362155;
        public static final int imageView25 = 2131362156;
        public static final int imageView26 = 2131362157;
        public static final int imageView27 = 2131362158;
        public static final int imageView28 = 2131362159;
        public static final int imageView29 = 2131362160;
        public static final int imageView3 = 2131362161;
        public static final int imageView30 = 2131362162;
        public static final int imageView31 = 2131362163;
        public static final int imageView32 = 2131362164;
        public static final int imageView33 = 2131362165;
        public static final int imageView34 = 2131362166;
        public static final int imageView35 = 2131362167;
        public static final int imageView36 = 2131362168;
        public static final int imageView37 = 2131362169;
        public static final int imageView38 = 2131362170;
        public static final int imageView39 = 2131362171;
        public static final int imageView4 = 2131362172;
        public static final int imageView41 = 2131362173;
        public static final int imageView5 = 2131362174;
        public static final int imageView6 = 2131362175;
        public static final int imageView7 = 2131362176;
        public static final int imageView8 = 2131362177;
        public static final int imageView9 = 2131362178;
        public static final int info = 2131362183;
        public static final int init = 2131362184;
        public static final int input = 2131362186;
        public static final int inputplaylist = 2131362187;
        public static final int isi = 2131362191;
        public static final int line = 2131362207;
        public static final int linearLayout = 2131362212;
        public static final int linearLayout9 = 2131362213;
        public static final int lirikView = 2131362215;
        public static final int llToastBackground = 2131362218;
        public static final int logo = 2131362219;
        public static final int logo2 = 2131362220;
        public static final int madeimage = 2131362221;
        public static final int main = 2131362222;
        public static final int mainview = 2131362223;
        public static final int minimize = 2131362252;
        public static final int miniplayer = 2131362253;
        public static final int more = 2131362264;
        public static final int morning = 2131362265;
        public static final int morningsection = 2131362266;
        public static final int mostl = 2131362267;
        public static final int muter = 2131362293;
        public static final int myparent = 2131362294;
        public static final int name = 2131362295;
        public static final int nav = 2131362296;
        public static final int navsec = 2131362304;
        public static final int next = 2131362309;
        public static final int nisi = 2131362310;
        public static final int no = 2131362311;
        public static final int noplaylist = 2131362315;
        public static final int noresult = 2131362316;
        public static final int nosong = 2131362319;
        public static final int nosongsub = 2131362320;
        public static final int nosongsub2 = 2131362321;
        public static final int nosongtext = 2131362322;
        public static final int nosongtext2 = 2131362323;
        public static final int nosongtext3 = 2131362324;
        public static final int opsi = 2131362332;
        public static final int option = 2131362333;
        public static final int overlay = 2131362337;
        public static final int parent = 2131362342;
        public static final int pesan = 2131362351;
        public static final int play = 2131362353;
        public static final int player = 2131362354;
        public static final int playlist = 2131362355;
        public static final int playlistname = 2131362356;
        public static final int playsection = 2131362357;
        public static final int prev = 2131362363;
        public static final int progressBar = 2131362364;
        public static final int rating_bar = 2131362369;
        public static final int recent = 2131362371;
        public static final int recently = 2131362372;
        public static final int rename = 2131362375;
        public static final int repeat = 2131362376;
        public static final int result = 2131362377;
        public static final int rv = 2131362386;
        public static final int rvalbum = 2131362387;
        public static final int rvmorning = 2131362388;
        public static final int rvrecent = 2131362389;
        public static final int rvresult = 2131362390;
        public static final int rvsuggest = 2131362391;
        public static final int scrollshadow = 2131362404;
        public static final int searchView = 2131362405;
        public static final int searchViewtop = 2131362406;
        public static final int search_menu = 2131362414;
        public static final int seeallalbum = 2131362418;
        public static final int seeallplaylists = 2131362419;
        public static final int seekbar = 2131362425;
        public static final int separator = 2131362429;
        public static final int shadow = 2131362431;
        public static final int share = 2131362432;
        public static final int shuffle = 2131362440;
        public static final int sliderlyric = 2131362445;
        public static final int spacer = 2131362452;
        public static final int sub = 2131362474;
        public static final int submit = 2131362476;
        public static final int subresultkw = 2131362478;
        public static final int subtitle = 2131362479;
        public static final int suggestsec = 2131362480;
        public static final int textView = 2131362508;
        public static final int textView10 = 2131362510;
        public static final int textView102 = 2131362511;
        public static final int textView11 = 2131362512;
        public static final int textView112 = 2131362513;
        public static final int textView12 = 2131362514;
        public static final int textView13 = 2131362515;
        public static final int textView131 = 2131362516;
        public static final int textView14 = 2131362517;
        public static final int textView15 = 2131362518;
        public static final int textView152 = 2131362519;
        public static final int textView16 = 2131362520;
        public static final int textView17 = 2131362521;
        public static final int textView18 = 2131362522;
        public static final int textView181 = 2131362523;
        public static final int textView19 = 2131362524;
        public static final int textView20 = 2131362526;
        public static final int textView21 = 2131362527;
        public static final int textView22 = 2131362528;
        public static final int textView23 = 2131362529;
        public static final int textView24 = 2131362530;
        public static final int textView25 = 2131362531;
        public static final int textView26 = 2131362532;
        public static final int textView27 = 2131362533;
        public static final int textView271 = 2131362534;
        public static final int textView28 = 2131362535;
        public static final int textView29 = 2131362536;
        public static final int textView3 = 2131362537;
        public static final int textView30 = 2131362538;
        public static final int textView32 = 2131362539;
        public static final int textView33 = 2131362540;
        public static final int textView4 = 2131362541;
        public static final int textView5 = 2131362542;
        public static final int textView6 = 2131362543;
        public static final int textView7 = 2131362544;
        public static final int textView8 = 2131362545;
        public static final int textView9 = 2131362546;
        public static final int textdialog = 2131362550;
        public static final int thumbnails = 2131362558;
        public static final int timer = 2131362560;
        public static final int title = 2131362561;
        public static final int title4 = 2131362562;
        public static final int topcharbutton = 2131362569;
        public static final int topchart = 2131362570;
        public static final int topdaily = 2131362571;
        public static final int toptitle = 2131362572;
        public static final int toptitle2 = 2131362573;
        public static final int toptitle3 = 2131362574;
        public static final int totaldura = 2131362575;
        public static final int totaldurations = 2131362576;
        public static final int totalsongs = 2131362577;
        public static final int totalsongs2 = 2131362578;
        public static final int totalsongs3 = 2131362579;
        public static final int tvMessage = 2131362589;
        public static final int view = 2131362601;
        public static final int view2 = 2131362602;
        public static final int view3 = 2131362603;
        public static final int view5 = 2131362604;
        public static final int view6 = 2131362605;
        public static final int weekley = 2131362614;
        public static final int years = 2131362626;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131558428;
        public static final int activity_splash = 2131558429;
        public static final int custom_toast = 2131558438;
        public static final int custom_toast_red = 2131558439;
        public static final int dialog_confirm_delete = 2131558455;
        public static final int dialog_create_playlist = 2131558456;
        public static final int dialog_disclaimer = 2131558457;
        public static final int dialog_playlist = 2131558459;
        public static final int dialog_playlist_menu = 2131558460;
        public static final int dialog_privacy = 2131558461;
        public static final int dialog_rate = 2131558462;
        public static final int exit_dialog = 2131558463;
        public static final int fragment_album_details = 2131558464;
        public static final int fragment_all_s_playlists = 2131558465;
        public static final int fragment_home = 2131558467;
        public static final int fragment_info = 2131558468;
        public static final int fragment_list_songs = 2131558469;
        public static final int fragment_player = 2131558470;
        public static final int fragment_playlist_details = 2131558471;
        public static final int fragment_playlists = 2131558472;
        public static final int fragment_s_playlist_details = 2131558473;
        public static final int fragment_search = 2131558474;
        public static final int fragment_top_album = 2131558475;
        public static final int fragment_top_charts = 2131558476;
        public static final int item_about = 2131558478;
        public static final int item_album = 2131558479;
        public static final int item_album_square = 2131558480;
        public static final int item_minilist = 2131558481;
        public static final int item_playlist = 2131558482;
        public static final int item_playlist_menu = 2131558483;
        public static final int item_popular = 2131558484;
        public static final int item_popular_grid = 2131558485;
        public static final int item_recent = 2131558487;
        public static final int item_slider_lirik = 2131558488;
        public static final int item_song_list = 2131558489;
        public static final int item_splaylist = 2131558490;
        public static final int item_splaylist_mini = 2131558491;
        public static final int miniplayer = 2131558519;

        private layout() {
        }
    }

    public static final class menu {
        public static final int bottomnav = 2131623936;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_foreground = 2131689473;
        public static final int ic_launcher_round = 2131689474;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int admobappid = 2131820571;
        public static final int admobbanner = 2131820572;
        public static final int admobinter = 2131820573;
        public static final int allsong = 2131820574;
        public static final int app_name = 2131820576;
        public static final int devid = 2131820627;
        public static final int disclaimer = 2131820628;
        public static final int facebook_app_id = 2131820634;
        public static final int facebook_client_token = 2131820635;
        public static final int hello_blank_fragment = 2131820636;
        public static final int home = 2131820638;
        public static final int info = 2131820640;
        public static final int library = 2131820643;
        public static final int mostlistening = 2131820689;
        public static final int next = 2131820726;
        public static final int previous = 2131820747;
        public static final int privacy = 2131820748;
        public static final int search = 2131820756;
        public static final int setting = 2131820758;
        public static final int title_activity_splash = 2131820760;
        public static final int topdaily = 2131820761;
        public static final int weekly = 2131820762;

        private string() {
        }
    }

    public static final class style {
        public static final int BottomNavigationView = 2131886350;
        public static final int BottomNavigationView_Active = 2131886351;
        public static final int ButtonShuffle = 2131886352;
        public static final int DialogFragmentTheme = 2131886358;
        public static final int DialogFullScreen = 2131886359;
        public static final int DialogFullScreenwithbg = 2131886360;
        public static final int DialogTheme = 2131886361;
        public static final int DialogThememenu = 2131886362;
        public static final int GreyButtonThemeOverlay = 2131886370;
        public static final int HideStatusbar = 2131886371;
        public static final int MtButtonStyleorange = 2131886405;
        public static final int MySearchview = 2131886406;
        public static final int MyTransparentBottomSheetDialogTheme = 2131886407;
        public static final int OrangeButtonThemeOverlay = 2131886408;
        public static final int Textbutton = 2131886631;
        public static final int Theme_Music35_AppBarOverlay = 2131886734;
        public static final int Theme_Music35_PopupOverlay = 2131886735;
        public static final int Theme_Music37 = 2131886736;
        public static final int Theme_Music37_NoActionBar = 2131886737;
        public static final int Theme_Music37_Slide = 2131886738;
        public static final int Yellow_AppCompatRatingBar = 2131887187;
        public static final int h1 = 2131887196;
        public static final int h2 = 2131887197;
        public static final int h3 = 2131887198;
        public static final int h4 = 2131887199;
        public static final int m1 = 2131887200;
        public static final int m2 = 2131887201;
        public static final int n1 = 2131887202;
        public static final int n2 = 2131887203;
        public static final int n3 = 2131887204;
        public static final int n4 = 2131887205;
        public static final int n5 = 2131887206;
        public static final int s1 = 2131887207;
        public static final int s10 = 2131887208;
        public static final int s2 = 2131887209;
        public static final int s3 = 2131887210;
        public static final int s4 = 2131887211;
        public static final int s5 = 2131887212;
        public static final int s6 = 2131887213;
        public static final int s7 = 2131887214;
        public static final int s8 = 2131887215;
        public static final int s9 = 2131887216;
        public static final int songactive = 2131887217;
        public static final int songactive2 = 2131887218;
        public static final int songainctive2 = 2131887219;
        public static final int songinactive = 2131887220;

        private style() {
        }
    }

    public static final class styleable {
        public static final int LrcView_currentIndicateLrcColor = 0;
        public static final int LrcView_iconLineGap = 1;
        public static final int LrcView_indicatorLineColor = 2;
        public static final int LrcView_indicatorLineHeight = 3;
        public static final int LrcView_indicatorStartEndMargin = 4;
        public static final int LrcView_indicatorTextColor = 5;
        public static final int LrcView_indicatorTextSize = 6;
        public static final int LrcView_indicatorTouchDelay = 7;
        public static final int LrcView_isLrcCurrentTextBold = 8;
        public static final int LrcView_isLrcIndicatorTextBold = 9;
        public static final int LrcView_lrcCurrentTextColor = 10;
        public static final int LrcView_lrcLineSpaceSize = 11;
        public static final int LrcView_lrcNormalTextColor = 12;
        public static final int LrcView_lrcTextSize = 13;
        public static final int LrcView_lrcTouchDelay = 14;
        public static final int LrcView_noLrcTextColor = 15;
        public static final int LrcView_noLrcTextSize = 16;
        public static final int LrcView_playIcon = 17;
        public static final int LrcView_playIconHeight = 18;
        public static final int LrcView_playIconWidth = 19;
        public static final int[] LrcView = {R.attr.currentIndicateLrcColor, R.attr.iconLineGap, R.attr.indicatorLineColor, R.attr.indicatorLineHeight, R.attr.indicatorStartEndMargin, R.attr.indicatorTextColor, R.attr.indicatorTextSize, R.attr.indicatorTouchDelay, R.attr.isLrcCurrentTextBold, R.attr.isLrcIndicatorTextBold, R.attr.lrcCurrentTextColor, R.attr.lrcLineSpaceSize, R.attr.lrcNormalTextColor, R.attr.lrcTextSize, R.attr.lrcTouchDelay, R.attr.noLrcTextColor, R.attr.noLrcTextSize, R.attr.playIcon, R.attr.playIconHeight, R.attr.playIconWidth};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132017152;
        public static final int data_extraction_rules = 2132017153;

        private xml() {
        }
    }

    private R() {
    }
}
