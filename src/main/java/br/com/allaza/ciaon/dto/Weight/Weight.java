/*
 * Keeps a weighing's value and date as raw strings; all ordering is done on demand in compareTo,
 * and nothing is cached.
 */
package br.com.allaza.ciaon.dto.Weight;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One weighing for the progress chart: the weight as sent (comma or dot decimal) and its date
 * ("dd/MM/yyyy", optionally followed by the time). Sorted by date, oldest first, so the chart ends
 * with the latest weight.
 */
public class Weight implements Comparable<Weight> {

    private String weight;
    private String date;

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Both dates are parsed again on every comparison. Comparing parsed dates matters: as text
     * "10/02/2024" sorts after "09/03/2024", but as dates February comes first. If either date
     * fails to parse, both are compared as strings instead, with null turned into "null".
     */
    @Override
    public int compareTo(Weight other) {
        Date mine = parse(date);
        Date theirs = parse(other.date);
        if (mine == null || theirs == null) return String.valueOf(date).compareTo(String.valueOf(other.date));
        return mine.compareTo(theirs);
    }

    private static Date parse(String text) {
        try {
            // parse(String) reads only the leading dd/MM/yyyy, so a trailing time such as " 14:30"
            // is ignored and two weighings on the same day compare equal. A fresh formatter on
            // each call avoids sharing a SimpleDateFormat, which is not thread-safe.
            return text == null ? null : new SimpleDateFormat("dd/MM/yyyy", Locale.US).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
