/*
 * Extends BaseView with callbacks for an error, a DataPackTips list, a Unit, a BannerV1 and an int
 * access value.
 */
package br.com.allaza.ciaon.presentation.views;

import br.com.allaza.ciaon.dto.DashboardV2.Banner.BannerV1;
import br.com.allaza.ciaon.dto.Tips.DataPackTips;
import br.com.allaza.ciaon.dto.Units.Unit;

import java.util.List;

public interface TipsViewV2 extends BaseView {

    void showError(String error);

    void tipsLoaded(List<DataPackTips> list);

    void unitLoaded(Unit resposta);

    void banners(BannerV1 resposta);

    void accessLoaded(int access);

}
