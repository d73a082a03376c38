/*
 * Connects DetailClassActivity's annotated view fields to the views of its inflated layout, and
 * later releases them. bind looks up each id in source through the finder, casts the view to the
 * field's declared type and stores it on the target. For the fab and filter views it also installs
 * a click listener that forwards to the target's single onClick. unbind sets every bound field
 * back to null. bind must run after the layout is set and before any field is used, and unbind is
 * the reverse step.
 */
package br.com.allaza.ciaon.ui.activities;

import android.view.View;

import br.com.allaza.ciaon.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Generic over T so the same binder serves DetailClassActivity and any subclass of it; ButterKnife
 * finds it by the target class name plus the $$ViewBinder suffix.
 */
public class DetailClassActivity$$ViewBinder<T extends br.com.allaza.ciaon.ui.activities.DetailClassActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a layout lacking any of these ids fails here with an
   * exception whose message carries the quoted field description, instead of leaving a null field
   * behind.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. It holds the raw View because the click
    // listeners below are set on it, not on the typed field.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // castView converts to the field's declared type, here Toolbar; a mismatch between the layout
    // and the field type surfaces as an exception carrying the same description.
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.clDetailClass, "field 'clDetailClass'");
    target.clDetailClass = finder.castView(view, R.id.clDetailClass, "field 'clDetailClass'");
    view = finder.findRequiredView(source, R.id.container_teachers_detail_class, "field 'containerTeachersDetailClass'");
    target.containerTeachersDetailClass = finder.castView(view, R.id.container_teachers_detail_class, "field 'containerTeachersDetailClass'");
    view = finder.findRequiredView(source, R.id.schedule_table_classes, "field 'scheduleTableClasses'");
    target.scheduleTableClasses = finder.castView(view, R.id.schedule_table_classes, "field 'scheduleTableClasses'");
    view = finder.findRequiredView(source, R.id.image_detail_class, "field 'imageDetailClass'");
    target.imageDetailClass = finder.castView(view, R.id.image_detail_class, "field 'imageDetailClass'");
    view = finder.findRequiredView(source, R.id.room_detail_title_class, "field 'roomDetailTitleClass'");
    target.roomDetailTitleClass = finder.castView(view, R.id.room_detail_title_class, "field 'roomDetailTitleClass'");
    view = finder.findRequiredView(source, R.id.room_detail_class, "field 'roomDetailClass'");
    target.roomDetailClass = finder.castView(view, R.id.room_detail_class, "field 'roomDetailClass'");
    view = finder.findRequiredView(source, R.id.time_detail_title_class, "field 'timeDetailTitleClass'");
    target.timeDetailTitleClass = finder.castView(view, R.id.time_detail_title_class, "field 'timeDetailTitleClass'");
    view = finder.findRequiredView(source, R.id.time_detail_class, "field 'timeDetailClass'");
    target.timeDetailClass = finder.castView(view, R.id.time_detail_class, "field 'timeDetailClass'");
    view = finder.findRequiredView(source, R.id.burn_detail_class, "field 'burnDetailClass'");
    target.burnDetailClass = finder.castView(view, R.id.burn_detail_class, "field 'burnDetailClass'");
    view = finder.findRequiredView(source, R.id.age_detail_class, "field 'ageDetailClass'");
    target.ageDetailClass = finder.castView(view, R.id.age_detail_class, "field 'ageDetailClass'");
    view = finder.findRequiredView(source, R.id.text_description_detail_class, "field 'textDescriptionDetailClass'");
    target.textDescriptionDetailClass = finder.castView(view, R.id.text_description_detail_class, "field 'textDescriptionDetailClass'");
    view = finder.findRequiredView(source, R.id.text_main_benefits_detail_class, "field 'textMainBenefitsDetailClass'");
    target.textMainBenefitsDetailClass = finder.castView(view, R.id.text_main_benefits_detail_class, "field 'textMainBenefitsDetailClass'");
    view = finder.findRequiredView(source, R.id.text_muscle_detail_class, "field 'textMuscleDetailClass'");
    target.textMuscleDetailClass = finder.castView(view, R.id.text_muscle_detail_class, "field 'textMuscleDetailClass'");
    view = finder.findRequiredView(source, R.id.cont, "field 'cont'");
    target.cont = finder.castView(view, R.id.cont, "field 'cont'");
    // The description names the method as well, because this view also carries the click binding
    // set just below.
    view = finder.findRequiredView(source, R.id.fab, "field 'fab' and method 'onClick'");
    target.fab = finder.castView(view, R.id.fab, "field 'fab'");
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still
    // pending, so a quick double tap reaches onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          // Forwards to the activity's shared onClick, which tells fab and filter apart by view
          // id.
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.container_more_info, "field 'containerMoreInfo'");
    target.containerMoreInfo = finder.castView(view, R.id.container_more_info, "field 'containerMoreInfo'");
    view = finder.findRequiredView(source, R.id.llDetailsClass, "field 'llDetailsClass'");
    target.llDetailsClass = finder.castView(view, R.id.llDetailsClass, "field 'llDetailsClass'");
    view = finder.findRequiredView(source, R.id.class_seg, "field 'classSeg'");
    target.classSeg = finder.castView(view, R.id.class_seg, "field 'classSeg'");
    view = finder.findRequiredView(source, R.id.class_ter, "field 'classTer'");
    target.classTer = finder.castView(view, R.id.class_ter, "field 'classTer'");
    view = finder.findRequiredView(source, R.id.class_quar, "field 'classQuar'");
    target.classQuar = finder.castView(view, R.id.class_quar, "field 'classQuar'");
    view = finder.findRequiredView(source, R.id.class_qui, "field 'classQui'");
    target.classQui = finder.castView(view, R.id.class_qui, "field 'classQui'");
    view = finder.findRequiredView(source, R.id.class_sex, "field 'classSex'");
    target.classSex = finder.castView(view, R.id.class_sex, "field 'classSex'");
    view = finder.findRequiredView(source, R.id.class_sab, "field 'classSab'");
    target.classSab = finder.castView(view, R.id.class_sab, "field 'classSab'");
    view = finder.findRequiredView(source, R.id.class_dom, "field 'classDom'");
    target.classDom = finder.castView(view, R.id.class_dom, "field 'classDom'");
    view = finder.findRequiredView(source, R.id.fab_flag, "field 'fabFlag'");
    target.fabFlag = finder.castView(view, R.id.fab_flag, "field 'fabFlag'");
    view = finder.findRequiredView(source, R.id.modality_detail_title, "field 'modalityTitle'");
    target.modalityTitle = finder.castView(view, R.id.modality_detail_title, "field 'modalityTitle'");
    view = finder.findRequiredView(source, R.id.detailmodality_progress, "field 'detailmodalityProgress'");
    target.detailmodalityProgress = finder.castView(view, R.id.detailmodality_progress, "field 'detailmodalityProgress'");
    view = finder.findRequiredView(source, R.id.detailContainer, "field 'detailContainer'");
    target.detailContainer = finder.castView(view, R.id.detailContainer, "field 'detailContainer'");
    // Second and last view with a click binding; it shares the same target method as fab.
    view = finder.findRequiredView(source, R.id.filter, "field 'filter' and method 'onClick'");
    target.filter = finder.castView(view, R.id.filter, "field 'filter'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          // Here onClick takes its filter branch, which opens the profile picker dialog.
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.withouttabledays, "field 'withouttabledays'");
    target.withouttabledays = finder.castView(view, R.id.withouttabledays, "field 'withouttabledays'");
    view = finder.findRequiredView(source, R.id.llTable, "field 'llTable'");
    target.llTable = finder.castView(view, R.id.llTable, "field 'llTable'");
  }

  /**
   * Releases references only; the click listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    // After this, any later use of a field fails with a NullPointerException instead of touching a
    // view from a released layout.
    target.toolbar = null;
    target.clDetailClass = null;
    target.containerTeachersDetailClass = null;
    target.scheduleTableClasses = null;
    target.imageDetailClass = null;
    target.roomDetailTitleClass = null;
    target.roomDetailClass = null;
    target.timeDetailTitleClass = null;
    target.timeDetailClass = null;
    target.burnDetailClass = null;
    target.ageDetailClass = null;
    target.textDescriptionDetailClass = null;
    target.textMainBenefitsDetailClass = null;
    target.textMuscleDetailClass = null;
    target.cont = null;
    target.fab = null;
    target.containerMoreInfo = null;
    target.llDetailsClass = null;
    target.classSeg = null;
    target.classTer = null;
    target.classQuar = null;
    target.classQui = null;
    target.classSex = null;
    target.classSab = null;
    target.classDom = null;
    target.fabFlag = null;
    target.modalityTitle = null;
    target.detailmodalityProgress = null;
    target.detailContainer = null;
    target.filter = null;
    target.withouttabledays = null;
    // Fields are cleared in the same order they were bound, 32 in each method; a field added to
    // bind needs a matching line here.
    target.llTable = null;
  }
}
