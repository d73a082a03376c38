/*
 * Maps a workout reply string into a list of WorkOutDataMessage with a plain Gson that reads all
 * fields, not only @Expose ones. It then runs parseItemRegulagem and parseItempeso on each
 * non-null item of the first message only. Any exception during the mapping or that pass leaves an
 * empty list, so getWorkOut returns a non-null list unless setWorkout later stores null.
 */
package br.com.allaza.ciaon.events;

import android.util.Log;

import br.com.allaza.ciaon.dto.WorkOut.response.Itemtreino;
import br.com.allaza.ciaon.dto.WorkOut.response.WorkOutData;
import br.com.allaza.ciaon.dto.WorkOut.response.WorkOutDataMessage;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class OnWorkOutLoaded {

    private static final String TAG = "OnWorkOutLoaded";

    private List<WorkOutDataMessage> workout;

    public OnWorkOutLoaded(String message) {

        Gson gsonAux = new GsonBuilder().create();

        try{
            WorkOutData treinos = gsonAux.fromJson(message, new TypeToken<WorkOutData>() {}.getType());

            List<WorkOutDataMessage> msg = treinos.getResponse().getMessage();
            Itemtreino itemtreino;

            // Only msg.get(0) is processed; an empty message list throws here and ends in the
            // catch.
            for(int i = 0; i < msg.get(0).getItemtreino().size(); i++) {
                itemtreino = msg.get(0).getItemtreino().get(i);
                if(itemtreino != null) {
                    itemtreino.parseItemRegulagem();
                    itemtreino.parseItempeso();
                    // Writes the same item back at index i after its two parse calls.
                    msg.get(0).getItemtreino().set(i, itemtreino);
                }
            }

            this.workout  = msg;
        }
        catch (Exception e){
            System.out.println(e.getMessage());
            Log.e(TAG,"NULL return");
            // workout is assigned only at the end of the try, so after any exception it is still
            // null and becomes an empty list.
            if(this.workout == null){
                this.workout = new ArrayList<>();
            }
        }
    }

    public List<WorkOutDataMessage> getWorkOut() {
        return this.workout;
    }

    public void setWorkout(List<WorkOutDataMessage> workout) {
        this.workout = workout;
    }
}
