/*
 * Lets Hilt_CloudDashboardFragment.inject() cast its component to this type and fill the
 * fragment's fields.
 */
package global.cloud.storage.ui.cloud_storage.dashboard;

/**
 * The component uses this entry point to fill a CloudDashboardFragment's injected fields.
 */
public interface CloudDashboardFragment_GeneratedInjector {
  void injectCloudDashboardFragment(CloudDashboardFragment cloudDashboardFragment);
}
