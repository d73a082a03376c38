/*
 * Item model holding one footer string, a RecyclerViewItemModel subtype so it can share a list
 * with TipItemModel.
 */
package br.com.allaza.ciaon.dto.DashboardV2;

import java.util.Objects;

public class FooterModel extends RecyclerViewItemModel {

    private String Footer;

    public FooterModel(String footer){
        this.Footer = footer;
    }

    public String getFooter() {
        return Footer;
    }

    public void setFooter(String footer) {
        Footer = footer;
    }


    /**
     * Equality rests on the footer text alone, matching hashCode. The getClass check stops a
     * FooterModel from equalling any other subtype.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FooterModel that = (FooterModel) o;
        return Footer.equals(that.Footer);
    }

    @Override
    public int hashCode() {
        return Objects.hash(Footer);
    }
}
