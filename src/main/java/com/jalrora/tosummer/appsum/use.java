/*
 * Process-wide static state shared by the activities and networks. It holds the lists that
 * LunchUrl fills from settings.json, the panel flag, the chosen offer position and the address
 * pieces for the completion check.
 */
package com.jalrora.tosummer.appsum;

import com.jalrora.tosummer.appsum.myModels.myMain;
import com.jalrora.tosummer.appsum.myModels.mytips;
import com.jalrora.tosummer.appsum.myModels.offsumModels;

import java.util.ArrayList;

public class use {

    public static ArrayList<mytips> uTips = new ArrayList<>();
    public static ArrayList<offsumModels> offsumLists = new ArrayList<>();
    public static ArrayList<myMain> mainSettings = new ArrayList<>();

    public static boolean secondPG = false;
    /**
     * Index into offsumLists, written by a row tap.
     */
    public static int cPosition = 0;

    // pieces of networks.checkCompletion's address: the completion server stand-in on this machine
    public static String nominty = "http://localhost:8080";
    public static String wassiof = "/offers/";
    public static String MaterId = "/";
    public static String sdk_checkers = "/completion";
}
