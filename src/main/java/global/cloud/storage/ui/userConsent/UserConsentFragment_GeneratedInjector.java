/*
 * Any component implementing this interface fills an UserConsentFragment's fields;
 * Hilt_UserConsentFragment casts its component to this type.
 */
package global.cloud.storage.ui.userConsent;

/**
 * The component uses this entry point to fill an UserConsentFragment's injected fields.
 */
public interface UserConsentFragment_GeneratedInjector {
  void injectUserConsentFragment(UserConsentFragment userConsentFragment);
}
