/*
 * Empty marker type for configs that Foundation stores and looks up.
 */
package br.com.allaza.core.foundation

interface CiaModuleConfig
