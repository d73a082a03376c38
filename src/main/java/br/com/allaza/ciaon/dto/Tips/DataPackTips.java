/*
 * Serializable type with no fields or methods of its own.
 */
package br.com.allaza.ciaon.dto.Tips;

import java.io.Serializable;

public class DataPackTips implements Serializable {
}
