/*
 * Central holder for the app's shared string keys, numeric limits and mutable process-wide flags,
 * with nested objects for database names and language codes. Its values include preference keys,
 * identifier strings for screens and actions, file paths, notification ids, plan labels, timeouts,
 * cipher names, and remote-config style key strings paired with boolean switches. Because it is a
 * Kotlin object, each var exists once per process: a value written by one screen is seen by every
 * other reader. Nothing here is saved anywhere, so every var returns to its declared initial value
 * when the process restarts.
 */
package global.cloud.storage.utils

object Constants {
    /**
     * Each of these key strings has exactly the same text as its constant name. Changing the text
     * would stop the code from finding values that were already saved under the old key.
     */
    const val USER_TOKEN = "USER_TOKEN"
    val EMAIL_ID = "EMAIL_ID"
    val USER_NAME = "USER_NAME"
    val PHOTO_URL = "PHOTO_URL"
    const val CONSUMED_STORAGE = "CONSUMED_STORAGE"
    const val CONSUMED_STORAGE_ACCURATE = "CONSUMED_STORAGE_ACCURATE"

    /**
     * The buffer size is 512 * 1024 = 524,288 bytes, which is 512 KiB for each read or write
     * block.
     */
    const val READ_WRITE_BLOCK_BUFFER = 512 * 1024

    /**
     * These directory paths start with a slash and have no root, so they only become full paths
     * after a root is put in front of them. FILE_PATH below shows this for the vCard folder.
     */
    val VCF_DIRECTORY = "/Download/vcf_cloud_storage"
    val STORAGE_DIRECTORY = "/Download/cloud_storage"
    val VCF_FILE = "contacts_backup"
    /**
     * These are the vCard markers. Each card starts with BEGIN:VCARD and ends with END:VCARD, and
     * VCF_V states vCard version 3.0.
     */
    val VCF_BEGIN = "BEGIN:VCARD"
    val VCF_END = "END:VCARD"
    val VCF_V = "VERSION:3.0"
    val VCF = ".vcf"
    const val JSON_EXT = ".json"
    /**
     * LOCALE and LOCALE_SELECTED are vars, not consts, so any code can reassign them. Reads of the
     * keys made before and after such a change would then use different strings.
     */
    var LOCALE = "locale"
    var LOCALE_SELECTED = "locale_selected"

    /**
     * These flags live only in memory, start false, and are reset to false on every process start.
     */
    var isFromSplash = false
    var exitOnLanguageBack = false
    var isFromPremium = false

    var isInterstitialDisplaying = false
    var isAppOpenDisplaying = false

    var isPaused = false
    const val NOTIFICATION_CHANNEL_NAME = "notification-channel-cloud-storage"
    const val NOTIFICATION_CLICKED = "notification_clicked"
    const val notification_received = "notification_received"
    const val FCM_TOKEN = "fcm_token"
    const val token_success = "fcm_regis_success"
    const val token_failed = "fcm_regis_failed"
    /**
     * The value is built when the object is first set up by joining a fixed root with
     * VCF_DIRECTORY, which gives "/storage/emulated/0/Download/vcf_cloud_storage".
     */
    val FILE_PATH = "/storage/emulated/0$VCF_DIRECTORY"
    val PROVIDER = "google"

    var isFromHome = false
    var isFromSettings = "isFromSettings"
    /**
     * DATA_COUNT is a shared counter that starts at 0. It is not persisted, so it starts again
     * from 0 in each new process.
     */
    var DATA_COUNT = 0
    const val TIMEOUT = 60000
    const val EXTERNAL = "external"
    const val EMPTY_STRING = ""
    const val TYPE_IMAGES = "images"
    const val TYPE_VIDEOS = "videos"
    const val TYPE_AUDIOS = "audios"
    const val TYPE_DOCS = "docs"
    const val PACKAGE = "package"
    /**
     * The value "0/" is the same as the last segment of the "/storage/emulated/0" root used in
     * FILE_PATH, followed by a slash.
     */
    const val INTERNAL_STORAGE_PATH = "0/"
    const val TYPE_DOCUMENTS = "documents"
    const val TYPE_CONTACTS = "contacts"
    const val SLASH = "/"
    const val EN_US = "us"
    /**
     * Neither dollar sign in this value is followed by a name or a brace, so Kotlin keeps both as
     * plain characters. The stored text is exactly $-&-&-$.
     */
    const val CUSTOM_DELIMITER = "$-&-&-$"
    const val BRACKET_START = "("
    const val BRACKET_END = ")"
    const val IS_LOGIN = "is_login"
    const val THUMBNAIL = "thumbnail"

    /**
     * These are the HTTP Authorization scheme names. They pair with the AUTHORIZATION header name
     * defined further down.
     */
    const val BEARER = "Bearer"
    const val BASIC = "Basic"

    const val GALLERY = "gallery"
    const val CAMERA = "camera"

    /**
     * The plan labels are built from the same words. For example, MONTHLY_PREMIUM_5TB is MONTHLY +
     * " " + PREMIUM + " (5 TB)", but every label is written out in full here. Editing one word
     * therefore does not update the labels that contain it.
     */
    const val MONTHLY = "Monthly"
    const val PREMIUM = "Premium"
    const val MONTHLY_PREMIUM = "Monthly Premium"
    const val MONTHLY_CLASSIC = "Monthly Classic"
    const val MONTHLY_PREMIUM_5TB = "Monthly Premium (5 TB)"
    const val YEARLY = "Yearly"
    const val CLASSIC = "Classic"
    const val YEARLY_CLASSIC = "Yearly Classic"
    const val YEARLY_PREMIUM = "Yearly Premium"
    const val YEARLY_PREMIUM_5TB = "Yearly Premium (5 TB)"
    const val EMPTY_SPACE = " "
    /**
     * The spelling of these tag values must be kept as it is. Any stored or compared copy of the
     * text has to match it character for character.
     */
    const val YEARLY_TAG = "Yearly Premium Subsription"
    const val YEARLY_1TB_TAG = "Yearly Premium 1tb Subsription"
    /**
     * SELECTED_PLAN starts as an empty var and is shared across the whole process.
     */
    var SELECTED_PLAN = ""
    /**
     * The trailing underscore is part of the stored value.
     */
    var PURCHASED = "package_purchased_"

    /**
     * Both sizes are counted in bytes. 1024 * 1024 * 10 = 10,485,760 and 1024 * 1024 * 50 =
     * 52,428,800, and both fit easily in an Int.
     */
    const val SIZE_10_MB = 1024 * 1024 * 10
    const val SIZE_50_MB = 1024 * 1024 * 50
    const val error = "Error"
    const val success = "Success"
    const val shouldShow = "shouldShow"
    const val shouldShowLanguagesActivity = "shouldShowLanguagesActivity"
    const val isFromNotification = "isFromNotification"
    const val isFromDownloadNotification = "isFromDownloadNotification"
    const val workerId = "workerId"

    /**
     * The notification ids 1004, 1006, 1005 and the 1011 used further down are all different.
     * Android replaces a posted notification that shares an id, so giving two of them the same
     * number would make one overwrite the other.
     */
    const val UPLOAD_NOTIFICATION_ID = 1004
    const val DOWNLOAD_NOTIFICATION_ID = 1006
    const val NOTIFICATION_SUCCESS_ID = 1005
    const val PACKAGE_ERROR = "Package is expired"
    const val KEYS_ERROR = "Keys mismatched"

    /**
     * This request code is 1001, while UPDATE_REQUEST_CODE further down is 100. Any two codes
     * handled by the same result callback must stay different.
     */
    const val REQUEST_CODE_1001 = 1001

    /**
     * From here on, most values are identifier strings, often shortened, whose text differs from
     * the constant name. For example, banner_ad_displayed holds "banner_ad_presented". Only the
     * stored text matters to anything that reads it, so renaming a constant is harmless but
     * editing its value changes the identifier.
     */
    const val bottom_sheet_tag = "CustomBottomSheetDialogFragment"
    const val delete_dialog_tag = "DeleteDialogFragment"
    const val home_native = "home_native_shown"
    const val intro_native = "intro_native_shown"
    const val bs_videos_clicked = "bs_videos_clicked"
    const val bs_images_clicked = "bs_images_clicked"
    const val bs_audios_clicked = "bs_audios_clicked"
    const val bs_docs_clicked = "bs_docs_clicked"
    const val bs_contacts_clicked = "bs_contacts_clicked"
    const val intro_activity_created = "intro_activity_created"
    const val banner_ad_displayed = "banner_ad_presented"
    const val banner_ad_failed = "banner_ad_loadFailed"
    const val banner_ad_loaded = "banner_ad_loaded"
    const val plans_fragment_new_implementation = "plans_new_ui_implementation"
    /**
     * This value is split over two lines only for layout, and it forms a single string.
     */
    const val plans_fragment_experiment_implementation =
        "premium_experiment_screen"
    const val premium_clicked_space_analyze = "premium_slctd_space_analyzer"

    const val home_inapp_clicked = "home_inapp_clckd"

    const val plans_fragment_click = "plans_fragment_clicked_by_user"

    const val plans_skipped = "plans_activity_skipped"
    const val plans_fragment_click_dialog = "plans_fragment_clicked_from_dialog"
    const val plans_fragment_click_dialog_download =
        "plans_clkd_dialog_dwnld"
    /**
     * The word "fragmentold" appears only in the constant names. The stored values use forms such
     * as "activitynew", "actinew" and "experiment" instead.
     */
    const val plans_fragmentold_monthly = "plans_activitynew_monthly"
    const val plans_fragmentold_monthly_exp = "plans_experiment_monthly"
    const val plans_fragmentold_yearly_exp = "plansexperiment_yearly"
    const val plans_fragmentold_premium_exp =
        "plans_experiment_premium"
    const val plans_fragmentold_yearly_premium_exp =
        "plans_expr_yearly_premium"
    const val plans_fragmentold_yearly_deluxe_exp =
        "plans_exp_yrly_deluxe"
    const val plans_fragmentold_yearly1tb_exp =
        "plans_experiment_yearly1tb"
    const val plans_fragmentold_yearly = "plans_activitynew_yearly"
    const val plans_fragmentold_yearly1tb = "plans_actinew_yearly1tb"
    const val plans_fragmentold_yearly_premium =
        "plans_actnew_yearly_premium"
    const val plans_fragmentold_yearly_deluxe =
        "plans_actnew_yrly_deluxe"
    const val plans_fragmentold_premium = "plans_activitynew_premium"
    const val fab_clicked = "fab_clicked"
    const val feedback_dialog_fragment = "feedback_dialog_fragment"
    const val plans_fragment_old_implementation =
        "plans_activ_new_implementation"
    const val privacy_policy_dialog_fragment = "privacy_policy_dialog_fragment"
    const val image_gallery_fragment = "image_gallery_fragment"
    const val video_selection_fragment = "video_selection_fragment"
    const val audio_selection_fragment = "audio_selection_fragment"
    const val documents_selection_fragment = "documents_selection_fragment"
    const val contacts_selection_fragment = "contacts_selection_fragment"
    const val languages_activity = "lang_acti_created"
    const val languages_activity_native = "lang_activ_native_shown"
    const val profile_fragment = "profile_fragment"

    const val profile_edit_fragment = "profile_edit_fragment"
    const val login_fragment = "login_fragment"
    const val login_success = "login_success"
    const val logout_clicked = "logout_selected_settings"
    const val download_cancelled_keys = "dwnld_canc_keys"
    const val download_cancel_package_error = "dwnld_canc_packageErr"
    const val profile_clicked = "profile_selected_settings"
    const val themes_clicked = "themes_selected_settings"
    const val languages_clicked = "languages_selected_settings"
    const val feedback_clicked = "feedback_selected_settings"
    const val privacy_clicked = "privacy_selected_settings"
    const val language_interstitial = "language_click_ad"
    const val ad_displayed = "interstitial_ad_displayed"
    const val ad_failed = "interstitial_ad_loadFailed"
    const val ad_loaded = "interstitial_ad_loaded"
    const val ad_display_failed = "interstitial_display_fail"
    const val user_consent_fragment = "user_consent_fragment"

    const val splash_fragment = "splash_fragment"
    /**
     * SELECTION starts as an empty shared var and is reset whenever the process restarts.
     */
    var SELECTION = ""
    const val upload_clicked = "upload_clicked"
    const val delete_clicked = "delAcc_selected_settings"
    const val delete_clicked_menu = "delAcc_selected_menu"
    const val feedback_clicked_menu = "feedback_selected_menu"
    const val logout_clicked_menu = "logout_selected_menu"
    const val share_clicked_menu = "share_selected_menu"
    const val image_selection_fragment = "image_selection_fragment"
    const val upload_success = "upld_successful"
    const val upload_cancel = "upld_canc"
    const val upload_cancel_inter = "upld_canc_interstitial"
    const val bottomsheet_created = "bottomsheet_created"
    const val unsub_flow = "unsubscribe_flow_started"
    const val native_download_dialog = "native_download_dialog"
    const val native_exit_dialog = "native_exit_dialog"
    const val download_canceled_user = "download_canceled_user"
    const val upload_cancel_user = "upld_canc_user"
    const val upload_cancelled_keys = "upld_canc_KeysErr"
    const val upload_cancel_package_error = "upld_canc_packageErr"
    const val upload_interstitial = "upld_click_ad"
    const val download_interstitial = "dwnld_click_ad"
    const val download_done_interstitial = "dwnld_done_ad"

    /**
     * This is a relative path with no leading slash, so it only forms a complete address when
     * joined to a base URL.
     */
    const val URL = "api/upload/v1"
    const val org_base_url = "org_base_url"
    val DOWNLOAD_PROFILE_PICTURE =
        "api/download-profile-picture"
    val UPDATE_REQUEST_CODE = 100
    val SHOW_PERMISSION_DIALOG = "SHOW_PERMISSION_DIALOG"

    /**
     * The database file name and its table or entity names are kept together here. Renaming any of
     * them would point the code at a different table or file.
     */
    object Database {
        const val DATABASE_NAME = "cloudStorage-db"
        const val PROFILE = "profile"
        const val MEMORY = "memory"
        const val KEYS = "encryption_keys"
        const val PROFILE_PIC = "profile_pic"
    }

    object LANGUAGES {
        const val EN = "en"
        const val DE = "de"
        const val FR = "fr"
        const val PT = "pt"
        const val IT = "it"
        /**
         * KR has the value "kr".
         */
        const val KR = "kr"
        const val TR = "tr"
        const val RU = "ru"
        /**
         * Indonesian appears twice, as "in" and as "id", because Java's Locale has long reported
         * Indonesian with the older "in" code. Code that compares locale codes may meet either
         * form.
         */
        const val ID = "in"
        const val _ID = "id"
        const val TH = "th"
        const val VI = "vi"
        /**
         * PH and FIL are both defined, but SUPPORTED_LANGUAGES lists only FIL.
         */
        const val PH = "ph"
        const val FIL = "fil"


        /**
         * These display names are written in each language's own script.
         */
        const val ENGLISH = "English"
        const val GERMAN = "Deutsch"
        const val FRENCH = "Français"
        const val PORTUGUESE = "Português"

        const val ITALIAN = "Italiano"
        const val KOREAN = "한국어"
        const val TURKISH = "Türkçe"
        const val RUSSIAN = "Русский"
        const val INDONESIAN = "Bahasa Indonesia"

        const val THAI = "ไทย"
        const val VIETNAMESE = "Tiếng Việt"
        const val FILIPINO = "Filipino"

        /**
         * The list holds 12 codes. It includes ID ("in") but not _ID ("id"), and FIL but not PH,
         * so a check on "id" or "ph" against this list finds no match.
         */
        val SUPPORTED_LANGUAGES = listOf(
            EN,
            DE,
            FR,
            PT,
            IT,
            KR,
            TR,
            RU,
            ID,
            TH,
            VI,
            FIL
        )
    }

    /**
     * SHOW_EXPERIMENTAL_UI is an Int flag that starts at 0 and can be changed at runtime.
     */
    var SHOW_EXPERIMENTAL_UI = 0


    /**
     * These are type name tags, and each value is the same as its constant name.
     */
    val STRING = "STRING"
    val INT = "INT"
    val BOOLEAN = "BOOLEAN"
    val LONG = "LONG"
    val DOUBLE = "DOUBLE"
    val FLOAT = "FLOAT"
    /**
     * The read and write timeouts are each 480 and the connect timeout is 180. All three are typed
     * as Long.
     */
    const val READ_TIMEOUT = 480L

    const val WRITE_TIMEOUT = 480L

    const val CONNECT_TIMEOUT = 180L


    /**
     * DARK_MODE is the key, and DARK, LIGHT and SYSTEM are the three values defined for it.
     */
    const val DARK_MODE = "dark_mode"
    const val DARK = "dark"
    const val LIGHT = "light"
    const val SYSTEM = "system"
    /**
     * "AES/CBC/PKCS5Padding" is a standard javax.crypto transformation written as
     * algorithm/mode/padding. CBC with AES needs a 16-byte IV. PKCS5 padding always adds 1 to 16
     * bytes, so 100 bytes of input become 112 bytes of ciphertext and 32 bytes become 48.
     */
    const val ALGO_SECRET_KEY = "AES"
    const val ALGO_ENCRYPTOR = "AES/CBC/PKCS5Padding"
    val PREF_NAME = "Cloud_Storage"
    const val ROTATION = "rotation"

    /**
     * These strings are tags for work requests. Work is found or cancelled only by the exact text
     * of its tag.
     */
    val UPLOAD_WORKER_TAG = "UploadFilesWork"
    val DOWNLOAD_WORKER_TAG = "DownloadFilesWork"
    /**
     * The channel name, id and description are three separate strings. Android sees a change to
     * the channel id as a different channel.
     */
    const val LOCAL_NOTIFICATION_CHANNEL_NAME = "local_notification_channel_name_cloud_storage"
    const val LOCAL_NOTIFICATION_CHANNEL_ID = "local_notification_channel_id_cloud_storage"
    const val LOCAL_NOTIFICATION_ID = 1011
    const val local_notification_received = "local_noti_rcvd"
    const val LOCAL_NOTIFICATION_CHANNEL_DESCRIPTION = "channel_description_cloud_storage"


    const val dialog_storage_full_displayed = "storage_alert_on_upload"
    const val AUTHORIZATION = "Authorization"
    const val CLOSED = "Closed"
    /**
     * SHOW_NEW_PREMIUM_UI and SHOW_EXPERIMENTAL_PREMIUM_UI are vars holding key strings. Each one
     * sits next to a boolean of a similar name further down, such as SHOULD_SHOW_NEW_PREMIUM.
     */
    var SHOW_NEW_PREMIUM_UI = "show_new_premium"
    const val app_open_splash_loaded = "a_o_spalshloaded"
    const val app_open_splash = "a_o_splashshown"
    const val app_open_splash_load_failed = "a_o_splashloadfailed"
    const val app_open_splash_show_failed = "a_o_splashshowfailed"
    const val app_open_resume_loaded = "a_o_resume_loaded"
    const val app_open_resume = "a_on_resumeshown"
    const val open_resume_load_failed = "ao_resume_loadfailed"
    const val open_resume_show_failed = "ao_resume_showfailed"
    const val intro_skipped = "intro_skipped"
    const val intro_completed = "intro_completed"
    var SHOW_EXPERIMENTAL_PREMIUM_UI = "show_experimental_premium_screen_ui"

    const val space_analyzer_native = "space_analyzer_native_shown"
    const val cloud_dashboard_fragment = "cloud_dashboard_fragment"
    const val cloud_files_fragment = "cloud_files_fragment"
    const val settings_fragment = "settings_fragment"
    const val cloud_gallery_native = "native_cloud_gallery"
    const val cloud_files_native = "native_cloud_files"
    const val gallery_selection_native = "native_gallery_selection"
    const val native_upload = "native_upload_shown"
    const val theme_subs = "theme_subs_clicked"
    const val bottomsheet_subs = "btmsht_subs_clicked"
    const val upload_subs = "upld_dlg_subs_clicked"
    const val download_subs = "dwnld_dlg_subs_clicked"
    const val premium_clicked = "premium_selected_home_icon"
    const val try_web_app_click_setting = "web_app_clicked_from_settings"
    const val try_web_app_click = "try_web_app_clicked_by_user"

    const val manage_purchases_click_setting = "manage_clicked_from_settings"
    const val download_started = "download_started"
    const val download_canceled_auto = "download_failed"
    const val download_successful = "download_successful"
    const val large_file_native = "large_file_native_shown"
    const val get_premium_storage = "storage_limit_to_premium"
    const val watch_ad_storage = "storage_limit_watch_ad"
    const val delete_interstitial = "delete_click_ad"


    const val duplicate_native = "native_dup_finder"
    const val TRASH_DELETE_ALL_CLICKED_EVENT = "trash_delete_a_clicked"
    const val TRASH_RESTORE_CLICKED_EVENT = "trash_restore_clicked"
    const val TRASH_DELETE_CLICKED_EVENT = "trash_delete_clicked"
    const val TRASH_FRAGMENT_CREATED_EVENT = "trash_fragment_created"
    const val TRASH_ITEM_CLICKED_EVENT = "trash_item_clicked"
    const val LARGE_FILES_FRAGMENT_CREATED = "large_files_f_created"
    const val LARGE_FILE_CLICKED = "large_file_clicked"
    const val STORAGE_ANALYZER_CREATED = "storage_analyzer_created"
    const val SPACE_ANALYZER_CLICK_EVENT = "space_analyzer_click_event"
    const val BACK_PRESS_INTERSTITIAL_EVENT = "back_press_interstitial_event"
    const val DUPLICATE_FINDER_CREATED = "dplcte_finder_created"
    const val DUPLICATE_DATA_CLICKED = "dplcte_data_clicked"
    const val DUPLICATE_DELETE_CLICKED = "delete_dplcte_clicked"

    const val FULL_FILE = "full_file"
    const val THUMBNAIL_SIZE = 200
    const val LAST_BACKUP = "last_backup"
    const val RADIO_CHECKED_ID = "check_id"
    /**
     * These key strings are vars and line up by name with the boolean switches below. For example,
     * BANNER_LOAD_KEY matches SHOULD_LOAD_BANNER and INTRO_INTERSTITIAL_SHOW_KEY matches
     * SHOULD_SHOW_INTRO_SKIP_AD.
     */
    var BANNER_LOAD_KEY = "banner_load_key"
    var SPLASH_BANNER_SHOW_KEY = "splash_banner_show_key"
    var LANGUAGES_BANNER_SHOW_KEY = "languages_banner_show_key"
    var LOGIN_BANNER_SHOW_KEY = "login_banner_show_key"
    var PROFILE_BANNER_SHOW_KEY = "profile_banner_show_key"
    var DASHBOARD_BANNER_SHOW_KEY = "dashboard_banner_show_key"
    var SETTINGS_BANNER_SHOW_KEY = "settings_banner_show_key"
    var SPACE_ANALYZER_SHOW_KEY = "space_analyzer_show_key"
    var DUPLICATES_FEATURE_SHOW_KEY = "duplicate_feature_show_key"
    var PROFILE_AFTER_LOGIN_BANNER_SHOW_KEY = "profile_after_login_banner_show_key"
    var DONE_AD_ON_DUPLICATE_DELETE_SHOW_KEY = "duplicate_delete_interstitial_show_key"
    var INTRO_INTERSTITIAL_SHOW_KEY = "intro_interstitial_show_key"
    var UPLOAD_INTERSTITIAL_SHOW_KEY = "upload_interstitial_show_key"
    var UPLOAD_DONE_INTERSTITIAL_SHOW_KEY = "upload_done_interstitial_show_key"
    var DOWNLOAD_DONE_INTERSTITIAL_SHOW_KEY = "download_done_interstitial_show_key"
    var DELETE_DOWNLOAD_DONE_INTERSTITIAL_SHOW_KEY = "delete_cloud_interstitial_show_key"
    var BACK_PRESS_INTERSTITIAL_SHOW_KEY = "back_press_interstitial_show_key"

    /**
     * consumed is null until something assigns it, so anyone reading it must handle the null case.
     */
    var consumed: Double? = null
    /**
     * Every switch here starts false, so the feature or ad it controls stays off until code sets
     * it to true during the current process. IS_SHOW has no matching key string above.
     */
    var SHOULD_LOAD_BANNER = false
    var SHOULD_SHOW_SPLASH_BANNER = false
    var SHOULD_SHOW_LANGUAGES_BANNER = false
    var SHOULD_SHOW_LOGIN_BANNER = false
    var SHOULD_SHOW_PROFILE_BANNER = false
    var SHOULD_SHOW_DASHBOARD_BANNER = false
    var SHOULD_SHOW_SETTINGS_BANNER = false
    var SHOULD_SHOW_SPACE_ANALYZER = false
    var SHOULD_SHOW_DUPLICATE_FEATURE = false
    var SHOULD_SHOW_PROFILE_AFTER_LOGIN_BANNER = false
    var SHOULD_SHOW_DONE_AD_ON_DUPLICATE_DELETE = false
    var SHOULD_SHOW_INTRO_SKIP_AD = false
    var SHOULD_SHOW_UPLOAD_AD = false
    var SHOULD_SHOW_DONE_AD_UPLOAD = false
    var SHOULD_SHOW_DOWNLOAD_AD = false
    var SHOULD_SHOW_DELETE_AD = false
    var SHOULD_SHOW_BACK_PRESS_AD = false
    var SHOULD_SHOW_NEW_PREMIUM = false
    var SHOULD_LOAD_AOPEN_RESUME = false
    var SHOULD_LOAD_LANGUAGE_NATIVE = false
    var SHOULD_LOAD_LANGUAGE_INT = false
    var IS_SHOW = false
    /**
     * NOTIFICATION_COUNT has a value equal to its lowercased name.
     */
    const val NOTIFICATION_COUNT = "notification_count"
    var WEB_LINK = "https://cloud.example/"
    /**
     * LOAD_LANGUAGE_NATIVE, LOAD_LANGUAGE_INT and LOAD_AOPEN_RESUME are key strings that line up
     * by name with SHOULD_LOAD_LANGUAGE_NATIVE, SHOULD_LOAD_LANGUAGE_INT and
     * SHOULD_LOAD_AOPEN_RESUME.
     */
    var LOAD_LANGUAGE_NATIVE = "language_native"
    val EMAIL_SUBJECT = "Cloud Storage: User Feedback"
    val EMAIL_ADDRESS = "feedback@mail.example"
    var LOAD_LANGUAGE_INT = "int_language_apply_Btn"
    var LOAD_AOPEN_RESUME = "appopen_onresume"
}
