/*
 * Names the kinds of drawer row; each DrawerItem carries one of these constants in its type field.
 */
package br.com.allaza.ciaon.ui.dashboard.domain.model

enum class DrawerType {
    ACHIEVEMENTS,
    ASSESSMENTS_PHYSICAL,
    CIABEAT,
    CLASSES,
    CHECK_IN,
    CIA_GO,
    CONTACT,
    INVITE,
    LOGOUT,
    NOTIFICATIONS,
    PLANS,
    PRIVACY,
    PROFILE,
    CART,
    RECORDS,
    SCHEDULES,
    ANAMNESES,
    EXAMS,
    UNIT,
    FAST_TRAINING
}
