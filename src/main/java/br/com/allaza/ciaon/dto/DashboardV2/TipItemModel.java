/*
 * Item model for a tip, holding a title, a description and a DataPackTips value. It subclasses
 * RecyclerViewItemModel so it can sit in the same list as FooterModel.
 */
package br.com.allaza.ciaon.dto.DashboardV2;

import br.com.allaza.ciaon.dto.Tips.DataPackTips;

import java.util.Objects;

public class TipItemModel extends RecyclerViewItemModel {

    private String Title;
    private String Description;
    private DataPackTips DataPackTipsModel;

    public TipItemModel(String title, String description , DataPackTips dataPackTips) {
        this.Title = title;
        this.Description = description;
        this.DataPackTipsModel = dataPackTips;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public DataPackTips getDataPackTipsModel() {
        return DataPackTipsModel;
    }

    public void setDataPackTipsModel(DataPackTips dataPackTipsModel) {
        DataPackTipsModel = dataPackTipsModel;
    }

    /**
     * All three fields must match for two tips to be equal. The DataPackTips part uses that
     * class's own equals, so changing how DataPackTips compares changes this result too.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TipItemModel that = (TipItemModel) o;
        return Title.equals(that.Title) &&
                Description.equals(that.Description) &&
                DataPackTipsModel.equals(that.DataPackTipsModel);
    }

    /**
     * Hashes the same three fields that equals compares. Changing one through a setter while the
     * item is a key in a hash set or map leaves it filed under the old hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(Title, Description, DataPackTipsModel);
    }
}
