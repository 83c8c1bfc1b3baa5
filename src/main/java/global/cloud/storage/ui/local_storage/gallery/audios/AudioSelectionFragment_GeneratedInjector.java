package global.cloud.storage.ui.local_storage.gallery.audios;

/**
 * The component uses this entry point to fill an AudioSelectionFragment's injected fields.
 */
public interface AudioSelectionFragment_GeneratedInjector {
  void injectAudioSelectionFragment(AudioSelectionFragment audioSelectionFragment);
}
