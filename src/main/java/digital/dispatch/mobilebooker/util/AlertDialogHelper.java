/*
 * Builds cancelable alert dialogs from string resource ids and returns the builder, so callers
 * still have to show it. Two placeholders in the message are filled in: one with a fixed phone
 * number and one with the long code of the vehicle type currently selected in the app component.
 * The second builder adds a Call button that dials a fixed number.
 */
package digital.dispatch.mobilebooker.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import digital.dispatch.mobilebooker.MobileBookerApp;
import digital.dispatch.mobilebooker.R;

public class AlertDialogHelper
{
    /**
     * Passing this as titleId or msgId leaves out the title or the message.
     */
    public static final int EMPTY_OPTION = -1;

    public static AlertDialog.Builder buildAlertDialog(
            final Activity activity,
            final int titleId,
            final int msgId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setCancelable(true)
                .setPositiveButton(R.string.positive_button, null);
        if(titleId != EMPTY_OPTION) builder.setTitle(titleId);

        if(msgId != EMPTY_OPTION) {
            String msgStr = activity.getResources().getString(msgId);
            String infoPhonePlaceholder = "[company phone]" ;
            // String.replace swaps every occurrence, so a message that repeats a placeholder is
            // filled in each time.
            if(msgStr.contains(infoPhonePlaceholder)) {
                msgStr = msgStr.replace(infoPhonePlaceholder, "(555) 010-0000");
            }
            String vehicleTypePlaceholder = "[vehicle type]" ;
            if(msgStr.contains(vehicleTypePlaceholder)) {
                // The selected type is read each time a dialog is built, so the text matches the
                // current selection.
                msgStr = msgStr.replace(vehicleTypePlaceholder, MobileBookerApp.component().provideVehicleTypesHelper().getSelectedType().longCode);
            }
            builder.setMessage(msgStr);
        }
        return builder;
    }

    public static AlertDialog.Builder buildAlertDialogWithCallOption(
            final Activity activity,
            final int titleId,
            final int msgId) {
        AlertDialog.Builder builder = buildAlertDialog(activity, titleId, msgId);
        // The Call action goes on the negative button, beside the positive button from
        // buildAlertDialog. ACTION_CALL places the call directly and needs the CALL_PHONE
        // permission.
        return builder.setNegativeButton(R.string.call, (dialog, id) ->
        {
            Uri uri = Uri.fromParts("tel", "15550100000", null);
            Intent callIntent = new Intent(Intent.ACTION_CALL, uri);
            callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(callIntent);
        });
    }
}
