/*
 * Empty marker interface that declares no members for implementers.
 */
package br.com.allaza.core.foundation

interface CiaInjectable
