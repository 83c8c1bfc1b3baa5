/*
 * Declares one method that takes a PremiumFragment to have its fields injected.
 */
package global.cloud.storage.ui.premium;

public interface PremiumFragment_GeneratedInjector {
  void injectPremiumFragment(PremiumFragment premiumFragment);
}
