package com.garrobex.bbm.meetings;

public final class R
{
    public static final class styleable
    {
        public static final int[] AvatarView = {
            2130771996, 2130771997
        };
        public static final int[] ToolbarButton = {
            2130771993, 2130771994, 2130771995
        };
        public static final int[] ZMBaseTheme = {
            2130771971, 2130771972, 2130771973
        };
        public static final int[] ZMDynTextSizeTextView = {
            2130771981
        };
        public static final int[] ZMIOSStyleTitlebarLayout = {
            2130771978, 2130771979, 2130771980
        };
        public static final int[] ZMImageTextButton = {
            2130771969, 2130771970
        };
        public static final int[] ZMSettingsCategory = {
            2130771983, 2130771984, 2130771985, 2130771986, 2130771987, 2130771988, 2130771989, 2130771990, 2130771991, 2130771992
        };
        public static final int[] ZMSettingsLayout = {
            2130771982
        };
        public static final int[] ZMTip = {
            2130771974, 2130771975, 2130771976, 2130771977
        };
        public static final int AvatarView_zm_avatarBorderColor = 1;
        public static final int AvatarView_zm_cornerRadiusRatio = 0;
        public static final int ToolbarButton_zm_icon = 0;
        public static final int ToolbarButton_zm_text = 1;
        public static final int ToolbarButton_zm_textSize = 2;
        public static final int ZMBaseTheme_zm_settingsCategoryAppearance = 2;
        public static final int ZMBaseTheme_zm_settingsLayoutAppearance = 1;
        public static final int ZMBaseTheme_zm_tipAppearance = 0;
        public static final int ZMDynTextSizeTextView_zm_maxReduce = 0;
        public static final int ZMIOSStyleTitlebarLayout_zm_leftButton = 0;
        public static final int ZMIOSStyleTitlebarLayout_zm_rightButton = 1;
        public static final int ZMIOSStyleTitlebarLayout_zm_title = 2;
        public static final int ZMImageTextButton_zmImageTextOrientation = 1;
        public static final int ZMImageTextButton_zm_image = 0;
        public static final int ZMSettingsCategory_zm_bottomDivider = 4;
        public static final int ZMSettingsCategory_zm_centerDivider = 5;
        public static final int ZMSettingsCategory_zm_dividerHeight = 6;
        public static final int ZMSettingsCategory_zm_seetingsItemMinHeight = 8;
        public static final int ZMSettingsCategory_zm_settingsCategoryBackground = 9;
        public static final int ZMSettingsCategory_zm_settingsItemSelector = 7;
        public static final int ZMSettingsCategory_zm_showBottomDivider = 2;
        public static final int ZMSettingsCategory_zm_showCenterDivider = 1;
        public static final int ZMSettingsCategory_zm_showTopDivider = 0;
        public static final int ZMSettingsCategory_zm_topDivider = 3;
        public static final int ZMSettingsLayout_zm_settingsCategorySpacing = 0;
        public static final int ZMTip_zm_background = 2;
        public static final int ZMTip_zm_backgroundColorIfHardwareAccelerated = 3;
        public static final int ZMTip_zm_borderColor = 0;
        public static final int ZMTip_zm_shadowColor = 1;
    }

    public static final class xml
    {
        public static final int timezones = 2131034112;
    }

    public static final class style
    {
        public static final int DetailsListView = 2131230868;
        public static final int DialogAnimation = 2131230817;
        public static final int DownloadingProgress = 2131230871;
        public static final int MMChatListView = 2131230869;
        public static final int PollButton = 2131230872;
        public static final int PollButton_Next = 2131230874;
        public static final int PollButton_Prev = 2131230873;
        public static final int PollingPercentBar = 2131230870;
        public static final int Theme_Boxandroidlibv2_DialogNoTitle = 2131230720;
        public static final int ZMBackButton = 2131230735;
        public static final int ZMBackButton_OnDark = 2131230736;
        public static final int ZMBackButton_White = 2131230737;
        public static final int ZMButton = 2131230723;
        public static final int ZMButton_Alert = 2131230726;
        public static final int ZMButton_Dialog = 2131230738;
        public static final int ZMButton_Dialog_HappyPath = 2131230739;
        public static final int ZMButton_Green = 2131230865;
        public static final int ZMButton_HappyPath = 2131230724;
        public static final int ZMButton_HappyPath2 = 2131230725;
        public static final int ZMButton_Index = 2131230866;
        public static final int ZMButton_Index_Bottom = 2131230867;
        public static final int ZMButton_NoBackground = 2131230729;
        public static final int ZMButton_NoBackground_Small = 2131230730;
        public static final int ZMButton_Red = 2131230864;
        public static final int ZMButton_SettingsItem = 2131230740;
        public static final int ZMButton_SettingsItem_Highlight = 2131230741;
        public static final int ZMButton_Small = 2131230727;
        public static final int ZMButton_Small_OnDark = 2131230728;
        public static final int ZMButton_TitleBar = 2131230731;
        public static final int ZMButton_TitleBar_OnDark = 2131230734;
        public static final int ZMButton_TitleBar_Small = 2131230733;
        public static final int ZMButton_TitleBar_Warning = 2131230732;
        public static final int ZMCheckbox = 2131230804;
        public static final int ZMCheckbox_Normal = 2131230805;
        public static final int ZMCheckbox_Normal_OnLight = 2131230806;
        public static final int ZMDialog = 2131230827;
        public static final int ZMDialog_HideSoftKeyboard = 2131230830;
        public static final int ZMDialog_Slide = 2131230828;
        public static final int ZMDialog_Transparent = 2131230829;
        public static final int ZMEditText = 2131230797;
        public static final int ZMEditText_Line = 2131230800;
        public static final int ZMEditText_NoBorder = 2131230799;
        public static final int ZMEditText_SettingsItem = 2131230801;
        public static final int ZMEditText_Small = 2131230798;
        public static final int ZMListSeparator = 2131230758;
        public static final int ZMListView = 2131230802;
        public static final int ZMLoginButtons = 2131230863;
        public static final int ZMProgressBar = 2131230810;
        public static final int ZMProgressBar_Horizontal = 2131230813;
        public static final int ZMProgressBar_Large = 2131230812;
        public static final int ZMProgressBar_Small = 2131230811;
        public static final int ZMRadioButton = 2131230807;
        public static final int ZMRadioButton_Normal = 2131230808;
        public static final int ZMRadioButton_Normal_OnLight = 2131230809;
        public static final int ZMScrollView = 2131230803;
        public static final int ZMSeekBar = 2131230814;
        public static final int ZMSettingOptionButton = 2131230742;
        public static final int ZMSettingOptionButton_Center = 2131230746;
        public static final int ZMSettingOptionButton_First = 2131230745;
        public static final int ZMSettingOptionButton_Last = 2131230747;
        public static final int ZMSettingOptionButton_NoLine = 2131230743;
        public static final int ZMSettingOptionButton_NoTopLine = 2131230744;
        public static final int ZMSettingOptionEdit = 2131230754;
        public static final int ZMSettingOptionEdit_Center = 2131230756;
        public static final int ZMSettingOptionEdit_First = 2131230755;
        public static final int ZMSettingOptionEdit_Last = 2131230757;
        public static final int ZMSettingOptionItem = 2131230748;
        public static final int ZMSettingOptionItem_Center = 2131230752;
        public static final int ZMSettingOptionItem_First = 2131230751;
        public static final int ZMSettingOptionItem_Last = 2131230753;
        public static final int ZMSettingOptionItem_NoLine = 2131230749;
        public static final int ZMSettingOptionItem_NoTopLine = 2131230750;
        public static final int ZMSettingsCategory = 2131230819;
        public static final int ZMSettingsLayout = 2131230818;
        public static final int ZMSpinner = 2131230722;
        public static final int ZMTextView = 2131230759;
        public static final int ZMTextView_AppSubTitle = 2131230862;
        public static final int ZMTextView_AppTitle = 2131230861;
        public static final int ZMTextView_BuddyName_Large = 2131230833;
        public static final int ZMTextView_BuddyName_Large_OnLight = 2131230834;
        public static final int ZMTextView_BuddyName_Medium = 2131230835;
        public static final int ZMTextView_BuddyName_Medium_Dimmed = 2131230837;
        public static final int ZMTextView_BuddyName_Medium_OnLight = 2131230836;
        public static final int ZMTextView_BuddyName_Normal = 2131230838;
        public static final int ZMTextView_BuddyName_Normal_Dimmed = 2131230840;
        public static final int ZMTextView_BuddyName_Normal_OnLight = 2131230839;
        public static final int ZMTextView_CallerName = 2131230847;
        public static final int ZMTextView_Calling = 2131230848;
        public static final int ZMTextView_ChatsListActionItem_Label = 2131230857;
        public static final int ZMTextView_ConfChatItemTime = 2131230846;
        public static final int ZMTextView_ConfChatTitle = 2131230843;
        public static final int ZMTextView_ConfChatTitle_Private = 2131230845;
        public static final int ZMTextView_ConfChatTitle_Public = 2131230844;
        public static final int ZMTextView_ExSmall = 2131230785;
        public static final int ZMTextView_ExSmall_Dimmed = 2131230788;
        public static final int ZMTextView_ExSmall_Dimmed_OnDark = 2131230789;
        public static final int ZMTextView_ExSmall_OnDark = 2131230787;
        public static final int ZMTextView_ExSmall_OnLight = 2131230786;
        public static final int ZMTextView_ExtremLarge = 2131230760;
        public static final int ZMTextView_ExtremLarge_Dimmed = 2131230763;
        public static final int ZMTextView_ExtremLarge_Dimmed_OnDark = 2131230764;
        public static final int ZMTextView_ExtremLarge_OnDark = 2131230762;
        public static final int ZMTextView_ExtremLarge_OnLight = 2131230761;
        public static final int ZMTextView_GroupOwner = 2131230860;
        public static final int ZMTextView_IMChatItemDate = 2131230841;
        public static final int ZMTextView_IMChatItemTime = 2131230842;
        public static final int ZMTextView_Instructions = 2131230859;
        public static final int ZMTextView_Large = 2131230765;
        public static final int ZMTextView_Large_Dimmed = 2131230768;
        public static final int ZMTextView_Large_Dimmed_OnDark = 2131230769;
        public static final int ZMTextView_Large_OnDark = 2131230767;
        public static final int ZMTextView_Large_OnLight = 2131230766;
        public static final int ZMTextView_MMChatsListTime = 2131230856;
        public static final int ZMTextView_MMMessage = 2131230853;
        public static final int ZMTextView_MMMessage_OnDark = 2131230854;
        public static final int ZMTextView_MMSystemMessage = 2131230855;
        public static final int ZMTextView_Medium = 2131230770;
        public static final int ZMTextView_Medium_Dimmed = 2131230773;
        public static final int ZMTextView_Medium_Dimmed_OnDark = 2131230774;
        public static final int ZMTextView_Medium_OnDark = 2131230772;
        public static final int ZMTextView_Medium_OnLight = 2131230771;
        public static final int ZMTextView_Normal = 2131230775;
        public static final int ZMTextView_Normal_Dimmed = 2131230778;
        public static final int ZMTextView_Normal_Dimmed_OnDark = 2131230779;
        public static final int ZMTextView_Normal_OnDark = 2131230777;
        public static final int ZMTextView_Normal_OnLight = 2131230776;
        public static final int ZMTextView_SettingsItem = 2131230793;
        public static final int ZMTextView_SettingsItemDesc = 2131230796;
        public static final int ZMTextView_SettingsItem_NoPadding = 2131230794;
        public static final int ZMTextView_SettingsItem_Small = 2131230795;
        public static final int ZMTextView_Small = 2131230780;
        public static final int ZMTextView_Small_Dimmed = 2131230783;
        public static final int ZMTextView_Small_Dimmed_OnDark = 2131230784;
        public static final int ZMTextView_Small_OnDark = 2131230782;
        public static final int ZMTextView_Small_OnLight = 2131230781;
        public static final int ZMTextView_TabLabel = 2131230851;
        public static final int ZMTextView_TabLabel_Top = 2131230852;
        public static final int ZMTextView_TipMessage = 2131230849;
        public static final int ZMTextView_TipMessage_Title = 2131230850;
        public static final int ZMTextView_Title = 2131230790;
        public static final int ZMTextView_Title_OnDark = 2131230791;
        public static final int ZMTextView_Title_Smaller = 2131230792;
        public static final int ZMTextView_ToolbarBtnLabel = 2131230858;
        public static final int ZMTextView_UnreadMessageCount = 2131230831;
        public static final int ZMTextView_UnreadMessageCount_Small = 2131230832;
        public static final int ZMTheme = 2131230820;
        public static final int ZMTheme_Float = 2131230826;
        public static final int ZMTheme_MainWindow = 2131230822;
        public static final int ZMTheme_NoTitle = 2131230821;
        public static final int ZMTheme_SubWindow = 2131230823;
        public static final int ZMTheme_Transparent = 2131230825;
        public static final int ZMTheme_WithActionBar = 2131230824;
        public static final int ZMTip = 2131230815;
        public static final int ZMTitleBar = 2131230816;
        public static final int ZMTitleBar_HomeScreen = 2131230875;
        public static final int ZMWindowTitleBackground = 2131230721;
    }

    public static final class string
    {
        public static final int boxandroidlibv2_Authenticating = 2131165195;
        public static final int boxandroidlibv2_Cancel = 2131165191;
        public static final int boxandroidlibv2_Continue = 2131165205;
        public static final int boxandroidlibv2_Create_folder = 2131165194;
        public static final int boxandroidlibv2_Go_back = 2131165206;
        public static final int boxandroidlibv2_Please_wait = 2131165192;
        public static final int boxandroidlibv2_Problem_fetching_folder = 2131165193;
        public static final int boxandroidlibv2_Security_Warning = 2131165203;
        public static final int boxandroidlibv2_Select = 2131165190;
        public static final int boxandroidlibv2_There_are_problems_with_the_security_certificate_for_this_site = 2131165204;
        public static final int boxandroidlibv2_alert_dialog_cancel = 2131165184;
        public static final int boxandroidlibv2_alert_dialog_ok = 2131165185;
        public static final int boxandroidlibv2_alert_dialog_password = 2131165186;
        public static final int boxandroidlibv2_alert_dialog_text_entry = 2131165187;
        public static final int boxandroidlibv2_alert_dialog_username = 2131165188;
        public static final int boxandroidlibv2_ssl_error_warning_DATE_INVALID = 2131165196;
        public static final int boxandroidlibv2_ssl_error_warning_EXPIRED = 2131165197;
        public static final int boxandroidlibv2_ssl_error_warning_ID_MISMATCH = 2131165198;
        public static final int boxandroidlibv2_ssl_error_warning_INVALID = 2131165199;
        public static final int boxandroidlibv2_ssl_error_warning_NOT_YET_VALID = 2131165200;
        public static final int boxandroidlibv2_ssl_error_warning_UNTRUSTED = 2131165201;
        public static final int boxandroidlibv2_ssl_should_not_proceed = 2131165202;
        public static final int boxandroidlibv2_title_activity_oauth = 2131165189;
        public static final int fb_msg_loading = 2131165207;
        public static final int zm_alert_auth_error_code_msg = 2131165690;
        public static final int zm_alert_auth_token_failed_msg = 2131165688;
        public static final int zm_alert_auth_zoom_failed_msg = 2131165687;
        public static final int zm_alert_change_host_confirm = 2131165705;
        public static final int zm_alert_connect_facebook_failed_msg = 2131165686;
        public static final int zm_alert_connect_google_failed_msg = 2131165691;
        public static final int zm_alert_connect_ssosite_failed_msg = 2131165692;
        public static final int zm_alert_connect_zoomus_failed_msg = 2131166190;
        public static final int zm_alert_delete_history_confirm = 2131165712;
        public static final int zm_alert_delete_meeting_confirm = 2131165711;
        public static final int zm_alert_delete_meeting_failed = 2131165713;
        public static final int zm_alert_dial_into_meeting = 2131166191;
        public static final int zm_alert_end_conf = 2131165695;
        public static final int zm_alert_expel_user_confirm = 2131165706;
        public static final int zm_alert_grab_otherSharing = 2131165722;
        public static final int zm_alert_host_lock_share = 2131165721;
        public static final int zm_alert_invalid_image = 2131165723;
        public static final int zm_alert_invalid_pdf = 2131165724;
        public static final int zm_alert_invite_failed = 2131165699;
        public static final int zm_alert_invlid_url = 2131165725;
        public static final int zm_alert_join_failed = 2131165696;
        public static final int zm_alert_leave_conf = 2131165694;
        public static final int zm_alert_lock_meeting_confirm = 2131165707;
        public static final int zm_alert_lock_share_confirm = 2131165709;
        public static final int zm_alert_login_failed = 2131165685;
        public static final int zm_alert_login_to_schedule_confirm = 2131165714;
        public static final int zm_alert_login_to_show_mymeetings_confirm = 2131165715;
        public static final int zm_alert_login_to_start_free_video_call_confirm = 2131165717;
        public static final int zm_alert_login_to_start_free_voice_call_confirm = 2131165718;
        public static final int zm_alert_login_to_start_meeting_confirm = 2131165716;
        public static final int zm_alert_logout = 2131165719;
        public static final int zm_alert_meeting_alert = 2131165698;
        public static final int zm_alert_network_disconnected = 2131165693;
        public static final int zm_alert_no_sdcard = 2131165222;
        public static final int zm_alert_other_is_sharing = 2131165720;
        public static final int zm_alert_start_camera_failed_msg = 2131165704;
        public static final int zm_alert_start_camera_failed_title = 2131165703;
        public static final int zm_alert_start_conf_failed = 2131165697;
        public static final int zm_alert_start_share_fail = 2131165727;
        public static final int zm_alert_switch_call = 2131165700;
        public static final int zm_alert_switch_call_start = 2131165701;
        public static final int zm_alert_switch_start_meeting = 2131165702;
        public static final int zm_alert_unknown_error = 2131165689;
        public static final int zm_alert_unlock_meeting_confirm = 2131165708;
        public static final int zm_alert_unlock_share_confirm = 2131165710;
        public static final int zm_alert_unsupported_format = 2131165726;
        public static final int zm_app_full_name = 2131166176;
        public static final int zm_app_name = 2131166175;
        public static final int zm_app_sub_title = 2131166177;
        public static final int zm_btn_accept = 2131165463;
        public static final int zm_btn_add_invitees = 2131165512;
        public static final int zm_btn_add_to_calendar = 2131165513;
        public static final int zm_btn_apply = 2131165508;
        public static final int zm_btn_audio = 2131165531;
        public static final int zm_btn_audio_call = 2131165527;
        public static final int zm_btn_back = 2131165216;
        public static final int zm_btn_back_camera = 2131165553;
        public static final int zm_btn_buddy_invite_send = 2131165499;
        public static final int zm_btn_call = 2131165530;
        public static final int zm_btn_call_via_voip = 2131165543;
        public static final int zm_btn_cancel = 2131165220;
        public static final int zm_btn_close = 2131165218;
        public static final int zm_btn_color = 2131165582;
        public static final int zm_btn_configure_account = 2131165519;
        public static final int zm_btn_continue = 2131166213;
        public static final int zm_btn_copy = 2131165475;
        public static final int zm_btn_create = 2131165557;
        public static final int zm_btn_decline = 2131165464;
        public static final int zm_btn_delete = 2131165516;
        public static final int zm_btn_delete_meeting = 2131165514;
        public static final int zm_btn_dial_in = 2131165544;
        public static final int zm_btn_disable = 2131165524;
        public static final int zm_btn_disconnect_voip = 2131165547;
        public static final int zm_btn_done = 2131165474;
        public static final int zm_btn_done_speak = 2131165539;
        public static final int zm_btn_download = 2131165486;
        public static final int zm_btn_download_in_background = 2131165458;
        public static final int zm_btn_edit = 2131165506;
        public static final int zm_btn_enable_addrbook = 2131165522;
        public static final int zm_btn_end_call = 2131165529;
        public static final int zm_btn_end_meeting = 2131165505;
        public static final int zm_btn_end_other_meeting = 2131165518;
        public static final int zm_btn_erase_all = 2131165581;
        public static final int zm_btn_exit = 2131165217;
        public static final int zm_btn_front_camera = 2131165552;
        public static final int zm_btn_get_started = 2131165572;
        public static final int zm_btn_hangup = 2131165588;
        public static final int zm_btn_help = 2131165481;
        public static final int zm_btn_highlight = 2131165579;
        public static final int zm_btn_ignore = 2131166211;
        public static final int zm_btn_install = 2131165457;
        public static final int zm_btn_invite = 2131165476;
        public static final int zm_btn_invite_buddy_favorite = 2131165498;
        public static final int zm_btn_invite_buddy_im = 2131165497;
        public static final int zm_btn_invite_to_conf = 2131165472;
        public static final int zm_btn_invite_to_get_zoom = 2131166182;
        public static final int zm_btn_join = 2131165459;
        public static final int zm_btn_join_a_meeting = 2131165465;
        public static final int zm_btn_join_a_meeting_on_welcome = 2131165466;
        public static final int zm_btn_join_meeting = 2131165460;
        public static final int zm_btn_late = 2131166210;
        public static final int zm_btn_leave_conf = 2131165494;
        public static final int zm_btn_leave_meeting = 2131165504;
        public static final int zm_btn_link_account_zoom_us = 2131165541;
        public static final int zm_btn_linked_account = 2131165483;
        public static final int zm_btn_login = 2131165496;
        public static final int zm_btn_login_as_host = 2131165521;
    }
}
