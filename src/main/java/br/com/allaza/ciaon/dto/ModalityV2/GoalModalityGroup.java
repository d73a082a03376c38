package br.com.allaza.ciaon.dto.ModalityV2;

import com.google.gson.annotations.Expose;

/**
 * A goal of a modality ("objetivos").
 */
public class GoalModalityGroup {


}
