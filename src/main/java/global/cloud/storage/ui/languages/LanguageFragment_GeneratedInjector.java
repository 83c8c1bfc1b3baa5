/*
 * Declares the one method through which the component fills a LanguageFragment's injected fields.
 */
package global.cloud.storage.ui.languages;

/**
 * The component uses this entry point to fill a LanguageFragment's injected fields.
 */
public interface LanguageFragment_GeneratedInjector {
  void injectLanguageFragment(LanguageFragment languageFragment);
}
