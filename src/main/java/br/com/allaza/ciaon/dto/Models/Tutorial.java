/*
 * Plain holder for a title string and an Android Drawable, both set through setters; nothing here
 * loads or draws the image.
 */
package br.com.allaza.ciaon.dto.Models;

import android.graphics.drawable.Drawable;

public class Tutorial {

    /**
     * The field name is capitalized, so the setter assigns it without this.
     */
    private String TutorialTile;

    private Drawable backgroundImage;

    public String getTutorialTile() {
        return TutorialTile;
    }

    public void setTutorialTile(String tutorialTile) {
        TutorialTile = tutorialTile;
    }


    public Drawable getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(Drawable backgroundImage) {
        this.backgroundImage = backgroundImage;
    }


    
}
