/*
 * Pair of an image address and a web address with no Gson mapping and no setters, compared by
 * value.
 */
package br.com.allaza.ciaon.dto.DashboardV2.Banner;

import java.util.Objects;

public class CardImagesV2 {

    private String imageURL;
    private String webUrl;

    public CardImagesV2(String imageURL, String webUrl) {
        this.imageURL = imageURL;
        this.webUrl = webUrl;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getUrlWeb() {
        return webUrl;
    }

    /**
     * Two instances are equal when both addresses match. hashCode hashes the same two fields, so
     * equal instances hash alike in sets and maps.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CardImagesV2 that = (CardImagesV2) o;
        return imageURL.equals(that.imageURL) &&
                webUrl.equals(that.webUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(imageURL, webUrl);
    }

}
