/* Stand-in for a Material components internal, for a library branch of app.heart.listeners.ClickDispatcher: MaterialDatePicker under the name that branch uses (no Material class has this name). */
package com.google.android.material.datepicker;

public class n_2 {

    public static int O0;

    public void L() {
    }
}
