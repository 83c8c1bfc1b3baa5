/*
 * Holds the int ids that the binding code uses to name variables when it reports changes.
 */
package global.cloud.storage;

/**
 * Ids of the data-binding variables. 0 stands for every field of an observable.
 */
public class BR {
  public static final int _all = 0;

  public static final int videoListModel = 1;

  public static final int viewModel = 2;
}
