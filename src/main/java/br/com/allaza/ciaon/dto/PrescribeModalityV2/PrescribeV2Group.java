package br.com.allaza.ciaon.dto.PrescribeModalityV2;

import com.google.gson.annotations.Expose;

/**
 * A prescribed modality of "message.modalidades".
 */
public class PrescribeV2Group {


}
