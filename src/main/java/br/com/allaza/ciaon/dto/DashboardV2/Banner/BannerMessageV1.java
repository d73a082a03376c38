/*
 * Gson holder for the message object of a banner response, listing BannerGroup entries under the
 * JSON key banners; the list starts empty.
 */
package br.com.allaza.ciaon.dto.DashboardV2.Banner;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BannerMessageV1 {

    @SerializedName("banners")
    private List<BannerGroup> bannerGroups = new ArrayList<>();

    public List<BannerGroup> getBannerGroups() {
        return bannerGroups;
    }

    public void setBannerGroups(List<BannerGroup> bannerGroups) {
        this.bannerGroups = bannerGroups;
    }

}
