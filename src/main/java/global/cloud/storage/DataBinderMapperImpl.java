/*
 * Turns the root view of one of the app's 42 data-binding layouts into its typed binding object,
 * and answers the reverse and name lookups the data-binding runtime asks a mapper for.
 * getDataBinder first translates the platform layout id into a dense local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag is exactly "layout/<name>_0"
 * before constructing the matching Impl. getLayoutId runs the other way, from such a tag back to
 * the R.layout id through InnerLayoutIdLookup, and convertBrIdToString names the three bindable
 * property ids held in InnerBrLookup. The three tables are filled once in static initialisers and
 * only read afterwards, so they must be kept in step whenever a layout is added, renamed or
 * removed.
 */
package global.cloud.storage;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import global.cloud.storage.databinding.ActivityIntroBindingImpl;
import global.cloud.storage.databinding.ActivitySplashBindingImpl;
import global.cloud.storage.databinding.ActivityToolbarBindingImpl;
import global.cloud.storage.databinding.AudioCellBindingImpl;
import global.cloud.storage.databinding.AudioSelectionFragmentBindingImpl;
import global.cloud.storage.databinding.CloudImageFragmentBindingImpl;
import global.cloud.storage.databinding.ContactsSelectionFragmentBindingImpl;
import global.cloud.storage.databinding.DeleteProgressLayoutBindingImpl;
import global.cloud.storage.databinding.DialogAllFilesAccessDetailBindingImpl;
import global.cloud.storage.databinding.DialogAttentionBindingImpl;
import global.cloud.storage.databinding.DialogAttentionLocalBindingImpl;
import global.cloud.storage.databinding.DialogEncryptionDetailsBindingImpl;
import global.cloud.storage.databinding.DialogModuleDetailBindingImpl;
import global.cloud.storage.databinding.DialogPermissionDetailBindingImpl;
import global.cloud.storage.databinding.DialogPremiumBindingImpl;
import global.cloud.storage.databinding.DialogStorageFullBindingImpl;
import global.cloud.storage.databinding.DocsSelectionFragmentBindingImpl;
import global.cloud.storage.databinding.DuplicateDeleteProgressLayoutBindingImpl;
import global.cloud.storage.databinding.EnvironmentSelectDialogBindingImpl;
import global.cloud.storage.databinding.FeedbackLayoutBindingImpl;
import global.cloud.storage.databinding.FolderGalleryCloudFragmentBindingImpl;
import global.cloud.storage.databinding.FragmentProgressBarBindingImpl;
import global.cloud.storage.databinding.FragmentUserConsentBindingImpl;
import global.cloud.storage.databinding.ImageSelectionFragmentBindingImpl;
import global.cloud.storage.databinding.ImagesCellBindingImpl;
import global.cloud.storage.databinding.InternetConnectionDetailBindingImpl;
import global.cloud.storage.databinding.ItemLoadingStateBindingImpl;
import global.cloud.storage.databinding.LanguageItemBindingImpl;
import global.cloud.storage.databinding.LayoutExitDialogBindingImpl;
import global.cloud.storage.databinding.LayoutLoginDialogBindingImpl;
import global.cloud.storage.databinding.LayoutSelectAllBindingImpl;
import global.cloud.storage.databinding.LayoutSelectionAlertDialogBindingImpl;
import global.cloud.storage.databinding.LayoutSelectionAlertDialogDownloadBindingImpl;
import global.cloud.storage.databinding.LayoutStorageNotReadyBindingImpl;
import global.cloud.storage.databinding.MainButtonBindingImpl;
import global.cloud.storage.databinding.NoPermissionBindingImpl;
import global.cloud.storage.databinding.NotificationNotAllowedBindingImpl;
import global.cloud.storage.databinding.PermissionNotGrantedViewBindingImpl;
import global.cloud.storage.databinding.ProfileFragmentBindingImpl;
import global.cloud.storage.databinding.SettingsFragmentBindingImpl;
import global.cloud.storage.databinding.ThemeSelectionDialogBindingImpl;
import global.cloud.storage.databinding.WebViewFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app's data-binding layouts to their bindings: the layout id and the tag of the layout's
 * root view pick the Impl class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 and run without gaps to 42, because
   * INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for an unknown key and getDataBinder treats 0 as not
   * one of these layouts. A new layout takes the next free number and needs its own put, switch
   * case and tag entry.
   */
  private static final int LAYOUT_ACTIVITYINTRO = 1;
  private static final int LAYOUT_ACTIVITYSPLASH = 2;
  private static final int LAYOUT_ACTIVITYTOOLBAR = 3;
  private static final int LAYOUT_AUDIOCELL = 4;
  private static final int LAYOUT_AUDIOSELECTIONFRAGMENT = 5;
  private static final int LAYOUT_CLOUDIMAGEFRAGMENT = 6;
  private static final int LAYOUT_CONTACTSSELECTIONFRAGMENT = 7;
  private static final int LAYOUT_DELETEPROGRESSLAYOUT = 8;
  private static final int LAYOUT_DIALOGALLFILESACCESSDETAIL = 9;
  private static final int LAYOUT_DIALOGATTENTION = 10;
  private static final int LAYOUT_DIALOGATTENTIONLOCAL = 11;
  private static final int LAYOUT_DIALOGENCRYPTIONDETAILS = 12;
  private static final int LAYOUT_DIALOGMODULEDETAIL = 13;
  private static final int LAYOUT_DIALOGPERMISSIONDETAIL = 14;
  private static final int LAYOUT_DIALOGPREMIUM = 15;
  private static final int LAYOUT_DIALOGSTORAGEFULL = 16;
  private static final int LAYOUT_DOCSSELECTIONFRAGMENT = 17;
  private static final int LAYOUT_DUPLICATEDELETEPROGRESSLAYOUT = 18;
  private static final int LAYOUT_ENVIRONMENTSELECTDIALOG = 19;
  private static final int LAYOUT_FEEDBACKLAYOUT = 20;
  private static final int LAYOUT_FOLDERGALLERYCLOUDFRAGMENT = 21;
  private static final int LAYOUT_FRAGMENTPROGRESSBAR = 22;
  private static final int LAYOUT_FRAGMENTUSERCONSENT = 23;
  private static final int LAYOUT_IMAGESELECTIONFRAGMENT = 24;
  private static final int LAYOUT_IMAGESCELL = 25;
  private static final int LAYOUT_INTERNETCONNECTIONDETAIL = 26;
  private static final int LAYOUT_ITEMLOADINGSTATE = 27;
  private static final int LAYOUT_LANGUAGEITEM = 28;
  private static final int LAYOUT_LAYOUTEXITDIALOG = 29;
  private static final int LAYOUT_LAYOUTLOGINDIALOG = 30;
  private static final int LAYOUT_LAYOUTSELECTALL = 31;
  private static final int LAYOUT_LAYOUTSELECTIONALERTDIALOG = 32;
  private static final int LAYOUT_LAYOUTSELECTIONALERTDIALOGDOWNLOAD = 33;
  private static final int LAYOUT_LAYOUTSTORAGENOTREADY = 34;
  private static final int LAYOUT_MAINBUTTON = 35;
  private static final int LAYOUT_NOPERMISSION = 36;
  private static final int LAYOUT_NOTIFICATIONNOTALLOWED = 37;
  private static final int LAYOUT_PERMISSIONNOTGRANTEDVIEW = 38;
  private static final int LAYOUT_PROFILEFRAGMENT = 39;
  private static final int LAYOUT_SETTINGSFRAGMENT = 40;
  private static final int LAYOUT_THEMESELECTIONDIALOG = 41;
  /**
   * Highest local number in use; 42 is also the initial capacity given to both lookup tables
   * below.
   */
  private static final int LAYOUT_WEBVIEWFRAGMENT = 42;

  /**
   * Keyed by the platform R.layout id, whose values are large and not contiguous, so a sparse
   * array is used instead of indexing an array; the values are the local numbers above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Each R.layout id must appear once. A second put with the same key would overwrite the first,
    // and both layouts would then be routed to the same case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(global.cloud.storage.R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(global.cloud.storage.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(global.cloud.storage.R.layout.activity_toolbar, LAYOUT_ACTIVITYTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(global.cloud.storage.R.layout.audio_cell, LAYOUT_AUDIOCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(global.cloud.storage.R.layout.audio_selection_fragment, LAYOUT_AUDIOSELECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(global.cloud.storage.R.layout.cloud_image_fragment, LAYOUT_CLOUDIMAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(global.cloud.storage.R.layout.contacts_selection_fragment, LAYOUT_CONTACTSSELECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(global.cloud.storage.R.layout.delete_progress_layout, LAYOUT_DELETEPROGRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(global.cloud.storage.R.layout.dialog_all_files_access_detail, LAYOUT_DIALOGALLFILESACCESSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(global.cloud.storage.R.layout.dialog_attention, LAYOUT_DIALOGATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(global.cloud.storage.R.layout.dialog_attention_local, LAYOUT_DIALOGATTENTIONLOCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(global.cloud.storage.R.layout.dialog_encryption_details, LAYOUT_DIALOGENCRYPTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(global.cloud.storage.R.layout.dialog_module_detail, LAYOUT_DIALOGMODULEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(global.cloud.storage.R.layout.dialog_permission_detail, LAYOUT_DIALOGPERMISSIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(global.cloud.storage.R.layout.dialog_premium, LAYOUT_DIALOGPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(global.cloud.storage.R.layout.dialog_storage_full, LAYOUT_DIALOGSTORAGEFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(global.cloud.storage.R.layout.docs_selection_fragment, LAYOUT_DOCSSELECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(global.cloud.storage.R.layout.duplicate_delete_progress_layout, LAYOUT_DUPLICATEDELETEPROGRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(global.cloud.storage.R.layout.environment_select_dialog, LAYOUT_ENVIRONMENTSELECTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(global.cloud.storage.R.layout.feedback_layout, LAYOUT_FEEDBACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(global.cloud.storage.R.layout.folder_gallery_cloud_fragment, LAYOUT_FOLDERGALLERYCLOUDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(global.cloud.storage.R.layout.fragment_progress_bar, LAYOUT_FRAGMENTPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(global.cloud.storage.R.layout.fragment_user_consent, LAYOUT_FRAGMENTUSERCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(global.cloud.storage.R.layout.image_selection_fragment, LAYOUT_IMAGESELECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(global.cloud.storage.R.layout.images_cell, LAYOUT_IMAGESCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(global.cloud.storage.R.layout.internet_connection_detail, LAYOUT_INTERNETCONNECTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(global.cloud.storage.R.layout.item_loading_state, LAYOUT_ITEMLOADINGSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(global.cloud.storage.R.layout.language_item, LAYOUT_LANGUAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(global.cloud.storage.R.layout.layout_exit_dialog, LAYOUT_LAYOUTEXITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(global.cloud.storage.R.layout.layout_login_dialog, LAYOUT_LAYOUTLOGINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(global.cloud.storage.R.layout.layout_select_all, LAYOUT_LAYOUTSELECTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(global.cloud.storage.R.layout.layout_selection_alert_dialog, LAYOUT_LAYOUTSELECTIONALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(global.cloud.storage.R.layout.layout_selection_alert_dialog_download, LAYOUT_LAYOUTSELECTIONALERTDIALOGDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(global.cloud.storage.R.layout.layout_storage_not_ready, LAYOUT_LAYOUTSTORAGENOTREADY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(global.cloud.storage.R.layout.main_button, LAYOUT_MAINBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(global.cloud.storage.R.layout.no_permission, LAYOUT_NOPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(global.cloud.storage.R.layout.notification_not_allowed, LAYOUT_NOTIFICATIONNOTALLOWED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(global.cloud.storage.R.layout.permission_not_granted_view, LAYOUT_PERMISSIONNOTGRANTEDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(global.cloud.storage.R.layout.profile_fragment, LAYOUT_PROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(global.cloud.storage.R.layout.settings_fragment, LAYOUT_SETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(global.cloud.storage.R.layout.theme_selection_dialog, LAYOUT_THEMESELECTIONDIALOG);
    // Last put; the array now holds 42 keys, one for each local number from 1 to 42.
    INTERNAL_LAYOUT_ID_LOOKUP.put(global.cloud.storage.R.layout.web_view_fragment, LAYOUT_WEBVIEWFRAGMENT);
  }

  /**
   * Takes a root view already inflated from layoutId and returns its binding. The component is
   * passed through to the binding constructor unchanged and is not used here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.main_button maps to 35 and reaches the LAYOUT_MAINBUTTON case. A layout id
    // from another module is absent, so get yields 0 and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is the only check that the view really came from the layout named by
      // layoutId. It is read once here and compared in each case.
      final Object tag = view.getTag();
      // A null tag throws instead of returning null: the layout id was recognised, but the view
      // cannot be matched to it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every number the lookup can yield has a case, so once inside the switch the method either
      // returns a binding or throws. Only an unrecognised layoutId reaches the final return.
      switch(localizedLayoutId) {
        // Every case follows the same pattern: compare the tag with this layout's literal,
        // construct its Impl on a match, and otherwise throw with the received tag in the message.
        case  LAYOUT_ACTIVITYINTRO: {
          // The comparison is exact, so the _0 suffix must be present; "layout/activity_intro" or
          // a tag from another layout is rejected by the throw below. Calling equals on the
          // literal also copes with a tag that is not a String.
          if ("layout/activity_intro_0".equals(tag)) {
            // The Impl receives the already inflated view; this method does no inflation itself.
            return new ActivityIntroBindingImpl(component, view);
          }
          // The message names the expected layout and echoes the tag received. A view inflated
          // from one layout but passed under another layout id fails here instead of producing a
          // binding of the wrong class.
          throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOOLBAR: {
          if ("layout/activity_toolbar_0".equals(tag)) {
            return new ActivityToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_toolbar is invalid. Received: " + tag);
        }
        // audio_cell and audio_selection_fragment are separate layouts with separate tags, though
        // both start with audio_.
        case  LAYOUT_AUDIOCELL: {
          if ("layout/audio_cell_0".equals(tag)) {
            return new AudioCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audio_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_AUDIOSELECTIONFRAGMENT: {
          if ("layout/audio_selection_fragment_0".equals(tag)) {
            return new AudioSelectionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audio_selection_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDIMAGEFRAGMENT: {
          if ("layout/cloud_image_fragment_0".equals(tag)) {
            return new CloudImageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_image_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTSSELECTIONFRAGMENT: {
          if ("layout/contacts_selection_fragment_0".equals(tag)) {
            return new ContactsSelectionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contacts_selection_fragment is invalid. Received: " + tag);
        }
        // delete_progress_layout and duplicate_delete_progress_layout (below) have distinct tags.
        // Whole-string equals keeps the longer tag from matching this case.
        case  LAYOUT_DELETEPROGRESSLAYOUT: {
          if ("layout/delete_progress_layout_0".equals(tag)) {
            return new DeleteProgressLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for delete_progress_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGALLFILESACCESSDETAIL: {
          if ("layout/dialog_all_files_access_detail_0".equals(tag)) {
            return new DialogAllFilesAccessDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_all_files_access_detail is invalid. Received: " + tag);
        }
        // dialog_attention and dialog_attention_local differ only by a suffix. Each tag matches
        // its own case alone, because equals compares whole strings.
        case  LAYOUT_DIALOGATTENTION: {
          if ("layout/dialog_attention_0".equals(tag)) {
            return new DialogAttentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_attention is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGATTENTIONLOCAL: {
          if ("layout/dialog_attention_local_0".equals(tag)) {
            return new DialogAttentionLocalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_attention_local is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGENCRYPTIONDETAILS: {
          if ("layout/dialog_encryption_details_0".equals(tag)) {
            return new DialogEncryptionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_encryption_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMODULEDETAIL: {
          if ("layout/dialog_module_detail_0".equals(tag)) {
            return new DialogModuleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_module_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONDETAIL: {
          if ("layout/dialog_permission_detail_0".equals(tag)) {
            return new DialogPermissionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPREMIUM: {
          if ("layout/dialog_premium_0".equals(tag)) {
            return new DialogPremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTORAGEFULL: {
          if ("layout/dialog_storage_full_0".equals(tag)) {
            return new DialogStorageFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_storage_full is invalid. Received: " + tag);
        }
        case  LAYOUT_DOCSSELECTIONFRAGMENT: {
          if ("layout/docs_selection_fragment_0".equals(tag)) {
            return new DocsSelectionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for docs_selection_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DUPLICATEDELETEPROGRESSLAYOUT: {
          if ("layout/duplicate_delete_progress_layout_0".equals(tag)) {
            return new DuplicateDeleteProgressLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for duplicate_delete_progress_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ENVIRONMENTSELECTDIALOG: {
          if ("layout/environment_select_dialog_0".equals(tag)) {
            return new EnvironmentSelectDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for environment_select_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKLAYOUT: {
          if ("layout/feedback_layout_0".equals(tag)) {
            return new FeedbackLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FOLDERGALLERYCLOUDFRAGMENT: {
          if ("layout/folder_gallery_cloud_fragment_0".equals(tag)) {
            return new FolderGalleryCloudFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for folder_gallery_cloud_fragment is invalid. Received: " + tag);
        }
        // Layouts whose names begin with fragment_ keep that prefix inside the tag, as in
        // "layout/fragment_progress_bar_0".
        case  LAYOUT_FRAGMENTPROGRESSBAR: {
          if ("layout/fragment_progress_bar_0".equals(tag)) {
            return new FragmentProgressBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_progress_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERCONSENT: {
          if ("layout/fragment_user_consent_0".equals(tag)) {
            return new FragmentUserConsentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_consent is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGESELECTIONFRAGMENT: {
          if ("layout/image_selection_fragment_0".equals(tag)) {
            return new ImageSelectionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_selection_fragment is invalid. Received: " + tag);
        }
        // images_cell and image_selection_fragment differ by one letter in the stem. When copying
        // a case block, check both the constant and the literal.
        case  LAYOUT_IMAGESCELL: {
          if ("layout/images_cell_0".equals(tag)) {
            return new ImagesCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for images_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERNETCONNECTIONDETAIL: {
          if ("layout/internet_connection_detail_0".equals(tag)) {
            return new InternetConnectionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internet_connection_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOADINGSTATE: {
          if ("layout/item_loading_state_0".equals(tag)) {
            return new ItemLoadingStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loading_state is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGUAGEITEM: {
          if ("layout/language_item_0".equals(tag)) {
            return new LanguageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for language_item is invalid. Received: " + tag);
        }
        // Layouts whose file names begin with layout_ keep that prefix, so their tags start with
        // layout/layout_.
        case  LAYOUT_LAYOUTEXITDIALOG: {
          if ("layout/layout_exit_dialog_0".equals(tag)) {
            return new LayoutExitDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_exit_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOGINDIALOG: {
          if ("layout/layout_login_dialog_0".equals(tag)) {
            return new LayoutLoginDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_login_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELECTALL: {
          if ("layout/layout_select_all_0".equals(tag)) {
            return new LayoutSelectAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_select_all is invalid. Received: " + tag);
        }
        // layout_selection_alert_dialog and its _download variant are separate layouts. The
        // shorter tag is not accepted for the longer one, and the reverse also fails.
        case  LAYOUT_LAYOUTSELECTIONALERTDIALOG: {
          if ("layout/layout_selection_alert_dialog_0".equals(tag)) {
            return new LayoutSelectionAlertDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_selection_alert_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELECTIONALERTDIALOGDOWNLOAD: {
          if ("layout/layout_selection_alert_dialog_download_0".equals(tag)) {
            return new LayoutSelectionAlertDialogDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_selection_alert_dialog_download is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTORAGENOTREADY: {
          if ("layout/layout_storage_not_ready_0".equals(tag)) {
            return new LayoutStorageNotReadyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_storage_not_ready is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINBUTTON: {
          if ("layout/main_button_0".equals(tag)) {
            return new MainButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_button is invalid. Received: " + tag);
        }
        case  LAYOUT_NOPERMISSION: {
          if ("layout/no_permission_0".equals(tag)) {
            return new NoPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONNOTALLOWED: {
          if ("layout/notification_not_allowed_0".equals(tag)) {
            return new NotificationNotAllowedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_not_allowed is invalid. Received: " + tag);
        }
        case  LAYOUT_PERMISSIONNOTGRANTEDVIEW: {
          if ("layout/permission_not_granted_view_0".equals(tag)) {
            return new PermissionNotGrantedViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for permission_not_granted_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEFRAGMENT: {
          if ("layout/profile_fragment_0".equals(tag)) {
            return new ProfileFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSFRAGMENT: {
          if ("layout/settings_fragment_0".equals(tag)) {
            return new SettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_THEMESELECTIONDIALOG: {
          if ("layout/theme_selection_dialog_0".equals(tag)) {
            return new ThemeSelectionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for theme_selection_dialog is invalid. Received: " + tag);
        }
        // Last of the 42 cases; LAYOUT_WEBVIEWFRAGMENT is the highest local number in use.
        case  LAYOUT_WEBVIEWFRAGMENT: {
          if ("layout/web_view_fragment_0".equals(tag)) {
            return new WebViewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_view_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Null means layoutId is not one of this mapper's layouts. The caller is left to look
    // elsewhere, such as in the mapper returned by collectDependencies.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of the app has a <merge> root, so no binding spans several views.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: maps the exact tag string to its R.layout id.
   * Example: "layout/main_button_0" gives R.layout.main_button, while "layout/main_button" or any
   * other unknown string gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, the same result as a tag that is not found.
    if (tag == null) {
      return 0;
    }
    // First use of InnerLayoutIdLookup here runs its static initialiser, so the tag map is built
    // only when a tag lookup is first requested.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing. HashMap.get returns null for a missing key, and
    // unboxing that null would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property id into its name through InnerBrLookup: 0 gives "_all", 1 gives
   * "videoListModel" and 2 gives "viewModel". Any other id, negatives included, gives null, since
   * SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list and a new base-adapters mapper on every call; that library mapper is this
   * mapper's only dependency.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so the name table is built on first access from convertBrIdToString instead of
   * when DataBinderMapperImpl is loaded.
   */
  private static class InnerBrLookup {
    /**
     * The ids 0 to 2 are small and contiguous, and a capacity of 3 fits them exactly.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "videoListModel");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout map used only by getLayoutId. It must list exactly the tags
   * getDataBinder accepts, each paired with the layout id whose case checks that tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // Keys are whole, case-sensitive tag strings ending in _0, as in the switch above; a tag
      // matching no key here gives 0 from getLayoutId.
      sKeys.put("layout/activity_intro_0", global.cloud.storage.R.layout.activity_intro);
      sKeys.put("layout/activity_splash_0", global.cloud.storage.R.layout.activity_splash);
      sKeys.put("layout/activity_toolbar_0", global.cloud.storage.R.layout.activity_toolbar);
      sKeys.put("layout/audio_cell_0", global.cloud.storage.R.layout.audio_cell);
      sKeys.put("layout/audio_selection_fragment_0", global.cloud.storage.R.layout.audio_selection_fragment);
      sKeys.put("layout/cloud_image_fragment_0", global.cloud.storage.R.layout.cloud_image_fragment);
      sKeys.put("layout/contacts_selection_fragment_0", global.cloud.storage.R.layout.contacts_selection_fragment);
      sKeys.put("layout/delete_progress_layout_0", global.cloud.storage.R.layout.delete_progress_layout);
      sKeys.put("layout/dialog_all_files_access_detail_0", global.cloud.storage.R.layout.dialog_all_files_access_detail);
      sKeys.put("layout/dialog_attention_0", global.cloud.storage.R.layout.dialog_attention);
      sKeys.put("layout/dialog_attention_local_0", global.cloud.storage.R.layout.dialog_attention_local);
      sKeys.put("layout/dialog_encryption_details_0", global.cloud.storage.R.layout.dialog_encryption_details);
      sKeys.put("layout/dialog_module_detail_0", global.cloud.storage.R.layout.dialog_module_detail);
      sKeys.put("layout/dialog_permission_detail_0", global.cloud.storage.R.layout.dialog_permission_detail);
      sKeys.put("layout/dialog_premium_0", global.cloud.storage.R.layout.dialog_premium);
      sKeys.put("layout/dialog_storage_full_0", global.cloud.storage.R.layout.dialog_storage_full);
      sKeys.put("layout/docs_selection_fragment_0", global.cloud.storage.R.layout.docs_selection_fragment);
      sKeys.put("layout/duplicate_delete_progress_layout_0", global.cloud.storage.R.layout.duplicate_delete_progress_layout);
      sKeys.put("layout/environment_select_dialog_0", global.cloud.storage.R.layout.environment_select_dialog);
      sKeys.put("layout/feedback_layout_0", global.cloud.storage.R.layout.feedback_layout);
      sKeys.put("layout/folder_gallery_cloud_fragment_0", global.cloud.storage.R.layout.folder_gallery_cloud_fragment);
      sKeys.put("layout/fragment_progress_bar_0", global.cloud.storage.R.layout.fragment_progress_bar);
      sKeys.put("layout/fragment_user_consent_0", global.cloud.storage.R.layout.fragment_user_consent);
      sKeys.put("layout/image_selection_fragment_0", global.cloud.storage.R.layout.image_selection_fragment);
      sKeys.put("layout/images_cell_0", global.cloud.storage.R.layout.images_cell);
      sKeys.put("layout/internet_connection_detail_0", global.cloud.storage.R.layout.internet_connection_detail);
      sKeys.put("layout/item_loading_state_0", global.cloud.storage.R.layout.item_loading_state);
      sKeys.put("layout/language_item_0", global.cloud.storage.R.layout.language_item);
      sKeys.put("layout/layout_exit_dialog_0", global.cloud.storage.R.layout.layout_exit_dialog);
      sKeys.put("layout/layout_login_dialog_0", global.cloud.storage.R.layout.layout_login_dialog);
      sKeys.put("layout/layout_select_all_0", global.cloud.storage.R.layout.layout_select_all);
      sKeys.put("layout/layout_selection_alert_dialog_0", global.cloud.storage.R.layout.layout_selection_alert_dialog);
      sKeys.put("layout/layout_selection_alert_dialog_download_0", global.cloud.storage.R.layout.layout_selection_alert_dialog_download);
      sKeys.put("layout/layout_storage_not_ready_0", global.cloud.storage.R.layout.layout_storage_not_ready);
      sKeys.put("layout/main_button_0", global.cloud.storage.R.layout.main_button);
      sKeys.put("layout/no_permission_0", global.cloud.storage.R.layout.no_permission);
      sKeys.put("layout/notification_not_allowed_0", global.cloud.storage.R.layout.notification_not_allowed);
      sKeys.put("layout/permission_not_granted_view_0", global.cloud.storage.R.layout.permission_not_granted_view);
      sKeys.put("layout/profile_fragment_0", global.cloud.storage.R.layout.profile_fragment);
      sKeys.put("layout/settings_fragment_0", global.cloud.storage.R.layout.settings_fragment);
      sKeys.put("layout/theme_selection_dialog_0", global.cloud.storage.R.layout.theme_selection_dialog);
      // Last entry; the map now holds 42 tags, one for each local layout number.
      sKeys.put("layout/web_view_fragment_0", global.cloud.storage.R.layout.web_view_fragment);
    }
  }
}
