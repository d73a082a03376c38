/*
 * Fixed set of two file categories, each carrying its path string.
 */
package br.com.allaza.core.data.model

enum class CIAFilesPath(val path: String) {
    DOCUMENTS("cia-documents"), SCREENSHOTS("cia-screenshots")
}
