package br.com.allaza.ciaon.dto.ModalityV2;

import com.google.gson.annotations.Expose;

/**
 * The room of one class ("sala").
 */
public class RoomsClassGroup {


}
