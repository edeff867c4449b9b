package com.quaranix.miko.engage.android;

/**
 * Ids of the data binding variables of the app's layouts.
 */
public class BR {
    public static final int _all = 0;

    public static final int count = 1;

    public static final int isError = 2;

    public static final int text = 3;

    public static final int title = 4;

    public static final int viewModel = 5;
}
