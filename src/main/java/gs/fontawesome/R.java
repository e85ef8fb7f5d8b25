package gs.fontawesome;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int ic_glyph_brands_500px = 0x7f080158;

        public static final int ic_glyph_brands_accessible_icon = 0x7f080159;

        public static final int ic_glyph_brands_accusoft = 0x7f08015a;

        public static final int ic_glyph_brands_adn = 0x7f08015b;

        public static final int ic_glyph_brands_adversal = 0x7f08015c;

        public static final int ic_glyph_brands_affiliatetheme = 0x7f08015d;

        public static final int ic_glyph_brands_algolia = 0x7f08015e;

        public static final int ic_glyph_brands_amazon = 0x7f08015f;

        public static final int ic_glyph_brands_amazon_pay = 0x7f080160;

        public static final int ic_glyph_brands_amilia = 0x7f080161;

        public static final int ic_glyph_brands_android = 0x7f080162;

        public static final int ic_glyph_brands_angellist = 0x7f080163;

        public static final int ic_glyph_brands_angrycreative = 0x7f080164;

        public static final int ic_glyph_brands_angular = 0x7f080165;

        public static final int ic_glyph_brands_app_store = 0x7f080166;

        public static final int ic_glyph_brands_app_store_ios = 0x7f080167;

        public static final int ic_glyph_brands_apper = 0x7f080168;

        public static final int ic_glyph_brands_apple = 0x7f080169;

        public static final int ic_glyph_brands_apple_pay = 0x7f08016a;

        public static final int ic_glyph_brands_asymmetrik = 0x7f08016b;

        public static final int ic_glyph_brands_audible = 0x7f08016c;

        public static final int ic_glyph_brands_autoprefixer = 0x7f08016d;

        public static final int ic_glyph_brands_avianex = 0x7f08016e;

        public static final int ic_glyph_brands_aviato = 0x7f08016f;

        public static final int ic_glyph_brands_aws = 0x7f080170;

        public static final int ic_glyph_brands_bandcamp = 0x7f080171;

        public static final int ic_glyph_brands_behance = 0x7f080172;

        public static final int ic_glyph_brands_behance_square = 0x7f080173;

        public static final int ic_glyph_brands_bimobject = 0x7f080174;

        public static final int ic_glyph_brands_bitbucket = 0x7f080175;

        public static final int ic_glyph_brands_bitcoin = 0x7f080176;

        public static final int ic_glyph_brands_bity = 0x7f080177;

        public static final int ic_glyph_brands_black_tie = 0x7f080178;

        public static final int ic_glyph_brands_blackberry = 0x7f080179;

        public static final int ic_glyph_brands_blogger = 0x7f08017a;

        public static final int ic_glyph_brands_blogger_b = 0x7f08017b;

        public static final int ic_glyph_brands_bluetooth = 0x7f08017c;

        public static final int ic_glyph_brands_bluetooth_b = 0x7f08017d;

        public static final int ic_glyph_brands_btc = 0x7f08017e;

        public static final int ic_glyph_brands_buromobelexperte = 0x7f08017f;

        public static final int ic_glyph_brands_buysellads = 0x7f080180;

        public static final int ic_glyph_brands_cc_amazon_pay = 0x7f080181;

        public static final int ic_glyph_brands_cc_amex = 0x7f080182;

        public static final int ic_glyph_brands_cc_apple_pay = 0x7f080183;

        public static final int ic_glyph_brands_cc_diners_club = 0x7f080184;

        public static final int ic_glyph_brands_cc_discover = 0x7f080185;

        public static final int ic_glyph_brands_cc_jcb = 0x7f080186;

        public static final int ic_glyph_brands_cc_mastercard = 0x7f080187;

        public static final int ic_glyph_brands_cc_paypal = 0x7f080188;

        public static final int ic_glyph_brands_cc_stripe = 0x7f080189;

        public static final int ic_glyph_brands_cc_visa = 0x7f08018a;

        public static final int ic_glyph_brands_centercode = 0x7f08018b;

        public static final int ic_glyph_brands_chrome = 0x7f08018c;

        public static final int ic_glyph_brands_cloudscale = 0x7f08018d;

        public static final int ic_glyph_brands_cloudsmith = 0x7f08018e;

        public static final int ic_glyph_brands_cloudversify = 0x7f08018f;

        public static final int ic_glyph_brands_codepen = 0x7f080190;

        public static final int ic_glyph_brands_codiepie = 0x7f080191;

        public static final int ic_glyph_brands_connectdevelop = 0x7f080192;

        public static final int ic_glyph_brands_contao = 0x7f080193;

        public static final int ic_glyph_brands_cpanel = 0x7f080194;

        public static final int ic_glyph_brands_creative_commons = 0x7f080195;

        public static final int ic_glyph_brands_css3 = 0x7f080196;

        public static final int ic_glyph_brands_css3_alt = 0x7f080197;

        public static final int ic_glyph_brands_cuttlefish = 0x7f080198;

        public static final int ic_glyph_brands_d_and_d = 0x7f080199;

        public static final int ic_glyph_brands_dashcube = 0x7f08019a;

        public static final int ic_glyph_brands_delicious = 0x7f08019b;

        public static final int ic_glyph_brands_deploydog = 0x7f08019c;

        public static final int ic_glyph_brands_deskpro = 0x7f08019d;

        public static final int ic_glyph_brands_deviantart = 0x7f08019e;

        public static final int ic_glyph_brands_digg = 0x7f08019f;

        public static final int ic_glyph_brands_digital_ocean = 0x7f0801a0;

        public static final int ic_glyph_brands_discord = 0x7f0801a1;

        public static final int ic_glyph_brands_discourse = 0x7f0801a2;

        public static final int ic_glyph_brands_dochub = 0x7f0801a3;

        public static final int ic_glyph_brands_docker = 0x7f0801a4;

        public static final int ic_glyph_brands_draft2digital = 0x7f0801a5;

        public static final int ic_glyph_brands_dribbble = 0x7f0801a6;

        public static final int ic_glyph_brands_dribbble_square = 0x7f0801a7;

        public static final int ic_glyph_brands_dropbox = 0x7f0801a8;

        public static final int ic_glyph_brands_drupal = 0x7f0801a9;

        public static final int ic_glyph_brands_dyalog = 0x7f0801aa;

        public static final int ic_glyph_brands_earlybirds = 0x7f0801ab;

        public static final int ic_glyph_brands_edge = 0x7f0801ac;

        public static final int ic_glyph_brands_elementor = 0x7f0801ad;

        public static final int ic_glyph_brands_ember = 0x7f0801ae;

        public static final int ic_glyph_brands_empire = 0x7f0801af;

        public static final int ic_glyph_brands_envira = 0x7f0801b0;

        public static final int ic_glyph_brands_erlang = 0x7f0801b1;

        public static final int ic_glyph_brands_ethereum = 0x7f0801b2;

        public static final int ic_glyph_brands_etsy = 0x7f0801b3;

        public static final int ic_glyph_brands_expeditedssl = 0x7f0801b4;

        public static final int ic_glyph_brands_facebook = 0x7f0801b5;

        public static final int ic_glyph_brands_facebook_f = 0x7f0801b6;

        public static final int ic_glyph_brands_facebook_messenger = 0x7f0801b7;

        public static final int ic_glyph_brands_facebook_square = 0x7f0801b8;

        public static final int ic_glyph_brands_firefox = 0x7f0801b9;

        public static final int ic_glyph_brands_first_order = 0x7f0801ba;

        public static final int ic_glyph_brands_firstdraft = 0x7f0801bb;

        public static final int ic_glyph_brands_flickr = 0x7f0801bc;

        public static final int ic_glyph_brands_flipboard = 0x7f0801bd;

        public static final int ic_glyph_brands_fly = 0x7f0801be;

        public static final int ic_glyph_brands_font_awesome = 0x7f0801bf;

        public static final int ic_glyph_brands_font_awesome_alt = 0x7f0801c0;

        public static final int ic_glyph_brands_font_awesome_flag = 0x7f0801c1;

        public static final int ic_glyph_brands_fonticons = 0x7f0801c2;

        public static final int ic_glyph_brands_fonticons_fi = 0x7f0801c3;

        public static final int ic_glyph_brands_fort_awesome = 0x7f0801c4;

        public static final int ic_glyph_brands_fort_awesome_alt = 0x7f0801c5;

        public static final int ic_glyph_brands_forumbee = 0x7f0801c6;

        public static final int ic_glyph_brands_foursquare = 0x7f0801c7;

        public static final int ic_glyph_brands_free_code_camp = 0x7f0801c8;

        public static final int ic_glyph_brands_freebsd = 0x7f0801c9;

        public static final int ic_glyph_brands_get_pocket = 0x7f0801ca;

        public static final int ic_glyph_brands_gg = 0x7f0801cb;

        public static final int ic_glyph_brands_gg_circle = 0x7f0801cc;

        public static final int ic_glyph_brands_git = 0x7f0801cd;

        public static final int ic_glyph_brands_git_square = 0x7f0801ce;

        public static final int ic_glyph_brands_github = 0x7f0801cf;

        public static final int ic_glyph_brands_github_alt = 0x7f0801d0;

        public static final int ic_glyph_brands_github_square = 0x7f0801d1;

        public static final int ic_glyph_brands_gitkraken = 0x7f0801d2;

        public static final int ic_glyph_brands_gitlab = 0x7f0801d3;

        public static final int ic_glyph_brands_gitter = 0x7f0801d4;

        public static final int ic_glyph_brands_glide = 0x7f0801d5;

        public static final int ic_glyph_brands_glide_g = 0x7f0801d6;

        public static final int ic_glyph_brands_gofore = 0x7f0801d7;

        public static final int ic_glyph_brands_goodreads = 0x7f0801d8;

        public static final int ic_glyph_brands_goodreads_g = 0x7f0801d9;

        public static final int ic_glyph_brands_google = 0x7f0801da;

        public static final int ic_glyph_brands_google_drive = 0x7f0801db;

        public static final int ic_glyph_brands_google_play = 0x7f0801dc;

        public static final int ic_glyph_brands_google_plus = 0x7f0801dd;

        public static final int ic_glyph_brands_google_plus_g = 0x7f0801de;

        public static final int ic_glyph_brands_google_plus_square = 0x7f0801df;

        public static final int ic_glyph_brands_google_wallet = 0x7f0801e0;

        public static final int ic_glyph_brands_gratipay = 0x7f0801e1;

        public static final int ic_glyph_brands_grav = 0x7f0801e2;

        public static final int ic_glyph_brands_gripfire = 0x7f0801e3;

        public static final int ic_glyph_brands_grunt = 0x7f0801e4;

        public static final int ic_glyph_brands_gulp = 0x7f0801e5;

        public static final int ic_glyph_brands_hacker_news = 0x7f0801e6;

        public static final int ic_glyph_brands_hacker_news_square = 0x7f0801e7;

        public static final int ic_glyph_brands_hips = 0x7f0801e8;

        public static final int ic_glyph_brands_hire_a_helper = 0x7f0801e9;

        public static final int ic_glyph_brands_hooli = 0x7f0801ea;

        public static final int ic_glyph_brands_hotjar = 0x7f0801eb;

        public static final int ic_glyph_brands_houzz = 0x7f0801ec;

        public static final int ic_glyph_brands_html5 = 0x7f0801ed;

        public static final int ic_glyph_brands_hubspot = 0x7f0801ee;

        public static final int ic_glyph_brands_imdb = 0x7f0801ef;

        public static final int ic_glyph_brands_instagram = 0x7f0801f0;

        public static final int ic_glyph_brands_internet_explorer = 0x7f0801f1;

        public static final int ic_glyph_brands_ioxhost = 0x7f0801f2;

        public static final int ic_glyph_brands_itunes = 0x7f0801f3;

        public static final int ic_glyph_brands_itunes_note = 0x7f0801f4;

        public static final int ic_glyph_brands_jenkins = 0x7f0801f5;

        public static final int ic_glyph_brands_joget = 0x7f0801f6;

        public static final int ic_glyph_brands_joomla = 0x7f0801f7;

        public static final int ic_glyph_brands_js = 0x7f0801f8;

        public static final int ic_glyph_brands_js_square = 0x7f0801f9;

        public static final int ic_glyph_brands_jsfiddle = 0x7f0801fa;

        public static final int ic_glyph_brands_keycdn = 0x7f0801fb;

        public static final int ic_glyph_brands_kickstarter = 0x7f0801fc;

        public static final int ic_glyph_brands_kickstarter_k = 0x7f0801fd;

        public static final int ic_glyph_brands_korvue = 0x7f0801fe;

        public static final int ic_glyph_brands_laravel = 0x7f0801ff;

        public static final int ic_glyph_brands_lastfm = 0x7f080200;

        public static final int ic_glyph_brands_lastfm_square = 0x7f080201;

        public static final int ic_glyph_brands_leanpub = 0x7f080202;

        public static final int ic_glyph_brands_less = 0x7f080203;

        public static final int ic_glyph_brands_line = 0x7f080204;

        public static final int ic_glyph_brands_linkedin = 0x7f080205;

        public static final int ic_glyph_brands_linkedin_in = 0x7f080206;

        public static final int ic_glyph_brands_linode = 0x7f080207;

        public static final int ic_glyph_brands_linux = 0x7f080208;

        public static final int ic_glyph_brands_lyft = 0x7f080209;

        public static final int ic_glyph_brands_magento = 0x7f08020a;

        public static final int ic_glyph_brands_maxcdn = 0x7f08020b;

        public static final int ic_glyph_brands_medapps = 0x7f08020c;

        public static final int ic_glyph_brands_medium = 0x7f08020d;

        public static final int ic_glyph_brands_medium_m = 0x7f08020e;

        public static final int ic_glyph_brands_medrt = 0x7f08020f;

        public static final int ic_glyph_brands_meetup = 0x7f080210;

        public static final int ic_glyph_brands_microsoft = 0x7f080211;

        public static final int ic_glyph_brands_mix = 0x7f080212;

        public static final int ic_glyph_brands_mixcloud = 0x7f080213;

        public static final int ic_glyph_brands_mizuni = 0x7f080214;

        public static final int ic_glyph_brands_modx = 0x7f080215;

        public static final int ic_glyph_brands_monero = 0x7f080216;

        public static final int ic_glyph_brands_napster = 0x7f080217;

        public static final int ic_glyph_brands_nintendo_switch = 0x7f080218;

        public static final int ic_glyph_brands_node = 0x7f080219;

        public static final int ic_glyph_brands_node_js = 0x7f08021a;

        public static final int ic_glyph_brands_npm = 0x7f08021b;

        public static final int ic_glyph_brands_ns8 = 0x7f08021c;

        public static final int ic_glyph_brands_nutritionix = 0x7f08021d;

        public static final int ic_glyph_brands_odnoklassniki = 0x7f08021e;

        public static final int ic_glyph_brands_odnoklassniki_square = 0x7f08021f;

        public static final int ic_glyph_brands_opencart = 0x7f080220;

        public static final int ic_glyph_brands_openid = 0x7f080221;

        public static final int ic_glyph_brands_opera = 0x7f080222;

        public static final int ic_glyph_brands_optin_monster = 0x7f080223;

        public static final int ic_glyph_brands_osi = 0x7f080224;

        public static final int ic_glyph_brands_page4 = 0x7f080225;

        public static final int ic_glyph_brands_pagelines = 0x7f080226;

        public static final int ic_glyph_brands_palfed = 0x7f080227;

        public static final int ic_glyph_brands_patreon = 0x7f080228;

        public static final int ic_glyph_brands_paypal = 0x7f080229;

        public static final int ic_glyph_brands_periscope = 0x7f08022a;

        public static final int ic_glyph_brands_phabricator = 0x7f08022b;

        public static final int ic_glyph_brands_phoenix_framework = 0x7f08022c;

        public static final int ic_glyph_brands_php = 0x7f08022d;

        public static final int ic_glyph_brands_pied_piper = 0x7f08022e;

        public static final int ic_glyph_brands_pied_piper_alt = 0x7f08022f;

        public static final int ic_glyph_brands_pied_piper_pp = 0x7f080230;

        public static final int ic_glyph_brands_pinterest = 0x7f080231;

        public static final int ic_glyph_brands_pinterest_p = 0x7f080232;

        public static final int ic_glyph_brands_pinterest_square = 0x7f080233;

        public static final int ic_glyph_brands_playstation = 0x7f080234;

        public static final int ic_glyph_brands_product_hunt = 0x7f080235;

        public static final int ic_glyph_brands_pushed = 0x7f080236;

        public static final int ic_glyph_brands_python = 0x7f080237;

        public static final int ic_glyph_brands_qq = 0x7f080238;

        public static final int ic_glyph_brands_quinscape = 0x7f080239;

        public static final int ic_glyph_brands_quora = 0x7f08023a;

        public static final int ic_glyph_brands_ravelry = 0x7f08023b;

        public static final int ic_glyph_brands_react = 0x7f08023c;

        public static final int ic_glyph_brands_rebel = 0x7f08023d;

        public static final int ic_glyph_brands_red_river = 0x7f08023e;

        public static final int ic_glyph_brands_reddit = 0x7f08023f;

        public static final int ic_glyph_brands_reddit_alien = 0x7f080240;

        public static final int ic_glyph_brands_reddit_square = 0x7f080241;

        public static final int ic_glyph_brands_rendact = 0x7f080242;

        public static final int ic_glyph_brands_renren = 0x7f080243;

        public static final int ic_glyph_brands_replyd = 0x7f080244;

        public static final int ic_glyph_brands_resolving = 0x7f080245;

        public static final int ic_glyph_brands_rocketchat = 0x7f080246;

        public static final int ic_glyph_brands_rockrms = 0x7f080247;

        public static final int ic_glyph_brands_safari = 0x7f080248;

        public static final int ic_glyph_brands_sass = 0x7f080249;

        public static final int ic_glyph_brands_schlix = 0x7f08024a;

        public static final int ic_glyph_brands_scribd = 0x7f08024b;

        public static final int ic_glyph_brands_searchengin = 0x7f08024c;

        public static final int ic_glyph_brands_sellcast = 0x7f08024d;

        public static final int ic_glyph_brands_sellsy = 0x7f08024e;

        public static final int ic_glyph_brands_servicestack = 0x7f08024f;

        public static final int ic_glyph_brands_shirtsinbulk = 0x7f080250;

        public static final int ic_glyph_brands_simplybuilt = 0x7f080251;

        public static final int ic_glyph_brands_sistrix = 0x7f080252;

        public static final int ic_glyph_brands_skyatlas = 0x7f080253;

        public static final int ic_glyph_brands_skype = 0x7f080254;

        public static final int ic_glyph_brands_slack = 0x7f080255;

        public static final int ic_glyph_brands_slack_hash = 0x7f080256;

        public static final int ic_glyph_brands_slideshare = 0x7f080257;

        public static final int ic_glyph_brands_snapchat = 0x7f080258;

        public static final int ic_glyph_brands_snapchat_ghost = 0x7f080259;

        public static final int ic_glyph_brands_snapchat_square = 0x7f08025a;

        public static final int ic_glyph_brands_soundcloud = 0x7f08025b;

        public static final int ic_glyph_brands_speakap = 0x7f08025c;

        public static final int ic_glyph_brands_spotify = 0x7f08025d;

        public static final int ic_glyph_brands_stack_exchange = 0x7f08025e;

        public static final int ic_glyph_brands_stack_overflow = 0x7f08025f;

        public static final int ic_glyph_brands_staylinked = 0x7f080260;

        public static final int ic_glyph_brands_steam = 0x7f080261;

        public static final int ic_glyph_brands_steam_square = 0x7f080262;

        public static final int ic_glyph_brands_steam_symbol = 0x7f080263;

        public static final int ic_glyph_brands_sticker_mule = 0x7f080264;

        public static final int ic_glyph_brands_strava = 0x7f080265;

        public static final int ic_glyph_brands_stripe = 0x7f080266;

        public static final int ic_glyph_brands_stripe_s = 0x7f080267;

        public static final int ic_glyph_brands_studiovinari = 0x7f080268;

        public static final int ic_glyph_brands_stumbleupon = 0x7f080269;

        public static final int ic_glyph_brands_stumbleupon_circle = 0x7f08026a;

        public static final int ic_glyph_brands_superpowers = 0x7f08026b;

        public static final int ic_glyph_brands_supple = 0x7f08026c;

        public static final int ic_glyph_brands_telegram = 0x7f08026d;

        public static final int ic_glyph_brands_telegram_plane = 0x7f08026e;

        public static final int ic_glyph_brands_tencent_weibo = 0x7f08026f;

        public static final int ic_glyph_brands_themeisle = 0x7f080270;

        public static final int ic_glyph_brands_trello = 0x7f080271;

        public static final int ic_glyph_brands_tripadvisor = 0x7f080272;

        public static final int ic_glyph_brands_tumblr = 0x7f080273;

        public static final int ic_glyph_brands_tumblr_square = 0x7f080274;

        public static final int ic_glyph_brands_twitch = 0x7f080275;

        public static final int ic_glyph_brands_twitter = 0x7f080276;

        public static final int ic_glyph_brands_twitter_square = 0x7f080277;

        public static final int ic_glyph_brands_typo3 = 0x7f080278;

        public static final int ic_glyph_brands_uber = 0x7f080279;

        public static final int ic_glyph_brands_uikit = 0x7f08027a;

        public static final int ic_glyph_brands_uniregistry = 0x7f08027b;

        public static final int ic_glyph_brands_untappd = 0x7f08027c;

        public static final int ic_glyph_brands_usb = 0x7f08027d;

        public static final int ic_glyph_brands_ussunnah = 0x7f08027e;

        public static final int ic_glyph_brands_vaadin = 0x7f08027f;

        public static final int ic_glyph_brands_viacoin = 0x7f080280;

        public static final int ic_glyph_brands_viadeo = 0x7f080281;

        public static final int ic_glyph_brands_viadeo_square = 0x7f080282;

        public static final int ic_glyph_brands_viber = 0x7f080283;

        public static final int ic_glyph_brands_vimeo = 0x7f080284;

        public static final int ic_glyph_brands_vimeo_square = 0x7f080285;

        public static final int ic_glyph_brands_vimeo_v = 0x7f080286;

        public static final int ic_glyph_brands_vine = 0x7f080287;

        public static final int ic_glyph_brands_vk = 0x7f080288;

        public static final int ic_glyph_brands_vnv = 0x7f080289;

        public static final int ic_glyph_brands_vuejs = 0x7f08028a;

        public static final int ic_glyph_brands_weibo = 0x7f08028b;

        public static final int ic_glyph_brands_weixin = 0x7f08028c;

        public static final int ic_glyph_brands_whatsapp = 0x7f08028d;

        public static final int ic_glyph_brands_whatsapp_square = 0x7f08028e;

        public static final int ic_glyph_brands_whmcs = 0x7f08028f;

        public static final int ic_glyph_brands_wikipedia_w = 0x7f080290;

        public static final int ic_glyph_brands_windows = 0x7f080291;

        public static final int ic_glyph_brands_wordpress = 0x7f080292;

        public static final int ic_glyph_brands_wordpress_simple = 0x7f080293;

        public static final int ic_glyph_brands_wpbeginner = 0x7f080294;

        public static final int ic_glyph_brands_wpexplorer = 0x7f080295;

        public static final int ic_glyph_brands_wpforms = 0x7f080296;

        public static final int ic_glyph_brands_xbox = 0x7f080297;

        public static final int ic_glyph_brands_xing = 0x7f080298;

        public static final int ic_glyph_brands_xing_square = 0x7f080299;

        public static final int ic_glyph_brands_y_combinator = 0x7f08029a;

        public static final int ic_glyph_brands_yahoo = 0x7f08029b;

        public static final int ic_glyph_brands_yandex = 0x7f08029c;

        public static final int ic_glyph_brands_yandex_international = 0x7f08029d;

        public static final int ic_glyph_brands_yelp = 0x7f08029e;

        public static final int ic_glyph_brands_yoast = 0x7f08029f;

        public static final int ic_glyph_brands_youtube = 0x7f0802a0;

        public static final int ic_glyph_brands_youtube_square = 0x7f0802a1;

        public static final int ic_glyph_regular_address_book = 0x7f0802a2;

        public static final int ic_glyph_regular_address_card = 0x7f0802a3;

        public static final int ic_glyph_regular_arrow_alt_circle_down = 0x7f0802a4;

        public static final int ic_glyph_regular_arrow_alt_circle_left = 0x7f0802a5;

        public static final int ic_glyph_regular_arrow_alt_circle_right = 0x7f0802a6;

        public static final int ic_glyph_regular_arrow_alt_circle_up = 0x7f0802a7;

        public static final int ic_glyph_regular_bell = 0x7f0802a8;

        public static final int ic_glyph_regular_bell_slash = 0x7f0802a9;

        public static final int ic_glyph_regular_bookmark = 0x7f0802aa;

        public static final int ic_glyph_regular_building = 0x7f0802ab;

        public static final int ic_glyph_regular_calendar = 0x7f0802ac;

        public static final int ic_glyph_regular_calendar_alt = 0x7f0802ad;

        public static final int ic_glyph_regular_calendar_check = 0x7f0802ae;

        public static final int ic_glyph_regular_calendar_minus = 0x7f0802af;

        public static final int ic_glyph_regular_calendar_plus = 0x7f0802b0;

        public static final int ic_glyph_regular_calendar_times = 0x7f0802b1;

        public static final int ic_glyph_regular_caret_square_down = 0x7f0802b2;

        public static final int ic_glyph_regular_caret_square_left = 0x7f0802b3;

        public static final int ic_glyph_regular_caret_square_right = 0x7f0802b4;

        public static final int ic_glyph_regular_caret_square_up = 0x7f0802b5;

        public static final int ic_glyph_regular_chart_bar = 0x7f0802b6;

        public static final int ic_glyph_regular_check_circle = 0x7f0802b7;

        public static final int ic_glyph_regular_check_square = 0x7f0802b8;

        public static final int ic_glyph_regular_circle = 0x7f0802b9;

        public static final int ic_glyph_regular_clipboard = 0x7f0802ba;

        public static final int ic_glyph_regular_clock = 0x7f0802bb;

        public static final int ic_glyph_regular_clone = 0x7f0802bc;

        public static final int ic_glyph_regular_closed_captioning = 0x7f0802bd;

        public static final int ic_glyph_regular_comment = 0x7f0802be;

        public static final int ic_glyph_regular_comment_alt = 0x7f0802bf;

        public static final int ic_glyph_regular_comments = 0x7f0802c0;

        public static final int ic_glyph_regular_compass = 0x7f0802c1;

        public static final int ic_glyph_regular_copy = 0x7f0802c2;

        public static final int ic_glyph_regular_copyright = 0x7f0802c3;

        public static final int ic_glyph_regular_credit_card = 0x7f0802c4;

        public static final int ic_glyph_regular_dot_circle = 0x7f0802c5;

        public static final int ic_glyph_regular_edit = 0x7f0802c6;

        public static final int ic_glyph_regular_envelope = 0x7f0802c7;

        public static final int ic_glyph_regular_envelope_open = 0x7f0802c8;

        public static final int ic_glyph_regular_eye_slash = 0x7f0802c9;

        public static final int ic_glyph_regular_file = 0x7f0802ca;

        public static final int ic_glyph_regular_file_alt = 0x7f0802cb;

        public static final int ic_glyph_regular_file_archive = 0x7f0802cc;

        public static final int ic_glyph_regular_file_audio = 0x7f0802cd;

        public static final int ic_glyph_regular_file_code = 0x7f0802ce;

        public static final int ic_glyph_regular_file_excel = 0x7f0802cf;

        public static final int ic_glyph_regular_file_image = 0x7f0802d0;

        public static final int ic_glyph_regular_file_pdf = 0x7f0802d1;

        public static final int ic_glyph_regular_file_powerpoint = 0x7f0802d2;

        public static final int ic_glyph_regular_file_video = 0x7f0802d3;

        public static final int ic_glyph_regular_file_word = 0x7f0802d4;

        public static final int ic_glyph_regular_flag = 0x7f0802d5;

        public static final int ic_glyph_regular_folder = 0x7f0802d6;

        public static final int ic_glyph_regular_folder_open = 0x7f0802d7;

        public static final int ic_glyph_regular_frown = 0x7f0802d8;

        public static final int ic_glyph_regular_futbol = 0x7f0802d9;

        public static final int ic_glyph_regular_gem = 0x7f0802da;

        public static final int ic_glyph_regular_hand_lizard = 0x7f0802db;

        public static final int ic_glyph_regular_hand_paper = 0x7f0802dc;

        public static final int ic_glyph_regular_hand_peace = 0x7f0802dd;

        public static final int ic_glyph_regular_hand_point_down = 0x7f0802de;

        public static final int ic_glyph_regular_hand_point_left = 0x7f0802df;

        public static final int ic_glyph_regular_hand_point_right = 0x7f0802e0;

        public static final int ic_glyph_regular_hand_point_up = 0x7f0802e1;

        public static final int ic_glyph_regular_hand_pointer = 0x7f0802e2;

        public static final int ic_glyph_regular_hand_rock = 0x7f0802e3;

        public static final int ic_glyph_regular_hand_scissors = 0x7f0802e4;

        public static final int ic_glyph_regular_hand_spock = 0x7f0802e5;

        public static final int ic_glyph_regular_handshake = 0x7f0802e6;

        public static final int ic_glyph_regular_hdd = 0x7f0802e7;

        public static final int ic_glyph_regular_heart = 0x7f0802e8;

        public static final int ic_glyph_regular_hospital = 0x7f0802e9;

        public static final int ic_glyph_regular_hourglass = 0x7f0802ea;

        public static final int ic_glyph_regular_id_badge = 0x7f0802eb;

        public static final int ic_glyph_regular_id_card = 0x7f0802ec;

        public static final int ic_glyph_regular_image = 0x7f0802ed;

        public static final int ic_glyph_regular_images = 0x7f0802ee;

        public static final int ic_glyph_regular_keyboard = 0x7f0802ef;

        public static final int ic_glyph_regular_lemon = 0x7f0802f0;

        public static final int ic_glyph_regular_life_ring = 0x7f0802f1;

        public static final int ic_glyph_regular_lightbulb = 0x7f0802f2;

        public static final int ic_glyph_regular_list_alt = 0x7f0802f3;

        public static final int ic_glyph_regular_map = 0x7f0802f4;

        public static final int ic_glyph_regular_meh = 0x7f0802f5;

        public static final int ic_glyph_regular_minus_square = 0x7f0802f6;

        public static final int ic_glyph_regular_money_bill_alt = 0x7f0802f7;

        public static final int ic_glyph_regular_moon = 0x7f0802f8;

        public static final int ic_glyph_regular_newspaper = 0x7f0802f9;

        public static final int ic_glyph_regular_object_group = 0x7f0802fa;

        public static final int ic_glyph_regular_object_ungroup = 0x7f0802fb;

        public static final int ic_glyph_regular_paper_plane = 0x7f0802fc;

        public static final int ic_glyph_regular_pause_circle = 0x7f0802fd;

        public static final int ic_glyph_regular_play_circle = 0x7f0802fe;

        public static final int ic_glyph_regular_plus_square = 0x7f0802ff;

        public static final int ic_glyph_regular_question_circle = 0x7f080300;

        public static final int ic_glyph_regular_registered = 0x7f080301;

        public static final int ic_glyph_regular_save = 0x7f080302;

        public static final int ic_glyph_regular_share_square = 0x7f080303;

        public static final int ic_glyph_regular_smile = 0x7f080304;

        public static final int ic_glyph_regular_snowflake = 0x7f080305;

        public static final int ic_glyph_regular_square = 0x7f080306;

        public static final int ic_glyph_regular_star = 0x7f080307;

        public static final int ic_glyph_regular_star_half = 0x7f080308;

        public static final int ic_glyph_regular_sticky_note = 0x7f080309;

        public static final int ic_glyph_regular_stop_circle = 0x7f08030a;

        public static final int ic_glyph_regular_sun = 0x7f08030b;

        public static final int ic_glyph_regular_thumbs_down = 0x7f08030c;

        public static final int ic_glyph_regular_thumbs_up = 0x7f08030d;

        public static final int ic_glyph_regular_times_circle = 0x7f08030e;

        public static final int ic_glyph_regular_trash_alt = 0x7f08030f;

        public static final int ic_glyph_regular_user = 0x7f080310;

        public static final int ic_glyph_regular_user_circle = 0x7f080311;

        public static final int ic_glyph_regular_window_close = 0x7f080312;

        public static final int ic_glyph_regular_window_maximize = 0x7f080313;

        public static final int ic_glyph_regular_window_minimize = 0x7f080314;

        public static final int ic_glyph_regular_window_restore = 0x7f080315;

        public static final int ic_glyph_solid_address_book = 0x7f080316;

        public static final int ic_glyph_solid_address_card = 0x7f080317;

        public static final int ic_glyph_solid_adjust = 0x7f080318;

        public static final int ic_glyph_solid_align_center = 0x7f080319;

        public static final int ic_glyph_solid_align_justify = 0x7f08031a;

        public static final int ic_glyph_solid_align_left = 0x7f08031b;

        public static final int ic_glyph_solid_align_right = 0x7f08031c;

        public static final int ic_glyph_solid_ambulance = 0x7f08031d;

        public static final int ic_glyph_solid_american_sign_language_interpreting = 0x7f08031e;

        public static final int ic_glyph_solid_anchor = 0x7f08031f;

        public static final int ic_glyph_solid_angle_double_down = 0x7f080320;

        public static final int ic_glyph_solid_angle_double_left = 0x7f080321;

        public static final int ic_glyph_solid_angle_double_right = 0x7f080322;

        public static final int ic_glyph_solid_angle_double_up = 0x7f080323;

        public static final int ic_glyph_solid_angle_down = 0x7f080324;

        public static final int ic_glyph_solid_angle_left = 0x7f080325;

        public static final int ic_glyph_solid_angle_right = 0x7f080326;

        public static final int ic_glyph_solid_angle_up = 0x7f080327;

        public static final int ic_glyph_solid_archive = 0x7f080328;

        public static final int ic_glyph_solid_arrow_alt_circle_down = 0x7f080329;

        public static final int ic_glyph_solid_arrow_alt_circle_left = 0x7f08032a;

        public static final int ic_glyph_solid_arrow_alt_circle_right = 0x7f08032b;

        public static final int ic_glyph_solid_arrow_alt_circle_up = 0x7f08032c;

        public static final int ic_glyph_solid_arrow_circle_down = 0x7f08032d;

        public static final int ic_glyph_solid_arrow_circle_left = 0x7f08032e;

        public static final int ic_glyph_solid_arrow_circle_right = 0x7f08032f;

        public static final int ic_glyph_solid_arrow_circle_up = 0x7f080330;

        public static final int ic_glyph_solid_arrow_down = 0x7f080331;

        public static final int ic_glyph_solid_arrow_left = 0x7f080332;

        public static final int ic_glyph_solid_arrow_right = 0x7f080333;

        public static final int ic_glyph_solid_arrow_up = 0x7f080334;

        public static final int ic_glyph_solid_arrows_alt = 0x7f080335;

        public static final int ic_glyph_solid_arrows_alt_h = 0x7f080336;

        public static final int ic_glyph_solid_arrows_alt_v = 0x7f080337;

        public static final int ic_glyph_solid_assistive_listening_systems = 0x7f080338;

        public static final int ic_glyph_solid_asterisk = 0x7f080339;

        public static final int ic_glyph_solid_at = 0x7f08033a;

        public static final int ic_glyph_solid_audio_description = 0x7f08033b;

        public static final int ic_glyph_solid_backward = 0x7f08033c;

        public static final int ic_glyph_solid_balance_scale = 0x7f08033d;

        public static final int ic_glyph_solid_ban = 0x7f08033e;

        public static final int ic_glyph_solid_barcode = 0x7f08033f;

        public static final int ic_glyph_solid_bars = 0x7f080340;

        public static final int ic_glyph_solid_baseball_ball = 0x7f080341;

        public static final int ic_glyph_solid_basketball_ball = 0x7f080342;

        public static final int ic_glyph_solid_bath = 0x7f080343;

        public static final int ic_glyph_solid_battery_empty = 0x7f080344;

        public static final int ic_glyph_solid_battery_full = 0x7f080345;

        public static final int ic_glyph_solid_battery_half = 0x7f080346;

        public static final int ic_glyph_solid_battery_quarter = 0x7f080347;

        public static final int ic_glyph_solid_battery_three_quarters = 0x7f080348;

        public static final int ic_glyph_solid_bed = 0x7f080349;

        public static final int ic_glyph_solid_beer = 0x7f08034a;

        public static final int ic_glyph_solid_bell = 0x7f08034b;

        public static final int ic_glyph_solid_bell_slash = 0x7f08034c;

        public static final int ic_glyph_solid_bicycle = 0x7f08034d;

        public static final int ic_glyph_solid_binoculars = 0x7f08034e;

        public static final int ic_glyph_solid_birthday_cake = 0x7f08034f;

        public static final int ic_glyph_solid_blind = 0x7f080350;

        public static final int ic_glyph_solid_bold = 0x7f080351;

        public static final int ic_glyph_solid_bolt = 0x7f080352;

        public static final int ic_glyph_solid_bomb = 0x7f080353;

        public static final int ic_glyph_solid_book = 0x7f080354;

        public static final int ic_glyph_solid_bookmark = 0x7f080355;

        public static final int ic_glyph_solid_bowling_ball = 0x7f080356;

        public static final int ic_glyph_solid_braille = 0x7f080357;

        public static final int ic_glyph_solid_briefcase = 0x7f080358;

        public static final int ic_glyph_solid_bug = 0x7f080359;

        public static final int ic_glyph_solid_building = 0x7f08035a;

        public static final int ic_glyph_solid_bullhorn = 0x7f08035b;

        public static final int ic_glyph_solid_bullseye = 0x7f08035c;

        public static final int ic_glyph_solid_bus = 0x7f08035d;

        public static final int ic_glyph_solid_calculator = 0x7f08035e;

        public static final int ic_glyph_solid_calendar = 0x7f08035f;

        public static final int ic_glyph_solid_calendar_alt = 0x7f080360;

        public static final int ic_glyph_solid_calendar_check = 0x7f080361;

        public static final int ic_glyph_solid_calendar_minus = 0x7f080362;

        public static final int ic_glyph_solid_calendar_plus = 0x7f080363;

        public static final int ic_glyph_solid_calendar_times = 0x7f080364;

        public static final int ic_glyph_solid_camera = 0x7f080365;

        public static final int ic_glyph_solid_camera_retro = 0x7f080366;

        public static final int ic_glyph_solid_car = 0x7f080367;

        public static final int ic_glyph_solid_caret_down = 0x7f080368;

        public static final int ic_glyph_solid_caret_left = 0x7f080369;

        public static final int ic_glyph_solid_caret_right = 0x7f08036a;

        public static final int ic_glyph_solid_caret_square_down = 0x7f08036b;

        public static final int ic_glyph_solid_caret_square_left = 0x7f08036c;

        public static final int ic_glyph_solid_caret_square_right = 0x7f08036d;

        public static final int ic_glyph_solid_caret_square_up = 0x7f08036e;

        public static final int ic_glyph_solid_caret_up = 0x7f08036f;

        public static final int ic_glyph_solid_cart_arrow_down = 0x7f080370;

        public static final int ic_glyph_solid_cart_plus = 0x7f080371;

        public static final int ic_glyph_solid_certificate = 0x7f080372;

        public static final int ic_glyph_solid_chart_area = 0x7f080373;

        public static final int ic_glyph_solid_chart_bar = 0x7f080374;

        public static final int ic_glyph_solid_chart_line = 0x7f080375;

        public static final int ic_glyph_solid_chart_pie = 0x7f080376;

        public static final int ic_glyph_solid_check = 0x7f080377;

        public static final int ic_glyph_solid_check_circle = 0x7f080378;

        public static final int ic_glyph_solid_check_square = 0x7f080379;

        public static final int ic_glyph_solid_chess = 0x7f08037a;

        public static final int ic_glyph_solid_chess_bishop = 0x7f08037b;

        public static final int ic_glyph_solid_chess_board = 0x7f08037c;

        public static final int ic_glyph_solid_chess_king = 0x7f08037d;

        public static final int ic_glyph_solid_chess_knight = 0x7f08037e;

        public static final int ic_glyph_solid_chess_pawn = 0x7f08037f;

        public static final int ic_glyph_solid_chess_queen = 0x7f080380;

        public static final int ic_glyph_solid_chess_rook = 0x7f080381;

        public static final int ic_glyph_solid_chevron_circle_down = 0x7f080382;

        public static final int ic_glyph_solid_chevron_circle_left = 0x7f080383;

        public static final int ic_glyph_solid_chevron_circle_right = 0x7f080384;

        public static final int ic_glyph_solid_chevron_circle_up = 0x7f080385;

        public static final int ic_glyph_solid_chevron_down = 0x7f080386;

        public static final int ic_glyph_solid_chevron_left = 0x7f080387;

        public static final int ic_glyph_solid_chevron_right = 0x7f080388;

        public static final int ic_glyph_solid_chevron_up = 0x7f080389;

        public static final int ic_glyph_solid_child = 0x7f08038a;

        public static final int ic_glyph_solid_circle = 0x7f08038b;

        public static final int ic_glyph_solid_circle_notch = 0x7f08038c;

        public static final int ic_glyph_solid_clipboard = 0x7f08038d;

        public static final int ic_glyph_solid_clock = 0x7f08038e;

        public static final int ic_glyph_solid_clone = 0x7f08038f;

        public static final int ic_glyph_solid_closed_captioning = 0x7f080390;

        public static final int ic_glyph_solid_cloud = 0x7f080391;

        public static final int ic_glyph_solid_cloud_download_alt = 0x7f080392;

        public static final int ic_glyph_solid_cloud_upload_alt = 0x7f080393;

        public static final int ic_glyph_solid_code = 0x7f080394;

        public static final int ic_glyph_solid_code_branch = 0x7f080395;

        public static final int ic_glyph_solid_coffee = 0x7f080396;

        public static final int ic_glyph_solid_cog = 0x7f080397;

        public static final int ic_glyph_solid_cogs = 0x7f080398;

        public static final int ic_glyph_solid_columns = 0x7f080399;

        public static final int ic_glyph_solid_comment = 0x7f08039a;

        public static final int ic_glyph_solid_comment_alt = 0x7f08039b;

        public static final int ic_glyph_solid_comments = 0x7f08039c;

        public static final int ic_glyph_solid_compass = 0x7f08039d;

        public static final int ic_glyph_solid_compress = 0x7f08039e;

        public static final int ic_glyph_solid_copy = 0x7f08039f;

        public static final int ic_glyph_solid_copyright = 0x7f0803a0;

        public static final int ic_glyph_solid_credit_card = 0x7f0803a1;

        public static final int ic_glyph_solid_crop = 0x7f0803a2;

        public static final int ic_glyph_solid_crosshairs = 0x7f0803a3;

        public static final int ic_glyph_solid_cube = 0x7f0803a4;

        public static final int ic_glyph_solid_cubes = 0x7f0803a5;

        public static final int ic_glyph_solid_cut = 0x7f0803a6;

        public static final int ic_glyph_solid_database = 0x7f0803a7;

        public static final int ic_glyph_solid_deaf = 0x7f0803a8;

        public static final int ic_glyph_solid_desktop = 0x7f0803a9;

        public static final int ic_glyph_solid_dollar_sign = 0x7f0803aa;

        public static final int ic_glyph_solid_dot_circle = 0x7f0803ab;

        public static final int ic_glyph_solid_download = 0x7f0803ac;

        public static final int ic_glyph_solid_edit = 0x7f0803ad;

        public static final int ic_glyph_solid_eject = 0x7f0803ae;

        public static final int ic_glyph_solid_ellipsis_h = 0x7f0803af;

        public static final int ic_glyph_solid_ellipsis_v = 0x7f0803b0;

        public static final int ic_glyph_solid_envelope = 0x7f0803b1;

        public static final int ic_glyph_solid_envelope_open = 0x7f0803b2;

        public static final int ic_glyph_solid_envelope_square = 0x7f0803b3;

        public static final int ic_glyph_solid_eraser = 0x7f0803b4;

        public static final int ic_glyph_solid_euro_sign = 0x7f0803b5;

        public static final int ic_glyph_solid_exchange_alt = 0x7f0803b6;

        public static final int ic_glyph_solid_exclamation = 0x7f0803b7;

        public static final int ic_glyph_solid_exclamation_circle = 0x7f0803b8;

        public static final int ic_glyph_solid_exclamation_triangle = 0x7f0803b9;

        public static final int ic_glyph_solid_expand = 0x7f0803ba;

        public static final int ic_glyph_solid_expand_arrows_alt = 0x7f0803bb;

        public static final int ic_glyph_solid_external_link_alt = 0x7f0803bc;

        public static final int ic_glyph_solid_external_link_square_alt = 0x7f0803bd;

        public static final int ic_glyph_solid_eye = 0x7f0803be;

        public static final int ic_glyph_solid_eye_dropper = 0x7f0803bf;

        public static final int ic_glyph_solid_eye_slash = 0x7f0803c0;

        public static final int ic_glyph_solid_fast_backward = 0x7f0803c1;

        public static final int ic_glyph_solid_fast_forward = 0x7f0803c2;

        public static final int ic_glyph_solid_fax = 0x7f0803c3;

        public static final int ic_glyph_solid_female = 0x7f0803c4;

        public static final int ic_glyph_solid_fighter_jet = 0x7f0803c5;

        public static final int ic_glyph_solid_file = 0x7f0803c6;

        public static final int ic_glyph_solid_file_alt = 0x7f0803c7;

        public static final int ic_glyph_solid_file_archive = 0x7f0803c8;

        public static final int ic_glyph_solid_file_audio = 0x7f0803c9;

        public static final int ic_glyph_solid_file_code = 0x7f0803ca;

        public static final int ic_glyph_solid_file_excel = 0x7f0803cb;

        public static final int ic_glyph_solid_file_image = 0x7f0803cc;

        public static final int ic_glyph_solid_file_pdf = 0x7f0803cd;

        public static final int ic_glyph_solid_file_powerpoint = 0x7f0803ce;

        public static final int ic_glyph_solid_file_video = 0x7f0803cf;

        public static final int ic_glyph_solid_file_word = 0x7f0803d0;

        public static final int ic_glyph_solid_film = 0x7f0803d1;

        public static final int ic_glyph_solid_filter = 0x7f0803d2;

        public static final int ic_glyph_solid_fire = 0x7f0803d3;

        public static final int ic_glyph_solid_fire_extinguisher = 0x7f0803d4;

        public static final int ic_glyph_solid_flag = 0x7f0803d5;

        public static final int ic_glyph_solid_flag_checkered = 0x7f0803d6;

        public static final int ic_glyph_solid_flask = 0x7f0803d7;

        public static final int ic_glyph_solid_folder = 0x7f0803d8;

        public static final int ic_glyph_solid_folder_open = 0x7f0803d9;

        public static final int ic_glyph_solid_font = 0x7f0803da;

        public static final int ic_glyph_solid_football_ball = 0x7f0803db;

        public static final int ic_glyph_solid_forward = 0x7f0803dc;

        public static final int ic_glyph_solid_frown = 0x7f0803dd;

        public static final int ic_glyph_solid_futbol = 0x7f0803de;

        public static final int ic_glyph_solid_gamepad = 0x7f0803df;

        public static final int ic_glyph_solid_gavel = 0x7f0803e0;

        public static final int ic_glyph_solid_gem = 0x7f0803e1;

        public static final int ic_glyph_solid_genderless = 0x7f0803e2;

        public static final int ic_glyph_solid_gift = 0x7f0803e3;

        public static final int ic_glyph_solid_glass_martini = 0x7f0803e4;

        public static final int ic_glyph_solid_globe = 0x7f0803e5;

        public static final int ic_glyph_solid_golf_ball = 0x7f0803e6;

        public static final int ic_glyph_solid_graduation_cap = 0x7f0803e7;

        public static final int ic_glyph_solid_h_square = 0x7f0803e8;

        public static final int ic_glyph_solid_hand_lizard = 0x7f0803e9;

        public static final int ic_glyph_solid_hand_paper = 0x7f0803ea;

        public static final int ic_glyph_solid_hand_peace = 0x7f0803eb;

        public static final int ic_glyph_solid_hand_point_down = 0x7f0803ec;

        public static final int ic_glyph_solid_hand_point_left = 0x7f0803ed;

        public static final int ic_glyph_solid_hand_point_right = 0x7f0803ee;

        public static final int ic_glyph_solid_hand_point_up = 0x7f0803ef;

        public static final int ic_glyph_solid_hand_pointer = 0x7f0803f0;

        public static final int ic_glyph_solid_hand_rock = 0x7f0803f1;

        public static final int ic_glyph_solid_hand_scissors = 0x7f0803f2;

        public static final int ic_glyph_solid_hand_spock = 0x7f0803f3;

        public static final int ic_glyph_solid_handshake = 0x7f0803f4;

        public static final int ic_glyph_solid_hashtag = 0x7f0803f5;

        public static final int ic_glyph_solid_hdd = 0x7f0803f6;

        public static final int ic_glyph_solid_heading = 0x7f0803f7;

        public static final int ic_glyph_solid_headphones = 0x7f0803f8;

        public static final int ic_glyph_solid_heart = 0x7f0803f9;

        public static final int ic_glyph_solid_heartbeat = 0x7f0803fa;

        public static final int ic_glyph_solid_history = 0x7f0803fb;

        public static final int ic_glyph_solid_hockey_puck = 0x7f0803fc;

        public static final int ic_glyph_solid_home = 0x7f0803fd;

        public static final int ic_glyph_solid_hospital = 0x7f0803fe;

        public static final int ic_glyph_solid_hourglass = 0x7f0803ff;

        public static final int ic_glyph_solid_hourglass_end = 0x7f080400;

        public static final int ic_glyph_solid_hourglass_half = 0x7f080401;

        public static final int ic_glyph_solid_hourglass_start = 0x7f080402;

        public static final int ic_glyph_solid_i_cursor = 0x7f080403;

        public static final int ic_glyph_solid_id_badge = 0x7f080404;

        public static final int ic_glyph_solid_id_card = 0x7f080405;

        public static final int ic_glyph_solid_image = 0x7f080406;

        public static final int ic_glyph_solid_images = 0x7f080407;

        public static final int ic_glyph_solid_inbox = 0x7f080408;

        public static final int ic_glyph_solid_indent = 0x7f080409;

        public static final int ic_glyph_solid_industry = 0x7f08040a;

        public static final int ic_glyph_solid_info = 0x7f08040b;

        public static final int ic_glyph_solid_info_circle = 0x7f08040c;

        public static final int ic_glyph_solid_italic = 0x7f08040d;

        public static final int ic_glyph_solid_key = 0x7f08040e;

        public static final int ic_glyph_solid_keyboard = 0x7f08040f;

        public static final int ic_glyph_solid_language = 0x7f080410;

        public static final int ic_glyph_solid_laptop = 0x7f080411;

        public static final int ic_glyph_solid_leaf = 0x7f080412;

        public static final int ic_glyph_solid_lemon = 0x7f080413;

        public static final int ic_glyph_solid_level_down_alt = 0x7f080414;

        public static final int ic_glyph_solid_level_up_alt = 0x7f080415;

        public static final int ic_glyph_solid_life_ring = 0x7f080416;

        public static final int ic_glyph_solid_lightbulb = 0x7f080417;

        public static final int ic_glyph_solid_link = 0x7f080418;

        public static final int ic_glyph_solid_lira_sign = 0x7f080419;

        public static final int ic_glyph_solid_list = 0x7f08041a;

        public static final int ic_glyph_solid_list_alt = 0x7f08041b;

        public static final int ic_glyph_solid_list_ol = 0x7f08041c;

        public static final int ic_glyph_solid_list_ul = 0x7f08041d;

        public static final int ic_glyph_solid_location_arrow = 0x7f08041e;

        public static final int ic_glyph_solid_lock = 0x7f08041f;

        public static final int ic_glyph_solid_lock_open = 0x7f080420;

        public static final int ic_glyph_solid_long_arrow_alt_down = 0x7f080421;

        public static final int ic_glyph_solid_long_arrow_alt_left = 0x7f080422;

        public static final int ic_glyph_solid_long_arrow_alt_right = 0x7f080423;

        public static final int ic_glyph_solid_long_arrow_alt_up = 0x7f080424;

        public static final int ic_glyph_solid_low_vision = 0x7f080425;

        public static final int ic_glyph_solid_magic = 0x7f080426;

        public static final int ic_glyph_solid_magnet = 0x7f080427;

        public static final int ic_glyph_solid_male = 0x7f080428;

        public static final int ic_glyph_solid_map = 0x7f080429;

        public static final int ic_glyph_solid_map_marker = 0x7f08042a;

        public static final int ic_glyph_solid_map_marker_alt = 0x7f08042b;

        public static final int ic_glyph_solid_map_pin = 0x7f08042c;

        public static final int ic_glyph_solid_map_signs = 0x7f08042d;

        public static final int ic_glyph_solid_mars = 0x7f08042e;

        public static final int ic_glyph_solid_mars_double = 0x7f08042f;

        public static final int ic_glyph_solid_mars_stroke = 0x7f080430;

        public static final int ic_glyph_solid_mars_stroke_h = 0x7f080431;

        public static final int ic_glyph_solid_mars_stroke_v = 0x7f080432;

        public static final int ic_glyph_solid_medkit = 0x7f080433;

        public static final int ic_glyph_solid_meh = 0x7f080434;

        public static final int ic_glyph_solid_mercury = 0x7f080435;

        public static final int ic_glyph_solid_microchip = 0x7f080436;

        public static final int ic_glyph_solid_microphone = 0x7f080437;

        public static final int ic_glyph_solid_microphone_slash = 0x7f080438;

        public static final int ic_glyph_solid_minus = 0x7f080439;

        public static final int ic_glyph_solid_minus_circle = 0x7f08043a;

        public static final int ic_glyph_solid_minus_square = 0x7f08043b;

        public static final int ic_glyph_solid_mobile = 0x7f08043c;

        public static final int ic_glyph_solid_mobile_alt = 0x7f08043d;

        public static final int ic_glyph_solid_money_bill_alt = 0x7f08043e;

        public static final int ic_glyph_solid_moon = 0x7f08043f;

        public static final int ic_glyph_solid_motorcycle = 0x7f080440;

        public static final int ic_glyph_solid_mouse_pointer = 0x7f080441;

        public static final int ic_glyph_solid_music = 0x7f080442;

        public static final int ic_glyph_solid_neuter = 0x7f080443;

        public static final int ic_glyph_solid_newspaper = 0x7f080444;

        public static final int ic_glyph_solid_object_group = 0x7f080445;

        public static final int ic_glyph_solid_object_ungroup = 0x7f080446;

        public static final int ic_glyph_solid_outdent = 0x7f080447;

        public static final int ic_glyph_solid_paint_brush = 0x7f080448;

        public static final int ic_glyph_solid_paper_plane = 0x7f080449;

        public static final int ic_glyph_solid_paperclip = 0x7f08044a;

        public static final int ic_glyph_solid_paragraph = 0x7f08044b;

        public static final int ic_glyph_solid_paste = 0x7f08044c;

        public static final int ic_glyph_solid_pause = 0x7f08044d;

        public static final int ic_glyph_solid_pause_circle = 0x7f08044e;

        public static final int ic_glyph_solid_paw = 0x7f08044f;

        public static final int ic_glyph_solid_pen_square = 0x7f080450;

        public static final int ic_glyph_solid_pencil_alt = 0x7f080451;

        public static final int ic_glyph_solid_percent = 0x7f080452;

        public static final int ic_glyph_solid_phone = 0x7f080453;

        public static final int ic_glyph_solid_phone_square = 0x7f080454;

        public static final int ic_glyph_solid_phone_volume = 0x7f080455;

        public static final int ic_glyph_solid_plane = 0x7f080456;

        public static final int ic_glyph_solid_play = 0x7f080457;

        public static final int ic_glyph_solid_play_circle = 0x7f080458;

        public static final int ic_glyph_solid_plug = 0x7f080459;

        public static final int ic_glyph_solid_plus = 0x7f08045a;

        public static final int ic_glyph_solid_plus_circle = 0x7f08045b;

        public static final int ic_glyph_solid_plus_square = 0x7f08045c;

        public static final int ic_glyph_solid_podcast = 0x7f08045d;

        public static final int ic_glyph_solid_pound_sign = 0x7f08045e;

        public static final int ic_glyph_solid_power_off = 0x7f08045f;

        public static final int ic_glyph_solid_print = 0x7f080460;

        public static final int ic_glyph_solid_puzzle_piece = 0x7f080461;

        public static final int ic_glyph_solid_qrcode = 0x7f080462;

        public static final int ic_glyph_solid_question = 0x7f080463;

        public static final int ic_glyph_solid_question_circle = 0x7f080464;

        public static final int ic_glyph_solid_quidditch = 0x7f080465;

        public static final int ic_glyph_solid_quote_left = 0x7f080466;

        public static final int ic_glyph_solid_quote_right = 0x7f080467;

        public static final int ic_glyph_solid_random = 0x7f080468;

        public static final int ic_glyph_solid_recycle = 0x7f080469;

        public static final int ic_glyph_solid_redo = 0x7f08046a;

        public static final int ic_glyph_solid_redo_alt = 0x7f08046b;

        public static final int ic_glyph_solid_registered = 0x7f08046c;

        public static final int ic_glyph_solid_reply = 0x7f08046d;

        public static final int ic_glyph_solid_reply_all = 0x7f08046e;

        public static final int ic_glyph_solid_retweet = 0x7f08046f;

        public static final int ic_glyph_solid_road = 0x7f080470;

        public static final int ic_glyph_solid_rocket = 0x7f080471;

        public static final int ic_glyph_solid_rss = 0x7f080472;

        public static final int ic_glyph_solid_rss_square = 0x7f080473;

        public static final int ic_glyph_solid_ruble_sign = 0x7f080474;

        public static final int ic_glyph_solid_rupee_sign = 0x7f080475;

        public static final int ic_glyph_solid_save = 0x7f080476;

        public static final int ic_glyph_solid_search = 0x7f080477;

        public static final int ic_glyph_solid_search_minus = 0x7f080478;

        public static final int ic_glyph_solid_search_plus = 0x7f080479;

        public static final int ic_glyph_solid_server = 0x7f08047a;

        public static final int ic_glyph_solid_share = 0x7f08047b;

        public static final int ic_glyph_solid_share_alt = 0x7f08047c;

        public static final int ic_glyph_solid_share_alt_square = 0x7f08047d;

        public static final int ic_glyph_solid_share_square = 0x7f08047e;

        public static final int ic_glyph_solid_shekel_sign = 0x7f08047f;

        public static final int ic_glyph_solid_shield_alt = 0x7f080480;

        public static final int ic_glyph_solid_ship = 0x7f080481;

        public static final int ic_glyph_solid_shopping_bag = 0x7f080482;

        public static final int ic_glyph_solid_shopping_basket = 0x7f080483;

        public static final int ic_glyph_solid_shopping_cart = 0x7f080484;

        public static final int ic_glyph_solid_shower = 0x7f080485;

        public static final int ic_glyph_solid_sign_in_alt = 0x7f080486;

        public static final int ic_glyph_solid_sign_language = 0x7f080487;

        public static final int ic_glyph_solid_sign_out_alt = 0x7f080488;

        public static final int ic_glyph_solid_signal = 0x7f080489;

        public static final int ic_glyph_solid_sitemap = 0x7f08048a;

        public static final int ic_glyph_solid_sliders_h = 0x7f08048b;

        public static final int ic_glyph_solid_smile = 0x7f08048c;

        public static final int ic_glyph_solid_snowflake = 0x7f08048d;

        public static final int ic_glyph_solid_sort = 0x7f08048e;

        public static final int ic_glyph_solid_sort_alpha_down = 0x7f08048f;

        public static final int ic_glyph_solid_sort_alpha_up = 0x7f080490;

        public static final int ic_glyph_solid_sort_amount_down = 0x7f080491;

        public static final int ic_glyph_solid_sort_amount_up = 0x7f080492;

        public static final int ic_glyph_solid_sort_down = 0x7f080493;

        public static final int ic_glyph_solid_sort_numeric_down = 0x7f080494;

        public static final int ic_glyph_solid_sort_numeric_up = 0x7f080495;

        public static final int ic_glyph_solid_sort_up = 0x7f080496;

        public static final int ic_glyph_solid_space_shuttle = 0x7f080497;

        public static final int ic_glyph_solid_spinner = 0x7f080498;

        public static final int ic_glyph_solid_square = 0x7f080499;

        public static final int ic_glyph_solid_square_full = 0x7f08049a;

        public static final int ic_glyph_solid_star = 0x7f08049b;

        public static final int ic_glyph_solid_star_half = 0x7f08049c;

        public static final int ic_glyph_solid_step_backward = 0x7f08049d;

        public static final int ic_glyph_solid_step_forward = 0x7f08049e;

        public static final int ic_glyph_solid_stethoscope = 0x7f08049f;

        public static final int ic_glyph_solid_sticky_note = 0x7f0804a0;

        public static final int ic_glyph_solid_stop = 0x7f0804a1;

        public static final int ic_glyph_solid_stop_circle = 0x7f0804a2;

        public static final int ic_glyph_solid_stopwatch = 0x7f0804a3;

        public static final int ic_glyph_solid_street_view = 0x7f0804a4;

        public static final int ic_glyph_solid_strikethrough = 0x7f0804a5;

        public static final int ic_glyph_solid_subscript = 0x7f0804a6;

        public static final int ic_glyph_solid_subway = 0x7f0804a7;

        public static final int ic_glyph_solid_suitcase = 0x7f0804a8;

        public static final int ic_glyph_solid_sun = 0x7f0804a9;

        public static final int ic_glyph_solid_superscript = 0x7f0804aa;

        public static final int ic_glyph_solid_sync = 0x7f0804ab;

        public static final int ic_glyph_solid_sync_alt = 0x7f0804ac;

        public static final int ic_glyph_solid_table = 0x7f0804ad;

        public static final int ic_glyph_solid_table_tennis = 0x7f0804ae;

        public static final int ic_glyph_solid_tablet = 0x7f0804af;

        public static final int ic_glyph_solid_tablet_alt = 0x7f0804b0;

        public static final int ic_glyph_solid_tachometer_alt = 0x7f0804b1;

        public static final int ic_glyph_solid_tag = 0x7f0804b2;

        public static final int ic_glyph_solid_tags = 0x7f0804b3;

        public static final int ic_glyph_solid_tasks = 0x7f0804b4;

        public static final int ic_glyph_solid_taxi = 0x7f0804b5;

        public static final int ic_glyph_solid_terminal = 0x7f0804b6;

        public static final int ic_glyph_solid_text_height = 0x7f0804b7;

        public static final int ic_glyph_solid_text_width = 0x7f0804b8;

        public static final int ic_glyph_solid_th = 0x7f0804b9;

        public static final int ic_glyph_solid_th_large = 0x7f0804ba;

        public static final int ic_glyph_solid_th_list = 0x7f0804bb;

        public static final int ic_glyph_solid_thermometer_empty = 0x7f0804bc;

        public static final int ic_glyph_solid_thermometer_full = 0x7f0804bd;

        public static final int ic_glyph_solid_thermometer_half = 0x7f0804be;

        public static final int ic_glyph_solid_thermometer_quarter = 0x7f0804bf;

        public static final int ic_glyph_solid_thermometer_three_quarters = 0x7f0804c0;

        public static final int ic_glyph_solid_thumbs_down = 0x7f0804c1;

        public static final int ic_glyph_solid_thumbs_up = 0x7f0804c2;

        public static final int ic_glyph_solid_thumbtack = 0x7f0804c3;

        public static final int ic_glyph_solid_ticket_alt = 0x7f0804c4;

        public static final int ic_glyph_solid_times = 0x7f0804c5;

        public static final int ic_glyph_solid_times_circle = 0x7f0804c6;

        public static final int ic_glyph_solid_tint = 0x7f0804c7;

        public static final int ic_glyph_solid_toggle_off = 0x7f0804c8;

        public static final int ic_glyph_solid_toggle_on = 0x7f0804c9;

        public static final int ic_glyph_solid_trademark = 0x7f0804ca;

        public static final int ic_glyph_solid_train = 0x7f0804cb;

        public static final int ic_glyph_solid_transgender = 0x7f0804cc;

        public static final int ic_glyph_solid_transgender_alt = 0x7f0804cd;

        public static final int ic_glyph_solid_trash = 0x7f0804ce;

        public static final int ic_glyph_solid_trash_alt = 0x7f0804cf;

        public static final int ic_glyph_solid_tree = 0x7f0804d0;

        public static final int ic_glyph_solid_trophy = 0x7f0804d1;

        public static final int ic_glyph_solid_truck = 0x7f0804d2;

        public static final int ic_glyph_solid_tty = 0x7f0804d3;

        public static final int ic_glyph_solid_tv = 0x7f0804d4;

        public static final int ic_glyph_solid_umbrella = 0x7f0804d5;

        public static final int ic_glyph_solid_underline = 0x7f0804d6;

        public static final int ic_glyph_solid_undo = 0x7f0804d7;

        public static final int ic_glyph_solid_undo_alt = 0x7f0804d8;

        public static final int ic_glyph_solid_universal_access = 0x7f0804d9;

        public static final int ic_glyph_solid_university = 0x7f0804da;

        public static final int ic_glyph_solid_unlink = 0x7f0804db;

        public static final int ic_glyph_solid_unlock = 0x7f0804dc;

        public static final int ic_glyph_solid_unlock_alt = 0x7f0804dd;

        public static final int ic_glyph_solid_upload = 0x7f0804de;

        public static final int ic_glyph_solid_user = 0x7f0804df;

        public static final int ic_glyph_solid_user_circle = 0x7f0804e0;

        public static final int ic_glyph_solid_user_md = 0x7f0804e1;

        public static final int ic_glyph_solid_user_plus = 0x7f0804e2;

        public static final int ic_glyph_solid_user_secret = 0x7f0804e3;

        public static final int ic_glyph_solid_user_times = 0x7f0804e4;

        public static final int ic_glyph_solid_users = 0x7f0804e5;

        public static final int ic_glyph_solid_utensil_spoon = 0x7f0804e6;

        public static final int ic_glyph_solid_utensils = 0x7f0804e7;

        public static final int ic_glyph_solid_venus = 0x7f0804e8;

        public static final int ic_glyph_solid_venus_double = 0x7f0804e9;

        public static final int ic_glyph_solid_venus_mars = 0x7f0804ea;

        public static final int ic_glyph_solid_video = 0x7f0804eb;

        public static final int ic_glyph_solid_volleyball_ball = 0x7f0804ec;

        public static final int ic_glyph_solid_volume_down = 0x7f0804ed;

        public static final int ic_glyph_solid_volume_off = 0x7f0804ee;

        public static final int ic_glyph_solid_volume_up = 0x7f0804ef;

        public static final int ic_glyph_solid_wheelchair = 0x7f0804f0;

        public static final int ic_glyph_solid_wifi = 0x7f0804f1;

        public static final int ic_glyph_solid_window_close = 0x7f0804f2;

        public static final int ic_glyph_solid_window_maximize = 0x7f0804f3;

        public static final int ic_glyph_solid_window_minimize = 0x7f0804f4;

        public static final int ic_glyph_solid_window_restore = 0x7f0804f5;

        public static final int ic_glyph_solid_won_sign = 0x7f0804f6;

        public static final int ic_glyph_solid_wrench = 0x7f0804f7;

        public static final int ic_glyph_solid_yen_sign = 0x7f0804f8;
    }

    public static final class font {
        private font() {
        }

        public static final int fontawesome_brands = 0x7f090000;

        public static final int fontawesome_regular = 0x7f090001;

        public static final int fontawesome_solid = 0x7f090002;
    }

    public static final class string {
        private string() {
        }

        public static final int glyph_brands_500px = 0x7f100355;

        public static final int glyph_brands_accessible_icon = 0x7f100356;

        public static final int glyph_brands_accusoft = 0x7f100357;

        public static final int glyph_brands_adn = 0x7f100358;

        public static final int glyph_brands_adversal = 0x7f100359;

        public static final int glyph_brands_affiliatetheme = 0x7f10035a;

        public static final int glyph_brands_algolia = 0x7f10035b;

        public static final int glyph_brands_amazon = 0x7f10035c;

        public static final int glyph_brands_amazon_pay = 0x7f10035d;

        public static final int glyph_brands_amilia = 0x7f10035e;

        public static final int glyph_brands_android = 0x7f10035f;

        public static final int glyph_brands_angellist = 0x7f100360;

        public static final int glyph_brands_angrycreative = 0x7f100361;

        public static final int glyph_brands_angular = 0x7f100362;

        public static final int glyph_brands_app_store = 0x7f100363;

        public static final int glyph_brands_app_store_ios = 0x7f100364;

        public static final int glyph_brands_apper = 0x7f100365;

        public static final int glyph_brands_apple = 0x7f100366;

        public static final int glyph_brands_apple_pay = 0x7f100367;

        public static final int glyph_brands_asymmetrik = 0x7f100368;

        public static final int glyph_brands_audible = 0x7f100369;

        public static final int glyph_brands_autoprefixer = 0x7f10036a;

        public static final int glyph_brands_avianex = 0x7f10036b;

        public static final int glyph_brands_aviato = 0x7f10036c;

        public static final int glyph_brands_aws = 0x7f10036d;

        public static final int glyph_brands_bandcamp = 0x7f10036e;

        public static final int glyph_brands_behance = 0x7f10036f;

        public static final int glyph_brands_behance_square = 0x7f100370;

        public static final int glyph_brands_bimobject = 0x7f100371;

        public static final int glyph_brands_bitbucket = 0x7f100372;

        public static final int glyph_brands_bitcoin = 0x7f100373;

        public static final int glyph_brands_bity = 0x7f100374;

        public static final int glyph_brands_black_tie = 0x7f100375;

        public static final int glyph_brands_blackberry = 0x7f100376;

        public static final int glyph_brands_blogger = 0x7f100377;

        public static final int glyph_brands_blogger_b = 0x7f100378;

        public static final int glyph_brands_bluetooth = 0x7f100379;

        public static final int glyph_brands_bluetooth_b = 0x7f10037a;

        public static final int glyph_brands_btc = 0x7f10037b;

        public static final int glyph_brands_buromobelexperte = 0x7f10037c;

        public static final int glyph_brands_buysellads = 0x7f10037d;

        public static final int glyph_brands_cc_amazon_pay = 0x7f10037e;

        public static final int glyph_brands_cc_amex = 0x7f10037f;

        public static final int glyph_brands_cc_apple_pay = 0x7f100380;

        public static final int glyph_brands_cc_diners_club = 0x7f100381;

        public static final int glyph_brands_cc_discover = 0x7f100382;

        public static final int glyph_brands_cc_jcb = 0x7f100383;

        public static final int glyph_brands_cc_mastercard = 0x7f100384;

        public static final int glyph_brands_cc_paypal = 0x7f100385;

        public static final int glyph_brands_cc_stripe = 0x7f100386;

        public static final int glyph_brands_cc_visa = 0x7f100387;

        public static final int glyph_brands_centercode = 0x7f100388;

        public static final int glyph_brands_chrome = 0x7f100389;

        public static final int glyph_brands_cloudscale = 0x7f10038a;

        public static final int glyph_brands_cloudsmith = 0x7f10038b;

        public static final int glyph_brands_cloudversify = 0x7f10038c;

        public static final int glyph_brands_codepen = 0x7f10038d;

        public static final int glyph_brands_codiepie = 0x7f10038e;

        public static final int glyph_brands_connectdevelop = 0x7f10038f;

        public static final int glyph_brands_contao = 0x7f100390;

        public static final int glyph_brands_cpanel = 0x7f100391;

        public static final int glyph_brands_creative_commons = 0x7f100392;

        public static final int glyph_brands_css3 = 0x7f100393;

        public static final int glyph_brands_css3_alt = 0x7f100394;

        public static final int glyph_brands_cuttlefish = 0x7f100395;

        public static final int glyph_brands_d_and_d = 0x7f100396;

        public static final int glyph_brands_dashcube = 0x7f100397;

        public static final int glyph_brands_delicious = 0x7f100398;

        public static final int glyph_brands_deploydog = 0x7f100399;

        public static final int glyph_brands_deskpro = 0x7f10039a;

        public static final int glyph_brands_deviantart = 0x7f10039b;

        public static final int glyph_brands_digg = 0x7f10039c;

        public static final int glyph_brands_digital_ocean = 0x7f10039d;

        public static final int glyph_brands_discord = 0x7f10039e;

        public static final int glyph_brands_discourse = 0x7f10039f;

        public static final int glyph_brands_dochub = 0x7f1003a0;

        public static final int glyph_brands_docker = 0x7f1003a1;

        public static final int glyph_brands_draft2digital = 0x7f1003a2;

        public static final int glyph_brands_dribbble = 0x7f1003a3;

        public static final int glyph_brands_dribbble_square = 0x7f1003a4;

        public static final int glyph_brands_dropbox = 0x7f1003a5;

        public static final int glyph_brands_drupal = 0x7f1003a6;

        public static final int glyph_brands_dyalog = 0x7f1003a7;

        public static final int glyph_brands_earlybirds = 0x7f1003a8;

        public static final int glyph_brands_edge = 0x7f1003a9;

        public static final int glyph_brands_elementor = 0x7f1003aa;

        public static final int glyph_brands_ember = 0x7f1003ab;

        public static final int glyph_brands_empire = 0x7f1003ac;

        public static final int glyph_brands_envira = 0x7f1003ad;

        public static final int glyph_brands_erlang = 0x7f1003ae;

        public static final int glyph_brands_ethereum = 0x7f1003af;

        public static final int glyph_brands_etsy = 0x7f1003b0;

        public static final int glyph_brands_expeditedssl = 0x7f1003b1;

        public static final int glyph_brands_facebook = 0x7f1003b2;

        public static final int glyph_brands_facebook_f = 0x7f1003b3;

        public static final int glyph_brands_facebook_messenger = 0x7f1003b4;

        public static final int glyph_brands_facebook_square = 0x7f1003b5;

        public static final int glyph_brands_firefox = 0x7f1003b6;

        public static final int glyph_brands_first_order = 0x7f1003b7;

        public static final int glyph_brands_firstdraft = 0x7f1003b8;

        public static final int glyph_brands_flickr = 0x7f1003b9;

        public static final int glyph_brands_flipboard = 0x7f1003ba;

        public static final int glyph_brands_fly = 0x7f1003bb;

        public static final int glyph_brands_font_awesome = 0x7f1003bc;

        public static final int glyph_brands_font_awesome_alt = 0x7f1003bd;

        public static final int glyph_brands_font_awesome_flag = 0x7f1003be;

        public static final int glyph_brands_fonticons = 0x7f1003bf;

        public static final int glyph_brands_fonticons_fi = 0x7f1003c0;

        public static final int glyph_brands_fort_awesome = 0x7f1003c1;

        public static final int glyph_brands_fort_awesome_alt = 0x7f1003c2;

        public static final int glyph_brands_forumbee = 0x7f1003c3;

        public static final int glyph_brands_foursquare = 0x7f1003c4;

        public static final int glyph_brands_free_code_camp = 0x7f1003c5;

        public static final int glyph_brands_freebsd = 0x7f1003c6;

        public static final int glyph_brands_get_pocket = 0x7f1003c7;

        public static final int glyph_brands_gg = 0x7f1003c8;

        public static final int glyph_brands_gg_circle = 0x7f1003c9;

        public static final int glyph_brands_git = 0x7f1003ca;

        public static final int glyph_brands_git_square = 0x7f1003cb;

        public static final int glyph_brands_github = 0x7f1003cc;

        public static final int glyph_brands_github_alt = 0x7f1003cd;

        public static final int glyph_brands_github_square = 0x7f1003ce;

        public static final int glyph_brands_gitkraken = 0x7f1003cf;

        public static final int glyph_brands_gitlab = 0x7f1003d0;

        public static final int glyph_brands_gitter = 0x7f1003d1;

        public static final int glyph_brands_glide = 0x7f1003d2;

        public static final int glyph_brands_glide_g = 0x7f1003d3;

        public static final int glyph_brands_gofore = 0x7f1003d4;

        public static final int glyph_brands_goodreads = 0x7f1003d5;

        public static final int glyph_brands_goodreads_g = 0x7f1003d6;

        public static final int glyph_brands_google = 0x7f1003d7;

        public static final int glyph_brands_google_drive = 0x7f1003d8;

        public static final int glyph_brands_google_play = 0x7f1003d9;

        public static final int glyph_brands_google_plus = 0x7f1003da;

        public static final int glyph_brands_google_plus_g = 0x7f1003db;

        public static final int glyph_brands_google_plus_square = 0x7f1003dc;

        public static final int glyph_brands_google_wallet = 0x7f1003dd;

        public static final int glyph_brands_gratipay = 0x7f1003de;

        public static final int glyph_brands_grav = 0x7f1003df;

        public static final int glyph_brands_gripfire = 0x7f1003e0;

        public static final int glyph_brands_grunt = 0x7f1003e1;

        public static final int glyph_brands_gulp = 0x7f1003e2;

        public static final int glyph_brands_hacker_news = 0x7f1003e3;

        public static final int glyph_brands_hacker_news_square = 0x7f1003e4;

        public static final int glyph_brands_hips = 0x7f1003e5;

        public static final int glyph_brands_hire_a_helper = 0x7f1003e6;

        public static final int glyph_brands_hooli = 0x7f1003e7;

        public static final int glyph_brands_hotjar = 0x7f1003e8;

        public static final int glyph_brands_houzz = 0x7f1003e9;

        public static final int glyph_brands_html5 = 0x7f1003ea;

        public static final int glyph_brands_hubspot = 0x7f1003eb;

        public static final int glyph_brands_imdb = 0x7f1003ec;

        public static final int glyph_brands_instagram = 0x7f1003ed;

        public static final int glyph_brands_internet_explorer = 0x7f1003ee;

        public static final int glyph_brands_ioxhost = 0x7f1003ef;

        public static final int glyph_brands_itunes = 0x7f1003f0;

        public static final int glyph_brands_itunes_note = 0x7f1003f1;

        public static final int glyph_brands_jenkins = 0x7f1003f2;

        public static final int glyph_brands_joget = 0x7f1003f3;

        public static final int glyph_brands_joomla = 0x7f1003f4;

        public static final int glyph_brands_js = 0x7f1003f5;

        public static final int glyph_brands_js_square = 0x7f1003f6;

        public static final int glyph_brands_jsfiddle = 0x7f1003f7;

        public static final int glyph_brands_keycdn = 0x7f1003f8;

        public static final int glyph_brands_kickstarter = 0x7f1003f9;

        public static final int glyph_brands_kickstarter_k = 0x7f1003fa;

        public static final int glyph_brands_korvue = 0x7f1003fb;

        public static final int glyph_brands_laravel = 0x7f1003fc;

        public static final int glyph_brands_lastfm = 0x7f1003fd;

        public static final int glyph_brands_lastfm_square = 0x7f1003fe;

        public static final int glyph_brands_leanpub = 0x7f1003ff;

        public static final int glyph_brands_less = 0x7f100400;

        public static final int glyph_brands_line = 0x7f100401;

        public static final int glyph_brands_linkedin = 0x7f100402;

        public static final int glyph_brands_linkedin_in = 0x7f100403;

        public static final int glyph_brands_linode = 0x7f100404;

        public static final int glyph_brands_linux = 0x7f100405;

        public static final int glyph_brands_lyft = 0x7f100406;

        public static final int glyph_brands_magento = 0x7f100407;

        public static final int glyph_brands_maxcdn = 0x7f100408;

        public static final int glyph_brands_medapps = 0x7f100409;

        public static final int glyph_brands_medium = 0x7f10040a;

        public static final int glyph_brands_medium_m = 0x7f10040b;

        public static final int glyph_brands_medrt = 0x7f10040c;

        public static final int glyph_brands_meetup = 0x7f10040d;

        public static final int glyph_brands_microsoft = 0x7f10040e;

        public static final int glyph_brands_mix = 0x7f10040f;

        public static final int glyph_brands_mixcloud = 0x7f100410;

        public static final int glyph_brands_mizuni = 0x7f100411;

        public static final int glyph_brands_modx = 0x7f100412;

        public static final int glyph_brands_monero = 0x7f100413;

        public static final int glyph_brands_napster = 0x7f100414;

        public static final int glyph_brands_nintendo_switch = 0x7f100415;

        public static final int glyph_brands_node = 0x7f100416;

        public static final int glyph_brands_node_js = 0x7f100417;

        public static final int glyph_brands_npm = 0x7f100418;

        public static final int glyph_brands_ns8 = 0x7f100419;

        public static final int glyph_brands_nutritionix = 0x7f10041a;

        public static final int glyph_brands_odnoklassniki = 0x7f10041b;

        public static final int glyph_brands_odnoklassniki_square = 0x7f10041c;

        public static final int glyph_brands_opencart = 0x7f10041d;

        public static final int glyph_brands_openid = 0x7f10041e;

        public static final int glyph_brands_opera = 0x7f10041f;

        public static final int glyph_brands_optin_monster = 0x7f100420;

        public static final int glyph_brands_osi = 0x7f100421;

        public static final int glyph_brands_page4 = 0x7f100422;

        public static final int glyph_brands_pagelines = 0x7f100423;

        public static final int glyph_brands_palfed = 0x7f100424;

        public static final int glyph_brands_patreon = 0x7f100425;

        public static final int glyph_brands_paypal = 0x7f100426;

        public static final int glyph_brands_periscope = 0x7f100427;

        public static final int glyph_brands_phabricator = 0x7f100428;

        public static final int glyph_brands_phoenix_framework = 0x7f100429;

        public static final int glyph_brands_php = 0x7f10042a;

        public static final int glyph_brands_pied_piper = 0x7f10042b;

        public static final int glyph_brands_pied_piper_alt = 0x7f10042c;

        public static final int glyph_brands_pied_piper_pp = 0x7f10042d;

        public static final int glyph_brands_pinterest = 0x7f10042e;

        public static final int glyph_brands_pinterest_p = 0x7f10042f;

        public static final int glyph_brands_pinterest_square = 0x7f100430;

        public static final int glyph_brands_playstation = 0x7f100431;

        public static final int glyph_brands_product_hunt = 0x7f100432;

        public static final int glyph_brands_pushed = 0x7f100433;

        public static final int glyph_brands_python = 0x7f100434;

        public static final int glyph_brands_qq = 0x7f100435;

        public static final int glyph_brands_quinscape = 0x7f100436;

        public static final int glyph_brands_quora = 0x7f100437;

        public static final int glyph_brands_ravelry = 0x7f100438;

        public static final int glyph_brands_react = 0x7f100439;

        public static final int glyph_brands_rebel = 0x7f10043a;

        public static final int glyph_brands_red_river = 0x7f10043b;

        public static final int glyph_brands_reddit = 0x7f10043c;

        public static final int glyph_brands_reddit_alien = 0x7f10043d;

        public static final int glyph_brands_reddit_square = 0x7f10043e;

        public static final int glyph_brands_rendact = 0x7f10043f;

        public static final int glyph_brands_renren = 0x7f100440;

        public static final int glyph_brands_replyd = 0x7f100441;

        public static final int glyph_brands_resolving = 0x7f100442;

        public static final int glyph_brands_rocketchat = 0x7f100443;

        public static final int glyph_brands_rockrms = 0x7f100444;

        public static final int glyph_brands_safari = 0x7f100445;

        public static final int glyph_brands_sass = 0x7f100446;

        public static final int glyph_brands_schlix = 0x7f100447;

        public static final int glyph_brands_scribd = 0x7f100448;

        public static final int glyph_brands_searchengin = 0x7f100449;

        public static final int glyph_brands_sellcast = 0x7f10044a;

        public static final int glyph_brands_sellsy = 0x7f10044b;

        public static final int glyph_brands_servicestack = 0x7f10044c;

        public static final int glyph_brands_shirtsinbulk = 0x7f10044d;

        public static final int glyph_brands_simplybuilt = 0x7f10044e;

        public static final int glyph_brands_sistrix = 0x7f10044f;

        public static final int glyph_brands_skyatlas = 0x7f100450;

        public static final int glyph_brands_skype = 0x7f100451;

        public static final int glyph_brands_slack = 0x7f100452;

        public static final int glyph_brands_slack_hash = 0x7f100453;

        public static final int glyph_brands_slideshare = 0x7f100454;

        public static final int glyph_brands_snapchat = 0x7f100455;

        public static final int glyph_brands_snapchat_ghost = 0x7f100456;

        public static final int glyph_brands_snapchat_square = 0x7f100457;

        public static final int glyph_brands_soundcloud = 0x7f100458;

        public static final int glyph_brands_speakap = 0x7f100459;

        public static final int glyph_brands_spotify = 0x7f10045a;

        public static final int glyph_brands_stack_exchange = 0x7f10045b;

        public static final int glyph_brands_stack_overflow = 0x7f10045c;

        public static final int glyph_brands_staylinked = 0x7f10045d;

        public static final int glyph_brands_steam = 0x7f10045e;

        public static final int glyph_brands_steam_square = 0x7f10045f;

        public static final int glyph_brands_steam_symbol = 0x7f100460;

        public static final int glyph_brands_sticker_mule = 0x7f100461;

        public static final int glyph_brands_strava = 0x7f100462;

        public static final int glyph_brands_stripe = 0x7f100463;

        public static final int glyph_brands_stripe_s = 0x7f100464;

        public static final int glyph_brands_studiovinari = 0x7f100465;

        public static final int glyph_brands_stumbleupon = 0x7f100466;

        public static final int glyph_brands_stumbleupon_circle = 0x7f100467;

        public static final int glyph_brands_superpowers = 0x7f100468;

        public static final int glyph_brands_supple = 0x7f100469;

        public static final int glyph_brands_telegram = 0x7f10046a;

        public static final int glyph_brands_telegram_plane = 0x7f10046b;

        public static final int glyph_brands_tencent_weibo = 0x7f10046c;

        public static final int glyph_brands_themeisle = 0x7f10046d;

        public static final int glyph_brands_trello = 0x7f10046e;

        public static final int glyph_brands_tripadvisor = 0x7f10046f;

        public static final int glyph_brands_tumblr = 0x7f100470;

        public static final int glyph_brands_tumblr_square = 0x7f100471;

        public static final int glyph_brands_twitch = 0x7f100472;

        public static final int glyph_brands_twitter = 0x7f100473;

        public static final int glyph_brands_twitter_square = 0x7f100474;

        public static final int glyph_brands_typo3 = 0x7f100475;

        public static final int glyph_brands_uber = 0x7f100476;

        public static final int glyph_brands_uikit = 0x7f100477;

        public static final int glyph_brands_uniregistry = 0x7f100478;

        public static final int glyph_brands_untappd = 0x7f100479;

        public static final int glyph_brands_usb = 0x7f10047a;

        public static final int glyph_brands_ussunnah = 0x7f10047b;

        public static final int glyph_brands_vaadin = 0x7f10047c;

        public static final int glyph_brands_viacoin = 0x7f10047d;

        public static final int glyph_brands_viadeo = 0x7f10047e;

        public static final int glyph_brands_viadeo_square = 0x7f10047f;

        public static final int glyph_brands_viber = 0x7f100480;

        public static final int glyph_brands_vimeo = 0x7f100481;

        public static final int glyph_brands_vimeo_square = 0x7f100482;

        public static final int glyph_brands_vimeo_v = 0x7f100483;

        public static final int glyph_brands_vine = 0x7f100484;

        public static final int glyph_brands_vk = 0x7f100485;

        public static final int glyph_brands_vnv = 0x7f100486;

        public static final int glyph_brands_vuejs = 0x7f100487;

        public static final int glyph_brands_weibo = 0x7f100488;

        public static final int glyph_brands_weixin = 0x7f100489;

        public static final int glyph_brands_whatsapp = 0x7f10048a;

        public static final int glyph_brands_whatsapp_square = 0x7f10048b;

        public static final int glyph_brands_whmcs = 0x7f10048c;

        public static final int glyph_brands_wikipedia_w = 0x7f10048d;

        public static final int glyph_brands_windows = 0x7f10048e;

        public static final int glyph_brands_wordpress = 0x7f10048f;

        public static final int glyph_brands_wordpress_simple = 0x7f100490;

        public static final int glyph_brands_wpbeginner = 0x7f100491;

        public static final int glyph_brands_wpexplorer = 0x7f100492;

        public static final int glyph_brands_wpforms = 0x7f100493;

        public static final int glyph_brands_xbox = 0x7f100494;

        public static final int glyph_brands_xing = 0x7f100495;

        public static final int glyph_brands_xing_square = 0x7f100496;

        public static final int glyph_brands_y_combinator = 0x7f100497;

        public static final int glyph_brands_yahoo = 0x7f100498;

        public static final int glyph_brands_yandex = 0x7f100499;

        public static final int glyph_brands_yandex_international = 0x7f10049a;

        public static final int glyph_brands_yelp = 0x7f10049b;

        public static final int glyph_brands_yoast = 0x7f10049c;

        public static final int glyph_brands_youtube = 0x7f10049d;

        public static final int glyph_brands_youtube_square = 0x7f10049e;

        public static final int glyph_regular_address_book = 0x7f10049f;

        public static final int glyph_regular_address_card = 0x7f1004a0;

        public static final int glyph_regular_arrow_alt_circle_down = 0x7f1004a1;

        public static final int glyph_regular_arrow_alt_circle_left = 0x7f1004a2;

        public static final int glyph_regular_arrow_alt_circle_right = 0x7f1004a3;

        public static final int glyph_regular_arrow_alt_circle_up = 0x7f1004a4;

        public static final int glyph_regular_bell = 0x7f1004a5;

        public static final int glyph_regular_bell_slash = 0x7f1004a6;

        public static final int glyph_regular_bookmark = 0x7f1004a7;

        public static final int glyph_regular_building = 0x7f1004a8;

        public static final int glyph_regular_calendar = 0x7f1004a9;

        public static final int glyph_regular_calendar_alt = 0x7f1004aa;

        public static final int glyph_regular_calendar_check = 0x7f1004ab;

        public static final int glyph_regular_calendar_minus = 0x7f1004ac;

        public static final int glyph_regular_calendar_plus = 0x7f1004ad;

        public static final int glyph_regular_calendar_times = 0x7f1004ae;

        public static final int glyph_regular_caret_square_down = 0x7f1004af;

        public static final int glyph_regular_caret_square_left = 0x7f1004b0;

        public static final int glyph_regular_caret_square_right = 0x7f1004b1;

        public static final int glyph_regular_caret_square_up = 0x7f1004b2;

        public static final int glyph_regular_chart_bar = 0x7f1004b3;

        public static final int glyph_regular_check_circle = 0x7f1004b4;

        public static final int glyph_regular_check_square = 0x7f1004b5;

        public static final int glyph_regular_circle = 0x7f1004b6;

        public static final int glyph_regular_clipboard = 0x7f1004b7;

        public static final int glyph_regular_clock = 0x7f1004b8;

        public static final int glyph_regular_clone = 0x7f1004b9;

        public static final int glyph_regular_closed_captioning = 0x7f1004ba;

        public static final int glyph_regular_comment = 0x7f1004bb;

        public static final int glyph_regular_comment_alt = 0x7f1004bc;

        public static final int glyph_regular_comments = 0x7f1004bd;

        public static final int glyph_regular_compass = 0x7f1004be;

        public static final int glyph_regular_copy = 0x7f1004bf;

        public static final int glyph_regular_copyright = 0x7f1004c0;

        public static final int glyph_regular_credit_card = 0x7f1004c1;

        public static final int glyph_regular_dot_circle = 0x7f1004c2;

        public static final int glyph_regular_edit = 0x7f1004c3;

        public static final int glyph_regular_envelope = 0x7f1004c4;

        public static final int glyph_regular_envelope_open = 0x7f1004c5;

        public static final int glyph_regular_eye_slash = 0x7f1004c6;

        public static final int glyph_regular_file = 0x7f1004c7;

        public static final int glyph_regular_file_alt = 0x7f1004c8;

        public static final int glyph_regular_file_archive = 0x7f1004c9;

        public static final int glyph_regular_file_audio = 0x7f1004ca;

        public static final int glyph_regular_file_code = 0x7f1004cb;

        public static final int glyph_regular_file_excel = 0x7f1004cc;

        public static final int glyph_regular_file_image = 0x7f1004cd;

        public static final int glyph_regular_file_pdf = 0x7f1004ce;

        public static final int glyph_regular_file_powerpoint = 0x7f1004cf;

        public static final int glyph_regular_file_video = 0x7f1004d0;

        public static final int glyph_regular_file_word = 0x7f1004d1;

        public static final int glyph_regular_flag = 0x7f1004d2;

        public static final int glyph_regular_folder = 0x7f1004d3;

        public static final int glyph_regular_folder_open = 0x7f1004d4;

        public static final int glyph_regular_frown = 0x7f1004d5;

        public static final int glyph_regular_futbol = 0x7f1004d6;

        public static final int glyph_regular_gem = 0x7f1004d7;

        public static final int glyph_regular_hand_lizard = 0x7f1004d8;

        public static final int glyph_regular_hand_paper = 0x7f1004d9;

        public static final int glyph_regular_hand_peace = 0x7f1004da;

        public static final int glyph_regular_hand_point_down = 0x7f1004db;

        public static final int glyph_regular_hand_point_left = 0x7f1004dc;

        public static final int glyph_regular_hand_point_right = 0x7f1004dd;

        public static final int glyph_regular_hand_point_up = 0x7f1004de;

        public static final int glyph_regular_hand_pointer = 0x7f1004df;

        public static final int glyph_regular_hand_rock = 0x7f1004e0;

        public static final int glyph_regular_hand_scissors = 0x7f1004e1;

        public static final int glyph_regular_hand_spock = 0x7f1004e2;

        public static final int glyph_regular_handshake = 0x7f1004e3;

        public static final int glyph_regular_hdd = 0x7f1004e4;

        public static final int glyph_regular_heart = 0x7f1004e5;

        public static final int glyph_regular_hospital = 0x7f1004e6;

        public static final int glyph_regular_hourglass = 0x7f1004e7;

        public static final int glyph_regular_id_badge = 0x7f1004e8;

        public static final int glyph_regular_id_card = 0x7f1004e9;

        public static final int glyph_regular_image = 0x7f1004ea;

        public static final int glyph_regular_images = 0x7f1004eb;

        public static final int glyph_regular_keyboard = 0x7f1004ec;

        public static final int glyph_regular_lemon = 0x7f1004ed;

        public static final int glyph_regular_life_ring = 0x7f1004ee;

        public static final int glyph_regular_lightbulb = 0x7f1004ef;

        public static final int glyph_regular_list_alt = 0x7f1004f0;

        public static final int glyph_regular_map = 0x7f1004f1;

        public static final int glyph_regular_meh = 0x7f1004f2;

        public static final int glyph_regular_minus_square = 0x7f1004f3;

        public static final int glyph_regular_money_bill_alt = 0x7f1004f4;

        public static final int glyph_regular_moon = 0x7f1004f5;

        public static final int glyph_regular_newspaper = 0x7f1004f6;

        public static final int glyph_regular_object_group = 0x7f1004f7;

        public static final int glyph_regular_object_ungroup = 0x7f1004f8;

        public static final int glyph_regular_paper_plane = 0x7f1004f9;

        public static final int glyph_regular_pause_circle = 0x7f1004fa;

        public static final int glyph_regular_play_circle = 0x7f1004fb;

        public static final int glyph_regular_plus_square = 0x7f1004fc;

        public static final int glyph_regular_question_circle = 0x7f1004fd;

        public static final int glyph_regular_registered = 0x7f1004fe;

        public static final int glyph_regular_save = 0x7f1004ff;

        public static final int glyph_regular_share_square = 0x7f100500;

        public static final int glyph_regular_smile = 0x7f100501;

        public static final int glyph_regular_snowflake = 0x7f100502;

        public static final int glyph_regular_square = 0x7f100503;

        public static final int glyph_regular_star = 0x7f100504;

        public static final int glyph_regular_star_half = 0x7f100505;

        public static final int glyph_regular_sticky_note = 0x7f100506;

        public static final int glyph_regular_stop_circle = 0x7f100507;

        public static final int glyph_regular_sun = 0x7f100508;

        public static final int glyph_regular_thumbs_down = 0x7f100509;

        public static final int glyph_regular_thumbs_up = 0x7f10050a;

        public static final int glyph_regular_times_circle = 0x7f10050b;

        public static final int glyph_regular_trash_alt = 0x7f10050c;

        public static final int glyph_regular_user = 0x7f10050d;

        public static final int glyph_regular_user_circle = 0x7f10050e;

        public static final int glyph_regular_window_close = 0x7f10050f;

        public static final int glyph_regular_window_maximize = 0x7f100510;

        public static final int glyph_regular_window_minimize = 0x7f100511;

        public static final int glyph_regular_window_restore = 0x7f100512;

        public static final int glyph_solid_address_book = 0x7f100513;

        public static final int glyph_solid_address_card = 0x7f100514;

        public static final int glyph_solid_adjust = 0x7f100515;

        public static final int glyph_solid_align_center = 0x7f100516;

        public static final int glyph_solid_align_justify = 0x7f100517;

        public static final int glyph_solid_align_left = 0x7f100518;

        public static final int glyph_solid_align_right = 0x7f100519;

        public static final int glyph_solid_ambulance = 0x7f10051a;

        public static final int glyph_solid_american_sign_language_interpreting = 0x7f10051b;

        public static final int glyph_solid_anchor = 0x7f10051c;

        public static final int glyph_solid_angle_double_down = 0x7f10051d;

        public static final int glyph_solid_angle_double_left = 0x7f10051e;

        public static final int glyph_solid_angle_double_right = 0x7f10051f;

        public static final int glyph_solid_angle_double_up = 0x7f100520;

        public static final int glyph_solid_angle_down = 0x7f100521;

        public static final int glyph_solid_angle_left = 0x7f100522;

        public static final int glyph_solid_angle_right = 0x7f100523;

        public static final int glyph_solid_angle_up = 0x7f100524;

        public static final int glyph_solid_archive = 0x7f100525;

        public static final int glyph_solid_arrow_alt_circle_down = 0x7f100526;

        public static final int glyph_solid_arrow_alt_circle_left = 0x7f100527;

        public static final int glyph_solid_arrow_alt_circle_right = 0x7f100528;

        public static final int glyph_solid_arrow_alt_circle_up = 0x7f100529;

        public static final int glyph_solid_arrow_circle_down = 0x7f10052a;

        public static final int glyph_solid_arrow_circle_left = 0x7f10052b;

        public static final int glyph_solid_arrow_circle_right = 0x7f10052c;

        public static final int glyph_solid_arrow_circle_up = 0x7f10052d;

        public static final int glyph_solid_arrow_down = 0x7f10052e;

        public static final int glyph_solid_arrow_left = 0x7f10052f;

        public static final int glyph_solid_arrow_right = 0x7f100530;

        public static final int glyph_solid_arrow_up = 0x7f100531;

        public static final int glyph_solid_arrows_alt = 0x7f100532;

        public static final int glyph_solid_arrows_alt_h = 0x7f100533;

        public static final int glyph_solid_arrows_alt_v = 0x7f100534;

        public static final int glyph_solid_assistive_listening_systems = 0x7f100535;

        public static final int glyph_solid_asterisk = 0x7f100536;

        public static final int glyph_solid_at = 0x7f100537;

        public static final int glyph_solid_audio_description = 0x7f100538;

        public static final int glyph_solid_backward = 0x7f100539;

        public static final int glyph_solid_balance_scale = 0x7f10053a;

        public static final int glyph_solid_ban = 0x7f10053b;

        public static final int glyph_solid_barcode = 0x7f10053c;

        public static final int glyph_solid_bars = 0x7f10053d;

        public static final int glyph_solid_baseball_ball = 0x7f10053e;

        public static final int glyph_solid_basketball_ball = 0x7f10053f;

        public static final int glyph_solid_bath = 0x7f100540;

        public static final int glyph_solid_battery_empty = 0x7f100541;

        public static final int glyph_solid_battery_full = 0x7f100542;

        public static final int glyph_solid_battery_half = 0x7f100543;

        public static final int glyph_solid_battery_quarter = 0x7f100544;

        public static final int glyph_solid_battery_three_quarters = 0x7f100545;

        public static final int glyph_solid_bed = 0x7f100546;

        public static final int glyph_solid_beer = 0x7f100547;

        public static final int glyph_solid_bell = 0x7f100548;

        public static final int glyph_solid_bell_slash = 0x7f100549;

        public static final int glyph_solid_bicycle = 0x7f10054a;

        public static final int glyph_solid_binoculars = 0x7f10054b;

        public static final int glyph_solid_birthday_cake = 0x7f10054c;

        public static final int glyph_solid_blind = 0x7f10054d;

        public static final int glyph_solid_bold = 0x7f10054e;

        public static final int glyph_solid_bolt = 0x7f10054f;

        public static final int glyph_solid_bomb = 0x7f100550;

        public static final int glyph_solid_book = 0x7f100551;

        public static final int glyph_solid_bookmark = 0x7f100552;

        public static final int glyph_solid_bowling_ball = 0x7f100553;

        public static final int glyph_solid_braille = 0x7f100554;

        public static final int glyph_solid_briefcase = 0x7f100555;

        public static final int glyph_solid_bug = 0x7f100556;

        public static final int glyph_solid_building = 0x7f100557;

        public static final int glyph_solid_bullhorn = 0x7f100558;

        public static final int glyph_solid_bullseye = 0x7f100559;

        public static final int glyph_solid_bus = 0x7f10055a;

        public static final int glyph_solid_calculator = 0x7f10055b;

        public static final int glyph_solid_calendar = 0x7f10055c;

        public static final int glyph_solid_calendar_alt = 0x7f10055d;

        public static final int glyph_solid_calendar_check = 0x7f10055e;

        public static final int glyph_solid_calendar_minus = 0x7f10055f;

        public static final int glyph_solid_calendar_plus = 0x7f100560;

        public static final int glyph_solid_calendar_times = 0x7f100561;

        public static final int glyph_solid_camera = 0x7f100562;

        public static final int glyph_solid_camera_retro = 0x7f100563;

        public static final int glyph_solid_car = 0x7f100564;

        public static final int glyph_solid_caret_down = 0x7f100565;

        public static final int glyph_solid_caret_left = 0x7f100566;

        public static final int glyph_solid_caret_right = 0x7f100567;

        public static final int glyph_solid_caret_square_down = 0x7f100568;

        public static final int glyph_solid_caret_square_left = 0x7f100569;

        public static final int glyph_solid_caret_square_right = 0x7f10056a;

        public static final int glyph_solid_caret_square_up = 0x7f10056b;

        public static final int glyph_solid_caret_up = 0x7f10056c;

        public static final int glyph_solid_cart_arrow_down = 0x7f10056d;

        public static final int glyph_solid_cart_plus = 0x7f10056e;

        public static final int glyph_solid_certificate = 0x7f10056f;

        public static final int glyph_solid_chart_area = 0x7f100570;

        public static final int glyph_solid_chart_bar = 0x7f100571;

        public static final int glyph_solid_chart_line = 0x7f100572;

        public static final int glyph_solid_chart_pie = 0x7f100573;

        public static final int glyph_solid_check = 0x7f100574;

        public static final int glyph_solid_check_circle = 0x7f100575;

        public static final int glyph_solid_check_square = 0x7f100576;

        public static final int glyph_solid_chess = 0x7f100577;

        public static final int glyph_solid_chess_bishop = 0x7f100578;

        public static final int glyph_solid_chess_board = 0x7f100579;

        public static final int glyph_solid_chess_king = 0x7f10057a;

        public static final int glyph_solid_chess_knight = 0x7f10057b;

        public static final int glyph_solid_chess_pawn = 0x7f10057c;

        public static final int glyph_solid_chess_queen = 0x7f10057d;

        public static final int glyph_solid_chess_rook = 0x7f10057e;

        public static final int glyph_solid_chevron_circle_down = 0x7f10057f;

        public static final int glyph_solid_chevron_circle_left = 0x7f100580;

        public static final int glyph_solid_chevron_circle_right = 0x7f100581;

        public static final int glyph_solid_chevron_circle_up = 0x7f100582;

        public static final int glyph_solid_chevron_down = 0x7f100583;

        public static final int glyph_solid_chevron_left = 0x7f100584;

        public static final int glyph_solid_chevron_right = 0x7f100585;

        public static final int glyph_solid_chevron_up = 0x7f100586;

        public static final int glyph_solid_child = 0x7f100587;

        public static final int glyph_solid_circle = 0x7f100588;

        public static final int glyph_solid_circle_notch = 0x7f100589;

        public static final int glyph_solid_clipboard = 0x7f10058a;

        public static final int glyph_solid_clock = 0x7f10058b;

        public static final int glyph_solid_clone = 0x7f10058c;

        public static final int glyph_solid_closed_captioning = 0x7f10058d;

        public static final int glyph_solid_cloud = 0x7f10058e;

        public static final int glyph_solid_cloud_download_alt = 0x7f10058f;

        public static final int glyph_solid_cloud_upload_alt = 0x7f100590;

        public static final int glyph_solid_code = 0x7f100591;

        public static final int glyph_solid_code_branch = 0x7f100592;

        public static final int glyph_solid_coffee = 0x7f100593;

        public static final int glyph_solid_cog = 0x7f100594;

        public static final int glyph_solid_cogs = 0x7f100595;

        public static final int glyph_solid_columns = 0x7f100596;

        public static final int glyph_solid_comment = 0x7f100597;

        public static final int glyph_solid_comment_alt = 0x7f100598;

        public static final int glyph_solid_comments = 0x7f100599;

        public static final int glyph_solid_compass = 0x7f10059a;

        public static final int glyph_solid_compress = 0x7f10059b;

        public static final int glyph_solid_copy = 0x7f10059c;

        public static final int glyph_solid_copyright = 0x7f10059d;

        public static final int glyph_solid_credit_card = 0x7f10059e;

        public static final int glyph_solid_crop = 0x7f10059f;

        public static final int glyph_solid_crosshairs = 0x7f1005a0;

        public static final int glyph_solid_cube = 0x7f1005a1;

        public static final int glyph_solid_cubes = 0x7f1005a2;

        public static final int glyph_solid_cut = 0x7f1005a3;

        public static final int glyph_solid_database = 0x7f1005a4;

        public static final int glyph_solid_deaf = 0x7f1005a5;

        public static final int glyph_solid_desktop = 0x7f1005a6;

        public static final int glyph_solid_dollar_sign = 0x7f1005a7;

        public static final int glyph_solid_dot_circle = 0x7f1005a8;

        public static final int glyph_solid_download = 0x7f1005a9;

        public static final int glyph_solid_edit = 0x7f1005aa;

        public static final int glyph_solid_eject = 0x7f1005ab;

        public static final int glyph_solid_ellipsis_h = 0x7f1005ac;

        public static final int glyph_solid_ellipsis_v = 0x7f1005ad;

        public static final int glyph_solid_envelope = 0x7f1005ae;

        public static final int glyph_solid_envelope_open = 0x7f1005af;

        public static final int glyph_solid_envelope_square = 0x7f1005b0;

        public static final int glyph_solid_eraser = 0x7f1005b1;

        public static final int glyph_solid_euro_sign = 0x7f1005b2;

        public static final int glyph_solid_exchange_alt = 0x7f1005b3;

        public static final int glyph_solid_exclamation = 0x7f1005b4;

        public static final int glyph_solid_exclamation_circle = 0x7f1005b5;

        public static final int glyph_solid_exclamation_triangle = 0x7f1005b6;

        public static final int glyph_solid_expand = 0x7f1005b7;

        public static final int glyph_solid_expand_arrows_alt = 0x7f1005b8;

        public static final int glyph_solid_external_link_alt = 0x7f1005b9;

        public static final int glyph_solid_external_link_square_alt = 0x7f1005ba;

        public static final int glyph_solid_eye = 0x7f1005bb;

        public static final int glyph_solid_eye_dropper = 0x7f1005bc;

        public static final int glyph_solid_eye_slash = 0x7f1005bd;

        public static final int glyph_solid_fast_backward = 0x7f1005be;

        public static final int glyph_solid_fast_forward = 0x7f1005bf;

        public static final int glyph_solid_fax = 0x7f1005c0;

        public static final int glyph_solid_female = 0x7f1005c1;

        public static final int glyph_solid_fighter_jet = 0x7f1005c2;

        public static final int glyph_solid_file = 0x7f1005c3;

        public static final int glyph_solid_file_alt = 0x7f1005c4;

        public static final int glyph_solid_file_archive = 0x7f1005c5;

        public static final int glyph_solid_file_audio = 0x7f1005c6;

        public static final int glyph_solid_file_code = 0x7f1005c7;

        public static final int glyph_solid_file_excel = 0x7f1005c8;

        public static final int glyph_solid_file_image = 0x7f1005c9;

        public static final int glyph_solid_file_pdf = 0x7f1005ca;

        public static final int glyph_solid_file_powerpoint = 0x7f1005cb;

        public static final int glyph_solid_file_video = 0x7f1005cc;

        public static final int glyph_solid_file_word = 0x7f1005cd;

        public static final int glyph_solid_film = 0x7f1005ce;

        public static final int glyph_solid_filter = 0x7f1005cf;

        public static final int glyph_solid_fire = 0x7f1005d0;

        public static final int glyph_solid_fire_extinguisher = 0x7f1005d1;

        public static final int glyph_solid_flag = 0x7f1005d2;

        public static final int glyph_solid_flag_checkered = 0x7f1005d3;

        public static final int glyph_solid_flask = 0x7f1005d4;

        public static final int glyph_solid_folder = 0x7f1005d5;

        public static final int glyph_solid_folder_open = 0x7f1005d6;

        public static final int glyph_solid_font = 0x7f1005d7;

        public static final int glyph_solid_football_ball = 0x7f1005d8;

        public static final int glyph_solid_forward = 0x7f1005d9;

        public static final int glyph_solid_frown = 0x7f1005da;

        public static final int glyph_solid_futbol = 0x7f1005db;

        public static final int glyph_solid_gamepad = 0x7f1005dc;

        public static final int glyph_solid_gavel = 0x7f1005dd;

        public static final int glyph_solid_gem = 0x7f1005de;

        public static final int glyph_solid_genderless = 0x7f1005df;

        public static final int glyph_solid_gift = 0x7f1005e0;

        public static final int glyph_solid_glass_martini = 0x7f1005e1;

        public static final int glyph_solid_globe = 0x7f1005e2;

        public static final int glyph_solid_golf_ball = 0x7f1005e3;

        public static final int glyph_solid_graduation_cap = 0x7f1005e4;

        public static final int glyph_solid_h_square = 0x7f1005e5;

        public static final int glyph_solid_hand_lizard = 0x7f1005e6;

        public static final int glyph_solid_hand_paper = 0x7f1005e7;

        public static final int glyph_solid_hand_peace = 0x7f1005e8;

        public static final int glyph_solid_hand_point_down = 0x7f1005e9;

        public static final int glyph_solid_hand_point_left = 0x7f1005ea;

        public static final int glyph_solid_hand_point_right = 0x7f1005eb;

        public static final int glyph_solid_hand_point_up = 0x7f1005ec;

        public static final int glyph_solid_hand_pointer = 0x7f1005ed;

        public static final int glyph_solid_hand_rock = 0x7f1005ee;

        public static final int glyph_solid_hand_scissors = 0x7f1005ef;

        public static final int glyph_solid_hand_spock = 0x7f1005f0;

        public static final int glyph_solid_handshake = 0x7f1005f1;

        public static final int glyph_solid_hashtag = 0x7f1005f2;

        public static final int glyph_solid_hdd = 0x7f1005f3;

        public static final int glyph_solid_heading = 0x7f1005f4;

        public static final int glyph_solid_headphones = 0x7f1005f5;

        public static final int glyph_solid_heart = 0x7f1005f6;

        public static final int glyph_solid_heartbeat = 0x7f1005f7;

        public static final int glyph_solid_history = 0x7f1005f8;

        public static final int glyph_solid_hockey_puck = 0x7f1005f9;

        public static final int glyph_solid_home = 0x7f1005fa;

        public static final int glyph_solid_hospital = 0x7f1005fb;

        public static final int glyph_solid_hourglass = 0x7f1005fc;

        public static final int glyph_solid_hourglass_end = 0x7f1005fd;

        public static final int glyph_solid_hourglass_half = 0x7f1005fe;

        public static final int glyph_solid_hourglass_start = 0x7f1005ff;

        public static final int glyph_solid_i_cursor = 0x7f100600;

        public static final int glyph_solid_id_badge = 0x7f100601;

        public static final int glyph_solid_id_card = 0x7f100602;

        public static final int glyph_solid_image = 0x7f100603;

        public static final int glyph_solid_images = 0x7f100604;

        public static final int glyph_solid_inbox = 0x7f100605;

        public static final int glyph_solid_indent = 0x7f100606;

        public static final int glyph_solid_industry = 0x7f100607;

        public static final int glyph_solid_info = 0x7f100608;

        public static final int glyph_solid_info_circle = 0x7f100609;

        public static final int glyph_solid_italic = 0x7f10060a;

        public static final int glyph_solid_key = 0x7f10060b;

        public static final int glyph_solid_keyboard = 0x7f10060c;

        public static final int glyph_solid_language = 0x7f10060d;

        public static final int glyph_solid_laptop = 0x7f10060e;

        public static final int glyph_solid_leaf = 0x7f10060f;

        public static final int glyph_solid_lemon = 0x7f100610;

        public static final int glyph_solid_level_down_alt = 0x7f100611;

        public static final int glyph_solid_level_up_alt = 0x7f100612;

        public static final int glyph_solid_life_ring = 0x7f100613;

        public static final int glyph_solid_lightbulb = 0x7f100614;

        public static final int glyph_solid_link = 0x7f100615;

        public static final int glyph_solid_lira_sign = 0x7f100616;

        public static final int glyph_solid_list = 0x7f100617;

        public static final int glyph_solid_list_alt = 0x7f100618;

        public static final int glyph_solid_list_ol = 0x7f100619;

        public static final int glyph_solid_list_ul = 0x7f10061a;

        public static final int glyph_solid_location_arrow = 0x7f10061b;

        public static final int glyph_solid_lock = 0x7f10061c;

        public static final int glyph_solid_lock_open = 0x7f10061d;

        public static final int glyph_solid_long_arrow_alt_down = 0x7f10061e;

        public static final int glyph_solid_long_arrow_alt_left = 0x7f10061f;

        public static final int glyph_solid_long_arrow_alt_right = 0x7f100620;

        public static final int glyph_solid_long_arrow_alt_up = 0x7f100621;

        public static final int glyph_solid_low_vision = 0x7f100622;

        public static final int glyph_solid_magic = 0x7f100623;

        public static final int glyph_solid_magnet = 0x7f100624;

        public static final int glyph_solid_male = 0x7f100625;

        public static final int glyph_solid_map = 0x7f100626;

        public static final int glyph_solid_map_marker = 0x7f100627;

        public static final int glyph_solid_map_marker_alt = 0x7f100628;

        public static final int glyph_solid_map_pin = 0x7f100629;

        public static final int glyph_solid_map_signs = 0x7f10062a;

        public static final int glyph_solid_mars = 0x7f10062b;

        public static final int glyph_solid_mars_double = 0x7f10062c;

        public static final int glyph_solid_mars_stroke = 0x7f10062d;

        public static final int glyph_solid_mars_stroke_h = 0x7f10062e;

        public static final int glyph_solid_mars_stroke_v = 0x7f10062f;

        public static final int glyph_solid_medkit = 0x7f100630;

        public static final int glyph_solid_meh = 0x7f100631;

        public static final int glyph_solid_mercury = 0x7f100632;

        public static final int glyph_solid_microchip = 0x7f100633;

        public static final int glyph_solid_microphone = 0x7f100634;

        public static final int glyph_solid_microphone_slash = 0x7f100635;

        public static final int glyph_solid_minus = 0x7f100636;

        public static final int glyph_solid_minus_circle = 0x7f100637;

        public static final int glyph_solid_minus_square = 0x7f100638;

        public static final int glyph_solid_mobile = 0x7f100639;

        public static final int glyph_solid_mobile_alt = 0x7f10063a;

        public static final int glyph_solid_money_bill_alt = 0x7f10063b;

        public static final int glyph_solid_moon = 0x7f10063c;

        public static final int glyph_solid_motorcycle = 0x7f10063d;

        public static final int glyph_solid_mouse_pointer = 0x7f10063e;

        public static final int glyph_solid_music = 0x7f10063f;

        public static final int glyph_solid_neuter = 0x7f100640;

        public static final int glyph_solid_newspaper = 0x7f100641;

        public static final int glyph_solid_object_group = 0x7f100642;

        public static final int glyph_solid_object_ungroup = 0x7f100643;

        public static final int glyph_solid_outdent = 0x7f100644;

        public static final int glyph_solid_paint_brush = 0x7f100645;

        public static final int glyph_solid_paper_plane = 0x7f100646;

        public static final int glyph_solid_paperclip = 0x7f100647;

        public static final int glyph_solid_paragraph = 0x7f100648;

        public static final int glyph_solid_paste = 0x7f100649;

        public static final int glyph_solid_pause = 0x7f10064a;

        public static final int glyph_solid_pause_circle = 0x7f10064b;

        public static final int glyph_solid_paw = 0x7f10064c;

        public static final int glyph_solid_pen_square = 0x7f10064d;

        public static final int glyph_solid_pencil_alt = 0x7f10064e;

        public static final int glyph_solid_percent = 0x7f10064f;

        public static final int glyph_solid_phone = 0x7f100650;

        public static final int glyph_solid_phone_square = 0x7f100651;

        public static final int glyph_solid_phone_volume = 0x7f100652;

        public static final int glyph_solid_plane = 0x7f100653;

        public static final int glyph_solid_play = 0x7f100654;

        public static final int glyph_solid_play_circle = 0x7f100655;

        public static final int glyph_solid_plug = 0x7f100656;

        public static final int glyph_solid_plus = 0x7f100657;

        public static final int glyph_solid_plus_circle = 0x7f100658;

        public static final int glyph_solid_plus_square = 0x7f100659;

        public static final int glyph_solid_podcast = 0x7f10065a;

        public static final int glyph_solid_pound_sign = 0x7f10065b;

        public static final int glyph_solid_power_off = 0x7f10065c;

        public static final int glyph_solid_print = 0x7f10065d;

        public static final int glyph_solid_puzzle_piece = 0x7f10065e;

        public static final int glyph_solid_qrcode = 0x7f10065f;

        public static final int glyph_solid_question = 0x7f100660;

        public static final int glyph_solid_question_circle = 0x7f100661;

        public static final int glyph_solid_quidditch = 0x7f100662;

        public static final int glyph_solid_quote_left = 0x7f100663;

        public static final int glyph_solid_quote_right = 0x7f100664;

        public static final int glyph_solid_random = 0x7f100665;

        public static final int glyph_solid_recycle = 0x7f100666;

        public static final int glyph_solid_redo = 0x7f100667;

        public static final int glyph_solid_redo_alt = 0x7f100668;

        public static final int glyph_solid_registered = 0x7f100669;

        public static final int glyph_solid_reply = 0x7f10066a;

        public static final int glyph_solid_reply_all = 0x7f10066b;

        public static final int glyph_solid_retweet = 0x7f10066c;

        public static final int glyph_solid_road = 0x7f10066d;

        public static final int glyph_solid_rocket = 0x7f10066e;

        public static final int glyph_solid_rss = 0x7f10066f;

        public static final int glyph_solid_rss_square = 0x7f100670;

        public static final int glyph_solid_ruble_sign = 0x7f100671;

        public static final int glyph_solid_rupee_sign = 0x7f100672;

        public static final int glyph_solid_save = 0x7f100673;

        public static final int glyph_solid_search = 0x7f100674;

        public static final int glyph_solid_search_minus = 0x7f100675;

        public static final int glyph_solid_search_plus = 0x7f100676;

        public static final int glyph_solid_server = 0x7f100677;

        public static final int glyph_solid_share = 0x7f100678;

        public static final int glyph_solid_share_alt = 0x7f100679;

        public static final int glyph_solid_share_alt_square = 0x7f10067a;

        public static final int glyph_solid_share_square = 0x7f10067b;

        public static final int glyph_solid_shekel_sign = 0x7f10067c;

        public static final int glyph_solid_shield_alt = 0x7f10067d;

        public static final int glyph_solid_ship = 0x7f10067e;

        public static final int glyph_solid_shopping_bag = 0x7f10067f;

        public static final int glyph_solid_shopping_basket = 0x7f100680;

        public static final int glyph_solid_shopping_cart = 0x7f100681;

        public static final int glyph_solid_shower = 0x7f100682;

        public static final int glyph_solid_sign_in_alt = 0x7f100683;

        public static final int glyph_solid_sign_language = 0x7f100684;

        public static final int glyph_solid_sign_out_alt = 0x7f100685;

        public static final int glyph_solid_signal = 0x7f100686;

        public static final int glyph_solid_sitemap = 0x7f100687;

        public static final int glyph_solid_sliders_h = 0x7f100688;

        public static final int glyph_solid_smile = 0x7f100689;

        public static final int glyph_solid_snowflake = 0x7f10068a;

        public static final int glyph_solid_sort = 0x7f10068b;

        public static final int glyph_solid_sort_alpha_down = 0x7f10068c;

        public static final int glyph_solid_sort_alpha_up = 0x7f10068d;

        public static final int glyph_solid_sort_amount_down = 0x7f10068e;

        public static final int glyph_solid_sort_amount_up = 0x7f10068f;

        public static final int glyph_solid_sort_down = 0x7f100690;

        public static final int glyph_solid_sort_numeric_down = 0x7f100691;

        public static final int glyph_solid_sort_numeric_up = 0x7f100692;

        public static final int glyph_solid_sort_up = 0x7f100693;

        public static final int glyph_solid_space_shuttle = 0x7f100694;

        public static final int glyph_solid_spinner = 0x7f100695;

        public static final int glyph_solid_square = 0x7f100696;

        public static final int glyph_solid_square_full = 0x7f100697;

        public static final int glyph_solid_star = 0x7f100698;

        public static final int glyph_solid_star_half = 0x7f100699;

        public static final int glyph_solid_step_backward = 0x7f10069a;

        public static final int glyph_solid_step_forward = 0x7f10069b;

        public static final int glyph_solid_stethoscope = 0x7f10069c;

        public static final int glyph_solid_sticky_note = 0x7f10069d;

        public static final int glyph_solid_stop = 0x7f10069e;

        public static final int glyph_solid_stop_circle = 0x7f10069f;

        public static final int glyph_solid_stopwatch = 0x7f1006a0;

        public static final int glyph_solid_street_view = 0x7f1006a1;

        public static final int glyph_solid_strikethrough = 0x7f1006a2;

        public static final int glyph_solid_subscript = 0x7f1006a3;

        public static final int glyph_solid_subway = 0x7f1006a4;

        public static final int glyph_solid_suitcase = 0x7f1006a5;

        public static final int glyph_solid_sun = 0x7f1006a6;

        public static final int glyph_solid_superscript = 0x7f1006a7;

        public static final int glyph_solid_sync = 0x7f1006a8;

        public static final int glyph_solid_sync_alt = 0x7f1006a9;

        public static final int glyph_solid_table = 0x7f1006aa;

        public static final int glyph_solid_table_tennis = 0x7f1006ab;

        public static final int glyph_solid_tablet = 0x7f1006ac;

        public static final int glyph_solid_tablet_alt = 0x7f1006ad;

        public static final int glyph_solid_tachometer_alt = 0x7f1006ae;

        public static final int glyph_solid_tag = 0x7f1006af;

        public static final int glyph_solid_tags = 0x7f1006b0;

        public static final int glyph_solid_tasks = 0x7f1006b1;

        public static final int glyph_solid_taxi = 0x7f1006b2;

        public static final int glyph_solid_terminal = 0x7f1006b3;

        public static final int glyph_solid_text_height = 0x7f1006b4;

        public static final int glyph_solid_text_width = 0x7f1006b5;

        public static final int glyph_solid_th = 0x7f1006b6;

        public static final int glyph_solid_th_large = 0x7f1006b7;

        public static final int glyph_solid_th_list = 0x7f1006b8;

        public static final int glyph_solid_thermometer_empty = 0x7f1006b9;

        public static final int glyph_solid_thermometer_full = 0x7f1006ba;

        public static final int glyph_solid_thermometer_half = 0x7f1006bb;

        public static final int glyph_solid_thermometer_quarter = 0x7f1006bc;

        public static final int glyph_solid_thermometer_three_quarters = 0x7f1006bd;

        public static final int glyph_solid_thumbs_down = 0x7f1006be;

        public static final int glyph_solid_thumbs_up = 0x7f1006bf;

        public static final int glyph_solid_thumbtack = 0x7f1006c0;

        public static final int glyph_solid_ticket_alt = 0x7f1006c1;

        public static final int glyph_solid_times = 0x7f1006c2;

        public static final int glyph_solid_times_circle = 0x7f1006c3;

        public static final int glyph_solid_tint = 0x7f1006c4;

        public static final int glyph_solid_toggle_off = 0x7f1006c5;

        public static final int glyph_solid_toggle_on = 0x7f1006c6;

        public static final int glyph_solid_trademark = 0x7f1006c7;

        public static final int glyph_solid_train = 0x7f1006c8;

        public static final int glyph_solid_transgender = 0x7f1006c9;

        public static final int glyph_solid_transgender_alt = 0x7f1006ca;

        public static final int glyph_solid_trash = 0x7f1006cb;

        public static final int glyph_solid_trash_alt = 0x7f1006cc;

        public static final int glyph_solid_tree = 0x7f1006cd;

        public static final int glyph_solid_trophy = 0x7f1006ce;

        public static final int glyph_solid_truck = 0x7f1006cf;

        public static final int glyph_solid_tty = 0x7f1006d0;

        public static final int glyph_solid_tv = 0x7f1006d1;

        public static final int glyph_solid_umbrella = 0x7f1006d2;

        public static final int glyph_solid_underline = 0x7f1006d3;

        public static final int glyph_solid_undo = 0x7f1006d4;

        public static final int glyph_solid_undo_alt = 0x7f1006d5;

        public static final int glyph_solid_universal_access = 0x7f1006d6;

        public static final int glyph_solid_university = 0x7f1006d7;

        public static final int glyph_solid_unlink = 0x7f1006d8;

        public static final int glyph_solid_unlock = 0x7f1006d9;

        public static final int glyph_solid_unlock_alt = 0x7f1006da;

        public static final int glyph_solid_upload = 0x7f1006db;

        public static final int glyph_solid_user = 0x7f1006dc;

        public static final int glyph_solid_user_circle = 0x7f1006dd;

        public static final int glyph_solid_user_md = 0x7f1006de;

        public static final int glyph_solid_user_plus = 0x7f1006df;

        public static final int glyph_solid_user_secret = 0x7f1006e0;

        public static final int glyph_solid_user_times = 0x7f1006e1;

        public static final int glyph_solid_users = 0x7f1006e2;

        public static final int glyph_solid_utensil_spoon = 0x7f1006e3;

        public static final int glyph_solid_utensils = 0x7f1006e4;

        public static final int glyph_solid_venus = 0x7f1006e5;

        public static final int glyph_solid_venus_double = 0x7f1006e6;

        public static final int glyph_solid_venus_mars = 0x7f1006e7;

        public static final int glyph_solid_video = 0x7f1006e8;

        public static final int glyph_solid_volleyball_ball = 0x7f1006e9;

        public static final int glyph_solid_volume_down = 0x7f1006ea;

        public static final int glyph_solid_volume_off = 0x7f1006eb;

        public static final int glyph_solid_volume_up = 0x7f1006ec;

        public static final int glyph_solid_wheelchair = 0x7f1006ed;

        public static final int glyph_solid_wifi = 0x7f1006ee;

        public static final int glyph_solid_window_close = 0x7f1006ef;

        public static final int glyph_solid_window_maximize = 0x7f1006f0;

        public static final int glyph_solid_window_minimize = 0x7f1006f1;

        public static final int glyph_solid_window_restore = 0x7f1006f2;

        public static final int glyph_solid_won_sign = 0x7f1006f3;

        public static final int glyph_solid_wrench = 0x7f1006f4;

        public static final int glyph_solid_yen_sign = 0x7f1006f5;
    }
}
