/*
 * Declares the single method through which the component injects an IntroFragment's fields.
 */
package global.cloud.storage.ui.intro;

/**
 * The component uses this entry point to fill an IntroFragment's injected fields.
 */
public interface IntroFragment_GeneratedInjector {
  void injectIntroFragment(IntroFragment introFragment);
}
