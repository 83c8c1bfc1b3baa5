/*
 * One shared array of sixteen document MIME types, covering PDF, word-processing, spreadsheet,
 * presentation, rich and plain text, CSV, HTML, XML and EPUB. Arrays stay writable, so a caller
 * that changes an entry changes it for every user. Adding or removing a type changes the count the
 * comment below relies on.
 */
package com.example.media.document_picker

object DocumentExtension {
    /** The document MIME types, one per placeholder of the documents query (sixteen). */
    val mimeTypes = arrayOf(
        "application/pdf",
        "application/msword",
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        "application/vnd.ms-excel",
        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
        "application/vnd.ms-powerpoint",
        "application/vnd.openxmlformats-officedocument.presentationml.presentation",
        "application/vnd.oasis.opendocument.text",
        "application/vnd.oasis.opendocument.spreadsheet",
        "application/vnd.oasis.opendocument.presentation",
        "application/rtf",
        "text/plain",
        "text/csv",
        "text/html",
        "text/xml",
        "application/epub+zip"
    )
}
