package com.dalsalia.huyusdk.bytedance;

public final class R {
    private R() {
    }

    public static final class xml {
        private xml() {
        }

        public static final int file_paths = 2131886081;
    }

    public static final class styleable {
        public static final int GifTextureView_gifSource = 0;
        public static final int GifTextureView_isOpaque = 1;
        /**
         * <p>Must be a boolean value, either "true" or "false".</p>
         *
         * @attr name com.dalsalia.huyusdk.bytedance:freezesAnimation
         */
        public static final int GifView_freezesAnimation = 0;
        /**
         * <p>Must be a integer value, such as "<code>100</code>".</p>
         *
         * @attr name com.dalsalia.huyusdk.bytedance:loopCount
         */
        public static final int GifView_loopCount = 1;
        public static final int[] GifTextureView = {
                /**
                 * <p>Must be a reference to another resource, in the form "<code>@[+][package:]type:name</code>"
                 * or to a theme attribute in the form "<code>?[package:][type:]name</code>".
                 * A reference to a drawable resource.
                 *
                 * @attr name com.dalsalia.huyusdk.bytedance:gifSource
                         */
                R.attr.gifSource,
                /**
                 * <p>Must be a boolean value, either "true" or "false".</p>
                 *
                 * @attr name com.dalsalia.huyusdk.bytedance:isOpaque
                         */
                R.attr.isOpaque
        };
        public static final int[] GifView = {
                /**
                 * <p>Must be a boolean value, either "true" or "false".</p>
                 *
                 * @attr name com.dalsalia.huyusdk.bytedance:freezesAnimation
                         */
                R.attr.freezesAnimation,
                /**
                 * <p>Must be a integer value, such as "<code>100</code>".</p>
                 *
                 * @attr name com.dalsalia.huyusdk.bytedance:loopCount
                         */
                R.attr.loopCount
        };

        private styleable() {
        }
    }

    public static final class style {
        /**
         * Full Screen Dialog
         */
        public static final int DialogFullscreen = 2131755246;
        /**
         * EditText的默认样式
         */
        public static final int EditTextStyle = 2131755250;
        public static final int Theme_Dialog_TTDownload = 2131755457;
        public static final int Theme_Dialog_TTDownloadOld = 2131755458;
        public static final int appdownloader_style_detail_download_progress_bar = 2131755757;
        /**
         * 通知栏 文字
         */
        public static final int appdownloader_style_notification_text = 2131755758;
        /**
         * 通知栏 标题样式
         */
        public static final int appdownloader_style_notification_title = 2131755759;
        public static final int appdownloader_style_progress_bar = 2131755760;
        /**
         * 不带头的进度条样式
         */
        public static final int appdownloader_style_progress_bar_new = 2131755761;
        public static final int tt_Widget_ProgressBar_Horizontal = 2131755774;
        /**
         * 头部返回按扭
         */
        public static final int tt_back_view = 2131755775;
        public static final int tt_custom_dialog = 2131755776;
        /**
         * The style for a window that should act as a Dialog.
         */
        public static final int tt_dislikeDialog = 2131755777;
        /**
         * The animation for an activity coming in from the right side of the
         * screen while it is closing to the right
         */
        public static final int tt_dislikeDialogAnimation = 2131755778;
        public static final int tt_dislikeDialog_new = 2131755779;
        /**
         * The animation at the end of the popup window.
         */
        public static final int tt_ss_popup_toast_anim = 2131755780;
        public static final int tt_wg_insert_dialog = 2131755781;
        public static final int tt_widget_gifView = 2131755782;
        public static final int ttdownloader_translucent_dialog = 2131755783;

        private style() {
        }
    }

    public static final class string {
        public static final int app_name = 2131689519;
        public static final int appdownloader_button_cancel_download = 2131689521;
        public static final int appdownloader_button_queue_for_wifi = 2131689522;
        public static final int appdownloader_button_start_now = 2131689523;
        public static final int appdownloader_download_percent = 2131689524;
        public static final int appdownloader_download_remaining = 2131689525;
        public static final int appdownloader_download_unknown_title = 2131689526;
        public static final int appdownloader_duration_hours = 2131689527;
        public static final int appdownloader_duration_minutes = 2131689528;
        public static final int appdownloader_duration_seconds = 2131689529;
        public static final int appdownloader_jump_unknown_source = 2131689530;
        public static final int appdownloader_label_cancel = 2131689531;
        public static final int appdownloader_label_ok = 2131689532;
        public static final int appdownloader_notification_download = 2131689533;
        public static final int appdownloader_notification_download_complete_open = 2131689534;
        public static final int appdownloader_notification_download_complete_with_install = 2131689535;
        public static final int appdownloader_notification_download_complete_without_install = 2131689536;
        public static final int appdownloader_notification_download_delete = 2131689537;
        public static final int appdownloader_notification_download_failed = 2131689538;
        public static final int appdownloader_notification_download_install = 2131689539;
        public static final int appdownloader_notification_download_open = 2131689540;
        public static final int appdownloader_notification_download_pause = 2131689541;
        public static final int appdownloader_notification_download_restart = 2131689542;
        public static final int appdownloader_notification_download_resume = 2131689543;
        public static final int appdownloader_notification_download_space_failed = 2131689544;
        public static final int appdownloader_notification_download_waiting_net = 2131689545;
        public static final int appdownloader_notification_download_waiting_wifi = 2131689546;
        public static final int appdownloader_notification_downloading = 2131689547;
        public static final int appdownloader_notification_install_finished_open = 2131689548;
        public static final int appdownloader_notification_need_wifi_for_size = 2131689549;
        public static final int appdownloader_notification_paused_in_background = 2131689550;
        public static final int appdownloader_notification_pausing = 2131689551;
        public static final int appdownloader_notification_prepare = 2131689552;
        public static final int appdownloader_notification_request_btn_no = 2131689553;
        public static final int appdownloader_notification_request_btn_yes = 2131689554;
        public static final int appdownloader_notification_request_message = 2131689555;
        public static final int appdownloader_notification_request_title = 2131689556;
        public static final int appdownloader_notification_waiting_download_complete_handler = 2131689557;
        public static final int appdownloader_tip = 2131689558;
        public static final int appdownloader_wifi_recommended_body = 2131689559;
        public static final int appdownloader_wifi_recommended_title = 2131689560;
        public static final int appdownloader_wifi_required_body = 2131689561;
        public static final int appdownloader_wifi_required_title = 2131689562;
        /**
         * 视频时长占位符
         */
        public static final int tt_00_00 = 2131689729;
        /**
         * Ad word
         */
        public static final int tt_ad = 2131689730;
        public static final int tt_ad_logo_txt = 2131689731;
        public static final int tt_app_name = 2131689732;
        public static final int tt_app_privacy_dialog_title = 2131689733;
        public static final int tt_auto_play_cancel_text = 2131689734;
        public static final int tt_cancel = 2131689735;
        public static final int tt_comment_num = 2131689736;
        public static final int tt_comment_num_backup = 2131689737;
        public static final int tt_comment_score = 2131689738;
        public static final int tt_common_download_app_detail = 2131689739;
        public static final int tt_common_download_app_privacy = 2131689740;
        public static final int tt_common_download_cancel = 2131689741;
        public static final int tt_confirm_download = 2131689742;
        public static final int tt_confirm_download_have_app_name = 2131689743;
        public static final int tt_dislike_header_tv_back = 2131689744;
        public static final int tt_dislike_header_tv_title = 2131689745;
        public static final int tt_full_screen_skip_tx = 2131689746;
        public static final int tt_label_cancel = 2131689747;
        public static final int tt_label_ok = 2131689748;
        public static final int tt_no_network = 2131689749;
        public static final int tt_open_app_detail_developer = 2131689750;
        public static final int tt_open_app_detail_privacy = 2131689751;
        public static final int tt_open_app_detail_privacy_list = 2131689752;
        public static final int tt_open_app_name = 2131689753;
        public static final int tt_open_app_version = 2131689754;
        public static final int tt_open_landing_page_app_name = 2131689755;
        public static final int tt_permission_denied = 2131689756;
        /**
         * 播放
         */
        public static final int tt_playable_btn_play = 2131689757;
        public static final int tt_request_permission_descript_external_storage = 2131689758;
        public static final int tt_request_permission_descript_location = 2131689759;
        public static final int tt_request_permission_descript_read_phone_state = 2131689760;
        public static final int tt_reward_feedback = 2131689761;
        public static final int tt_reward_screen_skip_tx = 2131689762;
        /**
         * 跳过按钮文案
         */
        public static final int tt_splash_skip_tv_text = 2131689763;
        public static final int tt_tip = 2131689764;
        public static final int tt_unlike = 2131689765;
        public static final int tt_video_bytesize = 2131689766;
        public static final int tt_video_bytesize_M = 2131689767;
        public static final int tt_video_bytesize_MB = 2131689768;
        public static final int tt_video_continue_play = 2131689769;
        public static final int tt_video_dial_phone = 2131689770;
        public static final int tt_video_dial_replay = 2131689771;
        /**
         * 视频下载提示
         */
        public static final int tt_video_download_apk = 2131689772;
        public static final int tt_video_mobile_go_detail = 2131689773;
        public static final int tt_video_retry_des_txt = 2131689774;
        public static final int tt_video_without_wifi_tips = 2131689775;
        public static final int tt_web_title_default = 2131689776;
        public static final int tt_will_play = 2131689777;

        private string() {
        }
    }

    public static final class mipmap {
        public static final int hys_bd_ad = 2131492869;
        public static final int hys_bd_close = 2131492870;
        public static final int hys_bd_divide = 2131492871;

        private mipmap() {
        }
    }

    public static final class layout {
        /**
         * 通知栏布局(多图片显示在通知栏)
         */
        public static final int appdownloader_notification_layout = 2131427367;
        public static final int byredance_feed_video;
        public static final int dlg_dislike_custom;
        public static final int hys_bd_layout_splash;
        public static final int tt_activity_full_video = 2131427571;
        public static final int tt_activity_full_video_new_bar_3_style = 2131427572;
        public static final int tt_activity_full_video_newstyle = 2131427573;
        public static final int tt_activity_reward_and_full_video_bar = 2131427574;
        public static final int tt_activity_reward_and_full_video_new_bar = 2131427575;
        public static final int tt_activity_reward_video_newstyle = 2131427576;
        public static final int tt_activity_rewardvideo = 2131427577;
        public static final int tt_activity_rewardvideo_new_bar_3_style = 2131427578;
        /**
         * 落地页
         */
        public static final int tt_activity_ttlandingpage = 2131427579;
        public static final int tt_activity_ttlandingpage_playable = 2131427580;
        public static final int tt_activity_video_scroll_landingpage = 2131427581;
        public static final int tt_activity_videolandingpage = 2131427582;
        public static final int tt_app_detail_dialog = 2131427583;
        public static final int tt_app_detail_full_dialog = 2131427584;
        public static final int tt_app_detail_full_dialog_list_head = 2131427585;
        public static final int tt_app_detail_listview_item = 2131427586;
        public static final int tt_app_privacy_dialog = 2131427587;
        public static final int tt_backup_ad = 2131427588;
        public static final int tt_backup_ad1 = 2131427589;
        public static final int tt_backup_ad2 = 2131427590;
        public static final int tt_backup_banner_layout1 = 2131427591;
        public static final int tt_backup_banner_layout2 = 2131427592;
        public static final int tt_backup_banner_layout3 = 2131427593;
        public static final int tt_backup_draw = 2131427594;
        public static final int tt_backup_feed_horizontal = 2131427595;
        public static final int tt_backup_feed_img_group = 2131427596;
        public static final int tt_backup_feed_img_small = 2131427597;
        public static final int tt_backup_feed_vertical = 2131427598;
        public static final int tt_backup_feed_video = 2131427599;
        public static final int tt_backup_full_reward = 2131427600;
        public static final int tt_backup_insert_layout1 = 2131427601;
        public static final int tt_backup_insert_layout2 = 2131427602;
        public static final int tt_backup_insert_layout3 = 2131427603;
        public static final int tt_browser_download_layout = 2131427604;
        public static final int tt_browser_titlebar = 2131427605;
        public static final int tt_browser_titlebar_for_dark = 2131427606;
        public static final int tt_common_download_dialog = 2131427607;
        public static final int tt_custom_dailog_layout = 2131427608;
        public static final int tt_dialog_listview_item = 2131427609;
        public static final int tt_dislike_comment_layout = 2131427610;
        public static final int tt_dislike_dialog_layout = 2131427611;
        public static final int tt_dislike_dialog_layout1 = 2131427612;
        public static final int tt_dislike_dialog_layout2 = 2131427613;
        public static final int tt_dislike_flowlayout_tv = 2131427614;
        public static final int tt_insert_ad_layout = 2131427615;
        public static final int tt_install_dialog_layout = 2131427616;
        public static final int tt_native_video_ad_view = 2131427617;
        public static final int tt_native_video_img_cover_layout = 2131427618;
        public static final int tt_playable_loading_layout = 2131427619;
        public static final int tt_playable_view_layout = 2131427620;
        public static final int tt_splash_view = 2131427621;
        public static final int tt_top_full_1 = 2131427622;
        public static final int tt_top_reward_1 = 2131427623;
        public static final int tt_top_reward_dislike_2 = 2131427624;
        public static final int tt_video_ad_cover_layout = 2131427625;
        public static final int tt_video_detail_layout = 2131427626;
        public static final int tt_video_draw_btn_layout = 2131427627;
        public static final int tt_video_play_layout_for_live = 2131427628;
        public static final int tt_video_traffic_tip = 2131427629;
        public static final int tt_video_traffic_tips_layout = 2131427630;
        public static final int ttdownloader_dialog_apk_install_guide = 2131427631;
        public static final int ttdownloader_dialog_reserve_wifi = 2131427632;
        public static final int ttdownloader_layout_install_hijack_huawei = 2131427633;
        public static final int ttdownloader_layout_install_hijack_kllk = 2131427634;
        public static final int ttdownloader_layout_install_hijack_vivo = 2131427635;
        public static final int ttdownloader_layout_install_hijack_xiaomi = 2131427636;

        static {
            byredance_feed_video = 2131427369;
            dlg_dislike_custom = 2131427391;
            hys_bd_layout_splash = 2131427408;
        }

        private layout() {
        }
    }

    public static final class integer {
        public static final int tt_video_progress_max = 2131296277;

        private integer() {
        }
    }

    public static final class id {
        public static final int app_icon_iv = 2131230805;
        public static final int app_name_tv = 2131230806;
        public static final int app_store_tv = 2131230807;
        public static final int appdownloader_action = 2131230808;
        public static final int appdownloader_desc = 2131230809;
        public static final int appdownloader_download_progress = 2131230810;
        public static final int appdownloader_download_progress_new = 2131230811;
        public static final int appdownloader_download_size = 2131230812;
        public static final int appdownloader_download_status = 2131230813;
        /**
         * 下载成功
         */
        public static final int appdownloader_download_success = 2131230814;
        public static final int appdownloader_download_success_size = 2131230815;
        public static final int appdownloader_download_success_status = 2131230816;
        public static final int appdownloader_download_text = 2131230817;
        public static final int appdownloader_icon = 2131230818;
        public static final int appdownloader_root = 2131230819;
        public static final int cancel_tv = 2131230863;
        public static final int confirm_tv = 2131230884;
        public static final int content_ll = 2131230890;
        public static final int hys_bd_iv_close;
        public static final int hys_bd_iv_splash;
        public static final int hys_bd_jump_layout;
        public static final int hys_bd_tv_tick;
        public static final int hys_iv_ad = 2131231013;
        public static final int install_app_tv = 2131231092;
        public static final int install_dialog_click_layout = 2131231093;
        /**
         * 描述文字
         */
        public static final int install_dialog_description = 2131231094;
        public static final int install_hijack_view = 2131231095;
        public static final int install_huawei_btn2 = 2131231096;
        public static final int install_kllk_btn1 = 2131231097;
        public static final int install_kllk_btn2 = 2131231098;
        public static final int kllk_install_tv = 2131231119;
        public static final int local_install_hijack_layout = 2131231315;
        public static final int lv_dislike_custom;
        public static final int tag_ignore = 2131231529;
        public static final int tag_view_name = 2131231535;
        public static final int tt_ad_container = 2131231592;
        public static final int tt_ad_content_layout = 2131231593;
        public static final int tt_ad_logo = 2131231594;
        public static final int tt_app_detail_back_tv = 2131231595;
        public static final int tt_app_developer_tv = 2131231596;
        public static final int tt_app_name_tv = 2131231597;
        public static final int tt_app_privacy_back_tv = 2131231598;
        public static final int tt_app_privacy_title = 2131231599;
        public static final int tt_app_privacy_tv = 2131231600;
        public static final int tt_app_privacy_url_tv = 2131231601;
        public static final int tt_app_version_tv = 2131231602;
        public static final int tt_backup_draw_bg = 2131231603;
        public static final int tt_battery_time_layout = 2131231604;
        public static final int tt_browser_download_btn = 2131231605;
        public static final int tt_browser_download_btn_stub = 2131231606;
        public static final int tt_browser_progress = 2131231607;
        public static final int tt_browser_titlebar_dark_view_stub = 2131231608;
        public static final int tt_browser_titlebar_view_stub = 2131231609;
        public static final int tt_browser_webview = 2131231610;
        public static final int tt_browser_webview_loading = 2131231611;
        public static final int tt_bu_close = 2131231612;
        public static final int tt_bu_desc = 2131231613;
        public static final int tt_bu_dislike = 2131231614;
        public static final int tt_bu_download = 2131231615;
        public static final int tt_bu_icon = 2131231616;
        public static final int tt_bu_img = 2131231617;
        public static final int tt_bu_img_1 = 2131231618;
        public static final int tt_bu_img_2 = 2131231619;
        public static final int tt_bu_img_3 = 2131231620;
        public static final int tt_bu_img_container = 2131231621;
        public static final int tt_bu_img_content = 2131231622;
        public static final int tt_bu_name = 2131231623;
        public static final int tt_bu_score = 2131231624;
        public static final int tt_bu_score_bar = 2131231625;
        public static final int tt_bu_title = 2131231626;
        public static final int tt_bu_video_container = 2131231627;
        public static final int tt_bu_video_container_inner = 2131231628;
        public static final int tt_bu_video_icon = 2131231629;
        public static final int tt_bu_video_name1 = 2131231630;
        public static final int tt_bu_video_name2 = 2131231631;
        public static final int tt_bu_video_score = 2131231632;
        public static final int tt_bu_video_score_bar = 2131231633;
        public static final int tt_click_lower_non_content_layout = 2131231634;
        public static final int tt_click_upper_non_content_layout = 2131231635;
        public static final int tt_column_line = 2131231636;
        public static final int tt_comment_backup = 2131231637;
        public static final int tt_comment_close = 2131231638;
        public static final int tt_comment_commit = 2131231639;
        public static final int tt_comment_content = 2131231640;
        public static final int tt_comment_number = 2131231641;
        public static final int tt_comment_vertical = 2131231642;
        public static final int tt_dislike_dialog_linearlayout = 2131231643;
        public static final int tt_dislike_header_back = 2131231644;
        public static final int tt_dislike_header_tv = 2131231645;
        public static final int tt_dislike_line1 = 2131231646;
        public static final int tt_dislike_title_content = 2131231647;
        public static final int tt_download_app_btn = 2131231648;
        public static final int tt_download_app_detail = 2131231649;
        public static final int tt_download_app_developer = 2131231650;
        public static final int tt_download_app_privacy = 2131231651;
        public static final int tt_download_app_version = 2131231652;
        public static final int tt_download_btn = 2131231653;
        public static final int tt_download_cancel = 2131231654;
        public static final int tt_download_icon = 2131231655;
        public static final int tt_download_layout = 2131231656;
        public static final int tt_download_title = 2131231657;
        public static final int tt_edit_suggestion = 2131231658;
        /**
         * 第一层 ListView： 关闭原因
         */
        public static final int tt_filer_words_lv = 2131231659;
        /**
         * 第二层 ListView： 过滤词
         */
        public static final int tt_filer_words_lv_second = 2131231660;
        /**
         * 图片
         */
        public static final int tt_image = 2131231661;
        public static final int tt_insert_ad_img = 2131231662;
        public static final int tt_insert_ad_logo = 2131231663;
        public static final int tt_insert_ad_text = 2131231664;
        public static final int tt_insert_dislike_icon_img = 2131231665;
        /**
         * 插屏的全屏布局
         */
        public static final int tt_insert_express_ad_fl = 2131231666;
        public static final int tt_install_btn_no = 2131231667;
        public static final int tt_install_btn_yes = 2131231668;
        public static final int tt_install_content = 2131231669;
        public static final int tt_install_title = 2131231670;
        public static final int tt_item_desc_tv = 2131231671;
        public static final int tt_item_select_img = 2131231672;
        public static final int tt_item_title_tv = 2131231673;
        public static final int tt_item_tv = 2131231674;
        public static final int tt_item_tv_son = 2131231675;
        public static final int tt_message = 2131231676;
        public static final int tt_native_video_container = 2131231677;
        public static final int tt_native_video_frame = 2131231678;
        public static final int tt_native_video_img_cover = 2131231679;
        /**
         * 视频预览图
         */
        public static final int tt_native_video_img_cover_viewStub = 2131231680;
        public static final int tt_native_video_img_id = 2131231681;
        public static final int tt_native_video_layout = 2131231682;
        public static final int tt_native_video_play = 2131231683;
        public static final int tt_native_video_titlebar = 2131231684;
        public static final int tt_negtive = 2131231685;
        public static final int tt_open_app_detail_layout = 2131231686;
        public static final int tt_playable_ad_close = 2131231687;
        public static final int tt_playable_ad_close_layout = 2131231688;
        public static final int tt_playable_loading = 2131231689;
        public static final int tt_playable_pb_view = 2131231690;
        public static final int tt_playable_play = 2131231691;
        public static final int tt_playable_progress_tip = 2131231692;
        public static final int tt_playable_view = 2131231693;
        public static final int tt_positive = 2131231694;
        public static final int tt_privacy_layout = 2131231695;
        public static final int tt_privacy_list = 2131231696;
        public static final int tt_privacy_webview = 2131231697;
        /**
         * 计分条控件: 使用RatingBar实现
         */
        public static final int tt_rb_score = 2131231698;
        public static final int tt_rb_score_backup = 2131231699;
        public static final int tt_reward_ad_appname = 2131231700;
        public static final int tt_reward_ad_appname_backup = 2131231701;
        public static final int tt_reward_ad_download = 2131231702;
        public static final int tt_reward_ad_download_backup = 2131231703;
        public static final int tt_reward_ad_download_layout = 2131231704;
        public static final int tt_reward_ad_icon = 2131231705;
        public static final int tt_reward_ad_icon_backup = 2131231706;
        public static final int tt_reward_browser_webview = 2131231707;
        public static final int tt_reward_full_endcard_backup = 2131231708;
        public static final int tt_reward_playable_loading = 2131231709;
        public static final int tt_reward_root = 2131231710;
        public static final int tt_rl_download = 2131231711;
        public static final int tt_root_view = 2131231712;
        public static final int tt_scroll_view = 2131231713;
        public static final int tt_splash_ad_gif = 2131231714;
        public static final int tt_splash_express_container = 2131231715;
        public static final int tt_splash_skip_btn = 2131231716;
        public static final int tt_splash_video_ad_mute = 2131231717;
        public static final int tt_splash_video_container = 2131231718;
        public static final int tt_title = 2131231719;
        public static final int tt_titlebar_app_detail = 2131231720;
        public static final int tt_titlebar_app_name = 2131231721;
        public static final int tt_titlebar_app_privacy = 2131231722;
        public static final int tt_titlebar_back = 2131231723;
        public static final int tt_titlebar_close = 2131231724;
        public static final int tt_titlebar_detail_layout = 2131231725;
        public static final int tt_titlebar_developer = 2131231726;
        public static final int tt_titlebar_dislike = 2131231727;
        public static final int tt_titlebar_title = 2131231728;
        public static final int tt_top_countdown = 2131231729;
        public static final int tt_top_dislike = 2131231730;
        public static final int tt_top_layout_proxy = 2131231731;
        /**
         * 静音按钮
         */
        public static final int tt_top_mute = 2131231732;
        /**
         * 跳过按钮(全屏和激励)
         */
        public static final int tt_top_skip = 2131231733;
        public static final int tt_video_ad_bottom_layout = 2131231734;
        /**
         * 下载按钮
         */
        public static final int tt_video_ad_button = 2131231735;
        public static final int tt_video_ad_button_draw = 2131231736;
        public static final int tt_video_ad_close = 2131231737;
        public static final int tt_video_ad_close_layout = 2131231738;
        public static final int tt_video_ad_cover = 2131231739;
        public static final int tt_video_ad_cover_center_layout = 2131231740;
        public static final int tt_video_ad_cover_center_layout_draw = 2131231741;
        public static final int tt_video_ad_covers = 2131231742;
        public static final int tt_video_ad_finish_cover_image = 2131231743;
        public static final int tt_video_ad_full_screen = 2131231744;
        public static final int tt_video_ad_logo_image = 2131231745;
        public static final int tt_video_ad_name = 2131231746;
        public static final int tt_video_ad_replay = 2131231747;
        public static final int tt_video_app_detail = 2131231748;
        public static final int tt_video_app_detail_layout = 2131231749;
        public static final int tt_video_app_name = 2131231750;
        public static final int tt_video_app_privacy = 2131231751;
        public static final int tt_video_back = 2131231752;
        public static final int tt_video_btn_ad_image_tv = 2131231753;
        /**
         * 关闭按钮
         */
        public static final int tt_video_close = 2131231754;
        /**
         * 当前播放时长
         */
        public static final int tt_video_current_time = 2131231755;
        public static final int tt_video_developer = 2131231756;
        /**
         * tt_video_draw_layout.xml视图
         */
        public static final int tt_video_draw_layout_viewStub = 2131231757;
        /**
         * 全屏页面返回按钮
         */
        public static final int tt_video_fullscreen_back = 2131231758;
        /**
         * 视频封面加载占位图
         */
        public static final int tt_video_loading_cover_image = 2131231759;
        /**
         * 加载中的进度条
         */
        public static final int tt_video_loading_progress = 2131231760;
        /**
         * 重试
         */
        public static final int tt_video_loading_retry = 2131231761;
        public static final int tt_video_loading_retry_layout = 2131231762;
        public static final int tt_video_play = 2131231763;
        public static final int tt_video_progress = 2131231764;
        public static final int tt_video_retry = 2131231765;
        public static final int tt_video_retry_des = 2131231766;
        /**
         * 奖励条
         */
        public static final int tt_video_reward_bar = 2131231767;
        public static final int tt_video_reward_container = 2131231768;
        public static final int tt_video_seekbar = 2131231769;
        public static final int tt_video_time_left_time = 2131231770;
        public static final int tt_video_time_play = 2131231771;
        public static final int tt_video_title = 2131231772;
        /**
         * 返回键 标题 关闭按钮
         */
        public static final int tt_video_top_layout = 2131231773;
        public static final int tt_video_top_title = 2131231774;
        public static final int tt_video_traffic_continue_play_btn = 2131231775;
        public static final int tt_video_traffic_continue_play_tv = 2131231776;
        public static final int tt_video_traffic_tip_layout = 2131231777;
        public static final int tt_video_traffic_tip_layout_viewStub = 2131231778;
        public static final int tt_video_traffic_tip_tv = 2131231779;
        public static final int video_desc;
        public static final int video_view;
        public static final int web_frame = 2131231818;

        static {
            hys_bd_iv_close = 2131230993;
            hys_bd_iv_splash = 2131230994;
            hys_bd_jump_layout = 2131230995;
            hys_bd_tv_tick = 2131230996;
            lv_dislike_custom = 2131231317;
            video_desc = 2131231810;
            video_view = 2131231811;
        }

        private id() {
        }
    }

    public static final class drawable {
        public static final int appdownloader_action_bg = 2131165277;
        public static final int appdownloader_action_new_bg = 2131165278;
        public static final int appdownloader_ad_detail_download_progress = 2131165279;
        public static final int appdownloader_detail_download_success_bg = 2131165280;
        public static final int appdownloader_download_progress_bar_horizontal = 2131165281;
        public static final int appdownloader_download_progress_bar_horizontal_new = 2131165282;
        public static final int appdownloader_download_progress_bar_horizontal_night = 2131165283;
        public static final int hys_bd_jump_bg = 2131165334;
        public static final int tt_ad_backup_bk = 2131165577;
        public static final int tt_ad_backup_bk2 = 2131165578;
        public static final int tt_ad_cover_btn_begin_bg = 2131165579;
        public static final int tt_ad_cover_btn_draw_begin_bg = 2131165580;
        public static final int tt_ad_download_progress_bar_horizontal = 2131165581;
        public static final int tt_ad_logo = 2131165582;
        public static final int tt_ad_logo_background = 2131165583;
        public static final int tt_ad_logo_reward_full = 2131165584;
        public static final int tt_ad_logo_small = 2131165585;
        public static final int tt_ad_logo_small_rectangle = 2131165586;
        /**
         * 跳过 bg
         */
        public static final int tt_ad_skip_btn_bg = 2131165587;
        public static final int tt_app_detail_back_btn = 2131165588;
        public static final int tt_app_detail_bg = 2131165589;
        public static final int tt_app_detail_black = 2131165590;
        public static final int tt_app_detail_info = 2131165591;
        public static final int tt_back_video = 2131165592;
        public static final int tt_backup_btn_1 = 2131165593;
        public static final int tt_backup_btn_2 = 2131165594;
        public static final int tt_browser_download_selector = 2131165595;
        public static final int tt_browser_progress_style = 2131165596;
        /**
         * 圆形
         */
        public static final int tt_circle_solid_mian = 2131165597;
        /**
         * 详情页底部点击箭头
         */
        public static final int tt_close_move_detail = 2131165598;
        public static final int tt_close_move_details_normal = 2131165599;
        public static final int tt_close_move_details_pressed = 2131165600;
        public static final int tt_comment_tv = 2131165601;
        public static final int tt_common_download_bg = 2131165602;
        public static final int tt_common_download_btn_bg = 2131165603;
        public static final int tt_custom_dialog_bg = 2131165604;
        public static final int tt_detail_video_btn_bg = 2131165605;
        public static final int tt_dislike_bottom_seletor = 2131165606;
        public static final int tt_dislike_cancle_bg_selector = 2131165607;
        public static final int tt_dislike_dialog_bg = 2131165608;
        public static final int tt_dislike_flowlayout_tv_bg = 2131165609;
        public static final int tt_dislike_icon = 2131165610;
        public static final int tt_dislike_icon2 = 2131165611;
        public static final int tt_dislike_middle_seletor = 2131165612;
        public static final int tt_dislike_son_tag = 2131165613;
        public static final int tt_dislike_top_bg = 2131165614;
        public static final int tt_dislike_top_seletor = 2131165615;
        public static final int tt_download_btn_bg = 2131165616;
        public static final int tt_download_corner_bg = 2131165617;
        public static final int tt_download_dialog_btn_bg = 2131165618;
        /**
         * 这是 back按钮的背景  不要搞混了
         */
        public static final int tt_draw_back_bg = 2131165619;
        public static final int tt_enlarge_video = 2131165620;
        public static final int tt_forward_video = 2131165621;
        public static final int tt_install_bk = 2131165622;
        public static final int tt_install_btn_bk = 2131165623;
        public static final int tt_leftbackbutton_titlebar_photo_preview = 2131165624;
        public static final int tt_leftbackicon_selector = 2131165625;
        public static final int tt_leftbackicon_selector_for_dark = 2131165626;
        public static final int tt_lefterbackicon_titlebar = 2131165627;
        public static final int tt_lefterbackicon_titlebar_for_dark = 2131165628;
        public static final int tt_lefterbackicon_titlebar_press = 2131165629;
        public static final int tt_lefterbackicon_titlebar_press_for_dark = 2131165630;
        public static final int tt_mute = 2131165631;
        public static final int tt_mute_btn_bg = 2131165632;
        public static final int tt_new_pause_video = 2131165633;
        public static final int tt_new_pause_video_press = 2131165634;
        public static final int tt_new_play_video = 2131165635;
        public static final int tt_normalscreen_loading = 2131165636;
        public static final int tt_open_app_detail_download_btn_bg = 2131165637;
        public static final int tt_open_app_detail_list_item = 2131165638;
        public static final int tt_play_movebar_textpage = 2131165639;
        public static final int tt_playable_btn_bk = 2131165640;
        public static final int tt_playable_l_logo = 2131165641;
        public static final int tt_playable_progress_style = 2131165642;
        /**
         * 视频详情页重试按钮
         */
        public static final int tt_refreshing_video_textpage = 2131165643;
        public static final int tt_refreshing_video_textpage_normal = 2131165644;
        public static final int tt_refreshing_video_textpage_pressed = 2131165645;
        public static final int tt_reward_countdown_bg = 2131165646;
        public static final int tt_reward_dislike_icon = 2131165647;
        public static final int tt_reward_full_new_bar_bg = 2131165648;
        public static final int tt_reward_full_new_bar_btn_bg = 2131165649;
        public static final int tt_reward_full_video_backup_btn_bg = 2131165650;
        public static final int tt_reward_video_download_btn_bg = 2131165651;
        public static final int tt_seek_progress = 2131165652;
        public static final int tt_seek_thumb = 2131165653;
        public static final int tt_seek_thumb_fullscreen = 2131165654;
        public static final int tt_seek_thumb_fullscreen_press = 2131165655;
        public static final int tt_seek_thumb_fullscreen_selector = 2131165656;
        public static final int tt_seek_thumb_normal = 2131165657;
        public static final int tt_seek_thumb_press = 2131165658;
        public static final int tt_shadow_btn_back = 2131165659;
        public static final int tt_shadow_btn_back_withoutnight = 2131165660;
        /**
         * 视频详情页顶部阴影
         */
        public static final int tt_shadow_fullscreen_top = 2131165661;
        public static final int tt_shadow_lefterback_titlebar = 2131165662;
        public static final int tt_shadow_lefterback_titlebar_press = 2131165663;
        public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 2131165664;
        public static final int tt_shadow_lefterback_titlebar_withoutnight = 2131165665;
        public static final int tt_shrink_fullscreen = 2131165666;
        public static final int tt_shrink_video = 2131165667;
        public static final int tt_skip_text_bg = 2131165668;
        public static final int tt_splash_ad_logo = 2131165669;
        /**
         * 静音
         */
        public static final int tt_splash_mute = 2131165670;
        public static final int tt_splash_unmute = 2131165671;
        public static final int tt_star_empty_bg = 2131165672;
        public static final int tt_star_full_bg = 2131165673;
        public static final int tt_stop_movebar_textpage = 2131165674;
        public static final int tt_suggestion_logo = 2131165675;
        public static final int tt_titlebar_close_drawable = 2131165676;
        public static final int tt_titlebar_close_for_dark = 2131165677;
        public static final int tt_titlebar_close_press = 2131165678;
        public static final int tt_titlebar_close_press_for_dark = 2131165679;
        public static final int tt_titlebar_close_seletor = 2131165680;
        public static final int tt_titlebar_close_seletor_for_dark = 2131165681;
        public static final int tt_unmute = 2131165682;
        /**
         * 视频底部 层渐变
         */
        public static final int tt_video_black_desc_gradient = 2131165683;
        public static final int tt_video_close_drawable = 2131165684;
        public static final int tt_video_loading_progress_bar = 2131165685;
        public static final int tt_video_progress_drawable = 2131165686;
        public static final int tt_video_traffic_continue_play_bg = 2131165687;
        public static final int tt_white_lefterbackicon_titlebar = 2131165688;
        public static final int tt_white_lefterbackicon_titlebar_press = 2131165689;
        public static final int ttdownloader_bg_ad_corner_red_button = 2131165690;
        public static final int ttdownloader_bg_ad_install_vivo = 2131165691;
        public static final int ttdownloader_bg_ad_left_corner_gray = 2131165692;
        public static final int ttdownloader_bg_ad_right_corner_gray = 2131165693;
        public static final int ttdownloader_bg_ad_white_top_corner = 2131165694;
        public static final int ttdownloader_bg_button_blue_corner = 2131165695;
        public static final int ttdownloader_bg_huawei_btn1 = 2131165696;
        public static final int ttdownloader_bg_huawei_btn2 = 2131165697;
        public static final int ttdownloader_bg_kllk_btn1 = 2131165698;
        public static final int ttdownloader_bg_kllk_btn2 = 2131165699;
        public static final int ttdownloader_bg_phone_border = 2131165700;
        public static final int ttdownloader_bg_phone_cover = 2131165701;
        public static final int ttdownloader_bg_transparent = 2131165702;
        public static final int ttdownloader_bg_vivo_btn1 = 2131165703;
        public static final int ttdownloader_bg_vivo_btn2 = 2131165704;
        public static final int ttdownloader_bg_white_corner = 2131165705;
        public static final int ttdownloader_icon_finger = 2131165706;

        private drawable() {
        }
    }

    public static final class dimen {
        public static final int tt_video_container_maxheight = 2131100457;
        public static final int tt_video_container_minheight = 2131100458;
        public static final int tt_video_cover_padding_horizon = 2131100459;
        public static final int tt_video_cover_padding_vertical = 2131100460;

        private dimen() {
        }
    }

    public static final class color {
        public static final int appdownloader_notification_material_background_color = 2131034146;
        public static final int appdownloader_notification_title_color = 2131034147;
        public static final int appdownloader_s1 = 2131034148;
        public static final int appdownloader_s13 = 2131034149;
        public static final int appdownloader_s18 = 2131034150;
        public static final int appdownloader_s4 = 2131034151;
        public static final int appdownloader_s8 = 2131034152;
        public static final int tt_app_detail_bg = 2131034373;
        public static final int tt_app_detail_line_bg = 2131034374;
        public static final int tt_app_detail_privacy_text_bg = 2131034375;
        public static final int tt_app_detail_stroke_bg = 2131034376;
        public static final int tt_cancle_bg = 2131034377;
        public static final int tt_common_download_bg = 2131034378;
        public static final int tt_common_download_btn_bg = 2131034379;
        public static final int tt_dislike_dialog_background = 2131034380;
        public static final int tt_dislike_transparent = 2131034381;
        public static final int tt_divider = 2131034382;
        public static final int tt_download_app_name = 2131034383;
        public static final int tt_download_bar_background = 2131034384;
        public static final int tt_download_bar_background_new = 2131034385;
        public static final int tt_download_text_background = 2131034386;
        public static final int tt_draw_btn_back = 2131034387;
        public static final int tt_full_screen_skip_bg = 2131034388;
        public static final int tt_header_font = 2131034389;
        public static final int tt_heise3 = 2131034390;
        public static final int tt_listview = 2131034391;
        public static final int tt_listview_press = 2131034392;
        public static final int tt_rating_comment = 2131034393;
        public static final int tt_rating_comment_vertical = 2131034394;
        public static final int tt_rating_star = 2131034395;
        public static final int tt_skip_red = 2131034396;
        public static final int tt_ssxinbaise4 = 2131034397;
        public static final int tt_ssxinbaise4_press = 2131034398;
        public static final int tt_ssxinheihui3 = 2131034399;
        public static final int tt_ssxinhongse1 = 2131034400;
        public static final int tt_ssxinmian1 = 2131034401;
        public static final int tt_ssxinmian11 = 2131034402;
        public static final int tt_ssxinmian15 = 2131034403;
        public static final int tt_ssxinmian6 = 2131034404;
        public static final int tt_ssxinmian7 = 2131034405;
        public static final int tt_ssxinmian8 = 2131034406;
        public static final int tt_ssxinxian11 = 2131034407;
        public static final int tt_ssxinxian11_selected = 2131034408;
        public static final int tt_ssxinxian3 = 2131034409;
        public static final int tt_ssxinxian3_press = 2131034410;
        public static final int tt_ssxinzi12 = 2131034411;
        public static final int tt_ssxinzi15 = 2131034412;
        public static final int tt_ssxinzi4 = 2131034413;
        public static final int tt_ssxinzi9 = 2131034414;
        public static final int tt_text_font = 2131034415;
        public static final int tt_titlebar_background_dark = 2131034416;
        public static final int tt_titlebar_background_ffffff = 2131034417;
        public static final int tt_titlebar_background_light = 2131034418;
        public static final int tt_trans_black = 2131034419;
        public static final int tt_trans_half_black = 2131034420;
        public static final int tt_transparent = 2131034421;
        public static final int tt_video_player_text = 2131034422;
        public static final int tt_video_player_text_withoutnight = 2131034423;
        public static final int tt_video_playerbg_color = 2131034424;
        public static final int tt_video_shadow_color = 2131034425;
        public static final int tt_video_shaoow_color_fullscreen = 2131034426;
        public static final int tt_video_time_color = 2131034427;
        public static final int tt_video_traffic_tip_background_color = 2131034428;
        public static final int tt_video_transparent = 2131034429;
        public static final int tt_white = 2131034430;
        public static final int ttdownloader_transparent = 2131034431;

        private color() {
        }
    }

    public static final class attr {
        public static final int freezesAnimation = 2130903401;
        public static final int gifSource = 2130903404;
        public static final int isOpaque = 2130903440;
        public static final int loopCount = 2130903568;

        private attr() {
        }
    }

    public static final class anim {
        public static final int tt_dislike_animation_dismiss = 2130771999;
        public static final int tt_dislike_animation_show = 2130772000;

        private anim() {
        }
    }
}
