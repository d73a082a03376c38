/*
 * No-op handlers for the new-training screen's toggle, after and close actions.
 */
package br.com.allaza.fast.training.ui

private val newTrainingScreenToggle = { _: Boolean -> }

private val newTrainingScreenOnAfter = { }

private val newTrainingScreenOnClose = { }
