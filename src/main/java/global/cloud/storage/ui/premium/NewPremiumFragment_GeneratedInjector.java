/*
 * Declares one method that takes a NewPremiumFragment to have its fields injected.
 */
package global.cloud.storage.ui.premium;

public interface NewPremiumFragment_GeneratedInjector {
  void injectNewPremiumFragment(NewPremiumFragment newPremiumFragment);
}
