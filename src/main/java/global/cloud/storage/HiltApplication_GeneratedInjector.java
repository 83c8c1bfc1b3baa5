/*
 * Declares the single inject method SingletonC implements for the application class.
 */
package global.cloud.storage;

/**
 * The component uses this entry point to fill a HiltApplication's injected fields.
 */
public interface HiltApplication_GeneratedInjector {
  void injectHiltApplication(HiltApplication hiltApplication);
}
