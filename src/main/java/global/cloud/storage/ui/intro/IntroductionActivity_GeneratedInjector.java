/*
 * Declares the one method through which the component fills an IntroductionActivity's injected
 * fields.
 */
package global.cloud.storage.ui.intro;

/**
 * The component uses this entry point to fill an IntroductionActivity's injected fields.
 */
public interface IntroductionActivity_GeneratedInjector {
  void injectIntroductionActivity(IntroductionActivity introductionActivity);
}
