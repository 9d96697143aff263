/*
 * Formats data for display. covertDate turns a YYYY-MM-DD string into text of the form day plus
 * suffix, "of", month name and year. formatName turns a category name into the lowercase key used
 * to look up its drawable. DBHelper calls the first on each event date, and SelectorAdapter calls
 * the second on each grid entry.
 */
package dmg.sortedhistory.wwii;

public class Utils {

    public void Utils(){

    }

    public String covertDate(String dateFormat) {
        //Convertimos el formato inicial de fecha AAAA-MM-DD a Day of Month Year
        //Dividimos el string
        String monthLetters="";
        String[] separatedDate = dateFormat.split("-");
        String year=separatedDate[0];
        String month=separatedDate[1];
        String day=separatedDate[2];

        //Generamos el mes con letras:
        int monthNumber = Integer.parseInt(month);

        // A month number outside 1 to 12 matches no case and leaves monthLetters unchanged.
        switch(monthNumber){
            case 1:
                monthLetters="January";
                break;
            case 2:
                monthLetters="February";
                break;
            case 3:
                monthLetters="March";
                break;
            case 4:
                monthLetters="April";
                break;
            case 5:
                monthLetters="May";
                break;
            case 6:
                monthLetters="June";
                break;
            case 7:
                monthLetters="July";
                break;
            case 8:
                monthLetters="August";
                break;
            case 9:
                monthLetters="September";
                break;
            case 10:
                monthLetters="October";
                break;
            case 11:
                monthLetters="November";
                break;
            case 12:
                monthLetters="December";
                break;
        }
        // The suffix is chosen by comparing the two-digit day text, so "11", "12" and "13" keep
        // "th", and a day written without a leading zero, like "2", also gets "th". The day keeps
        // its leading zero in the result: "02" becomes "02nd".
        String sufijo="th";
        if(day.equals("01") || day.equals("21") || day.equals("31")){
            sufijo="st";
        }
        if(day.equals("02") || day.equals("22")){
            sufijo="nd";
        }
        if(day.equals("03") || day.equals("23")){
            sufijo="rd";
        }
        return day+sufijo+" of "+monthLetters+" "+year;
    }

    /**
     * Lowercases the name and joins it only when it splits into exactly two words. A three-word
     * name splits into three parts and keeps its spaces.
     */
    public static String formatName(String originalName){
        String name = originalName.toLowerCase();
        // split drops trailing empty strings, so "Italy " gives one part and keeps its trailing
        // space until the check below removes it. "New Zealand " still gives two parts and becomes
        // "newzealand".
        String[] subdivisionName = name.split(" ");
        if(subdivisionName.length == 2){
            name = subdivisionName[0]+subdivisionName[1];
        }
        // Drop a trailing space left in the stored name
        String lastChar = name.substring(name.length()-1,name.length());
        if(lastChar.equals(Constants.SPACE)){
            name = name.substring(0,name.length()-1);
        }

        return name;
    }
}
