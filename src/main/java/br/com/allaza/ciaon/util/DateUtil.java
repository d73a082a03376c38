/*
 * Static helpers that parse and format dates as "dd/MM/yyyy" strings: normalising a date, turning
 * a timestamp into a relative "hours/minutes ago" text or a plain date, building a Calendar, and
 * offsetting today by a number of weeks. Each call creates its own SimpleDateFormat. Parse
 * failures become an empty string or the current date, except in DataFormatada, which throws
 * ParseException.
 */
package br.com.allaza.ciaon.util;

import android.content.Context;

import br.com.allaza.ciaon.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

    static public String convertingDateToDefault(String dateToConvert){
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
            Date date = formatter.parse(dateToConvert);
            // Parsing then reformatting pads the fields and strips the slashes, so "5/3/2020"
            // becomes "05032020". SimpleDateFormat is lenient by default, so an overflowing day
            // such as "32/01/2020" rolls into the next month instead of failing.
            return formatter.format(date).replace("/","");
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

    }

    public static String DataFormatada(String datahora, Context contexto) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        // Formatting and reparsing the current time drops its milliseconds, so both dates have
        // whole-second precision.
        Date dataAtual = format.parse(format.format(new Date()));
        SimpleDateFormat format1 = new SimpleDateFormat("dd/MM/yyyy");
        Date dataUltimaHora = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").parse(datahora);
        String tempo;
        // Long division truncates toward zero, so any time less than 24 hours before or after now
        // yields 0. A past time 24 to 48 hours back yields -1 and falls to the plain-date branch.
        int startDay = (int) ((dataUltimaHora.getTime() - dataAtual.getTime()) / (long) 86400000);
        if (startDay == 1 || startDay == 0) {


            long diferenca = dataUltimaHora.getTime() - dataAtual.getTime();


            //VERIFICA AS HORAS

            double horas = (double) ((diferenca) / (3600000));
            // horas is already a truncated whole number. Example: 3h10m ago gives -11,400,000 ms,
            // then -3, then the string "-3.0", which the replacements turn into "3".
            String s = Double.toString(horas % (double) 24);

            if (horas != 0) {

                if (s.length() < 2)
                    s = "0" + horas;

                s = s.replace("-", "").replace(".0", "");

                tempo = s + contexto.getString(R.string.horasatras);

                return tempo;

            } else {
                // Reached when less than one hour separates the dates; the difference is now taken
                // as past minus now, positive for past times. Example: 25 minutes ago gives
                // 1,500,000 ms, which is 25 minutes.
                double horaDiferenca = (dataAtual.getTime() - dataUltimaHora.getTime()) - horas * 3600000;
                double minutos = horaDiferenca / 60000;

                tempo = Math.round(minutos) + contexto.getString(R.string.minutosatras);


                return tempo;
            }


        } else {


            // Anything outside the 0 and 1 day range is shown as its date alone, without the time.
            return format1.format(dataUltimaHora);

        }
    }

    public static Calendar convertDateToCalendar(String data){
        DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        Date date;
        Calendar calendario = Calendar.getInstance();
        try {
            date =  formatter.parse(data);
            calendario.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // If parsing fails, the Calendar still holds the current date and time from getInstance.
        return calendario;
    }

    public static String addWeek(String weeks) {
        try {
            DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
            // The week count may be fractional and is rounded half up, so "2.5" gives 3 weeks, or
            // 21 days from today. Non-numeric or null input, or a rounded value beyond int range,
            // throws and is caught, returning "".
            int weeksInt = Integer.parseInt(Math.round(Double.parseDouble(weeks)) + "") * 7;
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DAY_OF_YEAR, weeksInt);
            return dateFormat.format(c.getTime());
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }



}
