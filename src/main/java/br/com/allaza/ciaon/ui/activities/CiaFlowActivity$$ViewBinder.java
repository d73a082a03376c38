/*
 * Connects CiaFlowActivity's layout to its fields and button actions once the activity calls
 * ButterKnife.bind. bind looks up each view by id, casts it to the field's type and stores it on
 * the target, then wires the close and refresh buttons to the activity's methods; unbind clears
 * those fields again.
 */
package br.com.allaza.ciaon.ui.activities;

import android.view.View;

import br.com.allaza.ciaon.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

// Generated code from Butter Knife. Do not modify!
public class CiaFlowActivity$$ViewBinder<T extends br.com.allaza.ciaon.ui.activities.CiaFlowActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is missing from the inflated layout, so every id listed
   * here must exist in the bound layout or binding fails when the screen starts.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.weekRecyclerView, "field 'weekRecyclerView'");
    target.weekRecyclerView = finder.castView(view, R.id.weekRecyclerView, "field 'weekRecyclerView'");
    view = finder.findRequiredView(source, R.id.cia_flow_place_txt, "field 'placeTxt'");
    target.placeTxt = finder.castView(view, R.id.cia_flow_place_txt, "field 'placeTxt'");
    view = finder.findRequiredView(source, R.id.cia_flow_city_txt, "field 'cityTxt'");
    target.cityTxt = finder.castView(view, R.id.cia_flow_city_txt, "field 'cityTxt'");
    view = finder.findRequiredView(source, R.id.cia_flow_date_txt, "field 'datetxt'");
    target.datetxt = finder.castView(view, R.id.cia_flow_date_txt, "field 'datetxt'");
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    // line is declared as a plain View, so it is stored without a cast.
    target.line = view;
    view = finder.findRequiredView(source, R.id.ivArrowDown, "field 'ivArrowDown'");
    target.ivArrowDown = finder.castView(view, R.id.ivArrowDown, "field 'ivArrowDown'");
    view = finder.findRequiredView(source, R.id.cia_flow_lastupdate_txt, "field 'lastUpdateTxt'");
    target.lastUpdateTxt = finder.castView(view, R.id.cia_flow_lastupdate_txt, "field 'lastUpdateTxt'");
    view = finder.findRequiredView(source, R.id.cia_flow_number_txt, "field 'lastHourAccessTxt'");
    target.lastHourAccessTxt = finder.castView(view, R.id.cia_flow_number_txt, "field 'lastHourAccessTxt'");
    view = finder.findRequiredView(source, R.id.cia_flow_close_btn, "method 'close'");
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap calls close only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.close();
      }
    });
    view = finder.findRequiredView(source, R.id.cia_flow_refresh_btn, "method 'refresh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.refresh();
      }
    });
  }

  /**
   * Only the fields are nulled; the click listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.weekRecyclerView = null;
    target.placeTxt = null;
    target.cityTxt = null;
    target.datetxt = null;
    target.line = null;
    target.ivArrowDown = null;
    target.lastUpdateTxt = null;
    target.lastHourAccessTxt = null;
  }
}
