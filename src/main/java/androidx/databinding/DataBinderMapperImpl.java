/*
 * Puts the app's own mapper into the merged mapper at construction, so binding lookups go through
 * it.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name. It merges the app's own mapper, which in turn
 * lists the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new global.cloud.storage.DataBinderMapperImpl());
  }
}
