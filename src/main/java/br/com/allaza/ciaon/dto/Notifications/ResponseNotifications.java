/*
 * Declares an empty class with no fields or methods.
 */
package br.com.allaza.ciaon.dto.Notifications;

public class ResponseNotifications {
}
