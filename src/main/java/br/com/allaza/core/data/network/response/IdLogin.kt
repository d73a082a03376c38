/*
 * Empty Gson target for IDPESSOA: the object is read, but none of its members are kept.
 */
package br.com.allaza.core.data.network.response

class IdLogin
