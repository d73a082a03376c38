/*
 * Holds an encrypted payload and its key text, both empty strings until set.
 */
package br.com.allaza.core.data.store

class EncryptedData {
    var encryptedKey = ""
    var encryptedData = ""
}
