/*
 * One click handler shared by several views, where kind decides both what target is cast to and
 * what the click does. Kind 0 asks MainActivity's update manager to complete a downloaded app
 * update. Kind 2 clears a text field and refreshes its clear icon, kind 3 toggles a dropdown, and
 * any other kind switches a text view between masked and plain password display. Target must have
 * the type its kind expects, or the cast throws ClassCastException.
 */
package app.heart.listeners;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import appupdate.UpdateManager;
import appupdate.UpdateService;
import appupdate.UpdateTask;

import com.dalladex.myheart.HeartActivities.MainActivity;

import connection.ServiceConnector;
import endicon.ClearTextDelegate;
import endicon.DropdownDelegate;
import endicon.PasswordToggleDelegate;
import install.InstallException;
import logging.PlayLogger;
import tasks.TaskSource;
import util.Checks;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Completes an already downloaded app update
                MainActivity act = (MainActivity) target;
                // A null manager means no update client exists, and the click does nothing.
                UpdateManager manager = act.appUpdateManager;
                if (manager != null) {
                    String packageName = manager.context.getPackageName();
                    UpdateService service = manager.service;
                    ServiceConnector connector = service.connector;
                    // Without a service connection the update cannot be requested, so it logs
                    // error code -9 and passes an InstallException carrying the same code to
                    // Checks.forException.
                    if (connector == null) {
                        Object[] args = {-9};
                        PlayLogger logger = UpdateService.logger;
                        // The message is only formatted when error
                        // logging for the tag is enabled.
                        if (Log.isLoggable("PlayCore", Log.ERROR)) {
                            Log.e("PlayCore", PlayLogger.format(logger.tag, "onError(%d)", args));
                        }
                        InstallException error = new InstallException(-9);
                        Checks.forException(error);
                    } else {
                        Object[] args2 = {packageName};
                        UpdateService.logger.log("completeUpdate(%s)", args2);
                        // The request is wrapped twice. The inner UpdateTask (mode 1) holds the
                        // service, the task source and the package name, and the outer one (mode
                        // 2) holds the connector and the inner task. Only the outer task is posted
                        // to the connector's Handler, so the work runs there rather than inside
                        // onClick.
                        TaskSource source = new TaskSource();
                        UpdateTask task = new UpdateTask(service, source, source, packageName, 1);
                        UpdateTask postedTask = new UpdateTask(connector, source, source, task, 2);
                        connector.getHandler().post(postedTask);
                    }
                }
                break;
            case 1:
                com.google.android.material.datepicker.n_2 picker = (com.google.android.material.datepicker.n_2) target;
                picker.L();
                throw null;
            case 2:
                ClearTextDelegate clearDelegate = (ClearTextDelegate) target;
                EditText editText = clearDelegate.editText;
                // With no bound edit text there is nothing to clear, so the icon is not refreshed
                // either.
                if (editText != null) {
                    Editable editableText = editText.getText();
                    if (editableText != null) {
                        editableText.clear();
                    }
                    clearDelegate.refreshClearIcon();
                }
                break;
            case 3:
                DropdownDelegate dropdownDelegate = (DropdownDelegate) target;
                dropdownDelegate.toggleDropdown();
                break;
            default:
                PasswordToggleDelegate toggleDelegate = (PasswordToggleDelegate) target;
                TextView textView = toggleDelegate.textView;
                if (textView != null) {
                    // The cursor position is saved before the transformation changes and restored
                    // afterwards, so the user keeps their place. getSelectionEnd returns -1 when
                    // there is no selection, and the >= 0 check skips the restore in that case.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = toggleDelegate.textView;
                    // Masks the text when the current method is not a PasswordTransformationMethod
                    // and removes masking otherwise, so each click flips between the two states.
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        toggleDelegate.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        toggleDelegate.textView.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        toggleDelegate.textView.setSelection(selectionEnd);
                    }
                    // The icon is refreshed last so that it matches the transformation just
                    // applied.
                    toggleDelegate.refreshToggleIcon();
                }
                break;
        }
    }
}
