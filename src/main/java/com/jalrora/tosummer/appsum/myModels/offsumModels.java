/*
 * Holds one offer parsed from the "offers" array by networks.LunchUrl: short name, ad copy,
 * picture URL, link and button text. Values are set once in the constructor and only read
 * afterwards, by ofsumadapter when it binds a row.
 */
package com.jalrora.tosummer.appsum.myModels;

public class offsumModels {

    String name_short;
    String adcopy;
    String picture;
    String link;
    String offbtn;

    /**
     * Arguments are positional Strings in the same order networks reads the JSON keys.
     */
    public offsumModels(String name_short, String adcopy ,String picture ,String link,String offbtn) {
        this.name_short = name_short;
        this.adcopy = adcopy;
        this.picture = picture;
        this.link = link;
        this.offbtn = offbtn;

    }

    public String getName_short() {
        return name_short;
    }

    public String getAdcopy() {
        return adcopy;
    }

    public String getPicture() {
        return picture;
    }

    public String getLink() {
        return link;
    }

    public String getOffbtn() {
        return offbtn;
    }
}
