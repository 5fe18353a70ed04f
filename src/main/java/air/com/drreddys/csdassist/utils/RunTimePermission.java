/*
 * Checks, requests and re-prompts for camera and storage runtime permissions for a fragment hosted
 * in an activity. Permission checks and rationale queries go through the activity. Requests and
 * the settings launch go through the fragment, so results arrive in the fragment's callbacks
 * carrying the codes declared here. The fragment is expected to pass its result into
 * onRequestPermissionResult and, on false, call showPermissionRequireDialog, whose grant button
 * either asks again or opens the app's settings page.
 */
package air.com.drreddys.csdassist.utils;

import air.com.drreddys.csdassist.R;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public class RunTimePermission {

    /**
     * Request code for the permission request; onRequestPermissionResult returns false for any
     * other code.
     */
    public static final int APP_PERMISSION_REQUEST_CODE = 1001;
    /**
     * Request code for coming back from the system app-details screen.
     */
    public static final int REQUEST_PERMISSION_SETTING = 1002;

    private AppCompatActivity activity;
    private Fragment fragment;

    public RunTimePermission(AppCompatActivity activity, Fragment fragment){
        this.activity = activity;
        this.fragment = fragment;
    }

    /**
     * Each check returns PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1), so the sum is 0 only
     * when all three are granted; one denial gives -1 and three give -3.
     */
    public boolean isAllPermissionGranted(){
        int totalPermission = 0;
        totalPermission =  activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)+ activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)+activity.checkSelfPermission(Manifest.permission.CAMERA);
        return totalPermission == PackageManager.PERMISSION_GRANTED;
    }

    public void getPermission(){
        // Below API 23 permissions are granted at install time, so nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String[] permissionStr = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                fragment.requestPermissions(permissionStr, APP_PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * True only for this class's request code with every result granted; an empty results array
     * also yields true because the loop never runs.
     */
    public boolean onRequestPermissionResult(int requestCode, int[] grantResults){
        if(requestCode == RunTimePermission.APP_PERMISSION_REQUEST_CODE)
        {
            for (int results:grantResults) {
                if(results != PackageManager.PERMISSION_GRANTED){
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public void showPermissionRequireDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setCancelable(false);
        builder.setTitle(activity.getString(R.string.msg_app_needs_all_permission));
        builder.setMessage(activity.getString(R.string.msg_runtime_permission_required));
        builder.setPositiveButton(activity.getString(R.string.btn_grant), (dialog, which) -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // When the system reports no rationale for either permission, which is also the
                // case after the user chose not to be asked again, the user is sent to the app's
                // details page; otherwise the request is repeated.
                if (!activity.shouldShowRequestPermissionRationale(
                        Manifest.permission.CAMERA) && !activity.shouldShowRequestPermissionRationale(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // Go to app settings
                    Intent appSettingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // The package URI makes the settings screen open for this app.
                    appSettingsIntent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    fragment.startActivityForResult(appSettingsIntent, REQUEST_PERMISSION_SETTING);
                } else {
                    getPermission();
                }
            }
        });
        builder.setNegativeButton(activity.getString(R.string.btn_cancel), (dialog, which) -> dialog.dismiss());
        AlertDialog dialog = builder.create();
        dialog.show();

        // The buttons can be fetched only after show() has built the dialog, which is why the
        // colours are applied at this point.
        @SuppressLint({"NewApi", "LocalSuppress"}) Button buttonOne = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        @SuppressLint({"NewApi", "LocalSuppress"}) Button buttonTwo = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);

        buttonOne.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        buttonTwo.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
    }

}
