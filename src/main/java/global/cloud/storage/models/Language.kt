/*
 * Pairs a locale string with a language label.
 */
package global.cloud.storage.models

data class Language(val locale: String, val language: String)
