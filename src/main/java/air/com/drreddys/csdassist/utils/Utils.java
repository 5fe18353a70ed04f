/*
 * Static helpers for screen styling, date conversion, file-type checks, ticket status colouring
 * and ordering of service categories. The date helpers share process-wide SimpleDateFormat
 * instances. GMT timestamps are parsed and shown again in the device zone, and yyyy-MM-dd values
 * are read in IST and written either in the same pattern or as dd-MM-yyyy. The category helpers
 * change the caller's list in place, either reordering it against a fixed name list or inserting a
 * synthetic entry at a position that depends on the list's size. The date conversions catch parse
 * failures and return an empty string or the input unchanged.
 */
package air.com.drreddys.csdassist.utils;

import air.com.drreddys.csdassist.App;
import air.com.drreddys.csdassist.R;
import air.com.drreddys.csdassist.database.entity.TicketStatusEntity;
import air.com.drreddys.csdassist.model.AttachmentModel;
import air.com.drreddys.csdassist.model.ServiceCategoryModel;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {

    /**
     * Created on first use by the getters below, then the same instance is returned on every call.
     */
    private static SimpleDateFormat gmtTimeFormatter;
    private static SimpleDateFormat localDeviceTimeFormatter, istDateFormat;
    /**
     * Created eagerly; checkCustomFieldValue sets its zone to IST before each use.
     */
    private static SimpleDateFormat sdfDDMMYYYY = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
    /**
     * Fixed display order for sortServiceList; names are matched case-insensitively, and
     * categories not named here follow in their original order.
     */
    private static ArrayList<String> staticCats = new ArrayList<>(Arrays.asList("Assets", "Astra", "HR","Miunnati","Sahyog","Salary & Expenses","Unnati Flash","Utkarsh","Info-Jini","Multi-Factor Authentication","DocConnect Outreach"));

    public static void setStatusBarGradient(Activity activity) {
        Window window = activity.getWindow();
        Drawable background = ContextCompat.getDrawable(activity,R.drawable.header_gradiant_bg);

        // The window must draw system bar backgrounds for the bar colours to take effect; with a
        // transparent status bar, the gradient set as the window background shows behind it.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, android.R.color.transparent));
        window.setNavigationBarColor(ContextCompat.getColor(activity,android.R.color.black));
        window.setBackgroundDrawable(background);
    }


    /**
     * to set the timezone GMT and returns the formatter else formatter
     *
     * @return SimpleDateFormat
     */
    private static SimpleDateFormat getGMTTimeFormatter() {
        if (gmtTimeFormatter == null) {
            gmtTimeFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            gmtTimeFormatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        }
        return gmtTimeFormatter;
    }

    private static SimpleDateFormat getISTDateFormat() {
        if (istDateFormat == null) {
            istDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            // "IST" is passed as a zone ID, and both parsing and formatting use it.
            istDateFormat.setTimeZone(TimeZone.getTimeZone("IST"));
        }
        return istDateFormat;
    }

    public static String getISTDate(String date){
        try {
            // Parses and formats with the same pattern, normalising the input to yyyy-MM-dd; parse
            // reads only the leading date, so trailing text is dropped, and any failure returns
            // "".
            return getISTDateFormat().format(getISTDateFormat().parse(date));
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }


    /**
     * to get the local device time zone
     *
     * @return SimpleDateFormat
     */
    private static SimpleDateFormat getLocalDeviceTimeFormatter() {
        if (localDeviceTimeFormatter == null) {
            localDeviceTimeFormatter = new SimpleDateFormat("dd MMM yyyy HH:mm:ss", Locale.getDefault());
            localDeviceTimeFormatter.setTimeZone(TimeZone.getDefault());
        }
        return localDeviceTimeFormatter;
    }


    /**
     * to convert GMT to local device time zone
     *
     * @return String
     */
    public static String getGMTToLocalDateConversion(String value) {
        // A null value throws at isEmpty; an empty or unparseable value returns "". Parsed values
        // are read as GMT and printed in the device zone, so a GMT midnight value shows as
        // 05:30:00 on a device at UTC+5:30.
        Date date = null;
        String localTime;
        try {
            if (!value.isEmpty())
                date = getGMTTimeFormatter().parse(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!value.isEmpty()) {
            if (date != null)
                localTime = getLocalDeviceTimeFormatter().format(date);
            else
                localTime = "";
        } else {
            localTime = "";
        }
        return localTime;
    }

    public static void hideKeyboard(Activity activity) {
        try {
            // Uses the content view's window token; if the view or the input service is null
            // nothing happens, and any exception is swallowed.
            View decorView = activity.findViewById(android.R.id.content);
            if (decorView != null) {
                InputMethodManager mgr = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (mgr != null) {
                    mgr.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Matching is case-sensitive, so "REPORT.XLSX" is not recognised.
     */
    public static boolean isExcelFile(String name) {
        return name.endsWith(".xlsx") || name.endsWith(".xls") || name.endsWith(".csv")
                || name.endsWith(".xlsm") || name.endsWith(".xlsb");
    }

    public static boolean isDocFile(String name) {
        return name.endsWith(".doc") || name.endsWith(".docx") || name.endsWith(".txt");
    }

    /**
     * Accepts every extension of isExcelFile and isDocFile, plus .pdf.
     */
    public static boolean isDocument(String name) {
        return name.endsWith(".xlsx") || name.endsWith(".xls") || name.endsWith(".csv")
                || name.endsWith(".xlsm") || name.endsWith(".xlsb") || name.endsWith(".doc") ||
                name.endsWith(".docx") || name.endsWith(".txt") || name.endsWith(".pdf");
    }

    public static void ticketStatusDecorativeColor(TicketStatusEntity statusEntity, TextView mTvStatus) {
        mTvStatus.setText(statusEntity.getStatus());
        // Values 2 to 9 each select a pair of background tint and text colour; any other value
        // sets only the text, so a reused view keeps whatever colours it had.
        switch (statusEntity.getValue()) {
            case 2:
                mTvStatus.setBackgroundTintList(ContextCompat.getColorStateList(App.getContext(), R.color.colorOpenBG));
                mTvStatus.setTextColor(ContextCompat.getColor(App.getContext(), R.color.colorOpenText));
                break;
            case 3:
                mTvStatus.setBackgroundTintList(ContextCompat.getColorStateList(App.getContext(), R.color.colorPendingBG));
                mTvStatus.setTextColor(ContextCompat.getColor(App.getContext(), R.color.colorPendingText));
                break;
            case 4:
                mTvStatus.setBackgroundTintList(ContextCompat.getColorStateList(App.getContext(), R.color.colorResolvedBG));
                mTvStatus.setTextColor(ContextCompat.getColor(App.getContext(), R.color.colorResolvedText));
                break;
            case 5:
                mTvStatus.setBackgroundTintList(ContextCompat.getColorStateList(App.getContext(), R.color.colorCloseBG));
                mTvStatus.setTextColor(ContextCompat.getColor(App.getContext(), R.color.colorCloseText));
                break;
            case 6:
                mTvStatus.setBackgroundTintList(ContextCompat.getColorStateList(App.getContext(), R.color.colorInProgressBG));
                mTvStatus.setTextColor(ContextCompat.getColor(App.getContext(), R.color.colorInProgressText));
                break;
            case 7:
                mTvStatus.setBackgroundTintList(ContextCompat.getColorStateList(App.getContext(), R.color.colorOnHoldBG));
                mTvStatus.setTextColor(ContextCompat.getColor(App.getContext(), R.color.colorOnHoldText));
                break;
            case 8:
                mTvStatus.setBackgroundTintList(ContextCompat.getColorStateList(App.getContext(), R.color.colorPendingApprovalBG));
                mTvStatus.setTextColor(ContextCompat.getColor(App.getContext(), R.color.colorPendingApprovalText));
                break;
            case 9:
                mTvStatus.setBackgroundTintList(ContextCompat.getColorStateList(App.getContext(), R.color.colorDuplicateBG));
                mTvStatus.setTextColor(ContextCompat.getColor(App.getContext(), R.color.colorDuplicateText));
                break;
        }
    }

    /**
     * Splits on underscores, proper-cases each part and joins the parts with spaces, leaving a
     * trailing space: "IN_PROGRESS" gives "In Progress ". Empty input is returned as is, while an
     * empty part, as in "A__B", makes toProperCase throw.
     */
    public static String toCamelCase(String s) {
        if("".contentEquals(s)){
            return s;
        }
        String[] parts = s.split("_");
        String camelCaseString = "";
        for (String part : parts) {
            camelCaseString = camelCaseString + toProperCase(part) + " ";
        }
        return camelCaseString;
    }

    public static String toProperCase(String s) {
        // Requires at least one character; "oPEN" becomes "Open".
        return s.substring(0, 1).toUpperCase() + s.substring(1).toLowerCase();
    }

    /**
     * Parses the HTML and returns only its text, so tags are removed and entities decoded:
     * "<b>Hi</b> &amp; you" gives "Hi & you". Devices before Android N use the one-argument form.
     */
    public static String convertToHtmlString(String message){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            return Html.fromHtml(message,Html.FROM_HTML_MODE_LEGACY).toString();
        }else{
            return Html.fromHtml(message).toString();
        }
    }

   public static String checkCustomFieldValue(String name){
        // Only strings that split on '-' into three segments are tried as yyyy-MM-dd and rewritten
        // as dd-MM-yyyy; a parse failure keeps the original string. Giving both formatters the IST
        // zone keeps the parsed midnight on the same calendar day when it is printed.
        if(name.contains("-") && name.split("-").length == 3){
            try {
                sdfDDMMYYYY.setTimeZone(getISTDateFormat().getTimeZone());
                name = sdfDDMMYYYY.format(getISTDateFormat().parse(name));
            }catch (Exception e){}
        }
        return name;
   }

    public static void addForgotPasswordCategory(boolean isAppUpdateRequired, ArrayList<ServiceCategoryModel> serviceCategoryModelList){
            ServiceCategoryModel serviceCategoryModel = new ServiceCategoryModel();
            serviceCategoryModel.setId(-1L);
            serviceCategoryModel.setName("Password");

            // Lists of more than 8 get the entry at index 7 when an update is required; otherwise
            // lists of more than 6 get it at index 5; shorter lists get it appended at the end.
            // For example, 10 items with an update required give index 7, and 4 items without one
            // give index 4. An empty list gives index 0, so nothing is added.
            int index = 0;
            if(isAppUpdateRequired){
                index = (serviceCategoryModelList.size() > 8)? 7 : serviceCategoryModelList.size();
            }else{
                index = (serviceCategoryModelList.size() > 6)? 5 : serviceCategoryModelList.size();
            }

            if(index > 0)
              serviceCategoryModelList.add(index, serviceCategoryModel);
    }

    public static String getCategoryTextIcon(String name){
        String initials = "";
        // Each run of word characters contributes its first character: "Salary & Expenses" gives
        // "SE", "Multi-Factor Authentication" gives "MFA" and "Info-Jini" gives "IJ".
        Pattern pattern = Pattern.compile("\\w+");
        Matcher matcher = pattern.matcher(name);
        while (matcher.find()) {
            initials += matcher.group().charAt(0);
        }
        return initials;
    }

    public static void sortServiceList(ArrayList<ServiceCategoryModel> serviceCategoryModelArrayList){
        // Works from a copy because the caller's list is cleared and refilled in place.
        ArrayList<ServiceCategoryModel> newList = new ArrayList<>();
        newList.addAll(serviceCategoryModelArrayList);
        serviceCategoryModelArrayList.clear();
        // Looping over the fixed names on the outside makes their order win; every item matching a
        // name is added, so items sharing a name keep their relative order.
        for(int i=0;i<staticCats.size();i++){
            for(int j=0;j<newList.size();j++){
                if(staticCats.get(i).equalsIgnoreCase(newList.get(j).name)){
                    serviceCategoryModelArrayList.add(newList.get(j));
                }
            }
        }

        // This second pass appends the remaining items in their original order; contains compares
        // using ServiceCategoryModel's equals.
        for(int j=0; j<newList.size();j++){
            // Skips the items the case-insensitive first pass has already placed.
            if(!serviceCategoryModelArrayList.contains(newList.get(j))){
                serviceCategoryModelArrayList.add(newList.get(j));
            }
        }
    }


    public static double getAttachmentsSize(ArrayList<AttachmentModel> list){
        long bytes = 0;

        // Adds up file lengths on disk; File.length returns 0 for a missing path, so such
        // attachments add nothing.
        for(int i=0; i<list.size(); i++) {
            File file = new File(list.get(i).getFilePath());
            bytes += file.length();
        }
        // Converts bytes to megabytes: 1,572,864 bytes gives 1.5.
        double attachmentSize = (bytes / 1024.00) / 1024.00;

        Log.e("CSD ATTACHMENTS SIZE: ", "ATTACHMENTS: "+attachmentSize);

        return attachmentSize;
    }

}
