package com.Lanlefen.Gachanoxappsxzipo.Api;

import com.Lanlefen.Gachanoxappsxzipo.Models.MainResponse;

public class MyData {
    //The config loaded by the splash screen
    public static MainResponse mainResponse;
}
