/* Stand-in for a Material components internal in the R8-renamed copy, for a library branch of app.heart.listeners.ClickDispatcher: MaterialDatePicker under its R8 name (no Material class has this name). */
package com.google.android.material.datepicker;

public class n_2 {

    public static int O0;

    public void L() {
    }
}
