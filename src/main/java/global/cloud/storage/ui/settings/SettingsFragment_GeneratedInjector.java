/*
 * Declares the one injection method that Hilt_SettingsFragment.inject() calls on the fragment
 * component.
 */
package global.cloud.storage.ui.settings;

/**
 * The component uses this entry point to fill a SettingsFragment's injected fields.
 */
public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
