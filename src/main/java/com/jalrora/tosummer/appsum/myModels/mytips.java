/*
 * Holds one tip's title and content, both set by the constructor.
 */
package com.jalrora.tosummer.appsum.myModels;

public class mytips {

    String title;
    String content;

    public mytips(String title, String content) {
        this.title = title;
        this.content = content;
    }
}
